#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class path (target/classes; the androidx.test AARs go to
# target/test-classes), links src/main/res with the AARs' resources through Debian's aapt into the
# R classes and the resource package, and tells Robolectric where that package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-$PWD/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The R packages that this project's code names besides the manifest's own.
OWN_PACKAGES="com.dallenia.star:com.dallenia.star.baselib:com.dallenia.star.common.data:com.kwad.sdk"

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=()
packages=$OWN_PACKAGES
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar-unpacked/$name
  dest=$T/classes
  case "$name" in androidx.test*) dest=$T/test-classes ;; esac
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    done
    if [ -d "$out/res" ]; then
      # aapt v1 does not read some newer forms: <id name=".."/> and format= on android: attributes.
      find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    fi
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
  fi
  if [ -s "$out/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
    packages=$packages:$pkg
  fi
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$packages"
echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
