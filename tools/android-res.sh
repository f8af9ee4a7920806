#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build; run by exec-maven-plugin in phase
# generate-sources, after maven-dependency-plugin copied every AAR (transitive ones too) to
#   target/aar/main/<groupId>.<artifactId>.aar   (compile + runtime scope)
#   target/aar/test/<groupId>.<artifactId>.aar   (all scopes)
#
#  1. unzips each AAR to target/aar/x/<groupId>.<artifactId>/
#  2. classes.jar + libs/*.jar of main AARs -> target/classes, of test-only AARs -> target/test-classes
#     (so kotlinc, javac and surefire all see them: Maven itself puts no AAR on a class path)
#  3. Debian's aapt (v1, Android 10) over src/main/res + every AAR's res/, against API 29 framework-res:
#       target/resources.ap_                   the binary resource apk Robolectric loads
#       target/generated-sources/r/**/R.java   R of the app (also in its modules' packages com.dorlatix.base_core
#                                              and com.github.mirarix.banner), and of every AAR package whose code uses R
#     with target/generated-res/values/public.xml pinning the numbers of the first commit's R files
#  4. target/test-classes/com/android/tools/test_config.properties (Robolectric's build-system API)
#
# usage: android-res.sh <basedir> <builddir>
# R_MODE=symbols (default): each library R holds the symbols of its own R.txt, with the app's final
#        values (what the Android Gradle plugin does): small sources, fast javac.
# R_MODE=extra-packages: aapt --extra-packages writes the full R into every library package.
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
R_MODE=${R_MODE:-symbols}
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
X=$OUT/aar/x
RGEN=$OUT/generated-sources/r

# --- tools: Debian packages, installed when missing (CI runs as root) ----------------------------
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$FW" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res: apt-get install ${need[*]}"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q "${need[@]}" >/dev/null 2>&1 \
      || { apt-get update -q >/dev/null && apt-get install -y -q "${need[@]}" >/dev/null; }
  else
    echo "android-res: missing ${need[*]}: apt-get install ${need[*]}" >&2; exit 1
  fi
fi

# --- 1+2: unzip the AARs, their classes onto the class paths -------------------------------------
mkdir -p "$X" "$OUT/classes" "$OUT/test-classes"
stamp=$OUT/aar/.extracted
if [ ! -f "$stamp" ] || [ -n "$(find "$OUT/aar/main" "$OUT/aar/test" -name '*.aar' -newer "$stamp" | head -1)" ]; then
  rm -rf "$X"; mkdir -p "$X"
  for aar in "$OUT"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$X/$name"
    if [ -f "$OUT/aar/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
    for jar in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
      # META-INF/*.kotlin_module comes along: kotlinc finds top-level functions through it
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
  done
  rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"
  # SmartRefreshLayout 2.1.0 is built against the old support library: its classes get the AndroidX names
  python3 "$BASE/tools/jetify.py" "$OUT/classes/com/scwang"

  # aapt v1 does not read some aapt2-era syntax that AARs ship:
  #  - <id name="x"/> (lifecycle 2.6, savedstate 1.2)          -> <item type="id" name="x"/>
  #  - <attr format="float" name="android:alpha"/> in a declare-styleable (constraintlayout 2.x):
  #    "Attribute android:alpha has already been defined"      -> drop the format of android: attrs
  find "$X" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  - a layout naming @id/x above the view that declares @+id/x (material 1.4.0 time picker):
  #    aapt v1 resolves in file order                           -> @+id/ everywhere (same id)
  find "$X" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  touch "$stamp"
fi

# --- 3: aapt ------------------------------------------------------------------------------------
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of "$MANIFEST")
res_args=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")   # the first -S wins
# public.xml: the first commit's R files (src/main/java/**/R.java, R$<type>.java; out of the compile)
# hold the numbers the code uses, raw ones included. Every name of types color, dimen, drawable,
# layout, mipmap, string, style and xml that res/ defines is pinned to its number there; every id of
# those files is pinned and declared (aapt v1 checks public.xml before it reads the layouts).
# attr, anim and styleable are not pinned: a type below attr aborts aapt v1 ("First type is not attr!").
rm -rf "$OUT/generated-res"; mkdir -p "$OUT/generated-res/values"
defined() {   # "<type> <R name>" of everything src/main/res defines
  local res=$BASE/src/main/res d t f
  [ -d "$res" ] || return 0
  for d in "$res"/*/; do
    t=$(basename "$d"); t=${t%%-*}
    if [ "$t" = values ]; then
      cat "$d"*.xml | grep -oE '<(color|dimen|string|style|item)[^>]*name="[^"]*"[^>]*>' | sed -E \
        -e 's/^<item[^>]*type="([^"]*)"[^>]*name="([^"]*)".*/\1 \2/' \
        -e 's/^<item[^>]*name="([^"]*)"[^>]*type="([^"]*)".*/\2 \1/' \
        -e 's/^<(color|dimen|string|style)[^>]*name="([^"]*)".*/\1 \2/'
    else
      for f in "$d"*; do f=$(basename "$f"); echo "$t ${f%%.*}"; done
    fi
  done | tr '.' '_' | sort -u
}
find "$BASE/src/main/java" -name 'R.java' -o -name 'R$*.java' | sort | while read -r f; do
  t=$(basename "$f" .java); t=${t#R\$}
  # numbers are decimal or hex (0x7f0c006c: the banner module's R files, R$dimen)
  awk -v t="$t" 'function num(s,  i, n) { if (s !~ /^0x/) return s; n = 0
      for (i = 3; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", tolower(substr(s, i, 1))) - 1
      return sprintf("%d", n) }
    /static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
    match($0, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) { split(substr($0, RSTART + 4, RLENGTH - 4), a, /[ =]+/); print t, a[1], num(a[2]) }' "$f"
done | sort -u > "$OUT/r-first-commit.txt"
defined > "$OUT/r-defined.txt"
styles=$(cat "$BASE"/src/main/res/values*/*.xml 2>/dev/null | grep -oE '<style[^>]*name="[^"]*"' | sed -E 's/.*name="([^"]*)"/\1/' || true)
awk -v styles="$styles" '
  BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); style[k] = s[i] } }
  NR == FNR { def[$1 " " $2] = 1; next }
  $1 == "id" || ($1 ~ /^(color|dimen|drawable|layout|mipmap|string|style|xml)$/ && (($1 " " $2) in def)) {
    name = ($1 == "style" && ($2 in style)) ? style[$2] : $2
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, name, $3
    if ($1 == "id") ids = ids sprintf("    <item type=\"id\" name=\"%s\"/>\n", $2) }
  END { printf "%s", ids > "/dev/stderr" }' "$OUT/r-defined.txt" "$OUT/r-first-commit.txt" \
  > "$OUT/public.body" 2> "$OUT/ids.body"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$OUT/public.body"; echo '</resources>'; } > "$OUT/generated-res/values/public.xml"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$OUT/ids.body"; echo '</resources>'; } > "$OUT/generated-res/values/public_ids.xml"
rm -f "$OUT/public.body" "$OUT/ids.body"
res_args+=(-S "$OUT/generated-res")
libs=()   # "<package> <R.txt>" of every main AAR whose code uses resources
for aar in "$OUT"/aar/main/*.aar; do
  d=$X/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libs+=("$(pkg_of "$d/AndroidManifest.xml") $d/R.txt")
done

rm -rf "$RGEN" "$OUT/r-txt"; mkdir -p "$RGEN" "$OUT/r-txt"
# base_core and banner are modules of the app: the same R in their packages
extra=(--extra-packages com.dorlatix.base_core:com.github.mirarix.banner)
if [ "$R_MODE" = extra-packages ]; then
  extra=(--extra-packages "com.dorlatix.base_core:com.github.mirarix.banner:$(printf '%s\n' "${libs[@]}" | cut -d' ' -f1 | grep -vx "$app_pkg" | sort -u | paste -sd: -)")
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${res_args[@]}" \
  -J "$RGEN" --output-text-symbols "$OUT/r-txt" "${extra[@]}" \
  -F "$OUT/resources.ap_"

if [ "$R_MODE" = symbols ]; then
  # per library package: the names of its R.txt (of all AARs with that package), with the values
  # and styleable indexes of the app's R.txt
  declare -A txts=()
  for entry in "${libs[@]}"; do
    pkg=${entry%% *}; [ "$pkg" = "$app_pkg" ] || txts[$pkg]+=" ${entry#* }"
  done
  for pkg in "${!txts[@]}"; do
    dir=$RGEN/${pkg//./\/}; mkdir -p "$dir"
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" '
      NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
      { k = $2 " " $3
        if (!(k in val) || (k in done)) next
        done[k] = 1
        if (!($2 in body)) order[++n] = $2
        body[$2] = body[$2] "    public static " ($1 == "int[]" ? "final int[] " : "final int ") $3 " = " val[k] ";\n" }
      END { printf "package %s;\n\npublic final class R {\n", pkg
            for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
            print "}" }' "$OUT/r-txt/R.txt" ${txts[$pkg]} > "$dir/R.java"
  done
fi

# --- 4: Robolectric reads /com/android/tools/test_config.properties from the test class path ----
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res: $(ls "$OUT"/aar/main/*.aar | wc -l) AARs ($(ls "$OUT"/aar/test/*.aar | wc -l) with test scope)," \
     "R for $app_pkg + ${#libs[@]} library packages ($R_MODE), $(stat -c %s "$OUT/resources.ap_") bytes of resources"
