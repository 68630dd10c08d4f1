#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase (see pom.xml), from the project folder.

1. Unpacks each AAR that maven-dependency-plugin fetched to target/aar/<name>/:
   its classes.jar and libs/*.jar go into target/classes (so they are on the compile
   and test class path), its res/ into target/aar-res/<name>/ with the fixes that
   Debian's aapt (API 29) needs.
2. Copies src/main/java, less the files that build/kept-out.txt names, to
   target/build-src: the sources that the build compiles.
3. Runs Debian's aapt on src/main/res and every AAR's res/: R.java for the app and
   for each library package whose R class code reads, the resources apk, and the
   test_config.properties through which Robolectric finds them.
4. Makes the certificate of the stand-in servers (stubs/): one key for every name that
   stubs/hosts points at this machine, in target/standin/standin.p12, and the trust store
   that the test run reads (target/standin/trust.p12).
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

TOP = os.getcwd()
TARGET = os.path.join(TOP, "target")
AAR_DIR = os.path.join(TARGET, "aar")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
BUILD_SRC = os.path.join(TARGET, "build-src")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
SRC = os.path.join(TOP, "src", "main", "java")
RES = os.path.join(TOP, "src", "main", "res")
ASSETS = os.path.join(TOP, "src", "main", "assets")
MANIFEST = os.path.join(TOP, "src", "main", "AndroidManifest.xml")
KEPT_OUT = os.path.join(TOP, "build", "kept-out.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# R classes of the first commit: their ids are pinned in res/values/public.xml, so aapt
# must not write these packages again.
OWN_R = {"androidx.recyclerview", "androidx.lifecycle.runtime",
         "ag.obraria.virtualstadium.uisdk", "ag.obraria.virtualstadium.datasdk"}
# Packages of the project whose R class the code imports.
PROJECT_R = ["io.melsator.sdk", "com.elvivik.socialcloud.uikit.community",
             "com.elvivik.socialcloud.uikit.common", "com.jaltalin.navigation",
             "com.velvetec", "com.syvavia.sdk.streamplayer", "com.facebook"]


def read_kept_out():
    """Paths under src/main/java that the build leaves out (text after '#' is the reason)."""
    out = set()
    if os.path.exists(KEPT_OUT):
        for line in open(KEPT_OUT, encoding="utf-8"):
            path = line.split("#", 1)[0].strip()
            if path:
                out.add(path)
    return out


def unpack_aars():
    os.makedirs(CLASSES, exist_ok=True)
    for folder in sorted(glob.glob(os.path.join(AAR_DIR, "*"))):
        marker = os.path.join(folder, ".unpacked")
        aars = glob.glob(os.path.join(folder, "*.aar"))
        if not aars or (os.path.exists(marker) and os.path.exists(os.path.join(CLASSES, ".aars"))):
            continue
        with zipfile.ZipFile(aars[0]) as z:
            for name in z.namelist():
                if name.startswith(("res/", "assets/")) or name in ("AndroidManifest.xml", "R.txt"):
                    z.extract(name, folder)
                elif name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    z.extract(name, folder)
                    with zipfile.ZipFile(os.path.join(folder, name)) as jar:
                        for entry in jar.namelist():
                            if entry.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", entry) \
                                    or entry.startswith("META-INF/versions/"):
                                continue
                            jar.extract(entry, CLASSES)
        open(marker, "w").close()
    open(os.path.join(CLASSES, ".aars"), "w").close()


def sync_sources():
    kept_out = read_kept_out()
    wanted = {}
    for root, _, files in os.walk(SRC):
        for f in files:
            full = os.path.join(root, f)
            rel = os.path.relpath(full, SRC)
            if rel not in kept_out and f.endswith((".kt", ".java")):
                wanted[rel] = full
    for root, _, files in os.walk(BUILD_SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), BUILD_SRC)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel, full in wanted.items():
        dest = os.path.join(BUILD_SRC, rel)
        if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(full) \
                and os.path.getsize(dest) == os.path.getsize(full):
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(full, dest)
    print("prepare: %d source files in the build, %d kept out" % (len(wanted), len(kept_out)))


def new_api_folder(name):
    """Resource folders qualified -v31 and up: API 29's aapt cannot read them."""
    m = re.search(r"-v(\d+)$", name)
    return m is not None and int(m.group(1)) >= 31


def fix_res(src, dest):
    """Copies an AAR's res/ with the fixes that Debian's aapt needs."""
    os.makedirs(dest, exist_ok=True)
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value
    for folder in os.listdir(src):
        if new_api_folder(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if macros:
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            if folder.startswith("values"):
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if folder.startswith("layout"):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(out, "w", encoding="utf-8").write(text)


def manifest_package(folder):
    text = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def run_aapt():
    res_dirs, packages = [], []
    for folder in sorted(glob.glob(os.path.join(AAR_DIR, "*"))):
        name = os.path.basename(folder)
        if os.path.isdir(os.path.join(folder, "res")):
            dest = os.path.join(AAR_RES, name)
            if not os.path.exists(dest):
                fix_res(os.path.join(folder, "res"), dest)
            res_dirs.append(dest)
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = manifest_package(folder)
            if pkg not in OWN_R and pkg not in packages:
                packages.append(pkg)
    packages += [p for p in PROJECT_R if p not in packages]
    if os.path.exists(R_OUT):
        shutil.rmtree(R_OUT)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", R_OUT, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    # core reads ColorStateListItem_android_lStar, an attribute that API 29 lacks: it
    # answers as the app-level lStar attribute of the same styleable.
    core_r = os.path.join(R_OUT, "androidx", "core", "R.java")
    if os.path.exists(core_r):
        text = open(core_r, encoding="utf-8").read()
        if "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)",
                          r"\1\n        public static final int ColorStateListItem_android_lStar = \2;", text)
            open(core_r, "w", encoding="utf-8").write(text)
    # The BuildConfig that Android's build would generate for the app, with the one field of
    # the app's own that the code reads: its store page.
    build_config = os.path.join(R_OUT, "gr", "valdelor", "sportsbook", "BuildConfig.java")
    with open(build_config, "w", encoding="utf-8") as f:
        f.write("package gr.valdelor.sportsbook;\n\npublic final class BuildConfig {\n"
                "    public static final boolean DEBUG = false;\n"
                "    public static final String APPLICATION_ID = \"gr.valdelor.sportsbook\";\n"
                "    public static final String PLAYSTORE = \"market://details?id=\" + APPLICATION_ID;\n}\n")
    compile_r()
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=gr.valdelor.sportsbook\n")


def make_standin_certificate():
    """The stand-ins' TLS key and the trust store of the run, remade when stubs/hosts changes."""
    hosts = os.path.join(TOP, "stubs", "hosts")
    names = []
    for line in open(hosts, encoding="utf-8"):
        fields = line.split("#", 1)[0].split()
        names += [n for n in fields[1:] if n not in names]
    out = os.path.join(TARGET, "standin")
    stamp = os.path.join(out, "names")
    if os.path.exists(stamp) and open(stamp).read() == " ".join(names):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    keystore, cert = os.path.join(out, "standin.p12"), os.path.join(out, "standin.crt")
    common = ["-storetype", "PKCS12", "-storepass", "changeit"]
    subprocess.run(["keytool", "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=stand-in servers", "-keystore", keystore,
                    "-ext", "SAN=" + ",".join("dns:" + n for n in names)] + common, check=True)
    subprocess.run(["keytool", "-exportcert", "-alias", "standin", "-keystore", keystore, "-file", cert] + common,
                   check=True)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "standin", "-file", cert,
                    "-keystore", os.path.join(out, "trust.p12")] + common, check=True)
    open(stamp, "w").write(" ".join(names))


def compile_r():
    """Compiles the R and BuildConfig classes into target/classes (as sources they would slow every compile)."""
    sources = sorted(glob.glob(os.path.join(R_OUT, "**", "R.java"), recursive=True) +
                     glob.glob(os.path.join(R_OUT, "**", "BuildConfig.java"), recursive=True))
    digest = hashlib.sha1()
    for path in sources:
        text = re.sub(r"/\*\*.*?\*/\s*", "", open(path, encoding="utf-8").read(), flags=re.S)
        open(path, "w", encoding="utf-8").write(text)
        digest.update(text.encode())
    stamp = os.path.join(TARGET, "r.sha1")
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest():
        return
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-J-Xmx4g", "-d", CLASSES] + sources, check=True)
    open(stamp, "w").write(digest.hexdigest())


if __name__ == "__main__":
    unpack_aars()
    sync_sources()
    run_aapt()
    make_standin_certificate()
