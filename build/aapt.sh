#!/usr/bin/env bash
# Android resource step for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks the AARs that maven-dependency-plugin:list wrote to AAR_LIST (all AARs of the test
#     classpath, in classpath order) into UNPACK_DIR (dependency:unpack can't: plexus-archiver has no
#     'aar' unarchiver), patching the few aapt2-only constructs in their res/ that aapt v1 rejects
#  2. extracts each AAR's classes.jar + libs/*.jar into CLASSES_DIR (javac and surefire see them there)
#  3. runs Debian's aapt (v1) once over the app res + every AAR res: the app's R.java, R.txt, and a
#     binary resources apk (.ap_) that Robolectric loads (test_config.properties: android_resource_apk)
#  4. writes R.java for every AAR package from its own R.txt, with the ids of the merged R.txt
#     (what AGP does; aapt --extra-packages would put every symbol in every package: ~10x more code)
# Usage: aapt.sh AAR_LIST UNPACK_DIR MANIFEST APP_RES_DIR APP_ASSETS_DIR GEN_DIR APK_OUT CLASSES_DIR
# Env:   AAPT (default aapt), FRAMEWORK_RES (default Debian's android-framework-res apk),
#        AAPT_DROP_API30_PLUS (true: delete AAR res dirs qualified -v30 and up),
#        AAPT_EXTRA_PACKAGES (':'-separated packages that get a copy of the app's R)
set -euo pipefail

aar_list=$1 unpack=$2 manifest=$3 app_res=$4 app_assets=$5 gen=$6 apk=$7 classes=$8
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null 2>&1 || { echo "aapt.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aapt.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

extract() {  # extract ZIP DIR  (unzip is much faster than one JVM per 'jar xf')
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# aapt2-only constructs in AAR res that aapt v1 rejects, rewritten in the unpacked copy:
#   <id name="x"/>                                   -> <item type="id" name="x"/>  (lifecycle 2.3, savedstate 1.1)
#   <attr name="android:x" format="..."/> (styleable) -> format dropped            (constraintlayout 2.1)
#   <dimen name="x">30%</dimen>                       -> <item type="dimen" name="x" format="fraction">  (material 1.6)
#   @id/x used before the @+id/x defining it          -> all @+id also declared in values/aapt1-ids.xml (material 1.4)
# With AAPT_DROP_API30_PLUS=true, res dirs qualified -v30 and up are deleted: Debian's framework-res is
# API 29, so e.g. @android:color/system_neutral1_1000 (material 1.6 values-v31) can't be linked.
declare_ids() {  # declare_ids RES_DIR OUT_XML
  local ids
  ids=$({ find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r grep -ohE '@\+id/[A-Za-z0-9_.]+' || true; } \
        | sed 's|@+id/||' | LC_ALL=C sort -u)
  [ -n "$ids" ] || return 0
  mkdir -p "$(dirname "$2")"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
    echo '</resources>'; } > "$2"
}
fix_res_for_aapt1() {
  [ -d "$1" ] || return 0
  if [ "${AAPT_DROP_API30_PLUS:-false}" = true ]; then
    find "$1" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  fi
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<dimen(\s+name="[^"]*")\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item type="dimen"$1 format="fraction">$2</item>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")}{$1$2}g;
  '
  declare_ids "$1" "$1/values/aapt1-ids.xml"
}

# ---- 1+2: unpack AARs (new/changed ones only) and their classes --------------------------------------
# dependency:list lines: "   group:artifact:aar:version:scope:/abs/path/artifact-version.aar"
aars=() dirs=()
while IFS= read -r line; do
  case $line in *:/*.aar) ;; *) continue ;; esac
  coords=${line%%:/*}; coords=${coords#"${coords%%[![:space:]]*}"}
  IFS=: read -r g a _ v _ <<< "$coords"
  aars+=("/${line#*:/}"); dirs+=("$unpack/$g/$a/$v")
done < "$aar_list"

mkdir -p "$unpack"
# Another AAR set than last time (version change, dependency removed): drop everything unpacked and
# target/classes, so no class or res of an old AAR survives (javac then recompiles the module).
printf '%s\n' ${aars[@]+"${aars[@]}"} > "$unpack/aars.now"
if ! cmp -s "$unpack/aars.now" "$unpack/aars.last"; then
  [ -f "$unpack/aars.last" ] && echo "aapt.sh: AAR set changed: re-extracting, target/classes cleared"
  find "$unpack" -mindepth 1 -maxdepth 1 -not -name aars.now -exec rm -rf {} +
  rm -rf "$classes"
fi
mkdir -p "$classes/META-INF"
stamp="$classes/META-INF/aar-classes.stamp"   # gone after target/classes was wiped => extract again
mode="drop-api30-plus=${AAPT_DROP_API30_PLUS:-false}"
for i in "${!aars[@]}"; do
  f=${aars[$i]} d=${dirs[$i]}
  if [ ! -f "$stamp" ] || [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ] || [ "$0" -nt "$d/.unpacked" ] \
     || [ "$(cat "$d/.unpacked")" != "$mode" ]; then
    rm -rf "$d"; mkdir -p "$d"
    extract "$f" "$d"
    fix_res_for_aapt1 "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
    echo "$mode" > "$d/.unpacked"
  fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
touch "$stamp"
mv "$unpack/aars.now" "$unpack/aars.last"

# ---- 3: aapt ------------------------------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$manifest" -I "$FRAMEWORK_RES" -F "$apk" -0 arsc)
[ -n "${AAPT_EXTRA_PACKAGES:-}" ] && args+=(--extra-packages "$AAPT_EXTRA_PACKAGES")
inputs=("$manifest" "$0")
# App resources first: aapt gives the left-most -S priority (app overrides libraries).
# The app's @+id are also declared in a generated overlay, so that @id/x before @+id/x links (aapt2 allows it).
if [ -d "$app_res" ]; then
  args+=(-S "$app_res"); inputs+=("$app_res")
  rm -rf "$unpack/app-ids"; declare_ids "$app_res" "$unpack/app-ids/values/ids.xml"
  [ -d "$unpack/app-ids" ] && args+=(-S "$unpack/app-ids")
fi
[ -d "$app_assets" ] && { args+=(-A "$app_assets"); inputs+=("$app_assets"); }
libs=()   # "package<TAB>R.txt" of AARs that have an R class
n_res=0
for i in "${!aars[@]}"; do
  f=${aars[$i]} d=${dirs[$i]}
  inputs+=("$f")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); n_res=$((n_res + 1)); fi
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -s "$d/R.txt" ]; then libs+=("$pkg"$'\t'"$d/R.txt"); fi
done

# Skip when nothing changed since the last run (R.java keep their timestamps => incremental javac).
if [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ] \
   && [ "$(cat "$apk.args" 2>/dev/null)" = "${args[*]}" ]; then
  echo "aapt.sh: resources up to date"
  exit 0
fi

echo "aapt.sh: ${#aars[@]} AARs ($n_res with res); R.java for $app_pkg + ${#libs[@]} library packages"
tmp="$gen.tmp"
rm -rf "$tmp"; mkdir -p "$tmp" "$(dirname "$apk")"
"$AAPT" "${args[@]}" -J "$tmp" --output-text-symbols "$tmp"

# ---- 4: library R.java from their R.txt + merged ids ---------------------------------------------------
for l in ${libs[@]+"${libs[@]}"}; do
  pkg=${l%%$'\t'*} rtxt=${l#*$'\t'}
  out="$tmp/${pkg//.//}/R.java"
  [ -f "$out" ] && continue   # two AARs with one package: first wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; kind[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    {
      k = $2 " " $3
      if (!(k in val)) { missing++; next }
      if (seen[k]++) next
      if (!($2 in nt)) { types[++ntypes] = $2 }
      nt[$2]++; names[$2, nt[$2]] = $3
    }
    END {
      print "/* Generated by build/aapt.sh from the AAR R.txt and the merged resource ids. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      for (i = 1; i <= ntypes; i++) {
        t = types[i]
        print "  public static final class " t " {"
        for (j = 1; j <= nt[t]; j++) {
          k = t " " names[t, j]
          print "    public static final " kind[k] " " names[t, j] " = " val[k] ";"
        }
        print "  }"
      }
      print "}"
      if (missing) print "aapt.sh: warning: " pkg ": " missing " R.txt symbols are not in the merged resources" > "/dev/stderr"
    }' "$tmp/R.txt" "$rtxt" > "$out"
done

# Replace only the R.java files whose content changed.
mkdir -p "$gen"
(cd "$tmp" && find . -name '*.java') | while IFS= read -r r; do
  if ! cmp -s "$tmp/$r" "$gen/$r"; then mkdir -p "$(dirname "$gen/$r")"; cp "$tmp/$r" "$gen/$r"; fi
done
(cd "$gen" && find . -name '*.java') | while IFS= read -r r; do
  [ -f "$tmp/$r" ] || rm -f "$gen/$r"
done
cp "$tmp/R.txt" "$(dirname "$apk")/R.txt"
rm -rf "$tmp"
echo "${args[*]}" > "$apk.args"
