#!/usr/bin/env bash
# Opens the app under Robolectric and does the given steps in order, e.g.
#   ./start.sh "tap:I agree" tap:Next "type:nas.local" restart
# then writes the window's visible texts to target/start/screen.txt and a PNG to
# target/start/screen.png (see src/test/java/com/teldalor/StartApp.java).
set -euo pipefail
cd "$(dirname "$0")"
bash build/prepare.sh > /dev/null
mvn -B -q test-compile
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:target/android-config:$(cat target/classpath-test.txt)" \
  com.teldalor.StartApp "$@"
