package unnamed;

/** Holds the application a view model factory creates its models with. */
public final class ApplicationHolder {
    public final Object value;

    public ApplicationHolder(Object value) {
        this.value = value;
    }
}
