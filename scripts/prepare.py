#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources), since no Android Gradle plugin runs here.

1. Unpacks every AAR that maven-dependency-plugin copied into target/aars/{main,test}: its classes.jar
   and libs/*.jar go into target/classes (test AARs into target/test-classes).
2. Runs Debian's aapt once over src/main/res and every AAR's res, writing R.java for the app and for
   each library package into target/generated-sources/r, and the resources apk Robolectric reads.
3. Writes Robolectric's test_config.properties.
Usage: prepare.py <project dir> [<build dir>]
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, 'target')
unpacked = os.path.join(target, 'aars', 'unpacked')
framework = '/usr/share/android-framework-res/framework-res.apk'


def extract_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.startswith('META-INF/services/'):
                continue
            dest = os.path.join(out, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with z.open(name) as src, open(dest, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def unpack(kind, out):
    folder = os.path.join(target, 'aars', kind)
    libs = []
    if not os.path.isdir(folder):
        return libs
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, aar[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libdir = os.path.join(dest, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.isfile(jar):
                    extract_jar(jar, out)
            values = os.path.join(dest, 'res', 'values', 'values.xml')
            if os.path.isfile(values):
                with open(values, encoding='utf-8') as f:
                    text = f.read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    with open(values, 'w', encoding='utf-8') as f:
                        f.write(fixed)
        libs.append(dest)
    return libs


def package_of(lib):
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.isfile(manifest):
        return None
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def has_resources(lib):
    res = os.path.join(lib, 'res')
    rtxt = os.path.join(lib, 'R.txt')
    return (os.path.isdir(res) and os.listdir(res)) or (os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0)


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    main_libs = unpack('main', classes)
    unpack('test', test_classes)

    rdir = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(rdir, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
    packages = []
    for lib in main_libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            cmd += ['-S', res]
        pkg = package_of(lib)
        if pkg and has_resources(lib) and pkg not in packages:
            packages.append(pkg)
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-J', rdir, '-F', apk]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, apk))


if __name__ == '__main__':
    main()
