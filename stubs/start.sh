#!/bin/bash
# Starts the app on a plain JVM: builds it, then runs the launcher (the stand-in for the CN1 host),
# which serves stubs/content on 127.0.0.1 unless telritra.content.url is given. Extra arguments go to java (-Dname=value).
# The Parse server (stubs/parse/parse.sh) is started for the run and stopped after, unless it already answers.
set -e
cd "$(dirname "$0")/.."
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
if ! bash stubs/parse/parse.sh up; then
   trap 'bash stubs/parse/parse.sh stop' EXIT
   bash stubs/parse/parse.sh start
fi
java -Dtelritra.parse.url=http://127.0.0.1:1337/parse "$@" -cp "target/classes:$(cat target/cp.txt)" launcher.Main
