#!/usr/bin/env bash
# The start: builds the mod and the stand-ins, then runs the stand-in game (or MAIN) with the mod
# loaded through the stand-in loader's agent. Console commands come from standard input.
set -e
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never -DskipTests package </dev/null
exec java -javaagent:target/fungi-1.0.0-agent.jar -cp "target/classes:$(cat target/classpath.txt)" "${MAIN:-standin.Game}" "$@"
