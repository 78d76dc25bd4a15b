package unnamed;

/** Outlined string building of compiled Kotlin code: appends two parts and returns the text. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
