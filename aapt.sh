#!/bin/bash
# aapt.sh BASEDIR TARGETDIR : R.java for app + every AAR package, and resources.ap_ for Robolectric.
set -euo pipefail
BASE=$1; T=$2
FWK=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FWK" ] || { echo "aapt.sh: need 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }
OUT=$T/aapt; GEN=$T/generated-sources/r
mkdir -p "$OUT" "$GEN" "$OUT/assets" "$T/classes"
# unzip is ~10x faster than starting a JVM per archive; jar (always in the JDK) is the fallback
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
# 1) explode each AAR once into target/aar/GROUP.ARTIFACT/, put classes.jar (+ libs/*.jar) into target/classes
for f in "$T"/aar-files/*.aar; do
  a=$(basename "$f" .aar); d=$T/aar/$a
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    x "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$T/classes"; fi
    done
    # make aapt2-era res digestible by Debian's aapt (v1):
    #  <id name="x"/>                    -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> (re-declaring a framework attr) -> <attr name="android:x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      #  forward references "@id/x" in layouts etc. (aapt1 needs the id declared first) -> "@+id/x"
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
done
# resource-dir priority: app first, then AARs in the order they are declared in pom.xml
args=(-S "$BASE/src/main/res")
pkgs=()
for a in $(grep -oE '<groupId>[^<]+</groupId><artifactId>[^<]+</artifactId><version>[^<]+</version><type>aar' "$BASE/pom.xml" | sed -E 's#<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>.*#\1.\2#'); do
  d=$T/aar/$a
  [ -d "$d" ] || { echo "aapt.sh: no unpacked aar $a" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# the app's own assets go into the resource package
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/assets/"; fi
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FWK" \
  "${args[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
# merged manifest for Robolectric = app manifest (no library manifest merging)
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
