#!/bin/sh
# Called by pom.xml (generate-sources): puts the AARs' classes on the class path, and runs Debian's aapt over
# the app's and the AARs' resources to make R for every package and the resources apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-res $T/classes $T/test-classes/com/android/tools $T/generated-sources/r src/main/assets

unpack() { # aar, folder its classes go to
  name=$(basename "$1" .aar)
  if [ ! -d "$T/aar/$name" ]; then
    mkdir -p "$T/aar/$name"
    unzip -q -o "$1" -d "$T/aar/$name"
  fi
  for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
  done
  true
}
for f in $T/aars/main/*.aar; do unpack "$f" $T/classes; done
for f in $T/aars/test/*.aar; do unpack "$f" $T/test-classes; done

# aapt v1 reads older resource files only: rewrite copies of the AARs' res (GUIDE.md, Build facts).
RES=""
PACKAGES=""
for f in $T/aars/main/*.aar; do
  name=$(basename "$f" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -n 1)
  PACKAGES="$PACKAGES${PACKAGES:+:}$pkg"
  if [ -d "$T/aar/$name/res" ]; then
    if [ ! -d "$T/aar-res/$name" ]; then
      cp -r "$T/aar/$name/res" "$T/aar-res/$name"
      python3 - "$T/aar-res/$name" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for n in files:
        if not n.endswith('.xml'):
            continue
        p = os.path.join(root, n)
        s = open(p, encoding='utf-8').read()
        if os.path.basename(root).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            def styleable(m):
                seen, out = set(), []
                for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)|[^<]+|<[^>]*>', m.group(2), re.S):
                    t = a.group(0)
                    if t.startswith('<attr'):
                        name = re.search(r'name="([^"]+)"', t).group(1)
                        if name in seen:
                            continue
                        seen.add(name)
                        if name.startswith('android:'):
                            t = re.sub(r'\s+format="[^"]*"', '', t)
                    out.append(t)
                return m.group(1) + ''.join(out) + '</declare-styleable>'
            s = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, s, flags=re.S)
        elif os.path.basename(root).startswith('layout'):
            s = s.replace('"@id/', '"@+id/')
        open(p, 'w', encoding='utf-8').write(s)
PY
    fi
    RES="$RES -S $T/aar-res/$name"
  fi
done

# Assets: src/main/assets plus the fonts FontCatalog names, each a copy of a font Debian's fonts-dejavu-core
# installs (README, placeholder art).
rm -rf $T/assets && mkdir -p $T/assets/fonts && cp -r src/main/assets/. $T/assets/
grep -ohE '"fonts/[^"]+"' src/main/java/app/backgrounds/FontCatalog.kt | tr -d '"' | sort -u | while read -r font; do
  cp /usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf "$T/assets/$font"
done

aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES \
  --extra-packages "$PACKAGES" -I $FRAMEWORK -A $T/assets -F $T/resources.apk

BASE=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BASE/$T/resources.apk
android_merged_assets=$BASE/$T/assets
android_custom_package=com.velnofen.quotelab
PROPS
