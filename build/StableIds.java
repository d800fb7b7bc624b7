// Build step: reads the app's R.java files and writes an aapt2 --stable-ids file, so that the link gives every
// resource they name the number they name, and the list of AAR packages whose R class the link must write.
// Args: <output folder> <unpacked AARs folder> <app package> <R.java>...
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StableIds {
    public static void main(String[] args) throws Exception {
        // Only plain int fields match, so int[] styleable arrays fail the pattern. The value must
        // be one word, such as 0x7f010001.
        Pattern type = Pattern.compile("class (\\w+)\\s*\\{"), field = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(\\w+);");
        // Sorted by name, so the same inputs always give the same file.
        Map<String, Integer> ids = new TreeMap<>();
        // Arguments 0 to 2 are the output folder, the AARs folder and the app package.
        for (int i = 3; i < args.length; i++) {
            // Fields before a file's first class line have no type and are skipped.
            String t = null;
            for (String line : Files.readAllLines(Path.of(args[i]))) {
                Matcher m = type.matcher(line), f = field.matcher(line);
                if (m.find()) t = m.group(1);
                else if (t != null && !t.equals("styleable") && f.find()) {
                    String name = args[2] + ":" + t + "/" + f.group(1);
                    // Names take the app package, e.g. com.example.app:string/title. decode reads
                    // both 0x hex and decimal.
                    Integer id = Integer.decode(f.group(2)), old = ids.put(name, id);
                    // A name seen twice with the same id is fine; differing ids stop the build.
                    if (old != null && !old.equals(id)) throw new IllegalStateException(name + ": " + old + " and " + id);
                }
            }
        }
        StringBuilder out = new StringBuilder();
        ids.forEach((name, id) -> out.append(name).append(" = 0x").append(Integer.toHexString(id)).append('\n'));
        Path dir = Files.createDirectories(Path.of(args[0]));
        Files.writeString(dir.resolve("stable-ids.txt"), out);
        Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
        Set<String> packages = new TreeSet<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Path.of(args[1]))) {
            for (Path aar : aars) {
                Path symbols = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                // AARs with no R.txt, an empty one, or no manifest get no R class.
                if (!Files.exists(symbols) || Files.size(symbols) == 0 || !Files.exists(manifest)) continue;
                Matcher m = pkg.matcher(Files.readString(manifest));
                if (m.find() && !m.group(1).equals(args[2])) packages.add(m.group(1));
            }
        }
        // The list is colon-joined and sorted, without the app package. The file is empty when no
        // AAR qualifies.
        Files.writeString(dir.resolve("extra-packages.txt"), String.join(":", packages));
    }
}
