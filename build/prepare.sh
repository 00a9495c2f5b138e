#!/usr/bin/env bash
# Makes the Android parts that plain Maven lacks, before `mvn` runs:
#  - a build extension that maps dependency type "aar" to a jar,
#  - for every AAR in the dependency graph, its classes.jar installed beside the .aar
#    (so Maven puts it on the class path), and its resources kept for aapt,
#  - R.java for the app and every library package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
T=$ROOT/target
mkdir -p "$T"

# 1. the extension
EXT=$REPO/com/teldalor/build/aar-as-jar/1
if [ ! -f "$EXT/aar-as-jar-1.jar" ]; then
  mkdir -p "$EXT" "$T/ext/META-INF/plexus"
  cp build/aar-components.xml "$T/ext/META-INF/plexus/components.xml"
  (cd "$T/ext" && jar cf "$EXT/aar-as-jar-1.jar" META-INF)
  cat > "$EXT/aar-as-jar-1.pom" <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>com.teldalor.build</groupId><artifactId>aar-as-jar</artifactId><version>1</version></project>
POM
fi

# 2. resolve until every AAR has its classes jar
install_jar() { # dir of an artifact version holding an .aar
  local d=$1 aar jarf
  for aar in "$d"/*.aar; do
    jarf=${aar%.aar}.jar
    [ -f "$jarf" ] && continue
    local tmp; tmp=$(mktemp -d)
    (cd "$tmp" && unzip -q -o "$aar" 'classes.jar' 'libs/*' 2>/dev/null || true)
    if [ -f "$tmp/classes.jar" ]; then
      if ls "$tmp"/libs/*.jar >/dev/null 2>&1; then
        mkdir -p "$tmp/merge"
        for j in "$tmp"/libs/*.jar "$tmp/classes.jar"; do (cd "$tmp/merge" && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF'); done
        (cd "$tmp/merge" && jar cf "$jarf" .)
      else
        cp "$tmp/classes.jar" "$jarf"
      fi
    else
      (cd "$tmp" && mkdir -p e && jar cf "$jarf" -C e .)
    fi
    rm -rf "$tmp"
    echo "$(basename "$jarf")>=" >> "$d/_remote.repositories"
  done
}
for round in $(seq 1 12); do
  if mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$T/classpath-test.txt" > "$T/resolve.log" 2>&1; then
    break
  fi
  missing=$(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:(jar|aar):[A-Za-z0-9_.+-]+' "$T/resolve.log" | grep -v '^com.teldalor:' | sort -u || true)
  [ -n "$missing" ] || { cat "$T/resolve.log"; exit 1; }
  deps=""
  for m in $missing; do
    IFS=: read -r g a _ v <<< "$m"
    deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  mkdir -p "$T/fetch"
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>$deps</dependencies></project>" > "$T/fetch/pom.xml"
  mvn -B -q -f "$T/fetch/pom.xml" dependency:resolve > "$T/fetch.log" 2>&1 || { cat "$T/fetch.log"; exit 1; }
  for m in $missing; do
    IFS=: read -r g a _ v <<< "$m"
    install_jar "$REPO/${g//.//}/$a/$v"
  done
done
# the compile class path exactly as the compilers see it (compile, provided and system scopes)
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:list -DoutputAbsoluteArtifactFilename=true -DoutputFile="$T/deps.txt" > /dev/null
grep -E ':(compile|provided|system):/' "$T/deps.txt" | sed -E 's/ -- module.*$//; s/.*:(compile|provided|system):(.*)$/\2/' | paste -sd: - | tr -d '\n' > "$T/classpath.txt"
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$T/classpath-test.txt" > /dev/null

# 3. resources of the AARs on the class path, and R
python3 build/resources.py "$REPO" "$T"

# 4. the stand-ins in stubs/ also go on the class path that ../shared/admit and gaps read
rm -rf "$T/stubs-classes"; mkdir -p "$T/stubs-classes"
find stubs -name '*.java' > "$T/stubs.txt"
if [ -s "$T/stubs.txt" ]; then
  javac -nowarn -proc:none -d "$T/stubs-classes" -cp "$(cat "$T/classpath.txt")" @"$T/stubs.txt"
fi
printf ':%s' "$T/stubs-classes" >> "$T/classpath.txt"
