#!/bin/bash
# Takes the Android libraries that the pom copied to target/deps into the build: their classes go
# to target/classes (test-only ones to target/test-classes), and Debian's aapt makes R and the
# resources apk from the app's and the libraries' resources, with Robolectric's config beside them.
set -e
t=target; rm -rf $t/aar; mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/src-main
for j in $t/deps/*.jar; do [[ $j == *compose-compiler* ]] || unzip -qn $j -d $t/classes; done
res=; packages=
for a in $t/deps/*.aar; do
  d=$t/aar/$(basename $a .aar); unzip -q $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qn $j -d $t/classes; done
  [ -n "$(ls $d/res 2>/dev/null)" ] || continue
  # aapt 1 knows neither aapt2's <id> tag nor android:lStar, newer than its framework
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' -e '/<attr name="android:lStar"/d' \
    -e 's/android:lStar="[^"]*"//g' $(find $d/res -name '*.xml')
  res="$res -S $d/res"; packages="$packages:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
for a in $t/test-aars/*.aar; do unzip -qo $a classes.jar -d $t/aar/test; unzip -qn $t/aar/test/classes.jar -d $t/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/src-main --extra-packages ${packages#:} -F $t/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.valradex.mobile\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.apk" > $t/test-classes/com/android/tools/test_config.properties
