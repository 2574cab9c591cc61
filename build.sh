#!/bin/sh -e
# public.xml pins each resource to its id in R.java
V=14-robolectric-10818077
J=$HOME/.m2/repository/org/robolectric/android-all/$V/android-all-$V.jar
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$V
mkdir -p target/classes target/pub/values
javac -d target/classes -cp $J $(find src/main/java -name '*.java')
awk -F'[ =;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/ int /{if(t=="id")print "<item type=\"id\" name=\""$5"\"/>";print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/lorbelix/geography100684/R.java >target/pub/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pub --auto-add-overlay -I $J -F target/res.apk
