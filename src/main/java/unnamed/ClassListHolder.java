package unnamed;

/**
 * Builder of a {@link TransportInfo}: backend name, priority and extras. A copy starts from the
 * values of the builder it is made from.
 */
public final class ClassListHolder {
    public String backendName;
    public Object priority;
    public byte[] extras;

    public ClassListHolder() {
    }

    public ClassListHolder(ClassListHolder source) {
        this.backendName = source.backendName;
        this.priority = source.priority;
        this.extras = source.extras;
    }

    public ClassListHolder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /** Backend name and priority are required; extras may stay null. */
    public TransportInfo build() {
        String missing = backendName == null ? " backendName" : "";
        if (priority == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportInfo(backendName, extras, priority);
    }
}
