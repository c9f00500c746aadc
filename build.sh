#!/bin/sh
set -e
mvn -q test-compile
cp -rT src/main/res target/res
awk 'BEGIN{print "<resources>"}/class/{c=$5}/int/{sub(";","",$6);print "<public type=\""c"\" name=\""$4"\" id=\""$6"\"/>";if(c=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books22472/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/res.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar >target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
