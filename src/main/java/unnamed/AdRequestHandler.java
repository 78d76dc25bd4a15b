package unnamed;

/** Handles one request value and tells how it went. */
public interface AdRequestHandler {
    AdResult handle(String value);
}
