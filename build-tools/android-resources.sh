#!/usr/bin/env bash
# Maven puts no AAR on a class path and runs no aapt. This unpacks each AAR that the build copied
# to <build dir>/aars, puts its classes into <build dir>/classes, and has aapt make R (for the app
# and every library package) and the resource APK that Robolectric loads.
set -euo pipefail
out=$1
project=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/generated-sources/r"
res=() packages=()
for aar in "$out"/aars/*.aar; do
    dir="$out/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out/classes" && jar xf "$jar")
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$out/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/perfecto.ap_" --extra-packages "$extra"
