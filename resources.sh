#!/bin/sh
# Build step (maven-antrun, generate-sources): unpacks the AARs that Maven copied into
# target/aar-files, puts their classes into target/aar-classes (not target/classes: kotlinc leaves
# its own output folder off its class path), and makes the app's and the libraries' R classes and
# the resource package (target/resources.ap_) with Debian's aapt.
set -e
T="$1"
B="$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/aar-classes" "$T/generated-sources/r"

for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'
  done
  # aapt knows no <id name="..."/> tag in values.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
done

# androidx.core declares android:lStar, which Debian's framework-res lacks: a one-attribute
# "android" package, with the attribute at its SDK 35 id, given to aapt as a second -I.
L="$T/lstar"
if [ ! -f "$L/lstar.apk" ]; then
  mkdir -p "$L/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$L/AndroidManifest.xml"
  echo '<resources><attr name="lStar" format="float"/></resources>' > "$L/res/values/attrs.xml"
  echo '<resources><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$L/res/values/public.xml"
  aapt package -f -x -M "$L/AndroidManifest.xml" -S "$L/res" -F "$L/lstar.apk" >/dev/null 2>&1
fi

RES="-S $B/src/main/res"
PKGS=""
for dir in "$T"/aars/*; do
  [ -d "$dir/res" ] && RES="$RES -S $dir/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
ASSETS=""
[ -d "$B/src/main/assets" ] && ASSETS="-A $B/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" $RES $ASSETS \
  -I "$FRAMEWORK" -I "$L/lstar.apk" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "${PKGS#:}"
