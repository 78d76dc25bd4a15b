package unnamed;

/**
 * How each ASCII character is written inside a JSON string: control characters as \\u00XX (with
 * the short forms for tab, backspace, newline, carriage return and form feed), the quote and the
 * backslash escaped, and null for every character written as is.
 */
public final class JsonEscapeTable {
    public static final String[] ESCAPES = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            ESCAPES[i] = String.format("\\u%04x", i);
        }
        ESCAPES['"'] = "\\\"";
        ESCAPES['\\'] = "\\\\";
        ESCAPES['\t'] = "\\t";
        ESCAPES['\b'] = "\\b";
        ESCAPES['\n'] = "\\n";
        ESCAPES['\r'] = "\\r";
        ESCAPES['\f'] = "\\f";
    }

    private JsonEscapeTable() {
    }
}
