package unnamed;

/** Outlined string building of compiled Kotlin code: joins or appends parts and returns the text. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
