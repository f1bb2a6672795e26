#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied every AAR into target/aar/.
# 1) unzips each AAR; puts its classes.jar and libs/*.jar into target/classes (so they are on the compile and test class path)
# 2) compiles app + AAR resources with Debian's aapt into target/resources.ap_ and R classes for the app and library packages
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
EXTRA_PACKAGES="com.zaldaro.switchdn"   # packages whose R the sources use but no AAR provides

mkdir -p $T/classes
resdirs=() extra=($EXTRA_PACKAGES)
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  if [ -d $d/res ]; then
    # aapt 1 can't read two aapt2-era forms in library values: <id name=".."/> and a format on an android: attr
    find $d/res -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
    # ...nor a forward @id/ reference to an id that an element further down the same layout creates
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    [ -n "$(ls -A $d/res)" ] && resdirs+=(-S $d/res)
  fi
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  [ -s $d/R.txt ] && extra+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
done

rm -rf $GEN && mkdir -p $GEN
# first -S is the base (the app), the AAR res dirs are overlays: --auto-add-overlay lets them add resources
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${resdirs[@]}" \
  --extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd:)" \
  -J $GEN --output-text-symbols $T -F $T/resources.ap_
echo "aapt: $(find $GEN -name R.java | wc -l) R classes from $(( ${#resdirs[@]} / 2 + 1 )) res dirs -> $T/resources.ap_"
