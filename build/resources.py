#!/usr/bin/env python3
"""Puts the AARs' classes on the class path and compiles the app's and libraries' resources.

Run by Maven (generate-sources) from the project root, after the AARs were copied to target/aars.
Debian's aapt (aapt1, API 29 framework) makes the app's R, the resource APK Robolectric loads, and
R classes for the libraries, whose bytecode reads their own R. Library res constructs aapt1 can't
read are rewritten in a copy first; framework resources newer than API 29 come from a small extra
"android" package that declares them with their SDK-35 ids.
"""
import glob
import os
import re
import subprocess
import zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = glob.glob(os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = f"{T}/aar/{name}"
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        dest = f"{T}/test-classes" if name.startswith(("monitor-", "espresso-")) else f"{T}/classes"
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF")])
        if os.path.isdir(f"{out}/res"):
            fix_res(f"{out}/res")
    return out


def fix_res(res):
    paths = glob.glob(f"{res}/**/*.xml", recursive=True)
    macros, fractions = {}, {}
    for path in paths:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">([^<]*%)</dimen>', text))
    for path in paths:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)].strip(), text)
        new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', new)
        new = re.sub(r"<macro\b.*?</macro>", "", new, flags=re.S)
        new = re.sub(r"<dimen name=\"[^\"]*\">[^<]*%</dimen>", "", new)
        new = re.sub(r"@dimen/(\w+)", lambda m: fractions.get(m.group(1), m.group(0)), new)
        new = new.replace('"@id/', '"@+id/')
        if "<declare-styleable" in new:
            new = fix_styleables(new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def fix_styleables(text):
    def one(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return f'<attr name="{name}"/>'
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?/>', attr, m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one, text, flags=re.S)


def framework_ids(kind):
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, f"android.R${kind}"],
                         capture_output=True, text=True).stdout
    return dict(re.findall(r"int (\w+) = (-?\d+);", out))


def extra_android():
    """The API 30+ framework resources the libraries use, declared with their real ids."""
    apk = f"{T}/android-extra.apk"
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r" android:(\w+/\w+):", dump))
    used = {"attr": set(), "color": set()}
    for res in glob.glob(f"{T}/aar/*/res"):
        for path in glob.glob(f"{res}/**/*.xml", recursive=True):
            text = open(path, encoding="utf-8").read()
            used["attr"].update(n for n in re.findall(r"android:(\w+)", text) if f"attr/{n}" not in have)
            used["color"].update(n for n in re.findall(r"@android:color/(\w+)", text)
                                 if f"color/{n}" not in have)
    d = f"{T}/android-extra"
    os.makedirs(f"{d}/res/values", exist_ok=True)
    lines = []
    for kind, names in used.items():
        ids = framework_ids(kind)
        for n in sorted(names & ids.keys()):
            value = int(ids[n]) & 0xffffffff
            if kind == "attr":
                lines.append(f'<attr name="{n}" format="float"/>')
            else:
                lines.append(f'<color name="{n}">#ff000000</color>')
            lines.append(f'<public type="{kind}" name="{n}" id="0x{value:08x}"/>')
    with open(f"{d}/res/values/public.xml", "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    with open(f"{d}/AndroidManifest.xml", "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", f"{d}/AndroidManifest.xml", "-S", f"{d}/res",
                    "-F", apk], check=True)
    return apk


def library_r(libs, symbols):
    """R classes for the libraries: each one's own names (its R.txt), with the app's final ids."""
    table = {}
    for line in open(symbols):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        table[(typ, name)] = (kind, value)
    for lib in libs:
        rtxt = f"{lib}/R.txt"
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
        types = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                types.setdefault(parts[1], set()).add(parts[2])
        src = [f"package {pkg};", "public final class R {"]
        for typ, names in sorted(types.items()):
            src.append(f"public static final class {typ} {{")
            for n in sorted(names):
                kind, value = table[(typ, n)]
                if kind == "int[]":
                    src.append(f"public static final int[] {n} = {value};")
                else:
                    src.append(f"public static final int {n} = {value};")
            src.append("}")
        src.append("}")
        out = f"{T}/generated-sources/r/{pkg.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("\n".join(src) + "\n")


def main():
    libs = [unpack(a) for a in sorted(glob.glob(f"{T}/aars/*.aar"))]
    os.makedirs(f"{T}/generated-sources/r", exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", extra_android(), "-I", FRAMEWORK,
           "-S", "src/main/res"]
    for lib in libs:
        if os.path.isdir(f"{lib}/res"):
            cmd += ["-S", f"{lib}/res"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", f"{T}/generated-sources/r", "--output-text-symbols", T, "-F", f"{T}/resources.ap_"]
    subprocess.run(cmd, check=True)
    library_r(libs, f"{T}/R.txt")


if __name__ == "__main__":
    main()
