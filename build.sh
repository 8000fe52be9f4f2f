set -e
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
cd target && mkdir -p ids/values
unzip -oq dependency/monitor-1.8.0.aar classes.jar && unzip -oq classes.jar -d test-classes
sed -n '1i<resources>
/.*class \([a-z]*\) {/{s//\1/;h}
/0x7f/{G;s/.*int \(\w*\) = \(\w*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/;/"style"/y/_/./;p}
$a</resources>' ../src/main/java/com/brilatia/Tiptop/R.java > ids/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S ids -S ../src/main/res -F app.apk \
  -I /usr/share/android-framework-res/framework-res.apk
cd .. && mvn test "$@"
