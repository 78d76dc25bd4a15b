#!/bin/bash
# Developer tool: compiles with every first-commit file included except the library internals
# of class c (shared/notes) and with the waiting classes of build/pending.txt, leaving out only
# Kotlin files that fail kotlinc (so javac runs), then restores both lists. Writes
# target/DASHBOARD.md (error count per file) and target/dashboard-javac.log / dashboard-kotlin.log.
R=$(cd "$(dirname "$0")/.." && pwd); cd "$R"
mkdir -p $R/target; cp build/left-out.txt $R/target/lo.bak; cp build/pending.txt $R/target/pending.bak; : > build/pending.txt
awk -F'\t' '$2=="c"{print "unnamed/"$1}' $R/../shared/notes/unnamed-classes.tsv | sort > $R/target/cfiles.txt
comm -12 <(sort $R/target/lo.bak) $R/target/cfiles.txt > build/left-out.txt
# kotlin first: exclude failing kt files until kotlinc passes
for i in 1 2 3 4 5 6; do
  mvn -B -q -o compile > $R/target/dash.log 2>&1 && break
  kt=$(grep -oE "^\[ERROR\] file://$R/target/included-sources/[^ :]+\.kt" $R/target/dash.log | sed 's#.*included-sources/##' | sort -u)
  [ -z "$kt" ] && break
  echo "$kt" > $R/target/dash-kt-$i.txt
  grep -h "^\[ERROR\] file://$R/target/included-sources/.*\.kt" $R/target/dash.log >> $R/target/dash-kt.log
  { cat build/left-out.txt; echo "$kt"; } | sort -u -o build/left-out.txt
done
cp $R/target/lo.bak build/left-out.txt; cp $R/target/pending.bak build/pending.txt
{
echo "# Error dashboard $(date -u +%H:%M) (all first-commit files but class-c included; .kt files that fail kotlinc are excluded so javac runs)"
echo "## Kotlin files failing (errors):"
grep -oE "included-sources/[^ :]+\.kt" $R/target/dash-kt.log 2>/dev/null | sed 's#included-sources/##' | sort | uniq -c | sort -rn
echo "## Java files with errors (count):"
grep -oE "^\[ERROR\] $R/target/included-sources/[^ :]+\.java" $R/target/dash.log | sed 's#.*included-sources/##' | sort | uniq -c | sort -rn
} > $R/target/DASHBOARD.md
cp $R/target/dash.log $R/target/dashboard-javac.log; cp $R/target/dash-kt.log $R/target/dashboard-kotlin.log 2>/dev/null
rm -f $R/target/dash-kt.log $R/target/dash-kt-*.txt
head -5 $R/target/DASHBOARD.md; grep -c "" $R/target/DASHBOARD.md
