#!/usr/bin/env bash
# Puts the classes of the AARs in target/classes; makes, with Debian's aapt, the resource APK that Robolectric
# loads and R for the app and for each AAR, compiled into target/classes.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
if [ "$(ls "$target/aars")" != "$(cat "$target/aar/.done" 2>/dev/null)" ]; then
    rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes"
    for aar in "$target"/aars/*.aar; do
        name=$(basename "$aar" .aar)
        unzip -qqo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$target/aar/$name" || true
        unzip -qqo "$target/aar/$name/classes.jar" -d "$target/classes" -x 'META-INF/*' || true
        unzip -qqo "$target/aar/$name/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    done
    # what Android 10's aapt does not read: newer framework attributes, <id> tags, formats on android: attributes
    find "$target/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e '/android:(lStar|attributionTags)/d' \
        -e 's|<id name="([^"]+)" */>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g'
    # material: values for newer platforms, fraction dimens and macros
    rm -rf "$target"/aar/material-*/res/*-v3[0-9]*
    find "$target/aar" -path '*/res/values/*' -name '*.xml' -print0 | xargs -0 sed -i -E \
        's|<dimen name="([^"]+)">([0-9.]+%)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|'
    find "$target/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl build/macros.pl
    find "$target/aar" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 sed -i 's|"@id/|"@+id/|g'
    ls "$target/aars" > "$target/aar/.done"
    rm -f "$target/app-res.apk"
fi
[ -f "$target/app-res.apk" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$target/app-res.apk")" ] && exit 0
libs=()
for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] && libs+=(-S "$dir/res")
done
rm -rf "$target/r"; mkdir -p "$target/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id -J "$target/r" --output-text-symbols "$target/r" \
    -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${libs[@]}" -I "$framework" -F "$target/app-res.apk"
# each AAR's R holds the symbols of its R.txt, with the app's ids
for dir in "$target"/aar/*/; do
    package=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    unzip -qqp "$target/aars/$(basename "$dir").aar" R.txt > "$dir/R.txt" 2>/dev/null || true
    [ -s "$dir/R.txt" ] || continue
    mkdir -p "$target/r/${package//.//}"
    awk -v pkg="$package" 'NR == FNR { keep[$2 " " $3] = 1; next }
        { value[$2 " " $3] = substr($0, index($0, $4)) }
        ($2 " " $3) in keep { fields[$2] = fields[$2] "        public static " $1 " " $3 " = " value[$2 " " $3] ";\n"; seen[$2 " " $3] = 1 }
        END { for (k in keep) { alt = k; sub(/_android_/, "_", alt)    # attributes newer than the aapt framework
                  if (!(k in seen) && alt != k && alt in value) fields["styleable"] = fields["styleable"] "        public static int " substr(k, 11) " = " value[alt] ";\n" }
              print "package " pkg ";\npublic final class R {"
              for (type in fields) print "    public static final class " type " {\n" fields[type] "    }"
              print "}" }' "$dir/R.txt" "$target/r/R.txt" > "$target/r/${package//.//}/R.java"
done
find "$target/r" -name R.java > "$target/r/sources"
javac -nowarn -d "$target/classes" @"$target/r/sources"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/app-res.apk
android_custom_package=com.picsart.studio
PROPS
