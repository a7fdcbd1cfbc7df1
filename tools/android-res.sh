#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs Maven copied into
# target/aar and target/aar-test, puts their classes on the build's class paths, runs Debian's aapt over
# the app's and the AARs' resources (R.java, R.txt, resources.ap_), writes each library package's R from
# its R.txt with the app's ids, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/unpacked" "$T/generated-sources/r" "$T/robolectric" \
    "$T/test-config/com/android/tools"

res_dirs=()
libs=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/unpacked/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        */aar-test/*) [ -e "$T/aar/$name.aar" ] && continue; out="$T/test-classes" ;;
        *) out="$T/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects a few newer forms found in AAR resources
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
done

for aar in "$T"/aar/*.aar; do
    dir="$T/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && libs+=("$dir")
done

aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" \
    -J "$T/generated-sources/r" --output-text-symbols "$T/robolectric" \
    -F "$T/robolectric/resources.ap_"

# com.bramerio.kj keeps its resources in this app's res/: its R is the app's R.
mkdir -p "$T/generated-sources/r/com/bramerio/kj"
sed 's/^package com\.ja\.fma;/package com.bramerio.kj;/' "$T/generated-sources/r/com/ja/fma/R.java" \
    > "$T/generated-sources/r/com/bramerio/kj/R.java"

# Each AAR's R: the symbols of its R.txt with the app's values.
for dir in "${libs[@]}"; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != com.ja.fma ] || continue
    out="$T/generated-sources/r/${pkg//.//}/R.java"
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; app[key] = v; next }
        { key = $2 " " $3; if (!(key in app)) next; byType[$2] = byType[$2] sprintf("    public static %s %s = %s;\n", $1, $3, app[key]) }
        END {
            printf "package %s;\n\npublic final class R {\n", pkg
            for (t in byType) printf "  public static final class %s {\n%s  }\n", t, byType[t]
            print "}"
        }' "$T/robolectric/R.txt" "$dir/R.txt" > "$out"
done

cat > "$T/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/robolectric/resources.ap_
android_custom_package=com.ja.fma
EOF
