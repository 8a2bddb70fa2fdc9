#!/usr/bin/env bash
# Unpacks the AndroidX/Lottie AARs onto the class path and makes R with Debian's aapt, then writes
# Robolectric's test_config.properties. Run by Maven in generate-sources from the project root.
set -euo pipefail
framework=$1
target=$PWD/target
manifest=$PWD/src/main/AndroidManifest.xml
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=()
unpack() { # $1: folder of AARs, $2: where their classes go
  for aar in "$1"/*.aar; do
    [[ -e $aar ]] || continue
    [[ $1 != "$target/aar" && -e $target/aar/$(basename "$aar") ]] && continue
    dir=$target/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -e $jar ]] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    if [[ -s $dir/R.txt && -d $dir/res ]]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/test-aar" "$target/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -S "$PWD/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
