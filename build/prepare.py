#!/usr/bin/env python3
"""Unpacks the AARs Maven copied to target/aars, jetifies the old support-library references,
links the resources with aapt and writes the R classes and Robolectric's test config.

Run by Maven (exec-maven-plugin) from the project's root; `python3 build/prepare.py <out>` links
into another folder (build/check.sh uses it)."""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

out = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Old support-library names still used by slidinguppanel and SmartRefreshLayout; first match wins.
JETIFY = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/widget/ScrollerCompat', 'androidx/core/widget/ScrollerCompat'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]]


def jetify(data):
    """Rewrites the CONSTANT_Utf8 entries of a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    parts, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            for a, b in JETIFY:
                s = re.sub(re.escape(a), b, s)
            parts.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            parts.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    rest = data[pos:]
    result = b''.join(parts) + rest
    if b'android/support/' in result:
        sys.exit('jetify: an android/support name is left')
    return result


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('.class') and not name.startswith('META-INF'):
                path = os.path.join(dest, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(name)
                with open(path, 'wb') as f:
                    f.write(data if name.startswith(('android/', 'androidx/')) else jetify(data))


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(typ, name)] = (kind, value)
    return symbols


libraries = []
for scope in ('compile', 'test'):
    for aar in sorted(glob.glob('target/aars/%s/*.aar' % scope)):
        folder = os.path.join('target/aar', os.path.basename(aar)[:-4])
        if out == 'target' or not os.path.isdir(folder):
            shutil.rmtree(folder, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(folder)
        if out == 'target':
            classes = 'target/classes' if scope == 'compile' else 'target/test-classes'
            for jar in glob.glob(folder + '/classes.jar') + glob.glob(folder + '/libs/*.jar'):
                unpack_jar(jar, classes)
        if scope == 'compile':
            libraries.append(folder)

gen, symbols_dir = out + '/generated-sources/r', out + '/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(symbols_dir, exist_ok=True)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res', '-S', 'stubs/res']
for folder in libraries:
    if os.path.isdir(folder + '/res') and os.listdir(folder + '/res'):
        command += ['-S', folder + '/res']
command += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', symbols_dir, '-F', out + '/resources.ap_']
subprocess.run(command, check=True)

# Each library's R class: the names of its own R.txt with the values the app's R.txt gives them.
app = read_symbols(symbols_dir + '/R.txt')
for folder in libraries:
    if not os.path.isfile(folder + '/R.txt') or not os.path.getsize(folder + '/R.txt'):
        continue
    package = re.search(r'package="([^"]+)"', open(folder + '/AndroidManifest.xml').read()).group(1)
    classes = {}
    for typ, name in read_symbols(folder + '/R.txt'):
        if (typ, name) not in app:  # a stale name no resource defines
            continue
        kind, value = app[(typ, name)]
        classes.setdefault(typ, []).append('        public static final %s %s = %s;\n' % (kind, name, value))
    path = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for typ, fields in classes.items():
            f.write('    public static final class %s {\n%s    }\n' % (typ, ''.join(fields)))
        f.write('}\n')

if out == 'target':
    config = 'target/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath('target/resources.ap_'))
