#!/usr/bin/env python3
"""select-sources.py PROJECT_DIR OUT_DIR
Copies the app's sources (src/main/java) into OUT_DIR, less the files that excluded-sources.txt lists
(paths under src/main/java, one a line; '#' starts a comment), and adds the stand-ins of stubs/java."""
import os, shutil, sys
root, out = sys.argv[1], sys.argv[2]
excluded = set()
for line in open(os.path.join(root, 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for base, skip in ((os.path.join(root, 'src', 'main', 'java'), excluded), (os.path.join(root, 'stubs', 'java'), set())):
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if rel in skip:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
            count += 1
missing = [p for p in excluded if not os.path.exists(os.path.join(root, 'src', 'main', 'java', p))]
if missing:
    sys.exit('excluded-sources.txt names files that do not exist: ' + ', '.join(sorted(missing)))
print('select-sources: %d files, %d left out' % (count, len(excluded)))
