#!/bin/bash
# Puts the classes of the AARs that Maven copied to target/dependency on the class path and links the
# resources and assets of the app, Capacitor and the AARs with aapt into target/resources.ap_.
set -e
t=target c=node_modules/@capacitor/android/capacitor/src/main pk=com.getcapacitor.android
res=(-S src/main/res -S $c/res)
for a in $t/dependency/*.aar; do
  d=$t/aars/$(basename $a .aar)
  rm -rf $d && mkdir -p $d && unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -f $d/res/values/values.xml ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $d/res/values/values.xml
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && pk+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -A $c/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pk -J $t/generated-sources/r -F $t/resources.ap_
