#!/usr/bin/env python3
"""Recomputes build/kept-out.txt: the source files under src/main/java that the build leaves out.

Compiles everything that is not kept out (mvn compile), keeps out each file that the compiler
reports an error in and every file that needs a class of a kept-out file, and repeats until the
rest compiles. With --retry, it first takes back every kept-out file, so that files that compile
now come in again; without it, it starts from the present list.
Usage: python3 build/update-kept-out.py [--retry] [--rounds N]
"""
import os
import re
import subprocess
import sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, "src", "main", "java")
LIST = os.path.join(TOP, "build", "kept-out.txt")
BUILD_SRC = os.path.join(TOP, "target", "build-src") + "/"

AREAS = [  # (area, path prefixes), in ../shared/WORKING.md's order
    ("base libraries", ["arch/", "com/jaltalin/", "com/selrinix/", "unnamed/", "src/", "androidx/"]),
    ("common core", ["common/"]),
    ("prediction tournaments", ["gr/valdelor/sportsbook/seri/"]),
    ("sportsbook screens", ["gr/valdelor/sportsbook/" + d + "/" for d in (
        "activities", "fragments", "adapters", "viewModels", "viewholders", "views", "ui", "live",
        "homepage", "detailedinfo", "betofday", "blog", "statistics", "presenters", "search",
        "onboarding", "appwidgets", "sybeMex")]),
    ("sportsbook core", ["gr/valdelor/sportsbook/"]),
    ("casino", ["casino/"]),
    ("feature modules", ["loyalty/", "stories/", "calendar/", "copilot/", "brackets/", "jalriDex/"]),
    ("social chat SDK", ["com/elvivik/", "com/syvavia/"]),
    ("watch-party SDK", ["io/melsator/", "com/melsator/", "sybeMex/", "com/solvidor/"]),
    ("match chat SDK", ["ag/obraria/", "obraria/", "app/", "telroTec/", "io/ixvilix/"]),
    ("geolocation", ["com/velvetec/"]),
]
HEADER = """# Source files under src/main/java that the build leaves out, one a line, grouped by area,
# each with its reason: the first error that the compiler gave for it, or the kept-out file
# whose declarations it needs. build/update-kept-out.py recomputes it; the list only shrinks.
"""


def area(path):
    for name, prefixes in AREAS:
        if any(path.startswith(p) for p in prefixes):
            return name
    return "other"


def read_list():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            if line.startswith("#") or not line.strip():
                continue
            path, _, reason = line.partition("#")
            out[path.strip()] = reason.strip()
    return out


def write_list(kept):
    groups = {}
    for path, reason in kept.items():
        groups.setdefault(area(path), []).append((path, reason))
    with open(LIST, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for name, _ in AREAS + [("other", [])]:
            if name in groups:
                f.write("\n## %s (%d)\n" % (name, len(groups[name])))
                for path, reason in sorted(groups[name]):
                    f.write("%s  # %s\n" % (path, reason))


def all_sources():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return out


KT_ERR = re.compile(r"^\[ERROR\] file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$")
JAVA_ERR = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")


def compile_errors():
    """Runs the build; returns ({path: first error}, errors outside src/main/java, log tail)."""
    proc = subprocess.run(["mvn", "-B", "compile"], cwd=TOP, capture_output=True, text=True)
    lines = proc.stdout.splitlines()
    errors, foreign = {}, []
    for i, line in enumerate(lines):
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if not m:
            continue
        path, message = m.group(1), m.group(4).strip()
        if m.re is JAVA_ERR and i + 1 < len(lines) and "symbol:" in lines[i + 1]:
            message += " " + lines[i + 1].replace("[ERROR]", "").strip()
        if path.startswith(BUILD_SRC):
            errors.setdefault(path[len(BUILD_SRC):], message[:160])
        else:
            foreign.append(line)
    return errors, foreign, proc.returncode, lines[-40:]


DECL = re.compile(r"^(?:[a-z]+\s+)*(?:class|interface|object|enum\s+class|enum|typealias|@interface|record)\s+([A-Z]\w*)", re.M)


def declared(path):
    text = open(os.path.join(SRC, path), encoding="utf-8", errors="replace").read()
    pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    return (pkg.group(1) if pkg else ""), set(DECL.findall(text))


WORD = re.compile(r"[A-Za-z_]\w*")
IMPORT = re.compile(r"^\s*import\s+([\w.]+)", re.M)


def needs_closure(kept, sources):
    """Keeps out each file that imports, or in its own package names, a class of a kept-out file."""
    info = {p: declared(p) for p in sources}
    uses = {}
    for p in sources:
        text = open(os.path.join(SRC, p), encoding="utf-8", errors="replace").read()
        uses[p] = (set(WORD.findall(text)), set(IMPORT.findall(text)))
    done = set()
    queue = [p for p in kept if p in info]
    names = {}
    while queue:
        for p in queue:
            done.add(p)
            pkg, decls = info[p]
            for d in decls:
                names.setdefault((pkg, d), p)
        queue = []
        by_pkg = {}
        imported = {}
        for (dpkg, d), owner in names.items():
            by_pkg.setdefault(dpkg, {})[d] = owner
            imported[dpkg + "." + d] = (d, owner)
        for p in sources:
            if p in kept:
                continue
            pkg, own = info[p]
            words, imports = uses[p]
            hit = None
            for d, owner in by_pkg.get(pkg, {}).items():
                if d in words and d not in own:
                    hit = (d, owner)
                    break
            if not hit:
                for imp in imports:
                    if imp in imported:
                        hit = imported[imp]
                        break
            if hit:
                kept[p] = "needs %s (kept out: %s)" % hit
                queue.append(p)


def main():
    args = sys.argv[1:]
    rounds = int(args[args.index("--rounds") + 1]) if "--rounds" in args else 30
    kept = {} if "--retry" in args else read_list()
    sources = all_sources()
    kept = {p: r for p, r in kept.items() if p in set(sources)}
    for n in range(rounds):
        write_list(kept)
        errors, foreign, code, tail = compile_errors()
        print("round %d: %d kept out, %d files with errors, exit %d" % (n, len(kept), len(errors), code), flush=True)
        if foreign:
            print("errors outside src/main/java (mend these by hand):\n" + "\n".join(foreign[:40]))
            sys.exit(1)
        if not errors:
            if code != 0:
                print("\n".join(tail))
                sys.exit(1)
            print("compiles: %d of %d files, %d kept out" % (len(sources) - len(kept), len(sources), len(kept)))
            return
        kept.update(errors)
        needs_closure(kept, sources)
    write_list(kept)
    sys.exit("did not converge in %d rounds" % rounds)


if __name__ == "__main__":
    main()
