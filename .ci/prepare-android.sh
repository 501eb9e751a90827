#!/bin/bash
# Unpacks each AAR's classes.jar onto the class path, collects each AAR's res/
# and runs Debian's aapt, which makes R and the resource apk that Robolectric reads.
set -e
T=${1:-target}
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=() PKGS=()
unpack() { # $1 aar, $2 where its classes go
  local d=$T/aar/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qqo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && (unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ])
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (unzip -qqo "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in $T/dependency/main/*.aar; do [ -f "$a" ] && unpack "$a" $T/classes; done
for a in $T/dependency/test/*.aar; do [ -f "$a" ] && [ ! -f $T/dependency/main/$(basename "$a") ] && unpack "$a" $T/test-classes; done
EXTRA=$(IFS=:; echo "${PKGS[*]}:com.kf5.sdk")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$EXTRA"
P=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.galreren.soft.copying
android_merged_assets=$P/src/main/assets
PROPS
