#!/usr/bin/env bash
# Builds the app and runs Maven with the given goals (default: test).
#   ./build.sh            build and run the tests
#   ./build.sh test -Dtest=StartTest
set -euo pipefail
cd "$(dirname "$0")"
bash build/prepare.sh
[ $# -gt 0 ] || set -- test
exec mvn -B "$@"
