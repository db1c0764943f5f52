#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Gradle, no Android SDK), with Debian's
# aapt2 (package "aapt", which also ships aapt v1) and framework-res.apk (package
# "android-framework-res", API 29). Run by exec-maven-plugin in generate-sources, after
# dependency:build-classpath wrote target/aar-classpath.txt (every resolved AAR, compile and
# test scope, in Maven's resolution order).
#
#  1. unpack each AAR to target/aars/<name>/, copy its classes.jar (and libs/*.jar) classes
#     into target/classes (so they are on the compile and the test class path; classes that
#     still name android.support.v7 are rewritten to androidx by Jetify.java), and
#     aapt2-compile its res/;
#  2. link once to learn every resource's real name (R.java turns "." into "_"),
#     turn the committed R.java into a --stable-ids file, link again with it:
#     target/resources.ap_ has the app's committed ids;
#  3. keep the generated R.java of every library package, delete the app's own;
#  4. write com/android/tools/test_config.properties for Robolectric;
#  5. write R2 (R.java's ids as final fields, for @BindView/@OnClick), as butterknife's plugin does.
# The stand-in libraries' resources (stubs/res, package com.jaydenxiao.common) link like an AAR's.
#
# Needs: bash, unzip, sed, awk, grep; apt-get install aapt android-framework-res unzip
set -euo pipefail

BASEDIR=$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)
cd "$BASEDIR"
T=target
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R_JAVA=src/main/java/${APP_PKG//.//}/R.java

AARS=$T/aars
W=$T/aapt2
GEN=$T/generated-sources/aapt
rm -rf "$AARS" "$W" "$GEN"
mkdir -p "$AARS" "$W/flat" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 1. AARs ----------------------------------------------------------------
JETIFY=(android/support/v7/app/=androidx/appcompat/app/ android/support/v7/view/=androidx/appcompat/view/)
overlays=()   # -R lib.zip ..., lowest priority first: aapt2's last overlay wins
pkgs=()
IFS=':' read -r -a aar_files < "$T/aar-classpath.txt" || true   # no final newline
for aar in "${aar_files[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AARS/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$d/classes"; fi
  done
  if [ -d "$d/classes" ]; then
    # pre-androidx AARs (jiecaovideoplayer) name android.support classes: do what Jetifier does
    if grep -rqa 'android/support/v7/' "$d/classes"; then "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASEDIR/build-tools/Jetify.java" "$d/classes" "${JETIFY[@]}"; fi
    cp -a "$d/classes/." "$T/classes/"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/$name.zip"
    overlays=(-R "$W/flat/$name.zip" "${overlays[@]}")   # Maven lists dependents first
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
"$AAPT2" compile --dir stubs/res -o "$W/flat/stubs.zip"
overlays=(-R "$W/flat/stubs.zip" "${overlays[@]}")
pkgs+=(com.jaydenxiao.common)
"$AAPT2" compile --dir "$APP_RES" -o "$W/flat/app.zip"

link() {
  "$AAPT2" link --manifest "$MANIFEST" -I "$FRAMEWORK" --auto-add-overlay \
    "${overlays[@]}" -R "$W/flat/app.zip" "$@"
}

# ---- 2. the committed R.java's ids -----------------------------------------
link -o "$W/pass1.ap_" --emit-ids "$W/all-ids.txt"
awk -v pkg="$APP_PKG" '
  FNR == NR { split($1, a, ":"); split(a[2], b, "/"); j = b[2]; gsub(/\./, "_", j)
              real[b[1] "/" j] = b[2]; next }
  /static( final)? class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && /static( final)? int [A-Za-z0-9_]+ *= *(0x7[fF][0-9a-fA-F]+|21[0-9]+) *;/ {
    match($0, /int [A-Za-z0-9_]+/); j = substr($0, RSTART + 4, RLENGTH - 4)
    if (match($0, /0x7[fF][0-9a-fA-F]+/)) id = tolower(substr($0, RSTART, RLENGTH))
    else { match($0, /= *21[0-9]+/); v = substr($0, RSTART + 1, RLENGTH - 1); id = sprintf("0x%08x", v + 0) }
    if ((type "/" j) in real) printf "%s:%s/%s = %s\n", pkg, type, real[type "/" j], id
    else missing++
  }
  END { if (missing) print "android-res.sh: " missing " ids in R.java name no resource; not pinned" > "/dev/stderr" }
' "$W/all-ids.txt" "$APP_R_JAVA" > "$W/stable-ids.txt"

extra_pkgs=$(IFS=:; echo "${pkgs[*]}")
link -o "$T/resources.ap_" --stable-ids "$W/stable-ids.txt" --emit-ids "$W/ids.txt" \
  --non-final-ids --java "$GEN" --extra-packages "$extra_pkgs"
if ! awk 'FNR == NR { have[$0] = 1; next } !($0 in have) { print "not kept: " $0; bad = 1 }
          END { exit bad }' "$W/ids.txt" "$W/stable-ids.txt" >&2; then
  echo "android-res.sh: the resource table does not match $APP_R_JAVA" >&2; exit 1
fi

# ---- 3. the app keeps its committed R.java ---------------------------------
rm -f "$GEN/${APP_PKG//.//}/R.java"

# ---- 4. tell Robolectric where the resources are ---------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/$MANIFEST
android_resource_apk=$BASEDIR/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
# ---- 5. R2: the committed ids as constants ----------------------------------
sed -e 's/public static int/public static final int/' -e 's/class R {/class R2 {/' -e 's/private R()/private R2()/' \
  "$APP_R_JAVA" > "$GEN/${APP_PKG//.//}/R2.java"
echo "android-res.sh: ${#aar_files[@]} AARs, $(( ${#overlays[@]} / 2 )) with res, R.java for ${#pkgs[@]} library packages, $(grep -c . "$W/stable-ids.txt") ids pinned"
