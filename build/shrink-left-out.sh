#!/bin/bash
# Developer tool: brings into the build every first-commit file that now compiles. It starts by
# including every file of build/left-out.txt, then leaves out again each file that the compiler
# (kotlinc, then javac) reports errors in, until the build compiles. The list only shrinks: a
# file that was in the build and now fails is reported, and the script stops.
set -uo pipefail
cd "$(dirname "$0")/.."
old=$(mktemp); cp build/left-out.txt "$old"
: > build/left-out.txt
for round in $(seq 1 80); do
  if mvn -B -q -o compile > target/shrink.log 2>&1; then break; fi
  failed=$(grep -oE "^\[ERROR\] (file://)?$PWD/target/included-sources/[^ :]+\.(kt|java)" target/shrink.log \
    | sed -E "s#^\[ERROR\] (file://)?$PWD/target/included-sources/##" | sort -u)
  if [ -z "$failed" ]; then
    echo "build fails outside the first-commit files:"; grep ERROR target/shrink.log | head -30
    cp "$old" build/left-out.txt; exit 1
  fi
  regress=$(comm -23 <(echo "$failed") <(sort "$old"))
  if [ -n "$regress" ]; then
    echo "these files compiled before and fail now:"; echo "$regress"
    grep -F "$(echo "$regress" | head -1)" target/shrink.log | head -20
    cp "$old" build/left-out.txt; exit 1
  fi
  { cat build/left-out.txt; echo "$failed"; } | sort -u -o build/left-out.txt
done
echo "left out: $(wc -l < build/left-out.txt) (was $(wc -l < "$old"))"
