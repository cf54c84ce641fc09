"""Compile fixed point that keeps left-out.txt: compiles Kotlin (kotlinc) then Java (javac) over
src/main/java, stubs/* and src/test/java, takes off every file with an error and repeats until the
rest compiles. Writes OUT/excluded.txt (the new left-out.txt) and OUT/reasons.tsv (each file's first
error). Run from the project root after one `mvn -B -q test` (for target/classes, the AAR classes,
and R):  python3 tools/fixpoint.py /tmp/fixpoint && cp /tmp/fixpoint/excluded.txt left-out.txt
"""
import os, re, subprocess, sys, shutil
OUT = sys.argv[1] if len(sys.argv) > 1 else '/tmp/fp'
os.makedirs(OUT, exist_ok=True)
root = os.environ.get('FIXPOINT_ROOT', os.getcwd())
os.chdir(root)
def classpath(scope, pom=None):
    out = OUT + '/cp-' + scope + '.txt'
    args = ['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out, '-Dmdep.includeScope=' + scope]
    if pom:
        args += ['-f', pom]
    subprocess.run(args, check=True, capture_output=True)
    return ':'.join(p for p in open(out).read().strip().split(':') if not p.endswith('.aar'))
cp = classpath('compile') + ':' + root + '/target/classes'
# The app's own classes from the last build would let a file compile against a stale copy of one now left out.
for d in ('unnamed', 'com/normebex', 'stubserver'):
    shutil.rmtree(os.path.join(root, 'target/classes', d), ignore_errors=True)
with open(OUT + '/kc-pom.xml', 'w') as f:
    f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            '<artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
            '<artifactId>kotlin-compiler-embeddable</artifactId><version>2.1.0</version></dependency></dependencies></project>')
kccp = classpath('runtime', OUT + '/kc-pom.xml')
roots = ['src/main/java'] + [os.path.join('stubs', d) for d in (os.listdir('stubs') if os.path.isdir('stubs') else [])]
allfiles = []
for r in roots:
    for dp, dn, fn in os.walk(r):
        for f in fn:
            if f.endswith('.java') or f.endswith('.kt'):
                allfiles.append(os.path.join(dp, f))
gen = []
for dp, dn, fn in os.walk('target/generated-sources/aapt'):
    gen += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
excluded = set()
if os.path.exists(OUT + '/seed.txt'):
    excluded = set(l.strip() for l in open(OUT + '/seed.txt') if l.strip())
reasons = {}
it = 0
while True:
    it += 1
    kts = [f for f in allfiles if f.endswith('.kt') and f not in excluded]
    javas = [f for f in allfiles if f.endswith('.java') and f not in excluded]
    changed = False
    shutil.rmtree(OUT + '/kout', ignore_errors=True); shutil.rmtree(OUT + '/jout', ignore_errors=True)
    if kts:
        r = subprocess.run(['java', '-Xmx6g', '-cp', kccp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
                            '-cp', cp, '-d', OUT + '/kout'] + kts + javas + gen, capture_output=True, text=True)
        bad = set()
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+):? error: (.*)', line)
            if m:
                p = os.path.relpath(m.group(1), root)
                if p.endswith('.kt'):
                    bad.add(p); reasons.setdefault(p, m.group(4))
        if bad:
            excluded |= bad; changed = True
            print(f'iter {it}: kotlin excluded {len(bad)}', flush=True)
            continue
        if r.returncode != 0:
            print('kotlinc failed without file errors', (r.stdout+r.stderr)[-3000:]); sys.exit(1)
    jargs = ['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '-cp', cp + ':' + OUT + '/kout', '-d', OUT + '/jout'] + javas + gen
    try:
        r = subprocess.run(jargs, capture_output=True, text=True, timeout=int(os.environ.get('JAVAC_TIMEOUT', '420')))
    except subprocess.TimeoutExpired:
        # javac's error recovery can take exponential time on deeply nested calls with errors: find the
        # class it is stuck in with -verbose and keep that file out.
        proc = subprocess.Popen(jargs[:1] + ['-verbose'] + jargs[1:], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        import time, threading
        lines = []
        threading.Thread(target=lambda: [lines.append(l) for l in proc.stdout], daemon=True).start()
        time.sleep(int(os.environ.get('JAVAC_TIMEOUT', '420')))
        proc.kill()
        checking = [l for l in lines if l.startswith('[checking ')]
        stuck = checking[-1].strip()[10:-1].split('.')[-1] if checking else None
        cands = [f for f in javas if os.path.basename(f) == (stuck or '') + '.java']
        print(f'iter {it}: javac stuck in {stuck}: excluding {cands}', flush=True)
        if not cands:
            sys.exit('javac hangs and the class could not be found')
        excluded |= set(cands); reasons.update({c: 'javac does not finish on this file' for c in cands})
        continue
    bad = set()
    last = None
    for line in r.stderr.splitlines():
        m = re.match(r'^(/?\S+?\.java):(\d+): error: (.*)', line)
        if m:
            p = os.path.relpath(os.path.abspath(m.group(1)), root)
            if p.startswith('target/'):
                print('error in generated', line); continue
            bad.add(p); last = p
            if p not in reasons: reasons[p] = m.group(3)
        else:
            sm = re.match(r'^\s+symbol:\s+(?:class|variable|method|static) (.*)', line)
            if sm and last and reasons.get(last, '').startswith('cannot find symbol') and '|' not in reasons[last]:
                reasons[last] = 'missing ' + sm.group(1).split('(')[0]+ ' |'
    if bad:
        excluded |= bad
        print(f'iter {it}: java excluded {len(bad)}, total {len(excluded)}', flush=True)
        continue
    if r.returncode != 0:
        print('javac failed without file errors', r.stderr[-3000:]); sys.exit(1)
    break
# Tests: compile every test file against what compiled; take off those that fail, until the rest compiles.
tests = []
for dp, dn, fn in os.walk('src/test/java'):
    tests += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
tcp = classpath('test') + ':' + root + '/target/classes:' + root + '/target/test-classes:' + OUT + '/jout:' + OUT + '/kout'
while tests:
    shutil.rmtree(OUT + '/tout', ignore_errors=True)
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-cp', tcp, '-d', OUT + '/tout'] + tests, capture_output=True, text=True)
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r'^(/?\S+?\.java):(\d+): error: (.*)', line)
        if m:
            p = os.path.relpath(os.path.abspath(m.group(1)), root)
            bad.add(p); reasons.setdefault(p, m.group(3))
    if not bad:
        break
    excluded |= bad
    tests = [t for t in tests if t not in bad]
    print(f'tests excluded {len(bad)}', flush=True)
with open(OUT + '/excluded.txt', 'w') as f:
    for p in sorted(excluded): f.write(p + '\n')
with open(OUT + '/reasons.tsv', 'w') as f:
    for p in sorted(reasons): f.write(p + '\t' + reasons[p] + '\n')
ok = [f for f in allfiles if f not in excluded]
print('compiles:', len(ok)); print('\n'.join(sorted(ok)))
