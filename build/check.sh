#!/usr/bin/env bash
# Quick compile check for work in progress: links the resources and compiles the whole tree into a
# temp folder, without touching target/classes. Needs one earlier `mvn generate-sources` run.
cd "$(dirname "$0")/.."
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
python3 build/prepare.py "$out" || exit 1
javac -nowarn -encoding UTF-8 -d "$out/classes" -cp "$(cat target/classpath.txt):target/classes" \
    $(find src/main/java stubs/src stubs/server/java "$out/generated-sources/r" -name '*.java' 2>/dev/null) 2>&1 | grep -v '^Note:'
