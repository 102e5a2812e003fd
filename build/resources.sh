#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aar holds (their classes into
# target/classes), links the project's and the AARs' resources with aapt2 into target/app.apk
# against Debian's framework-res, keeping the ids of the two committed R classes, and writes the
# R classes of the AAR packages and Robolectric's test_config.properties.
set -euo pipefail
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.brarovex.kilianmbappewallpaper
mkdir -p "$T/classes/com/android/tools" "$T/flat" "$T/generated-sources/r"

packages=()
links=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        links+=(-R "$T/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"

# One stable id a line, from the two committed R classes (hex in one, decimal in the other).
for r in src/main/java/com/brarovex/*/R.java; do
    sed -n -e 's/.*class \([a-z]*\) {.*/class \1/p' \
        -e 's/.*public static int \([A-Za-z0-9_]*\) = \([0-9a-fx]*\);.*/\1 \2/p' "$r" |
    while read -r name value; do
        if [ "$name" = class ]; then type=$value; continue; fi
        [ "$type" = style ] && name=${name//_/.}
        printf '%s:%s/%s = 0x%08x\n' "$PACKAGE" "$type" "$name" "$value"
    done
done | sort -u > "$T/stable-ids.txt"

rm -rf "$T/generated-sources/r"/*
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -A src/main/assets -o "$T/app.apk" \
    "${links[@]}" -R "$T/flat/app.zip"
# The committed R classes of the project's own packages stay.
rm -rf "$T/generated-sources/r/com/brarovex"

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PACKAGE
EOF
