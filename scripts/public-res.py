#!/usr/bin/env python3
"""Copies the app's res/ to OUT and adds values/public.xml and values/ids.xml, so that aapt gives
every resource that res/ defines the id the committed R.java holds, and defines every R.java id.
usage: public-res.py R.java RES OUT"""
import os, re, shutil, sys
from xml.etree import ElementTree

rjava, res, out = sys.argv[1:4]
ids = {}
cls = None
for line in open(rjava, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        cls = m.group(1)
    m = re.search(r"static final int (\w+)\s*=\s*(\d+);", line)
    if m and cls != "styleable":
        ids.setdefault(cls, {})[m.group(1)] = int(m.group(2))

defined = set()
VALUE_TAGS = {"string", "color", "dimen", "style", "attr", "integer", "bool", "string-array",
              "integer-array", "array", "plurals", "drawable", "fraction"}
for d in sorted(os.listdir(res)):
    kind = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        if kind != "values":
            defined.add((kind, f.split(".")[0]))
            continue
        for el in ElementTree.parse(os.path.join(res, d, f)).getroot().iter():
            name = el.get("name")
            if name is None or el.tag not in VALUE_TAGS | {"item"}:
                continue
            kind2 = el.get("type") if el.tag == "item" else {"string-array": "array", "integer-array": "array"}.get(el.tag, el.tag)
            if kind2 and not name.startswith("android:"):
                defined.add((kind2, name))

shutil.rmtree(out, ignore_errors=True)
shutil.copytree(res, out)
os.makedirs(os.path.join(out, "values"), exist_ok=True)
names = {(k, n.replace(".", "_")): n for k, n in defined}
pub = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for kind, entries in ids.items():
    for rname, value in sorted(entries.items(), key=lambda e: e[1]):
        name = rname if kind == "id" else names.get((kind, rname))
        if name:
            pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
pub.append("</resources>")
with open(os.path.join(out, "values", "public.xml"), "w") as fh:
    fh.write("\n".join(pub) + "\n")
with open(os.path.join(out, "values", "ids.xml"), "w") as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    fh.write("".join('  <item type="id" name="%s"/>\n' % n for n in sorted(ids.get("id", {}))))
    fh.write("</resources>\n")
