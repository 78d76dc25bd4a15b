package unnamed;

/** A named preferences store, whose file DeferredAction places under the app's files. */
public final class PreferenceFile {
    public final String name;

    public PreferenceFile(String name) {
        this.name = name;
    }
}
