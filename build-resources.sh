#!/usr/bin/env bash
# Maven's generate-sources step (see pom.xml): unpacks the AAR libraries that maven-dependency-plugin
# copied to target/aars, puts their classes on the class path, packs the app's and the libraries'
# resources with Debian's aapt (which also writes R for every package) and writes the Robolectric
# test config that points at the packed resources.
set -euo pipefail
cd "$(dirname "$0")"
base=$(pwd)
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aars/x

res_args=()
packages=()
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/x/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # Test-only AARs (Robolectric's own) go to the test class path.
  out=$t/test-classes
  if [ -f "$t/aars/compile/$name.aar" ]; then out=$t/classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$t/classes" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
EOF
