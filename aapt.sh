# Called by the build: unpacks each AAR that target/aars lists into a folder of its own, puts its
# classes into target/classes, then makes R (target/gen) and the resources apk (target/app.apk).
set -e
res="-S src/main/res"
for aar in $(sed -n 's/^[^=]*=//p' target/aars); do
    dir=target/aar/$(echo "$aar" | tr / _)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d target/classes
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -J target/gen -F target/app.apk $res
