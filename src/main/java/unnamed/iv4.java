package unnamed;

/** Handles one request value and tells how it went. */
public interface iv4 {
    AdResult handle(String value);
}
