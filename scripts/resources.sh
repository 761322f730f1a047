#!/bin/bash
# Resource step of the Maven build (see README): unpacks the AARs that Maven copied to
# TARGET/aar, puts their classes into TARGET/classes, and makes R with Debian's aapt for the
# app package, the packages whose R the code imports, and the AARs' packages.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R class is part of the sources and keeps its values (res/values/public.xml).
GIVEN=" androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate com.fr.android.IFWidget com.fr.android.ifbase com.fr.android.vpn "
APP_PACKAGES="com.dalvotix.vender.outSource com.dalvotix.freshstore.infotool com.dalvotix.freshstore.store
 com.dalvotix.freshstore.baseui com.dalvotix.freshstore.smartorder com.dalvotix.freshstore.markettask
 com.dalvotix.freshstore.mine com.dalvotix.freshstore.login com.dalvotix.vender.baseUI base.library.android
 com.yh.network.ui com.yh.base cn.finalteam.galleryfinal com.dalvotix.zxing"
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
# AARs built against the old support library (android.support.*): their classes and resources are
# rewritten to androidx.* by scripts/Jetify.java (the Jetifier library that Maven copied to
# TARGET/jetifier) into TARGET/aar-jet, and those copies are unpacked instead of the originals.
JETIFY="refresh-layout-kernel bga-banner permission alertdialog durban loading arouter-api"
mkdir -p "$T/aar-jet"
JOBS=()
for name in $JETIFY; do
  for aar in "$T"/aar/"$name"-[0-9]*.aar; do
    [ -e "$aar" ] || continue
    out="$T/aar-jet/$(basename "$aar")"
    [ "$out" -nt "$aar" ] || JOBS+=("$aar" "$out")
  done
done
if [ ${#JOBS[@]} -gt 0 ]; then
  java -cp "$(ls "$T"/jetifier/*.jar | paste -sd:)" scripts/Jetify.java "${JOBS[@]}" 2>&1 | grep -v '^Note:' || true
fi
RES=()
PKGS=()
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$T/aar-jet/$(basename "$aar")" ] && aar="$T/aar-jet/$(basename "$aar")"
  d="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" || [ $? = 11 ]
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' || [ $? = 11 ] || [ $? = 1 ]
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on an android: attr in values files,
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # nor an @id/x that no file declares with @+id/x.
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n "$pkg" && "$GIVEN" != *" $pkg "* ]] && PKGS+=("$pkg")
done
PKGS+=($APP_PACKAGES)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"
