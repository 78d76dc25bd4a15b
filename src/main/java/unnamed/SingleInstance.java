package unnamed;

/**
 * A value made once, from the arguments of its first request (the single-instance role of
 * DeferredAction, which creates it when value is still null).
 */
public abstract class SingleInstance {
    public Object value;

    public abstract Object create(CreationArgs args);
}
