package unnamed;

/** A result that is completed once with a value. */
public interface SettableResult {
    void complete(Object value);
}
