#!/usr/bin/env bash
# Turns the AARs that Maven copied to target/aar (main) and target/aar-test (test)
# into something javac/kotlinc/Robolectric can use, then compiles resources with aapt.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
set -euo pipefail
BASE=$1 TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-prep: need Debian packages: apt-get install aapt android-framework-res" >&2; exit 1; }

explode() {  # $1 = dir of .aar files, $2 = class output dir
  local aar d
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    [ "$d/.done" -nt "$aar" ] && continue  # unpacked by an earlier build
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    touch "$d/.done"
  done
}
explode "$TARGET/aar" "$TARGET/classes"
explode "$TARGET/aar-test" "$TARGET/test-classes"

# -S for the app first (wins), then every AAR's res/; an R class for every AAR package.
res_args=(-S "$BASE/src/main/res")
if [ -d "$BASE/src/main/assets" ]; then res_args+=(-A "$BASE/src/main/assets"); fi
pkgs=()
for d in "$TARGET"/aar/*/; do
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    # aapt v1 rejects a format on a reused framework attr (<attr name="android:alpha" format="float"/>)
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's{<attr\b([^>]*)>}{my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; "<attr$a>"}ge; s{<id name=}{<item type="id" name=}g' {} +
    # aapt v1 rejects forward references to ids (@id/x before x is declared)
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.gallerel.mybase)  # the app's base module keeps its own R
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# The R classes (about two million lines) are compiled here, once for each change of the resources,
# straight into target/classes, so that kotlinc and javac read them as classes and not as sources.
stamp=$( (cat "$BASE/src/main/AndroidManifest.xml"; find "$BASE/src/main/res" "$TARGET/aar" -maxdepth 1 -newer "$0" -o -print0 2>/dev/null | head -c0;
  find "$BASE/src/main/res" -type f -print0 | sort -z | xargs -0 md5sum; ls "$TARGET/aar") | md5sum)
if [ -f "$TARGET/resources.ap_" ] && [ "$(cat "$TARGET/r.stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "android-prep: resources unchanged"
else
# (maven-status goes too: the compiler plugin would delete the classes its last run listed, R among them)
rm -rf "$TARGET/generated-sources/r" "$TARGET/r.stamp" "$TARGET/maven-status"
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_"
find "$TARGET/generated-sources/r" -name '*.java' > "$TARGET/r-sources.txt"
javac -J-Xmx2g -nowarn -encoding UTF-8 -d "$TARGET/classes" @"$TARGET/r-sources.txt"
echo "$stamp" > "$TARGET/r.stamp"
fi

# Robolectric (binary resources) finds the manifest and the compiled resources through this file.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
PROPS
