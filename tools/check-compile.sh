#!/usr/bin/env bash
# Compiles just the given Kotlin/Java files against the build's class path
# (target/classpath.txt, written by `mvn generate-sources`) plus target/classes,
# and prints the compilers' errors. For checking a few files without a whole build.
# Usage: [BUILD_TARGET=dir] tools/check-compile.sh FILE...  (BUILD_TARGET: a target folder whose
# classes/ and classpath.txt to compile against; by default this project's target/)
set -u
top=$(cd "$(dirname "$0")/.." && pwd)
m2=${HOME}/.m2/repository/org/jetbrains
kv=2.2.10
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
bt=${BUILD_TARGET:-$top/target}
cp="$(cat "$bt/classpath.txt"):$bt/classes"
kt=() java=()
for f in "$@"; do
  case "$f" in *.kt) kt+=("$f") ;; *.java) java+=("$f") ;; esac
done
status=0
if [ ${#kt[@]} -gt 0 ]; then
  compiler="$m2/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar"
  for dep in kotlin-stdlib kotlin-script-runtime kotlin-reflect kotlin-daemon-embeddable; do
    compiler="$compiler:$m2/kotlin/$dep/$kv/$dep-$kv.jar"
  done
  compiler="$compiler:$m2/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m2/annotations/13.0/annotations-13.0.jar"
  plugins="-Xplugin=$m2/kotlin/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar"
  plugins="$plugins -Xplugin=$m2/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar"
  plugins="$plugins -Xplugin=$m2/kotlin/kotlin-serialization-compiler-plugin-embeddable/$kv/kotlin-serialization-compiler-plugin-embeddable-$kv.jar"
  # shellcheck disable=SC2086
  java -Xmx${CHECK_HEAP:-2500m} -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect \
    -jvm-target 17 -module-name sportsbook -Xfriend-paths=$bt/classes -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@libcore.util:warn -opt-in=androidx.paging.ExperimentalPagingApi $plugins -cp "$cp" -d "$out" "${kt[@]}" "${java[@]}" || status=1
fi
if [ ${#java[@]} -gt 0 ] && [ $status -eq 0 ]; then
  javac -J-Xmx${CHECK_HEAP:-2500m} -nowarn -Xmaxerrs 10000 -encoding UTF-8 -proc:none -cp "$out:$cp" -d "$out" "${java[@]}" || status=1
fi
exit $status
