/*
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java program:
 *
 *   java tools/AndroidPrep.java basedir=... build=... package=... framework=... sources=...
 *
 * 1. sources : copies the files of src/main/java that `sources` (a pattern list) selects into
 *              ${build}/selected-sources, the project's only source root, so javac AND kotlinc see
 *              exactly that subset. Files no longer selected are removed from there.
 * 2. classes : unzips classes.jar (and libs/*.jar) of every AAR that maven-dependency-plugin
 *              listed in ${build}/android/aars-main.txt (resp. aars-test.txt) into ${build}/classes
 *              (resp. test-classes), which Maven puts first on the compile/test class path.
 * 3. res     : copies each AAR's res/ to ${build}/android/lib-res/NAME, rewrites what Debian's
 *              aapt (v1, Android 10) cannot read, and runs
 *                aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S app-res -S lib-res...
 *                     -I framework-res.apk -J generated-sources/aapt -F android/resources.ap_
 *                     --output-text-symbols android
 *              giving R.java for the app package, R.txt (the final symbol table) and the resource apk
 *              that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties);
 *              then writes the R.java of every library package from that library's R.txt (its names)
 *              and the final table (the ids), as the Android Gradle Plugin does.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static Path basedir, build;
    static String appPackage, framework, aapt = "aapt", libR = "rtxt";
    static boolean fixAppRes;
    static Path sourcesList;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        basedir = Paths.get(a.getOrDefault("basedir", ".")).toAbsolutePath();
        build = Paths.get(a.getOrDefault("build", basedir.resolve("target").toString())).toAbsolutePath();
        appPackage = a.get("package");
        framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        aapt = a.getOrDefault("aapt", "aapt");
        libR = a.getOrDefault("libR", "rtxt");
        fixAppRes = Boolean.parseBoolean(a.getOrDefault("fixAppRes", "false"));
        sourcesList = Paths.get(a.getOrDefault("sources", basedir.resolve("sources.list").toString())).toAbsolutePath();
        Set<String> steps = new LinkedHashSet<>(Arrays.asList(a.getOrDefault("steps", "sources,classes,res").split(",")));
        long t0 = System.currentTimeMillis();
        if (steps.contains("sources")) stageSources();
        if (steps.contains("classes")) { unpackClasses("main", build.resolve("classes")); unpackClasses("test", build.resolve("test-classes")); }
        if (steps.contains("res")) resources();
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void log(String s) { System.out.println("[android-prep] " + s); }

    // ------------------------------------------------------------------ 1. source selection
    /** sources.list: one glob per line, relative to src/main/java ("**" crosses directories, a leading
     *  "**\/" also matches none, "{a,b}" alternatives); a line starting with '!' excludes; '#' starts a
     *  comment. A file is compiled when it matches at least one include and no exclude. No include
     *  lines at all = nothing is included. */
    static void stageSources() throws IOException {
        Path src = basedir.resolve("src/main/java"), dst = build.resolve("selected-sources");
        List<PathMatcher> inc = new ArrayList<>(), exc = new ArrayList<>();
        if (Files.exists(sourcesList)) {
            for (String line : Files.readAllLines(sourcesList)) {
                String l = line.replaceAll("#.*", "").trim();
                if (l.isEmpty()) continue;
                boolean ex = l.startsWith("!");
                String g = ex ? l.substring(1).trim() : l;
                (ex ? exc : inc).add(FileSystems.getDefault().getPathMatcher("glob:" + g));
                // as in .gitignore, a leading "**/" also matches zero directories
                if (g.startsWith("**/")) (ex ? exc : inc).add(FileSystems.getDefault().getPathMatcher("glob:" + g.substring(3)));
            }
        }
        Set<Path> selected = new HashSet<>();
        int all = 0, java = 0, kt = 0;
        if (Files.isDirectory(src)) {
            try (Stream<Path> st = Files.walk(src)) {
                for (Path p : (Iterable<Path>) st.filter(Files::isRegularFile)::iterator) {
                    all++;
                    Path rel = src.relativize(p);
                    boolean in = inc.stream().anyMatch(m -> m.matches(rel));
                    if (!in || exc.stream().anyMatch(m -> m.matches(rel))) continue;
                    selected.add(rel);
                    if (rel.toString().endsWith(".java")) java++; else if (rel.toString().endsWith(".kt")) kt++;
                    Path out = dst.resolve(rel);
                    if (Files.exists(out) && Files.size(out) == Files.size(p)
                            && Files.getLastModifiedTime(out).equals(Files.getLastModifiedTime(p))) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        int removed = 0;
        if (Files.isDirectory(dst)) {
            List<Path> stale;
            try (Stream<Path> st = Files.walk(dst)) {
                stale = st.filter(Files::isRegularFile).filter(p -> !selected.contains(dst.relativize(p))).collect(Collectors.toList());
            }
            for (Path p : stale) { Files.delete(p); removed++; }
            List<Path> dirs;   // drop directories left empty
            try (Stream<Path> st = Files.walk(dst)) { dirs = st.filter(Files::isDirectory).sorted(Comparator.reverseOrder()).collect(Collectors.toList()); }
            for (Path d : dirs) if (!d.equals(dst)) try (Stream<Path> st = Files.list(d)) { if (st.findAny().isEmpty()) Files.delete(d); }
        }
        Files.createDirectories(dst);
        log("sources: " + selected.size() + " of " + all + " files selected (" + java + " .java, " + kt + " .kt) by "
                + (Files.exists(sourcesList) ? basedir.relativize(sourcesList) : "default (all)")
                + (removed > 0 ? "; " + removed + " no longer selected removed (run mvn clean to drop their classes)" : ""));
    }

    // ------------------------------------------------------------------ 2. AAR classes
    /** The AARs of one scope, as maven-dependency-plugin:build-classpath listed them (graph order:
     *  a library comes before the libraries it depends on, which suits aapt's "first -S wins"). */
    static List<Path> aars(String scope) throws IOException {
        Path list = build.resolve("android/aars-" + scope + ".txt");
        if (!Files.exists(list)) return List.of();
        List<Path> r = new ArrayList<>();
        for (String s : Files.readString(list).trim().split(File.pathSeparator)) if (!s.isBlank()) r.add(Paths.get(s.trim()));
        return r;
    }

    /** target/android/aar/NAME: res/, AndroidManifest.xml, assets/ of one AAR (extracted once). */
    static Path extracted(Path aar) throws IOException {
        Path d = build.resolve("android/aar").resolve(aarName(aar));
        if (Files.exists(d.resolve(".extracted"))) return d;
        deleteTree(d);
        Files.createDirectories(d);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !(n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
                Path p = d.resolve(n).normalize();
                if (!p.startsWith(d)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(d.resolve(".extracted"), aar.toString());
        return d;
    }

    /** group_artifact-version from the local-repository path .../group/dirs/artifact/version/artifact-version.aar */
    static String aarName(Path aar) {
        String file = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path ver = aar.getParent(), art = ver == null ? null : ver.getParent(), grp = art == null ? null : art.getParent();
        return (grp != null ? grp.getFileName() + "_" : "") + file;
    }

    static void unpackClasses(String scope, Path out) throws IOException {
        int n = 0, files = 0;
        Path markers = build.resolve("android/classes-unpacked-" + scope);
        List<Path> current = aars(scope);
        Set<String> names = current.stream().map(AndroidPrep::aarName).collect(Collectors.toSet());
        if (Files.isDirectory(markers)) {
            try (Stream<Path> st = Files.list(markers)) {
                if (st.anyMatch(m -> !names.contains(m.getFileName().toString()))) {
                    // an AAR was removed or changed version: its old classes are mixed into `out`; start over
                    log("classes: AAR set changed, clearing " + build.relativize(out) + " (everything is recompiled)");
                    deleteTree(out);
                    deleteTree(markers);
                    deleteTree(build.resolve("maven-status"));
                }
            }
        }
        Files.createDirectories(markers);
        Files.createDirectories(out);
        for (Path aar : current) {
            Path marker = markers.resolve(aarName(aar));
            if (Files.exists(marker)) continue;   // once per clean build: never overwrite the app's own classes
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))
                        files += unzip(new ZipInputStream(z), out);   // nested jar, read in place
                }
            }
            Files.writeString(marker, aar.toString());
            n++;
        }
        if (n > 0) log("classes: " + n + " " + scope + " AARs -> " + build.relativize(out) + " (" + files + " files)");
    }

    static int unzip(ZipInputStream z, Path out) throws IOException {
        int n = 0;
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
            Path p = out.resolve(name).normalize();
            if (!p.startsWith(out) || Files.exists(p)) continue;   // first AAR wins
            Files.createDirectories(p.getParent());
            Files.copy(z, p);
            n++;
        }
        return n;
    }

    // ------------------------------------------------------------------ 3. resources
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)(?=-|$)");
    static Set<String> frameworkAttrs;
    static int frameworkApi = 29;  // Debian's framework-res.apk is Android 10

    static void resources() throws Exception {
        if (!Files.exists(Paths.get(framework)))
            throw new IllegalStateException(framework + " is missing: apt-get install -y aapt android-framework-res");
        try { new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor(); }
        catch (IOException e) { throw new IllegalStateException("'" + aapt + "' not found: apt-get install -y aapt android-framework-res", e); }
        Path manifest = basedir.resolve("src/main/AndroidManifest.xml");
        Path appRes = basedir.resolve("src/main/res");
        Path assets = basedir.resolve("src/main/assets");
        Path work = build.resolve("android");
        Path libRes = work.resolve("lib-res");
        Path gen = build.resolve("generated-sources/aapt");
        Path apk = work.resolve("resources.ap_");
        Path mergedAssets = work.resolve("assets");

        // inputs for the up-to-date check
        List<Path> inputs = new ArrayList<>(List.of(manifest, basedir.resolve("tools/AndroidPrep.java")));
        if (Files.isDirectory(appRes)) try (Stream<Path> st = Files.walk(appRes)) { st.forEach(inputs::add); }
        if (Files.isDirectory(assets)) try (Stream<Path> st = Files.walk(assets)) { st.forEach(inputs::add); }
        List<Path> aars = aars("main");
        String stamp = "libR=" + libR + " fixAppRes=" + fixAppRes + " " + aars.stream().map(AndroidPrep::aarName).collect(Collectors.joining(","));
        Path stampFile = work.resolve("aars.txt");
        if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            FileTime out = Files.getLastModifiedTime(apk);
            boolean fresh = true;
            for (Path p : inputs) if (Files.exists(p) && Files.getLastModifiedTime(p).compareTo(out) > 0) { fresh = false; break; }
            if (fresh) { log("res: up to date (" + build.relativize(apk) + ")"); return; }
        }

        // library res -> lib-res/NAME with aapt-v1 fixes
        deleteTree(libRes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>();   // library package -> its R.txt files
        int fixed = 0;
        for (Path aarFile : aars) {
            Path aar = extracted(aarFile);
            Path res = aar.resolve("res");
            String pkg = null;
            Path m = aar.resolve("AndroidManifest.xml");
            if (Files.exists(m)) { Matcher mm = PKG.matcher(Files.readString(m)); if (mm.find()) pkg = mm.group(1); }
            Path rtxt = aar.resolve("R.txt");
            boolean hasRes = Files.isDirectory(res) && !isEmptyTree(res);
            // R.txt lists the names the library's code may use (an empty one: it needs no R class);
            // an AAR with res/ but without R.txt gets every name
            if (pkg != null && !pkg.equals(appPackage)) {
                if (Files.exists(rtxt) ? Files.size(rtxt) > 0 : hasRes)
                    libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(Files.exists(rtxt) ? rtxt : null);
            }
            if (!hasRes) continue;
            Path copy = libRes.resolve(aar.getFileName().toString());
            fixed += copyFixedRes(res, copy);
            resDirs.add(copy);
        }
        // assets: the app's, then each AAR's (first wins) -> android/assets (aapt -A, and Robolectric's android_merged_assets)
        deleteTree(mergedAssets);
        Files.createDirectories(mergedAssets);
        List<Path> assetDirs = new ArrayList<>();
        if (Files.isDirectory(assets)) assetDirs.add(assets);
        for (Path aarFile : aars) { Path d = extracted(aarFile).resolve("assets"); if (Files.isDirectory(d)) assetDirs.add(d); }
        for (Path d : assetDirs) copyTree(d, mergedAssets, false);
        // the app's own res/ goes to aapt as is, or (fixAppRes=true) through the same rewrites as the libraries'
        Path appResIn = appRes;
        if (fixAppRes && Files.isDirectory(appRes)) {
            appResIn = work.resolve("app-res");
            deleteTree(appResIn);
            fixed += copyFixedRes(appRes, appResIn);
        }
        deleteTree(gen);
        Files.createDirectories(gen);

        // R classes of the libraries: "rtxt" (default) writes each library's R.java with only the names in
        // its R.txt and the final ids from aapt's symbol table (like the Android Gradle Plugin): small and
        // fast to compile. "extra-packages" lets aapt write the FULL R.java into every library package
        // (simple, but 40 packages gave 1.8 million lines and +12 s of javac here).
        boolean extraPackages = "extra-packages".equals(libR);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        if (Files.isDirectory(appResIn)) { cmd.add("-S"); cmd.add(appResIn.toString()); }   // first -S wins on conflicts
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (!isEmptyTree(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
        if (extraPackages && !libSymbols.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libSymbols.keySet())); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        long t = System.currentTimeMillis();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(outText);
            throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
        }
        if (!outText.isBlank() && Boolean.getBoolean("aapt.verbose")) System.out.println(outText);
        long aaptMs = System.currentTimeMillis() - t;
        int missing = 0;
        if (!extraPackages) missing = writeLibraryRClasses(work.resolve("R.txt"), libSymbols, gen);
        Files.writeString(stampFile, stamp);
        log("res: aapt ok in " + aaptMs + " ms: " + resDirs.size() + " library res dirs ("
                + fixed + " files rewritten for aapt v1), R for " + appPackage + " + " + libSymbols.size() + " library packages ("
                + (extraPackages ? "--extra-packages" : "from R.txt" + (missing > 0 ? ", " + missing + " names of library R.txt files absent from the final table (older dependency versions, dropped API>29 res) set to 0" : ""))
                + ") -> " + build.relativize(gen) + ", " + build.relativize(apk));
    }

    /** Writes PKG/R.java for each library from the names in its R.txt and the values of the final table. */
    static int writeLibraryRClasses(Path appRtxt, Map<String, List<Path>> libSymbols, Path gen) throws IOException {
        Map<String, String[]> table = new LinkedHashMap<>();   // "class name" -> {type, value}
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) table.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        int missing = 0;
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            // class -> (name -> java declaration), sorted for stable output
            Map<String, Map<String, String>> classes = new TreeMap<>();
            List<String> keys = new ArrayList<>();
            for (Path rtxt : e.getValue()) {
                if (rtxt == null) { keys.addAll(table.keySet()); continue; }   // no R.txt: take everything
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length == 4) keys.add(f[1] + " " + f[2] + " " + f[0]);
                }
            }
            for (String k : keys) {
                String[] kk = k.split(" ");
                String cls = kk[0], name = kk[1];
                String[] v = table.get(cls + " " + name);
                String type = v != null ? v[0] : (kk.length > 2 ? kk[2] : "int");
                String value = v != null ? v[1] : (type.equals("int[]") ? "{ }" : "0");
                if (v == null) missing++;
                classes.computeIfAbsent(cls, c -> new TreeMap<>()).put(name,
                        "public static final " + type + " " + name + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidPrep.java from R.txt. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> c : classes.entrySet()) {
                sb.append("    public static final class ").append(c.getKey()).append(" {\n        private ").append(c.getKey()).append("() {}\n");
                for (String decl : c.getValue().values()) sb.append("        ").append(decl).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        return missing;
    }

    /** Copies one AAR res/ dir, dropping and rewriting what aapt v1 + API 29 framework-res cannot compile. */
    static int copyFixedRes(Path res, Path copy) throws Exception {
        Files.createDirectories(copy);
        // aapt2 <macro>s are inlined: collect them from all values dirs first
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        List<Path> qualDirs;
        try (Stream<Path> st = Files.list(res)) { qualDirs = st.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : qualDirs) {
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> st = Files.list(d)) {
                for (Path f : (Iterable<Path>) st.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = macroDef.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        int changed = 0;
        for (Path d : qualDirs) {
            String dn = d.getFileName().toString();
            Matcher vq = VERSION_QUAL.matcher(dn);
            if (vq.find() && Integer.parseInt(vq.group(1)) > frameworkApi) continue;   // values-v31, color-v31, ...: API > 29
            Path outDir = copy.resolve(dn);
            Files.createDirectories(outDir);
            boolean values = dn.startsWith("values");
            try (Stream<Path> st = Files.list(d)) {
                for (Path f : (Iterable<Path>) st::iterator) {
                    Path out = outDir.resolve(f.getFileName().toString());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
                    String t = Files.readString(f), o = t;
                    t = fixXml(t, values, macros);
                    Files.writeString(out, t);
                    if (!t.equals(o)) changed++;
                }
            }
        }
        return changed;
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    static String fixXml(String t, boolean values, Map<String, String> macros) throws Exception {
        // aapt2-only constructs
        t = t.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>\\s*", "");
        for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
            t = MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
        }
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("(?s)<(staging-public-group|public-group|overlayable)\\b.*?</\\1>", "");
        if (values) {
            // <dimen>30%</dimen> (aapt2 allows fractions there)
            t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // a library may not give a format to a framework attr ("already defined" in aapt v1)
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // framework attrs newer than API 29 (android:lStar, ...): keep the R.styleable field name
            // (Foo_android_lStar) by turning it into a local attr called android_lStar
            Set<String> fw = frameworkAttrs();
            t = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(t).replaceAll(mr ->
                    fw.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group(0))
                            : Matcher.quoteReplacement("<attr name=\"android_" + mr.group(1) + "\" format=\"reference|color|float|dimension|integer|boolean|string|fraction\"/>"));
            t = Pattern.compile("(?s)\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>").matcher(t).replaceAll(mr ->
                    fw.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group(0)) : "");
            // duplicate <attr> inside one declare-styleable
            t = STYLEABLE.matcher(t).replaceAll(ms -> {
                Set<String> seen = new HashSet<>();
                String body = ATTR_IN_STYLEABLE.matcher(ms.group(0)).replaceAll(ma -> seen.add(ma.group(1)) ? Matcher.quoteReplacement(ma.group(0)) : "");
                return Matcher.quoteReplacement(body);
            });
        } else {
            // aapt v1 wants an id created (@+id) before a plain @id reference to it
            t = t.replace("\"@id/", "\"@+id/");
            // attributes of API > 29 in layouts/drawables
            Set<String> fw = frameworkAttrs();
            t = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(t).replaceAll(mr ->
                    fw.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group(0)) : "");
        }
        return t;
    }

    /** Names of the attrs that framework-res.apk defines (from `aapt dump resources`). */
    static Set<String> frameworkAttrs() throws Exception {
        if (frameworkAttrs != null) return frameworkAttrs;
        Path cache = build.resolve("android/framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
            Set<String> s = new TreeSet<>();
            Pattern a = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) { Matcher m = a.matcher(line); if (m.find()) s.add(m.group(1)); }
            }
            if (p.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("cannot read " + framework + " with aapt");
            Files.createDirectories(cache.getParent());
            Files.write(cache, s);
        }
        frameworkAttrs = new HashSet<>(Files.readAllLines(cache));
        return frameworkAttrs;
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> st = Files.walk(from)) {
            for (Path p : (Iterable<Path>) st.filter(Files::isRegularFile)::iterator) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.exists(out) && !overwrite) continue;
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyTree(Path d) throws IOException {
        try (Stream<Path> st = Files.walk(d)) { return st.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> st = Files.walk(d)) {
            for (Path p : (Iterable<Path>) st.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
