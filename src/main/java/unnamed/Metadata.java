package unnamed;

/** One metadata row of a stored event: a name and its value. */
public final class Metadata {
    public final String key;
    public final String value;

    public Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
