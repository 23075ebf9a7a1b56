#!/bin/bash
# Runs inside Maven's generate-sources phase, after maven-dependency-plugin has copied the AARs to
# target/aar-files: unpacks them, puts their classes on the class path, and lets Debian's aapt make
# R (for the app and each library package) and the resource tables that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=com.live.lib:org.litepal
res=""
for f in $T/aar-files/*/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  # androidx.test's AARs (brought by Robolectric) belong on the test class path only.
  case "$d" in *monitor*|*espresso*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
  done
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# Debian's aapt (v1) cannot read three spellings in these AARs; rewrite them with the same meaning.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' \
  -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
find $T/aar/material-*/res -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

common="--auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -I $FRAMEWORK"
aapt package -f -m --extra-packages $packages $common -S src/main/res $res \
  -J $T/generated-sources/r -F $T/app.ap_
# Tests and the start run on the same resources, with src/test/res laid over them (the server
# setting points at this machine there).
aapt package -f $common -S src/test/res -S src/main/res $res -F $T/test.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/test.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.akwlyapp.akwly
PROPS
