#!/bin/bash
# Developer tool: brings into the build every first-commit file (build/left-out.txt) and every
# waiting new class (build/pending.txt) that now compiles. It includes them all, then leaves out
# again each file that kotlinc or javac reports errors in, until the build compiles. The lists
# only shrink: a file that was in the build and now fails is reported, and the script stops.
set -uo pipefail
cd "$(dirname "$0")/.."
touch build/pending.txt
old=$(mktemp); cp build/left-out.txt "$old"
oldp=$(mktemp); cp build/pending.txt "$oldp"
: > build/left-out.txt; : > build/pending.txt
restore() { cp "$old" build/left-out.txt; cp "$oldp" build/pending.txt; exit 1; }
for round in $(seq 1 80); do
  if mvn -B -q -o compile > target/shrink.log 2>&1; then break; fi
  failed=$(grep -oE "^\[ERROR\] (file://)?$PWD/target/included-(sources|stubs)/[^ :]+\.(kt|java)" target/shrink.log \
    | sed -E "s#^\[ERROR\] (file://)?$PWD/target/##; s#^included-sources/#src/main/java/#; s#^included-stubs/#stubs/#" | sort -u)
  if [ -z "$failed" ]; then
    echo "build fails outside the listed files:"; grep ERROR target/shrink.log | head -30; restore
  fi
  for f in $failed; do
    if grep -qxF "$f" "$oldp"; then echo "$f" >> build/pending.txt
    elif grep -qxF "${f#src/main/java/}" "$old"; then echo "${f#src/main/java/}" >> build/left-out.txt
    else echo "compiled before and fails now: $f"; grep -F "$f" target/shrink.log | head -10; restore
    fi
  done
  sort -u -o build/left-out.txt build/left-out.txt; sort -u -o build/pending.txt build/pending.txt
done
echo "left out: $(wc -l < build/left-out.txt) (was $(wc -l < "$old")); pending: $(wc -l < build/pending.txt) (was $(wc -l < "$oldp"))"
