# Unpacks the AARs in target/aar, puts their classes on the class path (target/classes, or
# target/test-classes for the test-only androidx.test ones, which give nothing else) and builds
# R.java and the resources apk, which Robolectric reads, with Debian's aapt.
set -e
cd target
res=""
packages=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p $dir
    unzip -qo $aar -d $dir
    case $aar in *androidx.test*) unzip -qo $dir/classes.jar -d test-classes; continue ;; esac
    [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d classes
    [ -n "$(ls -A $dir/res 2>/dev/null)" ] && res="$res -S $dir/res"
    [ -f $dir/R.txt ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk \
    --extra-packages ${packages#:}
