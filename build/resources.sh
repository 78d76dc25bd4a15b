#!/bin/bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. target/included-sources and target/included-stubs: src/main/java and stubs/ less the
#     first-commit files listed in build/left-out.txt and the new classes in build/pending.txt
#     (written for them, waiting for the same missing pieces);
#  2. each AAR's classes (and libs/*.jar) unpacked into target/classes or target/test-classes;
#  3. the AARs' res rewritten for Debian's aapt v1 (build/ResFix.java), an extra framework
#     package with the names newer than API 29 (build/FrameworkExtras.java);
#  4. aapt packs the resource apk that Robolectric reads and writes R for the app and every AAR;
#  5. the R classes are compiled into target/classes; Robolectric's test_config.properties.
# Argument: the android-all jar.
set -euo pipefail
ANDROID_ALL="$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/included-sources $T/included-stubs && mkdir -p $T/included-sources $T/included-stubs
touch build/pending.txt
tar -C src/main/java --exclude-from=build/left-out.txt \
  --exclude-from=<(sed -n 's#^src/main/java/##p' build/pending.txt) -cf - . | tar -C $T/included-sources -xf -
tar -C stubs --exclude-from=<(sed -n 's#^stubs/##p' build/pending.txt) -cf - . | tar -C $T/included-stubs -xf -

unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    touch "$dir/.done"
  done
}
mkdir -p $T/classes $T/test-classes
unpack $T/aars/main $T/classes
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] && rm "$aar"
done
unpack $T/aars/test $T/test-classes

# Resources: rewritten AAR res, framework extras, aapt, R classes. Redone when an input changed.
STAMP=$T/res/.done
if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets build -newer $STAMP 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/res && mkdir -p $T/res/aar-res $T/res/r-java $T/res/framework-extras
pairs=(); dirs=(); packages=()
for aar in $T/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  manifest=$T/aar/$name/AndroidManifest.xml
  packages+=("$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)")
  if [ -d "$T/aar/$name/res" ]; then
    pairs+=("$T/aar/$name/res" "$T/res/aar-res/$name")
    dirs+=(-S "$T/res/aar-res/$name")
  fi
done
java build/ResFix.java "${pairs[@]}"
# Two Kotlin files import the app's R as com.obrinex.compressvideo.R: the same R is written there too.
packages+=(com.obrinex.compressvideo)

aapt dump resources $FW > $T/res/framework-res.txt
java build/FrameworkExtras.java "$ANDROID_ALL" $T/res/framework-res.txt $T/res/framework-extras/res
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > $T/res/framework-extras/AndroidManifest.xml
aapt package -f -x -M $T/res/framework-extras/AndroidManifest.xml \
  -S $T/res/framework-extras/res -F $T/res/framework-extras.apk

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  -I $FW -I $T/res/framework-extras.apk --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${assets[@]}" \
  -J $T/res/r-java -F $T/res/resources.apk 2>&1 | grep -v -e '^ResourceType W' -e '^warning: ' -e '^$' || true
[ -f $T/res/resources.apk ] || { echo "aapt failed" >&2; exit 1; }

find $T/res/r-java -name R.java > $T/res/r-files.txt
javac -nowarn -J-Xmx4g --release 17 -d $T/classes @$T/res/r-files.txt
touch $STAMP
