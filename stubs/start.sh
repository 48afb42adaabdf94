#!/bin/bash
# Starts the app on a plain JVM: builds it, then runs the launcher (the stand-in for the CN1 host),
# which serves stubs/content on 127.0.0.1 unless telritra.content.url is given. Extra arguments go to java (-Dname=value).
set -e
cd "$(dirname "$0")/.."
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
exec java "$@" -cp "target/classes:$(cat target/cp.txt)" launcher.Main
