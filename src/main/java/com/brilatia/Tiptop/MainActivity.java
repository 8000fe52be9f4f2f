/*
 * Empty Activity subclass; its title and window background come from outside this class.
 */
package com.brilatia.Tiptop;

public class MainActivity extends android.app.Activity {
}
