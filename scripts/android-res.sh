#!/usr/bin/env bash
# Links app + AAR resources with Debian's aapt (v1), generates R.java for every
# library package, builds the resource APK Robolectric loads, and unpacks the AARs'
# classes.jar into target/classes (Maven puts no AAR on a class path).
# usage: android-res.sh <project basedir> <project build dir>
set -euo pipefail
export LC_ALL=C
BASE=$1
OUT=$2
AARS=$OUT/aars                      # *.aar copied by maven-dependency-plugin:copy-dependencies
GEN=$OUT/generated-sources/aapt     # added as a source root by build-helper
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$GEN"
mkdir -p "$GEN" "$OUT/classes"

# unzip each AAR into a folder of its own
unpack() { local dir=$1; for a in "$dir"/*.aar; do [ -f "$a" ] || continue; rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done; }
unpack "$AARS"
[ -d "$OUT/test-aars" ] && unpack "$OUT/test-aars"

# the app's res with public.xml and ids.xml pinning the committed R.java ids
APP_R=$BASE/src/main/java/$(echo "$APP_PKG" | tr . /)/R.java
python3 "$BASE/scripts/public-res.py" "$APP_R" "$BASE/src/main/res" "$OUT/res-app"
RES_ARGS=(-S "$OUT/res-app")   # first -S wins on duplicates: the app's own res
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$OUT/classes"; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done; fi
done
# test-scope AARs (androidx.test:monitor from Robolectric): classes only, onto the test class path
if [ -d "$OUT/test-aars" ]; then
  mkdir -p "$OUT/test-classes"
  for j in "$OUT"/test-aars/*/classes.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/test-classes"; done
fi
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

# The app package's R is the committed one in src/main/java: check every committed id
# equals the one aapt assigned, then drop the generated copy.
APP_R_DIR=$GEN/$(echo "$APP_PKG" | tr . /)
COMMITTED=$APP_R
if [ -f "$COMMITTED" ]; then
  norm() { perl -ne 'if (/static final class (\w+)/) { $c = $1 } elsif (/static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) { my ($n, $v) = ($1, $2); $v = hex($v) if $v =~ /^0x/; print "$c.$n=$v\n" }' "$1" | sort -t= -k1,1; }
  # only the entries that res/ defines: the others are pinned once their resource is written
  MISMATCH=$(join -t= <(norm "$COMMITTED") <(norm "$APP_R_DIR/R.java") | awk -F= '$2 != $3' || true)
  if [ -n "$MISMATCH" ]; then
    echo "committed R.java ids differ from the linked resource table (pin them in res/values/public.xml):" >&2
    echo "$MISMATCH" | head -50 >&2
    exit 1
  fi
  rm -f "$APP_R_DIR/R.java"
fi
echo "aapt: linked $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for ${#PKGS[@]} library packages"
