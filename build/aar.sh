#!/usr/bin/env bash
# Build step run by Maven at `initialize`: puts the classes of every AAR on the class path
# (target/classes, or target/test-classes for the test AARs) and compiles the app's res/ together
# with the AARs' res/ with Debian's aapt, generating R for every package that the code names and
# the resource package (with src/main/assets) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x

unpack() { # aar, class dir
    local name; name=$(basename "$1" .aar)
    local dir=$T/aar-x/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'; fi
        touch "$dir/.done"
    fi
}
for a in $T/aar/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar-test/*.aar; do [ -e "$a" ] && unpack "$a" $T/test-classes; done

# this aapt refuses attributes declared twice in one styleable (constraintlayout 2.0.4): keep the first
python3 build/dedupe_styleables.py $T/aar-x/*/res/values/values.xml

res=(-S src/main/res)
pkgs=com.galbedor.base:com.galbedor.login:com.galbedor.me:com.galbedor.patrol:com.galbedor.visit:com.galbedor.main:com.galbedor.simplework:com.elnevo.wepolice:com.elnevo.intranetsdk:com.hjq.shape:com.chad.library
for a in $T/aar/*.aar; do
    dir=$T/aar-x/$(basename "$a" .aar)
    [ -f "$dir/AndroidManifest.xml" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" \
    -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.galbedor.entrance
P
