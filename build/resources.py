#!/usr/bin/env python3
"""Unpacks the AARs that the build copied to <build dir>/aar: Maven puts no AAR on a class path, so their classes go
into <build dir>/classes (for javac and the tests) and into aar-classes.jar (for kotlinc, which does not read nested
classes from its own output directory); their res are mended for Debian's aapt, which then makes R for the app and each library
package and the resource apk that Robolectric loads (found through test_config.properties)."""
import glob, os, re, subprocess, sys, zipfile

TARGET = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_RES = 'src/main/res'
PACKAGE = 'com.magicmotorsport.dynoroad'
ID_REF = re.compile(r'@id/([A-Za-z0-9_.]+)')


def class_jars(out):
    return [j for j in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            if os.path.exists(j)]


def unpack(aar, out):
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    values = glob.glob(os.path.join(out, 'res', 'values*', '*.xml'))
    for path in values:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr [^>]*name="android:[^"]*"[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        # a unitless number as a dimen (MaterialDrawer's alpha values) is a float item for Debian's aapt
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def main():
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    res_dirs, packages, seen = [APP_RES], [], set()
    classes = os.path.join(TARGET, 'classes')
    with zipfile.ZipFile(os.path.join(TARGET, 'aar-classes.jar'), 'w') as all_classes:
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
            out = os.path.join(TARGET, 'aar-x', os.path.basename(aar)[:-4])
            if not os.path.exists(os.path.join(out, 'AndroidManifest.xml')):
                unpack(aar, out)
            for jar in class_jars(out):
                with zipfile.ZipFile(jar) as z:
                    names = [n for n in z.namelist() if n.endswith(('.class', '.kotlin_module')) and n not in seen]
                    z.extractall(classes, names)
                    for n in names:
                        all_classes.writestr(n, z.read(n))
                    seen.update(names)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        out = os.path.join(TARGET, 'aar-x', os.path.basename(aar)[:-4])
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    referenced = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            with open(path, encoding='utf-8') as f:
                text = f.read()
            referenced.update(ID_REF.findall(text))
    ids = os.path.join(TARGET, 'aar-x', 'ids', 'values')
    os.makedirs(ids, exist_ok=True)
    with open(os.path.join(ids, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '    <item type="id" name="%s"/>\n' % n for n in sorted(referenced)))
    res_dirs.append(os.path.dirname(ids))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.abspath(os.path.join(TARGET, 'resources.ap_'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', MANIFEST, '-I', FRAMEWORK,
           '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
    for res in res_dirs:
        cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, os.path.abspath(MANIFEST), PACKAGE))


if __name__ == '__main__':
    main()
