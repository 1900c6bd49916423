#!/bin/bash
# Android part of the Maven build; exec-maven-plugin runs it in generate-sources, from the project folder.
# Needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res).
#
# In:  target/aars.txt   every AAR dependency (all scopes), ':'-separated (maven-dependency-plugin)
#      target/jars/      plain jars built on the old support libraries (Glide 3), copied there by Maven
#      $1                a class path holding jetifier-processor (exec-maven-plugin's <classpath/>)
# Out: target/classes/                 the classes of every AAR and jetified jar
#      target/generated-sources/r/     R.java for the app and for each library package
#      target/app.ap_                  resources APK: binary manifest, resources.arsc, res/, assets/
#      target/test-classes/com/android/tools/test_config.properties   where Robolectric finds the two above
set -euo pipefail

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's packages: apt-get install aapt android-framework-res" >&2
  exit 1
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

IFS=: read -ra aars < "$T/aars.txt" || true   # the file has no final newline

# Artifacts from outside androidx may be built against the old support libraries (android.support.*):
# rewrite those to AndroidX, as Gradle's Jetifier does (unchanged ones are copied as they are).
jet=()
for i in "${!aars[@]}"; do
  case "${aars[$i]}" in
    */androidx/*) ;;
    *) out="$T/aar/jetified/$i/$(basename "${aars[$i]}")"
       mkdir -p "$(dirname "$out")"; jet+=("${aars[$i]}" "$out"); aars[$i]="$out" ;;
  esac
done
jars=()
for jar in "$T"/jars/*.jar; do
  if [ -f "$jar" ]; then jars+=("$T/aar/jetified/jars/$(basename "$jar")"); jet+=("$jar" "${jars[-1]}"); fi
done
mkdir -p "$T/aar/jetified/jars"
if [ ${#jet[@]} -gt 0 ]; then java -cp "$1" tools/Jetify.java "${jet[@]}"; fi
for jar in "${jars[@]}"; do unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'; done

res=(-S src/main/res)   # the app's resources first: an earlier -S wins over a later one
pkgs=()
libassets=()
for i in "${!aars[@]}"; do
  d="$T/aar/$i-$(basename "${aars[$i]}" .aar)"
  unzip -qo "${aars[$i]}" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  # as in a Gradle build, a library's own assets (fonts, data) go into the app's
  if [ -d "$d/assets" ]; then libassets+=(-A "$d/assets"); fi
  # a library whose R.txt lists symbols uses an R class in its own package: have aapt write one
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
assets+=("${libassets[@]}")
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" "${extra[@]}" -F "$T/app.ap_"

# Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk and android_custom_package from here.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
EOT
