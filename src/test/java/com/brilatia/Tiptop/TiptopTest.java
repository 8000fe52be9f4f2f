/*
 * Robolectric tests check the app's installed version against BuildConfig, every R id against its
 * resource name, and that the launcher intent starts MainActivity with the expected title and
 * white background.
 */
package com.brilatia.Tiptop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiptopTest {

  @Test
  public void packageIsBuildConfigsAndHoldsR() throws Exception {
    var info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        String name = getApplication().getResources().getResourceName(field.getInt(null));
        // getResourceName returns package:type/entry, so dropping the package prefix and turning
        // dots into underscores matches R's field naming, for example a style entry App.Theme
        // becomes style/App_Theme.
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.substring(name.indexOf(':') + 1).replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherStartsMainActivity() {
    var launch = getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Tiptop", activity.getTitle());
    // The cast throws ClassCastException unless the window background is a ColorDrawable;
    // 0xFFFFFFFF is opaque white.
    assertEquals(0xFFFFFFFF, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
  }
}
