import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/**
 * Build tool (run by build/resources.sh): Debian's framework-res.apk is API 29, while the
 * libraries' resources name framework resources added later (android:lStar,
 * android:color/system_*...). This writes the res of a second package "android" that declares
 * each public name of android.R in android-all (API 35) that the API 29 apk lacks, at its API 35
 * id, so that aapt resolves them; Robolectric supplies the real framework at run time.
 * Usage: java FrameworkExtras.java ANDROID_ALL_JAR AAPT_DUMP_OF_FRAMEWORK_RES OUT_RES_DIR
 */
public class FrameworkExtras {
    public static void main(String[] args) throws Exception {
        Set<String> known = new HashSet<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            int at = line.indexOf(" android:");
            if (line.contains("spec resource") && at > 0) {
                known.add(line.substring(at + 9, line.indexOf(':', at + 9)));
            }
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        String[] types = {"attr", "color", "dimen", "string", "style", "drawable", "id",
                "integer", "bool"};
        try (URLClassLoader loader = new URLClassLoader(
                new URL[]{new File(args[0]).toURI().toURL()}, null)) {
            for (String type : types) {
                Class<?> r = Class.forName("android.R$" + type, false, loader);
                // The type byte of the type's first id: flagged APIs sit in other types.
                int typeByte = -1;
                for (Field f : r.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    if (typeByte < 0) typeByte = (f.getInt(null) >> 16) & 0xff;
                    if (((f.getInt(null) >> 16) & 0xff) != typeByte) continue;
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (known.contains(type + "/" + name)) continue;
                    int id = f.getInt(null);
                    values.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + name + "\"/>\n";
                        case "color" -> "  <color name=\"" + name + "\">#ff000000</color>\n";
                        case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                        case "string" -> "  <string name=\"" + name + "\">" + name + "</string>\n";
                        case "style" -> "  <style name=\"" + name + "\" parent=\"\"/>\n";
                        case "drawable" -> "  <drawable name=\"" + name + "\">#00000000</drawable>\n";
                        case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
                        case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
                        default -> "  <item type=\"" + type + "\" name=\"" + name + "\"/>\n";
                    });
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                            type, name, id));
                }
            }
        }
        Path values_ = Path.of(args[2], "values");
        Files.createDirectories(values_);
        Files.writeString(values_.resolve("extras.xml"), values + "</resources>\n");
        Files.writeString(values_.resolve("public.xml"), pub + "</resources>\n");
    }
}
