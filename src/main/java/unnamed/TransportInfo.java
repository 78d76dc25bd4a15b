package unnamed;

/**
 * Where events go: a backend name, optional extras and a priority. Built through
 * {@link #builder()}.
 */
public final class TransportInfo {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public TransportInfo(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ClassListHolder builder() {
        return new ClassListHolder();
    }
}
