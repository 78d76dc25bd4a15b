package unnamed;

/** The name of the encoding events are sent in, e.g. "json". */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
