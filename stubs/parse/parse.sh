#!/bin/bash
# Stand-in for the app's Parse backend: the real npm parse-server on PostgreSQL from Debian, on 127.0.0.1:1337/parse
# (config.json: app id and REST API key as the code gives them).
#   bash stubs/parse/parse.sh start    install what is missing, create the database afresh, start parse-server,
#                                      wait until it answers, load the sample rows (rows.mjs)
#   bash stubs/parse/parse.sh stop     stop parse-server, and PostgreSQL if start started it
#   bash stubs/parse/parse.sh refuse   add a Checking row that refuses (Enabled=false and its message)
#   bash stubs/parse/parse.sh allow    remove the refusing Checking rows
#   bash stubs/parse/parse.sh up       exit code 0 when parse-server answers
#   bash stubs/parse/parse.sh run CMD  start, run CMD from the project folder, stop; exits with CMD's status
set -euo pipefail
cd "$(dirname "$0")"
DB=telritra_parse
mkdir -p run

stop_parse() {
   if [ -f run/parse-server.pid ]; then
      local pid
      pid=$(cat run/parse-server.pid)
      kill "$pid" 2>/dev/null || true
      while kill -0 "$pid" 2>/dev/null; do sleep 0.2; done
      rm run/parse-server.pid
   fi
}

stop() {
   stop_parse
   if [ -f run/pg-started ]; then
      pg_ctlcluster $(cat run/pg-started) stop || true
      rm run/pg-started
   fi
}

start() {
   if ! command -v pg_lsclusters >/dev/null; then
      apt-get update -qq
      DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
   fi
   if [ ! -x node_modules/.bin/parse-server ]; then
      npm ci --no-audit --no-fund --loglevel=error
   fi
   if [ -z "$(pg_lsclusters -h)" ]; then
      pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main >/dev/null
   fi
   read -r version cluster port status _ < <(pg_lsclusters -h | head -1)
   if [[ $status != online* ]]; then
      pg_ctlcluster "$version" "$cluster" start
      echo "$version $cluster" > run/pg-started
   fi
   stop_parse
   sql() { runuser -u postgres -- psql -p "$port" -q -v ON_ERROR_STOP=1 "$@"; }
   sql -c "DO \$\$ BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'telritra') THEN
           CREATE ROLE telritra LOGIN PASSWORD 'telritra'; END IF; END \$\$"
   sql -c "DROP DATABASE IF EXISTS $DB WITH (FORCE)" -c "CREATE DATABASE $DB OWNER telritra"
   PARSE_SERVER_DATABASE_URI="postgres://telritra:telritra@127.0.0.1:$port/$DB" PARSE_SERVER_LOGS_FOLDER=run/logs \
      node_modules/.bin/parse-server config.json > run/parse-server.log 2>&1 &
   echo $! > run/parse-server.pid
   if ! node rows.mjs sample; then
      tail -20 run/parse-server.log
      exit 1
   fi
   echo "parse-server answers at http://127.0.0.1:1337/parse" >&2
}

case "${1:-}" in
   start) start ;;
   stop) stop ;;
   refuse | allow | up) node rows.mjs "$1" ;;
   run) shift; trap stop EXIT; start; (cd .. && cd .. && "$@") ;;
   *) echo "usage: $0 start|stop|refuse|allow|up|run CMD" >&2; exit 2 ;;
esac
