#!/bin/bash
# build-res.sh AAR_LIBS_DIR WORK_DIR APP_MAIN_DIR CLASSES_DIR ANDROID_ALL_JAR
#   AAR_LIBS_DIR: the .aar files (mvn dependency:copy-dependencies -Dmdep.prependGroupId=true -DincludeTypes=aar)
#   WORK_DIR:     gets aars/ (exploded), filtered/ (aapt1-compatible res), gen/ (R.java), resources.ap_
#   APP_MAIN_DIR: holds AndroidManifest.xml and res/
#   CLASSES_DIR:  every AAR's classes.jar and libs/*.jar is unzipped here (target/classes: on javac's and surefire's class path)
#   ANDROID_ALL_JAR: org.robolectric:android-all jar (ids of the post-API-29 attrs that fix-r.py restores)
set -euo pipefail
LIBS=$1; WORK=$2; APP=$3; CLASSES=$4; ANDROID_ALL=$5
HERE=$(cd "$(dirname "$0")" && pwd)
python3 "$HERE/explode.py" "$LIBS" "$WORK/aars"
rm -rf "$WORK/filtered"
python3 "$HERE/filter-res.py" "$WORK/aars" "$WORK/filtered" 29 "$APP/res"
cp "$APP/AndroidManifest.xml" "$WORK/filtered/app/AndroidManifest.xml"
"$HERE/aapt-build.sh" "$WORK/filtered" "$WORK/filtered/app" "$WORK/out"
# res/navigation was compiled as res/xml: give every R a 'navigation' class aliasing those ids
if [ -s "$WORK/filtered/navigation.txt" ]; then
  NAV=$(while read -r n; do printf '        public static final int %s=xml.%s;\n' "$n" "$n"; done < "$WORK/filtered/navigation.txt")
  find "$WORK/out/gen" -name R.java | while read -r r; do
    python3 - "$r" "$NAV" <<'PY'
import sys
p, nav = sys.argv[1], sys.argv[2]
s = open(p).read()
i = s.rindex('}')
open(p, 'w').write(s[:i] + '    public static final class navigation {\n' + nav + '\n    }\n' + s[i:])
PY
  done
fi
python3 "$HERE/fix-r.py" "$WORK/filtered/dropped-styleable-attrs.txt" "$ANDROID_ALL" "$WORK/out/gen"
python3 "$HERE/check-r.py" "$WORK" > "$WORK/check-r.txt" || true   # R.txt symbols absent from R.java (stale or -v31-only)
mkdir -p "$CLASSES"
for d in "$WORK"/aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$CLASSES" >/dev/null 2>&1 || [ $? = 11 ]; }  # kotlin_module files stay: kotlinc finds top-level functions by them; 11: no manifest to leave out
  done
done
echo "build-res: $(find "$WORK/out/gen" -name R.java | wc -l) R.java files, $(du -h "$WORK/out/resources.ap_" | cut -f1) resources.ap_"
