/*
 * Renders a protocol buffer message as indented text by reflection. printMessage collects the
 * message's getters, setters and has-methods, then walks the getters in name order and passes each
 * field it decides to print to printField. printField writes one name and value per line and turns
 * camelCase names into snake_case. It recurses into list elements, map entries and nested
 * messages, indenting each nested block two spaces deeper. Unknown fields come last, named by
 * their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] SPACES;

    static {
        // A run of 80 spaces that appendIndent copies in chunks.
        char[] chars = new char[80];
        Arrays.fill(chars, ' ');
        SPACES = chars;
    }

    public static void printField(StringBuilder out, int depth, String name, Object value) {
        // Each list element prints as a separate field with the same name, so an empty list or map
        // prints nothing.
        if (value instanceof List) {
            Iterator iterator = ((List) value).iterator();
            while (iterator.hasNext()) printField(out, depth, name, iterator.next());
            return;
        }
        if (value instanceof Map) {
            Iterator iterator = ((Map) value).entrySet().iterator();
            while (iterator.hasNext()) printField(out, depth, name, (Map.Entry) iterator.next());
            return;
        }
        out.append('\n');
        appendIndent(depth, out);
        // camelCase field names are printed as snake_case
        if (!name.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // Each uppercase letter after the first gets an underscore before it, so startTimeMs
            // becomes start_time_ms and URL becomes u_r_l.
            builder.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) builder.append("_");
                builder.append(Character.toLowerCase(c));
            }
            name = builder.toString();
        }
        out.append(name);
        if (value instanceof String) {
            out.append(": \"");
            // Strings are encoded to UTF-8 bytes and escaped the same way as byte fields, inside
            // double quotes.
            ProtoBytes encoded = new ProtoBytes(((String) value).getBytes(ProtoCharsets.UTF_8));
            out.append(TextEscaper.escapeBytes(encoded));
            out.append('"');
        } else if (value instanceof ProtoBytes) {
            out.append(": \"").append(TextEscaper.escapeBytes((ProtoBytes) value)).append('"');
        } else if (value instanceof ProtoMessageBase) {
            out.append(" {");
            // The nested block is indented two spaces deeper, and its closing brace sits at the
            // parent's depth.
            printMessage((ProtoMessageBase) value, out, depth + 2);
            out.append("\n");
            appendIndent(depth, out);
            out.append("}");
        } else if (value instanceof Map.Entry) {
            out.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int nested = depth + 2;
            printField(out, nested, "key", entry.getKey());
            printField(out, nested, "value", entry.getValue());
            out.append("\n");
            appendIndent(depth, out);
            out.append("}");
        } else {
            // Numbers, booleans, enums and any other value use their toString after a colon.
            out.append(": ").append(value);
        }
    }

    public static void appendIndent(int depth, StringBuilder out) {
        while (depth > 0) {
            // Appends at most 80 spaces per pass, so a depth of 170 takes passes of 80, 80 and 10.
            // A zero or negative depth adds nothing.
            int step = depth > 80 ? 80 : depth;
            out.append(SPACES, 0, step);
            depth -= step;
        }
    }

    public static void printMessage(ProtoMessageBase message, StringBuilder out, int depth) {
        Method method;
        Set<String> setMethods = new HashSet<>();
        Map<String, Method> hasMethods = new HashMap<>();
        // A TreeMap keeps getters sorted by name, which fixes the order in which fields are
        // printed.
        Map<String, Method> getMethods = new TreeMap<>();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method m : methods) {
            // Static methods and names shorter than three characters are skipped. Setters are
            // collected whatever their visibility or parameters, while has- and get-methods are
            // kept only when public with no parameters.
            if (Modifier.isStatic(m.getModifiers()) || m.getName().length() < 3) continue;
            if (m.getName().startsWith("set")) {
                setMethods.add(m.getName());
                continue;
            }
            if (Modifier.isPublic(m.getModifiers()) && m.getParameterTypes().length == 0) {
                if (m.getName().startsWith("has")) {
                    hasMethods.put(m.getName(), m);
                } else if (m.getName().startsWith("get")) {
                    getMethods.put(m.getName(), m);
                }
            }
        }
        for (Map.Entry getter : getMethods.entrySet()) {
            String name = ((String) getter.getKey()).substring(3);
            // For example, getTagsList prints as repeated tags fields when it returns a List.
            // OrBuilderList views and a bare getList are excluded from this branch.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                method = (Method) getter.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    List list = (List) ProtoMessageBase.invoke(method, message);
                    printField(out, depth, name.substring(0, name.length() - 4), list);
                    continue;
                }
            }
            // For example, getLabelsMap prints as labels entries only when it returns a Map, is
            // public and isn't marked Deprecated.
            if (name.endsWith("Map") && !name.equals("Map")) {
                method = (Method) getter.getValue();
                if (method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    Map map = (Map) ProtoMessageBase.invoke(method, message);
                    printField(out, depth, name.substring(0, name.length() - 3), map);
                    continue;
                }
            }
            // Any other getter counts as a field only when a matching setter exists; the rest are
            // skipped.
            if (!setMethods.contains("set" + name)) continue;
            // getNameBytes is skipped when getName also exists, so a string field isn't printed
            // twice, once as text and once as bytes.
            if (name.endsWith("Bytes") && getMethods.containsKey("get" + name.substring(0, name.length() - 5))) continue;
            method = (Method) getter.getValue();
            Method hasMethod = (Method) hasMethods.get("has" + name);
            if (method != null) {
                Object obj = ProtoMessageBase.invoke(method, message);
                // Without a has-method, a field is printed only when it differs from its default.
                boolean shouldPrint = true;
                // Without a has-method, false, an int 0, an empty string or the first enum
                // constant is left out. A float or double counts as default only when its bits are
                // all zero, so -0.0 still prints. A Long isn't among the checked types, so it
                // prints even when zero.
                if (hasMethod == null) {
                    if (obj instanceof Boolean) shouldPrint = (Boolean) obj;
                    else if (obj instanceof Integer) shouldPrint = (Integer) obj != 0;
                    else if (obj instanceof Float) shouldPrint = Float.floatToRawIntBits((Float) obj) != 0;
                    else if (obj instanceof Double) shouldPrint = Double.doubleToRawLongBits((Double) obj) != 0L;
                    else if (obj instanceof String) shouldPrint = !obj.equals("");
                    else if (obj instanceof ProtoBytes) shouldPrint = !obj.equals(ProtoBytes.EMPTY);
                    else if (obj instanceof MessageLike) shouldPrint = obj != (ProtoMessageBase) ((ProtoMessageBase) (MessageLike) obj).dynamicMethod(6);
                    else if (obj instanceof Enum) shouldPrint = ((Enum) obj).ordinal() != 0;
                } else {
                    // With a has-method, its result alone decides, so a field explicitly set to
                    // its default value still prints.
                    shouldPrint = (Boolean) ProtoMessageBase.invoke(hasMethod, message);
                }
                if (shouldPrint) printField(out, depth, name, obj);
            }
        }
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Each tag holds the field number above three wire-type bits, so shifting right by
                // 3 recovers it: tag 26 gives field 3.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                printField(out, depth, String.valueOf(fieldNumber), unknownFields.values[i]);
            }
        }
    }
}
