#!/usr/bin/env bash
# Build step run by Maven (initialize phase), after the AARs are copied into $OUT/aars:
#  - unpacks each AAR (and the apklib) into $OUT/aar;
#  - unzips each AAR's classes.jar and libs/*.jar into the class output folder, which is on the
#    compile and test class paths (the test-only ones into test-aar-classes.jar), since Maven puts
#    no AAR on a class path;
#  - copies the apklib's sources that the app uses (CirclePageIndicator) to $OUT/vpi-src: its
#    IcsLinearLayout no longer compiles against the current SDK;
#  - runs aapt once over src/main/res, src/main/assets and every AAR's res/, making R.java for the app and for each
#    library package, and the resource APK that Robolectric loads;
#  - writes the test_config.properties through which Robolectric finds that APK and the manifest.
set -euo pipefail
OUT=$1
CLASSES=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}

unzip_jars() { # folder dir...
  local target=$1; shift
  mkdir -p "$target"
  for d in "$@"; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$target" && unzip -qqo "$j"); fi
    done
  done
  rm -rf "$target/META-INF"
}

# A changed AAR list (pom.xml) starts the unpacking afresh.
ls "$OUT"/aars > "$OUT/aars.now"
if ! cmp -s "$OUT/aars.now" "$OUT/aars.list"; then
  rm -rf "$OUT/aar" "$OUT/aar-classes" "$OUT/test-aar" "$OUT/test-aar-classes.jar" "$CLASSES"
  mv "$OUT/aars.now" "$OUT/aars.list"
fi
for a in "$OUT"/aars/*; do
  d="$OUT/aar/$(basename "${a%.*}")"
  if [ ! -d "$d" ]; then mkdir -p "$d" && unzip -qo "$a" -d "$d"; fi
done
mapfile -t LIBS < <(find "$OUT/aar" -name AndroidManifest.xml -printf '%h\n' | sort)
MAIN=(); TEST=()
for d in "${LIBS[@]}"; do
  case "$d" in */monitor-*) TEST+=("$d");; *) MAIN+=("$d");; esac
done
if [ ! -d "$OUT/aar-classes" ]; then unzip_jars "$OUT/aar-classes" "${MAIN[@]}"; fi
if [ ! -f "$CLASSES/.aar-classes" ]; then
  mkdir -p "$CLASSES" && cp -r "$OUT/aar-classes/." "$CLASSES/" && touch "$CLASSES/.aar-classes"
fi
if [ ! -f "$OUT/test-aar-classes.jar" ]; then
  unzip_jars "$OUT/test-aar" "${TEST[@]}" && (cd "$OUT/test-aar" && jar cf ../test-aar-classes.jar .)
fi

VPI="$OUT/aar/library-2.4.1/src/com/viewpagerindicator"
mkdir -p "$OUT/vpi-src/com/viewpagerindicator"
cp "$VPI/CirclePageIndicator.java" "$VPI/PageIndicator.java" "$OUT/vpi-src/com/viewpagerindicator/"

RES=(-S "$ROOT/src/main/res"); PKGS=()
for d in "${MAIN[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx res clashes with the support library's (the same attrs); no code here needs it.
  if [[ $pkg != androidx.* ]] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res"); PKGS+=("$pkg")
  fi
done
rm -rf "$OUT/gen"; mkdir -p "$OUT/gen"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
"$AAPT" package -f -m --auto-add-overlay -J "$OUT/gen" -M "$ROOT/src/main/AndroidManifest.xml" \
  "${RES[@]}" -A "$ROOT/src/main/assets" -I "$FRAMEWORK" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"

mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.tortevo.mobile
PROPS
