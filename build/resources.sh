#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied on the class paths and makes R with Debian's aapt.
set -eu
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
for scope in main test; do
  dest="$t/classes"; [ "$scope" = test ] && dest="$t/test-classes"
  for a in "$t/aars-$scope"/*.aar; do
    n=$(basename "$a" .aar); d="$t/aar/$n"
    # the test copy holds the compile AARs too: take only those that the main copy lacks
    [ "$scope" = test ] && [ -f "$t/aars-main/$n.aar" ] && continue
    if [ ! -d "$d" ]; then
      unzip -q -o "$a" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
      done
    fi
    [ "$scope" = main ] && [ -d "$d/res" ] && res+=(-S "$d/res")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/accounting.ap_" \
  --extra-packages androidx.core:androidx.fragment:androidx.recyclerview:androidx.swiperefreshlayout:androidx.coordinatorlayout:com.bumptech.glide
