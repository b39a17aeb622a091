#!/usr/bin/env bash
# Builds the app, starts the backend stand-in, launches the app inside Robolectric (splash, pop-up
# notice, the screen it leads to), prints what it shows, and stops the backend.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8765}
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" backend.BackendServer "$PORT" > target/backend.log 2>&1 &
BACKEND=$!
trap 'kill $BACKEND' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
mvn -q -B surefire:test -Dtest=AppLauncher -Doasis.backend=http://127.0.0.1:$PORT
echo "Backend log:"; cat target/backend.log
