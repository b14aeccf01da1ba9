#!/bin/sh
# Builds the native stand-ins (libhwsa.so, libhwsbrdg.so) from the C files beside this script.
# Usage: build.sh JAVA_HOME OUTDIR
set -e
inc="$1/include"
mkdir -p "$2"
for name in hwsa hwsbrdg; do
	if [ -f "$(dirname "$0")/$name.c" ]; then
		gcc -shared -fPIC -O2 -I"$inc" -I"$inc/linux" -o "$2/lib$name.so" "$(dirname "$0")/$name.c"
	fi
done
