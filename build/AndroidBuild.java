/*
 * Prepares Android library archives and resources for a command-line build, with the first
 * argument choosing one of two commands. unpack extracts each AAR into its own folder and can also
 * merge the library jars' classes into one folder. aapt first collects macro definitions from
 * every unpacked library. It then copies each library's res tree, rewriting XML the older aapt2
 * rejects, and compiles it. It writes a public.xml that pins ids from a given R.java, compiles the
 * app and the pins, and links everything with the libraries as overlays; any failing aapt2 call
 * ends the process with that call's exit code.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run with the JDK's source launcher (java AndroidBuild.java ...), no deps.
 *
 *  unpack <dir with *.aar> <unpack dir> [merged classes dir]
 *      unzip every AAR into <unpack dir>/<aar base name>/ ; optionally extract each
 *      classes.jar and libs/*.jar into [merged classes dir].
 *
 *  aapt <manifest> <app res dir> <unpack dir> <compat res dir> <R.java out> <out .ap_> <framework apk> <given R.java> <pkg:pkg..>
 *      copies every AAR's res/ to <compat res dir>/<name>/res rewriting what Android 10's aapt2 can't read
 *      (<macro>, format= on android: attrs in styleables, android:lStar, API 30+ folders), pins each resource that
 *      the given R.java names and the app defines to R.java's number (a generated values/public.xml), then runs
 *      aapt2 compile on each res folder and aapt2 link -I fw app pins -R aar... -R app --java .. --extra-packages ..
 */
public class AndroidBuild {
    /**
     * a[0] picks the command and the rest are read by position; an unknown command throws with the
     * command word as its message.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), a.length > 3 ? Path.of(a[3]) : null);
            case "aapt" -> aapt(a);
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Extracts every file entry of a zip stream under dest whose entry name passes keep. Directory
     * entries are skipped because each file's parent folders are created on demand, and a later
     * entry with the same name overwrites the earlier file.
     */
    static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !keep.test(n)) continue;
                Path p = dest.resolve(n).normalize();
                // An entry whose name climbs out of dest after normalizing, such as ../x, is
                // dropped rather than written.
                if (!p.startsWith(dest)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Only .aar files directly in src are taken, sorted by path, so the order, and so which jar's
     * class wins a clash in the merged folder, is the same on every run.
     */
    static void unpack(Path src, Path out, Path classes) throws IOException {
        List<Path> aars;
        try (Stream<Path> s = Files.list(src)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : aars) {
            // e.g. foo.aar unpacks to out/foo; only a trailing .aar is removed.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path d = out.resolve(name).toAbsolutePath();
            try (InputStream in = Files.newInputStream(aar)) { unzip(in, d, n -> true); }
            if (classes != null) {
                Path c = classes.toAbsolutePath();
                List<Path> jars = new ArrayList<>();
                // Both the AAR's classes.jar and any jars under its libs folder are merged; an AAR
                // with neither adds nothing.
                if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
                if (Files.isDirectory(d.resolve("libs")))
                    try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                for (Path j : jars)
                    try (InputStream in = Files.newInputStream(j)) {
                        // Keeps everything outside META-INF, plus META-INF/services/ entries and
                        // any .kotlin_module file: META-INF/MANIFEST.MF is dropped, while
                        // META-INF/services/x and META-INF/y.kotlin_module are kept.
                        unzip(in, c, n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/") || n.endsWith(".kotlin_module"));
                    }
            }
        }
        System.out.println("unpacked " + aars.size() + " AARs into " + out);
    }

    /**
     * Captures a macro's name and body; DOTALL lets the body span lines, and the lazy match ends
     * at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches only dimens whose value is a number followed by % or %p, such as 50%p; plain sizes
     * like 12dp don't match.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Matches both the self-closing and the empty-pair form of an id tag.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches one whole declare-styleable block, so the format rewrite below touches only attrs
     * inside styleables.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an android: attr carrying format=, with format either before or after name; the name
     * lands in group 1 or group 2 depending on that order.
     */
    static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
    /**
     * Matches the attribute with its leading whitespace, so removing it leaves no stray space in
     * the tag.
     */
    static final Pattern LSTAR_ATTR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");

    static void aapt(String[] a) throws Exception {
        Path manifest = Path.of(a[1]), appRes = Path.of(a[2]), aars = Path.of(a[3]), compat = Path.of(a[4]);
        Path gen = Path.of(a[5]), ap = Path.of(a[6]), givenR = Path.of(a[8]);
        String fw = a[7];
        List<Path> libs;
        // Every folder in the unpack dir counts as a library, in sorted name order, which also
        // fixes the overlay order at link time.
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
        // pass 1: collect macros from all libraries
        Map<String, String> macros = new HashMap<>();
        // All libraries are scanned before any file is rewritten, so a library may use a macro
        // that another defines; for a name defined twice, the library later in sorted order wins.
        for (Path lib : libs) forEachXml(lib.resolve("res"), (p, txt) -> {
            Matcher m = MACRO.matcher(txt);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        });
        // pass 2: copy + rewrite what Android 10's aapt2 can't read, compile each library
        List<String> overlays = new ArrayList<>();
        // A sorted set, so each package appears once and the --extra-packages list is stable; it
        // starts from the packages given on the command line.
        TreeSet<String> pkgs = new TreeSet<>(Arrays.asList(a[9].split(":")));
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            // The manifest's package is added even when the library has no res folder, so its R
            // class is still generated.
            if (Files.exists(mf)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find()) pkgs.add(m.group(1));
            }
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path outRes = compat.resolve(lib.getFileName()).resolve("res").toAbsolutePath();
            boolean[] any = {false};
            try (Stream<Path> w = Files.walk(res)) {
                for (Path p : w.filter(Files::isRegularFile).toList()) {
                    // Folders with an API qualifier from v30 to v99, such as values-v31, are not
                    // copied at all; values-v29 is kept.
                    if (p.getParent().getFileName().toString().matches(".*-v(3[0-9]|[4-9][0-9])(-.*)?")) continue; // API 30+ only
                    // The path under res is kept, so each file lands in the same folder layout
                    // under outRes.
                    Path q = outRes.resolve(res.relativize(p).toString());
                    Files.createDirectories(q.getParent());
                    any[0] = true;
                    // Non-XML files such as images are copied unchanged.
                    if (!p.toString().endsWith(".xml")) { Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING); continue; }
                    String t = Files.readString(p, StandardCharsets.UTF_8);
                    // Macro definitions are dropped, then every @macro/name reference is replaced
                    // by that macro's trimmed body.
                    t = MACRO.matcher(t).replaceAll("");
                    for (var e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
                    // e.g. <dimen name="x">50%p</dimen> becomes <item name="x" type="dimen"
                    // format="fraction">50%p</item>.
                    t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // Within each styleable, <attr name="android:textSize" format="dimension"/>
                    // becomes <attr name="android:textSize"/>; only the text up to the name's
                    // closing quote is replaced, so the tag's end is kept. quoteReplacement stops
                    // a $ or \ in the block text from being read as a group reference.
                    t = STYLEABLE.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(
                            ANDROID_ATTR_FMT.matcher(mr.group()).replaceAll(m2 -> "<attr name=\"" + (m2.group(1) != null ? m2.group(1) : m2.group(2)) + "\"")));
                    // This runs after the styleable step on purpose: that step has already turned
                    // a formatted android:lStar attr into the bare form that the replace below
                    // matches. This pattern needs android:lStar= preceded by whitespace, so it
                    // leaves attr names alone.
                    t = LSTAR_ATTR.matcher(t).replaceAll("");
                    // keep the R.styleable.*_android_lStar field that androidx.core code reads, backed by a local attr
                    t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                    Files.writeString(q, t, StandardCharsets.UTF_8);
                }
            }
            // A library with nothing left to copy, for example one with only API 30+ folders, is
            // neither compiled nor added as an overlay.
            if (any[0]) overlays.add(compile(outRes, compat.resolve(lib.getFileName() + ".zip")));
        }
        // The pins get their own res tree so they compile into a zip of their own.
        Path pins = compat.resolve("_pins/res/values").toAbsolutePath();
        Files.createDirectories(pins);
        Files.writeString(pins.resolve("public.xml"), pins(givenR, appRes), StandardCharsets.UTF_8);
        String app = compile(appRes, compat.resolve("_app.zip"));
        Files.createDirectories(gen);
        Files.createDirectories(ap.toAbsolutePath().getParent());
        // The app and the pins are the link's base inputs. --auto-add-overlay lets the -R overlays
        // add resources the base lacks, and a later overlay overrides an earlier one, so between
        // two libraries the later name in sorted order wins.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--manifest", manifest.toString(),
                "-I", fw, "--java", gen.toString(), "-o", ap.toString(), "--extra-packages", String.join(":", pkgs),
                app, compile(pins.getParent(), compat.resolve("_pins.zip"))));
        for (String o : overlays) { cmd.add("-R"); cmd.add(o); }
        cmd.add("-R"); cmd.add(app); // the app's own resources win over the libraries'
        run(cmd);
        // The + 1 counts the manifest's own package alongside the extra ones.
        System.out.println("aapt2: " + libs.size() + " libraries, R for " + (pkgs.size() + 1) + " packages -> " + gen + ", " + ap);
    }

    /**
     * Compiles a whole res folder into one zip; --legacy turns some errors the old aapt accepted
     * into warnings.
     */
    static String compile(Path res, Path zip) throws Exception {
        run(List.of("aapt2", "compile", "--legacy", "--dir", res.toString(), "-o", zip.toString()));
        return zip.toAbsolutePath().toString();
    }

    /**
     * Runs a tool with the console as its input and output. On a nonzero exit it prints the
     * command and ends the whole JVM with that code, so no later step runs.
     */
    static void run(List<String> cmd) throws Exception {
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) { System.err.println("failed: " + String.join(" ", cmd)); System.exit(rc); }
    }

    /**
     * Matches either a class header, which sets the type for the fields after it, or a decimal int
     * field with its number; int[] fields and other forms don't match.
     */
    static final Pattern R_FIELD = Pattern.compile("class (\\w+) \\{|public static int (\\w+) = (\\d+);");
    /**
     * Group 1 is the tag, group 2 the type of an <item type=...>, and group 3 the name, which may
     * contain dots; an <item> whose name comes before type= doesn't match.
     */
    static final Pattern VALUE_NAME = Pattern.compile("<(string|color|dimen|style|bool|integer|array|string-array|integer-array|attr|item type=\"(\\w+)\")\\s[^>]*?name=\"([\\w.]+)\"");

    /** public.xml: each resource that the given R.java names and the app defines, at R.java's number; every id of R.java. */
    static String pins(Path givenR, Path appRes) throws IOException {
        // defined holds type/name keys in R.java's form, plus, for value resources, a tab-joined
        // form that carries the name as written.
        Set<String> defined = new HashSet<>();
        try (Stream<Path> w = Files.walk(appRes)) {
            for (Path p : w.filter(Files::isRegularFile).toList()) {
                // The type is the folder name before its first qualifier: drawable-hdpi gives
                // drawable, and values-night gives values.
                String dir = p.getParent().getFileName().toString().split("-")[0];
                // A file resource is named by its file name up to the first dot, so
                // drawable-hdpi/ic_back.9.png gives drawable/ic_back.
                if (!dir.equals("values")) { defined.add(dir + "/" + p.getFileName().toString().replaceAll("\\..*", "")); continue; }
                Matcher m = VALUE_NAME.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) {
                    // string-array and integer-array both become array, as R.java names them;
                    // <item type="id" name="x"> gives id/x.
                    String type = m.group(2) != null ? m.group(2) : m.group(1).replaceAll(".*-array", "array");
                    // R.java writes dots as underscores, so style Theme.App is keyed
                    // style/Theme_App, and the tab entry keeps Theme.App for public.xml.
                    defined.add(type + "/" + m.group(3).replace('.', '_') + "\t" + m.group(3));
                    defined.add(type + "/" + m.group(3).replace('.', '_'));
                }
            }
        }
        Map<String, String> realName = new HashMap<>();
        // Maps each R.java-form key to the name as written, e.g. style/Theme_App to Theme.App.
        for (String d : defined) if (d.contains("\t")) realName.put(d.split("\t")[0], d.split("\t")[1]);
        StringBuilder sb = new StringBuilder("<resources>\n");
        Matcher m = R_FIELD.matcher(Files.readString(givenR));
        // Each field is assigned to the last class header seen before it.
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) { type = m.group(1); continue; }
            String key = type + "/" + m.group(2), name = realName.getOrDefault(key, m.group(2));
            // Every id in R.java is declared and pinned, whether or not the app defines it; other
            // types are pinned only when the app defines the key.
            if (type.equals("id")) sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            else if (!defined.contains(key)) continue;
            // R.java's decimal number becomes hex: 2131034112 gives id="0x7f050000".
            sb.append("  <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"0x").append(Integer.toHexString(Integer.parseInt(m.group(3)))).append("\"/>\n");
        }
        return sb.append("</resources>\n").toString();
    }

    /**
     * Lets the visitor throw IOException, which the java.util.function types don't allow.
     */
    interface XmlVisitor { void visit(Path p, String text) throws IOException; }
    /**
     * Visits every .xml file under dir at any depth with its UTF-8 text; a missing dir, such as a
     * library without res, visits nothing.
     */
    static void forEachXml(Path dir, XmlVisitor v) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> w = Files.walk(dir)) {
            for (Path p : w.filter(x -> x.toString().endsWith(".xml")).toList()) v.visit(p, Files.readString(p, StandardCharsets.UTF_8));
        }
    }
}
