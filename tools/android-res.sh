#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes; androidx test AARs in target/test-classes), and runs Debian's aapt over
# src/main/res and every AAR's res: R.java for the app and each library package, and the
# resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p "$T"
exec 9>"$T/.android-res.lock"
flock 9
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes/com/android/tools" "$T/test-classes"
RES=(-S src/main/res)
PKGS=(com.zaldeza.basecommon)
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in androidx.*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; }
    done
    [ "$dest" = "$T/classes" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
# src/main/java holds the app's Manifest class (its permission names) already
find "$T/generated-sources/r" -name Manifest.java -delete
ROOT=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/${ASSETS[1]:-src/main/assets}
android_custom_package=com.zaldeza.doctor
PROPS
