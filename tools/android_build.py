#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks each AAR from target/aar: its classes.jar and libs/*.jar go into target/classes
   (pre-AndroidX android.support names rewritten to the AndroidX ones, as Jetifier does).
2. Rewrites the aapt2-only syntax in the AARs' resources for Debian's aapt (v1).
3. Runs aapt once over src/main/res and every AAR's res: the resource apk and every R class.
4. Writes the BR classes (the data-binding variable ids) of the project's modules.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
6. Jetifies arouter-compiler into target/processor for javac's -processorpath.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
EXPLODED = os.path.join(TARGET, "aar-exploded")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")

# The project's own R packages (the code imports each) and its modules that have a BR class.
PROJECT_R = ["com.alnoren.government.account", "com.alnoren.government.collections",
             "com.alnoren.government.equity", "com.alnoren.government.home",
             "com.alnoren.government.main", "com.alnoren.government.merchant",
             "com.alnoren.government.mine", "com.galvirio.nft.common", "me.goldze.mvvmhabit",
             "com.stfalcon.chatkit"]
PROJECT_BR = PROJECT_R[:-2] + ["me.goldze.mvvmhabit", "com.stfalcon.chatkit"]
BR_IDS = ["_all", "clickListener", "isShowLine", "isShowRemark", "itemViewModel", "remark",
          "typeName", "viewModel"]

# android.support classes named by the un-jetified libraries, and their AndroidX names.
JETIFY = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/view/animation/FastOutSlowInInterpolator": "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/Activity": "androidx/core/app/Activity",
    "android/support/media/ExifInterface": "androidx/exifinterface/media/ExifInterface",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
}
PAIRS = []
for old, new in sorted(JETIFY.items(), key=lambda kv: -len(kv[0])):
    PAIRS.append((old.encode(), new.encode()))
    PAIRS.append((old.replace("/", ".").encode(), new.replace("/", ".").encode()))


def jetify_class(data):
    """Rewrites the android.support names in a class file's constant pool."""
    if b"android" not in data or data[:4] != b"\xca\xfe\xba\xbe":
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
             17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            if b"android" in text:
                for old, new in PAIRS:
                    text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = sizes[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def unpack_jar(jar_bytes_or_path, dest, jetify):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            if name.endswith("module-info.class"):
                continue
            data = z.read(info)
            if jetify and name.endswith(".class"):
                data = jetify_class(data)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def fix_res(res_dir):
    """aapt v1 rejects some aapt2-only syntax: rewrites it in place in the exploded copy."""
    for dirpath, _, files in os.walk(res_dir):
        for fn in files:
            if not fn.endswith(".xml"):
                continue
            path = os.path.join(dirpath, fn)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = text
            if os.path.basename(dirpath).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def main():
    os.makedirs(EXPLODED, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for fn in sorted(os.listdir(AAR_DIR)):
        if not fn.endswith(".aar"):
            continue
        aar = os.path.join(AAR_DIR, fn)
        out = os.path.join(EXPLODED, fn[:-4])
        stamp = os.path.join(out, ".done")
        if newer(aar, stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            jetify = not fn.startswith("androidx.")
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    unpack_jar(jar, CLASSES, jetify)
            open(stamp, "w").close()
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(out, "R.txt")
        man = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))

    # Robolectric's test runner reads these three keys.
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    extra = [p for p in PROJECT_R + packages]
    cmd += ["--extra-packages", ":".join(extra), "-J", GEN, "-F", apk]
    subprocess.run(cmd, check=True)

    for pkg in PROJECT_BR:
        d = os.path.join(GEN, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        fields = "".join("  public static final int %s = %d;\n" % (n, i) for i, n in enumerate(BR_IDS))
        with open(os.path.join(d, "BR.java"), "w") as f:
            f.write("package %s;\n\npublic class BR {\n%s}\n" % (pkg, fields))

    app_package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    cfg_dir = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, apk, app_package))

    proc_src = os.path.join(TARGET, "processor-src", "arouter-compiler-1.5.2.jar")
    proc_dir = os.path.join(TARGET, "processor")
    proc_jar = os.path.join(proc_dir, "arouter-compiler.jar")
    if os.path.exists(proc_src) and newer(proc_src, proc_jar):
        os.makedirs(proc_dir, exist_ok=True)
        with zipfile.ZipFile(proc_src) as zin, zipfile.ZipFile(proc_jar, "w") as zout:
            for info in zin.infolist():
                data = zin.read(info)
                if info.filename.endswith(".class"):
                    data = jetify_class(data)
                zout.writestr(info, data)


if __name__ == "__main__":
    main()
