#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Maven puts no AAR on a class path and has no Android resource step, so this script:
1. unpacks every AAR that copy-dependencies put in target/aars: its classes.jar and libs/*.jar
   go into target/classes, where javac, kotlinc and surefire see them;
2. links the app's resources with each AAR's resources through Debian's aapt (v1), after the
   small rewrites aapt v1 needs, into target/resources.ap_ (what Robolectric loads);
3. writes one R class per package (the app with every symbol, each library with the names of
   its own R.txt) with final ids, into target/generated-sources/r.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = 'target'
APP_PACKAGE = 'com.brivotro.nepalilovestatuswithphotoes'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'  # android:lStar (API 31), unknown to the framework aapt links against
LANGUAGE_DIR = re.compile(r'^(values|raw|drawable|layout|xml)-(b\+[^-]+|[a-z]{2,3}(-r[A-Z]{2})?)(-.*)?$')


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if not entry.startswith('META-INF/MANIFEST') and not entry.endswith('/'):
                                z.extract(entry, os.path.join(TARGET, 'classes'))
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((name, out, package))
    return libraries


def patch_library_res(name, src, dest):
    """Rewrites one AAR's res folder into what aapt v1 accepts."""
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for values in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for folder in sorted(os.listdir(src)):
        if LANGUAGE_DIR.match(folder):
            continue
        for file in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, file)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if not file.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, file))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                text = fix_styleables(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            if folder.endswith('-v31') or '-v31-' in folder:
                text = re.sub(r'@android:color/system_[\w]+', '#FF808080', text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            open(os.path.join(dest, folder, file), 'w', encoding='utf-8').write(text)


def fix_styleables(text):
    def one(match):
        body, seen, out = re.sub(r'<!--.*?-->', '', match.group(2), flags=re.S), set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            tag = attr.group(0)
            attr_name = re.search(r'name="([^"]+)"', tag).group(1)
            if attr_name in seen:
                continue
            seen.add(attr_name)
            if attr_name.startswith('android:'):
                tag = re.sub(r'\s*format="[^"]*"', '', tag)
            out.append(tag)
        return match.group(1) + '\n        ' + '\n        '.join(out) + '\n    </declare-styleable>'
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', one, text, flags=re.S)


def stage_app_res(dest):
    """The app's own res, with nav graphs as xml resources: aapt v1 has no navigation type."""
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(os.path.join('src', 'main', 'res')):
        folder = os.path.basename(root)
        for file in files:
            out_folder = 'xml' if folder == 'navigation' else folder
            os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
            path = os.path.join(root, file)
            if file.endswith('.xml'):
                text = open(path, encoding='utf-8').read().replace('@navigation/', '@xml/')
                if not folder.startswith('values'):
                    text = text.replace('"@id/', '"@+id/')
                open(os.path.join(dest, out_folder, file), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(path, os.path.join(dest, out_folder, file))


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, names):
    by_type = {}
    for (kind, name) in names:
        if (kind, name) in symbols:
            by_type.setdefault(kind, []).append((name,) + symbols[(kind, name)])
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name, java_type, value in sorted(by_type[kind]):
            if java_type == 'int[]':
                value = '{' + value.strip('{} ') + '}'
            lines.append('    public static final %s %s = %s;' % (java_type, name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def add_lstar(symbols):
    """Puts android:lStar back into ColorStateListItem, as core's R.txt has it."""
    java_type, value = symbols[('styleable', 'ColorStateListItem')]
    ids = [v.strip() for v in value.strip('{} ').split(',')]
    ids = sorted(ids + [LSTAR], key=lambda v: int(v, 16))
    symbols[('styleable', 'ColorStateListItem')] = (java_type, '{ ' + ', '.join(ids) + ' }')
    attrs = {name: v for (kind, name), (jt, v) in symbols.items()
             if kind == 'styleable' and name.startswith('ColorStateListItem_')}
    old = [v.strip() for v in value.strip('{} ').split(',')]
    for name, index in attrs.items():
        symbols[('styleable', name)] = ('int', str(ids.index(old[int(index)])))
    symbols[('styleable', 'ColorStateListItem_android_lStar')] = ('int', str(ids.index(LSTAR)))


def main():
    libraries = unpack_aars()
    res_dirs = []
    for name, out, package in libraries:
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            dest = os.path.join(TARGET, 'aar-res', name)
            if not os.path.isdir(dest):
                patch_library_res(name, os.path.join(out, 'res'), dest)
            res_dirs.append(dest)
    app_res = os.path.join(TARGET, 'app-res')
    stage_app_res(app_res)
    gen = os.path.join(TARGET, 'aapt')
    os.makedirs(gen, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join('src', 'main', 'AndroidManifest.xml'), '-S', app_res]
    for res in res_dirs:
        command += ['-S', res]
    if os.path.isdir(os.path.join('src', 'main', 'assets')):
        command += ['-A', os.path.join('src', 'main', 'assets')]
    command += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    symbols = read_symbols(os.path.join(gen, 'R.txt'))
    if ('styleable', 'ColorStateListItem') in symbols:
        add_lstar(symbols)
    app_names = set(symbols)
    for graph in glob.glob(os.path.join('src', 'main', 'res', 'navigation', '*.xml')):
        name = os.path.basename(graph)[:-4]
        app_names.add(('navigation', name))
        symbols[('navigation', name)] = symbols[('xml', name)]
    shutil.rmtree(os.path.join(TARGET, 'generated-sources', 'r'), ignore_errors=True)
    write_r(APP_PACKAGE, symbols, app_names)
    packages = {}
    for name, out, package in libraries:
        r_txt = os.path.join(out, 'R.txt')
        if package != APP_PACKAGE and os.path.exists(r_txt):
            packages.setdefault(package, set()).update(read_symbols(r_txt))
    for package, names in packages.items():
        write_r(package, symbols, names)


if __name__ == '__main__':
    main()
