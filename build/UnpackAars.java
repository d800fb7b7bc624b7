// Build step: unpacks each AAR (classes.jar, res/, R.txt, manifest) into a folder of its own, and rewrites
// the android.support references of the named ones to androidx (Jetifier).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnpackAars {
    public static void main(String[] args) throws Exception {
        File from = new File(args[0]), to = new File(args[1]);
        // Arguments from 2 on name the AARs to jetify, by file name without .aar.
        List<String> jetify = List.of(args).subList(2, args.length);
        // Built only when the first such AAR appears, then reused.
        Processor processor = null;
        for (File aar : from.listFiles((d, n) -> n.endsWith(".aar"))) {
            // Drops the 4-character ".aar", e.g. lib-1.0.aar unpacks into lib-1.0.
            String name = aar.getName().substring(0, aar.getName().length() - 4);
            File dir = new File(to, name);
            File done = new File(dir, ".unpacked");
            // Skipped when the marker is at least as new as the AAR.
            if (done.exists() && done.lastModified() >= aar.lastModified()) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    // Only these entries are kept; other AAR contents are not extracted.
                    if (entry.isDirectory() || !(n.equals("classes.jar") || n.startsWith("res/")
                            || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                    File out = new File(dir, n);
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            File jar = new File(dir, "classes.jar");
            if (jetify.contains(name) && jar.exists()) {
                if (processor == null) processor = Processor.Companion.createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
                File out = new File(dir, "classes-jetified.jar");
                processor.transform2(Set.of(new FileMapping(jar, out)), true, false);
                // Jetified into a side file first, then moved over classes.jar.
                Files.move(out.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // Makes the folder even for an AAR with none of the kept entries, so the marker can be
            // created.
            dir.mkdirs();
            // The marker is written last, so a run that fails earlier unpacks again.
            done.createNewFile();
        }
    }
}
