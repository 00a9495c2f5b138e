#!/usr/bin/env python3
"""Unpacks the resources of every AAR on the test class path and runs aapt once over them and
src/main/res: R.java for the app and each library package, and the APK and test_config that
Robolectric reads. Usage: resources.py LOCAL_REPO TARGET_DIR"""
import os, re, shutil, subprocess, sys, zipfile

repo, target = sys.argv[1], sys.argv[2]
cp = open(os.path.join(target, "classpath-test.txt")).read().strip().split(os.pathsep)
aar_dir = os.path.join(target, "aar")
shutil.rmtree(aar_dir, ignore_errors=True)
res_dirs, packages = [], []
NEW_ATTRS = re.compile(r'\s*<item name="android:(lStar)"[^>]*>[^<]*</item>|\s+android:lStar="[^"]*"|\s*<attr name="android:lStar"\s*/>')
for jar in cp:
    aar = jar[:-4] + ".aar"
    if not jar.endswith(".jar") or not os.path.exists(aar):
        continue
    name = os.path.basename(jar)[:-4]
    out = os.path.join(aar_dir, name)
    with zipfile.ZipFile(aar) as z:
        members = [m for m in z.namelist() if m.startswith("res/") or m == "AndroidManifest.xml"]
        z.extractall(out, members)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    packages.append(pkg)
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        continue
    for d, _, fs in os.walk(res):
        for f in fs:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = NEW_ATTRS.sub("", t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
    res_dirs.append(res)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cfg = os.path.join(target, "android-config")
os.makedirs(os.path.join(cfg, "com", "android", "tools"), exist_ok=True)
apk = os.path.join(cfg, "resources.ap_")
root = os.path.dirname(os.path.abspath(__file__)) + "/.."
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk,
       "-S", os.path.join(root, "src/main/res")]
for r in res_dirs:
    cmd += ["-S", r]
extra = sorted(set(packages) - {"com.teldalor"})
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
subprocess.run(cmd, check=True)
with open(os.path.join(cfg, "com", "android", "tools", "test_config.properties"), "w") as fh:
    fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.teldalor\n"
             % (os.path.abspath(apk), os.path.abspath(os.path.join(root, "src/main/AndroidManifest.xml"))))
