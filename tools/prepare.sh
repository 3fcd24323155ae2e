#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): puts the classes of every AAR dependency where
# javac and the tests find them, links the app's and the AARs' resources with Debian's aapt into
# target/app.ap_ with R classes in target/generated-sources/r, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
n=0
unpack() { # aar, where its classes go, whether its resources are linked
  n=$((n + 1))
  local dir="$T/aars/$n"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
  done
  if [ "$3" = res ] && [ -d "$dir/res" ]; then
    # aapt v1 can't read a few forms of the newer tools; rewrite them on this copy.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) \
      -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
}

# The lists from maven-dependency-plugin, one AAR a line; test AARs are those not in the main list.
{ tr ':' '\n' < "$T/aars-main.txt"; echo; } > "$T/aars-main.list"
{ tr ':' '\n' < "$T/aars-all.txt"; echo; } | grep -vxF -f "$T/aars-main.list" > "$T/aars-test.list" || true
while IFS= read -r aar; do [ -n "$aar" ] && unpack "$aar" "$T/classes" res; done < "$T/aars-main.list"
while IFS= read -r aar; do unpack "$aar" "$T/test-classes" no; done < "$T/aars-test.list"

mkdir -p "$T/assets"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.evsdg.nsetnm.aewrh
EOF
