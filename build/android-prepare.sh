#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Needs Debian packages: aapt android-framework-res unzip.
#  0. mirrors src/main/java into target/app-src as symbolic links, less the files that build/not-in-build.txt lists
#  1. unpacks each AAR copied by maven-dependency-plugin (target/aar-files/*.aar) into target/aars/<groupId>.<artifactId>/
#  2. unzips every AAR's classes.jar and libs/*.jar into target/classes, which Maven puts on the compile and test class path
#  3. compiles app + AAR resources with aapt v1 against the API-29 framework-res.apk:
#       target/generated-sources/r/**/R.java (app package and every library package that has resources)
#       target/resources.ap_ (binary resources table + compiled manifest, for Robolectric's binary resource mode)
#  4. de-shades the Kotlin Android Extensions compiler plugin (see below)
#  5. writes target/generated-test-resources/robolectric/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PACKAGE=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
for tool in aapt unzip; do command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. the sources in the build: src/main/java less build/not-in-build.txt (one path a line, relative to src/main/java)
APP_SRC=$TARGET/app-src
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$TARGET/all-sources.txt"
{ grep -v "^#" "${NOT_IN_BUILD:-$BASEDIR/build/not-in-build.txt}" || true; } | sed '/^$/d' | sort > "$TARGET/not-in-build.sorted"
comm -23 "$TARGET/all-sources.txt" "$TARGET/not-in-build.sorted" | while read -r f; do
  mkdir -p "$APP_SRC/$(dirname "$f")"; ln -s "$BASEDIR/src/main/java/$f" "$APP_SRC/$f"
done
mkdir -p "$BASEDIR/stubs"

AARS=$TARGET/aars CLASSES=$TARGET/classes GEN=$TARGET/generated-sources/r APK=$TARGET/resources.ap_
mkdir -p "$AARS" "$CLASSES"
shopt -s nullglob
for f in "$TARGET"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # aapt2-only syntax that aapt v1 rejects: <id name="x"/>, and a format= on a reference to an android: attr
    for x in "$d"/res/values*/*.xml; do
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
                -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#' "$x"
    done
    # aapt v1 needs an id declared before a plain @id/ reference to it (aapt2 does not): make each reference declare it
    for x in "$d"/res/*/*.xml; do
      case "$x" in */res/values*) ;; *) sed -i 's#"@id/#"@+id/#g' "$x" ;; esac
    done
    # keep META-INF/*.kotlin_module: kotlinc needs them to find top-level functions (e.g. by viewModels())
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$CLASSES"; done
  fi
done

res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "${d}res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
pkgs+=(butterknife)  # IndicationArticleViewholder imports butterknife.R (the AAR has no res of its own)
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" -F "$APK" -A "$BASEDIR/src/main/assets" \
  "${res_args[@]}" ${extra:+--extra-packages "$extra"}
{ set +x; } 2>/dev/null

# BuildConfig, as the Android build generates it, from the manifest's package and version
VC=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
VN=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
BC=$GEN/${APP_PACKAGE//.//}; mkdir -p "$BC"
cat > "$BC/BuildConfig.java" <<JAVA
/** Automatically generated file. DO NOT MODIFY */
package $APP_PACKAGE;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${VC:-1};
  public static final String VERSION_NAME = "${VN:-1.0}";
}
JAVA

# Kotlin Android Extensions: the published plugin jar targets kotlin-compiler-embeddable (IntelliJ classes relocated to
# org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain kotlin-compiler, so undo the relocation.
KP=$TARGET/kotlin-plugin
if [ -f "$KP/kotlin-android-extensions.jar" ] && [ "$KP/kotlin-android-extensions.jar" -nt "$KP/kotlin-android-extensions-deshaded.jar" ]; then
  JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
  "$JAVA" -cp "$KP/asm.jar:$KP/asm-commons.jar" "$BASEDIR/build/Deshade.java" \
    "$KP/kotlin-android-extensions.jar" "$KP/kotlin-android-extensions-deshaded.jar"
fi

CONF=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
PROPS
