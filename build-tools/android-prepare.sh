#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run at generate-sources:
#  1. mirrors src/main/java into target/main-sources, less the files pom.xml leaves out;
#  2. puts the classes of every AAR on the class path (runtime AARs into target/classes,
#     test-only AARs into target/test-classes);
#  3. compiles the app's and the AARs' resources with Debian's aapt into R classes and the
#     resource package that Robolectric loads, and writes Robolectric's test_config.properties.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/main-sources"
mkdir -p "$T/main-sources"
cp -r "$BASE/src/main/java/." "$T/main-sources/"
for f in ${1:-}; do
  rm -f "$T/main-sources/$f"
done

# 2. AAR classes
mkdir -p "$T/classes" "$T/test-classes" "$T/aar/unpacked"
unpack() { # aar -> folder
  local aar="$1" dir="$T/aar/unpacked/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  echo "$dir"
}
extract_classes() { # folder, destination
  local dir="$1" dest="$2" name jar m
  name="$(basename "$dir")"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
    # kotlinc reads every module file in one folder: give each AAR's its own name
    for m in "$dest"/META-INF/*.kotlin_module; do
      [ -f "$m" ] || continue
      case "$(basename "$m")" in aar-*) ;; *) mv "$m" "$dest/META-INF/aar-$name-$(basename "$m")" ;; esac
    done
  done
}
RUNTIME_DIRS=()
for aar in "$T"/aar/runtime/*.aar; do
  [ -f "$aar" ] || continue
  d="$(unpack "$aar")"
  RUNTIME_DIRS+=("$d")
  extract_classes "$d" "$T/classes"
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aar/runtime/$(basename "$aar")" ] && continue
  extract_classes "$(unpack "$aar")" "$T/test-classes"
done

# 3. resources
RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=()
mkdir -p "$T/aar/res" "$T/assets" "$T/generated-ids/values"
rm -rf "$T/assets"/*
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/assets/"
for d in "${RUNTIME_DIRS[@]}"; do
  name="$(basename "$d")"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fixed="$T/aar/res/$name"
    if [ ! -d "$fixed" ]; then
      cp -r "$d/res" "$fixed"
      # aapt1 can't read these forms: <id name=.../> and format= on android: attrs in declare-styleable
      find "$fixed" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g'
    fi
    RES_ARGS+=(-S "$fixed")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -s "$d/R.txt" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && EXTRA+=("$pkg")
  fi
done

# every id that a layout or other xml names, defined up front so forward references resolve
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$T/aar/res" 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/generated-ids/values/ids.xml"
RES_ARGS+=(-S "$T/generated-ids")

HASH="$( (cat "$BASE/src/main/AndroidManifest.xml"; find "$BASE/src/main/res" "$BASE/src/main/assets" -type f 2>/dev/null | sort | xargs -r sha1sum; \
          printf '%s\n' "${RES_ARGS[@]}" "${EXTRA[@]}") | sha1sum | cut -d' ' -f1)"
if [ "$(cat "$T/r.hash" 2>/dev/null)" != "$HASH" ] || [ ! -f "$T/r-classes/com/zenvarix/widget/R.class" ]; then
  rm -rf "$T/generated-r" "$T/r-classes"
  mkdir -p "$T/generated-r" "$T/r-classes"
  EXTRA_ARG=()
  [ ${#EXTRA[@]} -gt 0 ] && EXTRA_ARG=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$T/assets" -I "$FRAMEWORK" \
    "${EXTRA_ARG[@]}" -J "$T/generated-r" -F "$T/resources.ap_"
  find "$T/generated-r" -name 'R.java' > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 -d "$T/r-classes" @"$T/r-sources.txt"
  echo "$HASH" > "$T/r.hash"
fi
cp -r "$T/r-classes/." "$T/classes/"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.zenvarix.widget
EOF
