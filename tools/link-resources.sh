#!/usr/bin/env bash
# Build step (called by pom.xml): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes, as an APK bundles them), rewrites the five things in
# their res/ that Debian's aapt 1 cannot read, links src/main/res with them into
# target/resources.ap_, writes the R classes to target/generated-sources/r and the file that tells
# Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# SmartRefreshLayout's AARs are built against the old support library: rewrite them to AndroidX
# (as android.enableJetifier does) before they are unpacked.
jet=()
for a in $T/aars/refresh-*.aar; do
  case "$a" in *-jetified.aar) continue ;; esac
  jet+=("$a" "${a%.aar}-jetified.aar")
done
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$T/jetifier/*" tools/Jetify.java "${jet[@]}"
  for ((i = 0; i < ${#jet[@]}; i += 2)); do mv "${jet[i+1]}" "${jet[i]}"; done
fi
res=() pkgs=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr name="android:lStar"\s*/>}{}g;
    s{\s+android:lStar="[^"]*"}{}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{(<declare-styleable\b.*?</declare-styleable>)}{my %seen; (my $b = $1) =~ s{(<attr name="([^"]+)"[^>]*/>)}{$seen{$2}++ ? "" : $1}ge; $b}gse;
  '
  find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}"):com.ralvarel.schoolfun.base:com.ralvarel.schoolfun.emoji:com.ralvarel.schoolfun:com.tencent.liteav.trtcvoiceroom
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra" 2>&1 | { grep -vE 'libpng warning|warning: (string|string array) .* has no default translation|^\s*$' >&2 || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]
# aapt 1 links against a framework (API 29) without android:lStar (API 31), dropped from the AARs
# above; AndroidX core reads it at run time (ColorStateListItem_android_lStar), so it goes back into
# the styleable as a newer aapt would put it, with the framework's id of lStar.
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -0pi -e '
  s{(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f), }{$1, 0x01010647, };
  s{(ColorStateListItem_alpha = )2;}{${1}3;};
  s{(ColorStateListItem_lStar = )3;}{${1}4;\n        public static final int ColorStateListItem_android_lStar = 2;};
'
# The assets go into the package without aapt, which refuses names such as "[_微笑_].png" that
# the emoji module loads.
[ -d src/main/assets ] && jar uf0M $T/resources.ap_ -C src/main assets
# The manifest is named too (as the Android build's test config does): Robolectric registers the
# receivers it declares from it, so broadcasts reach them.
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ralvarel.schoolfun.schoolfuncustomer\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
