package unnamed;

/** Collects the key/value pairs of one ads report, then sends it. */
public interface ReportBuilder {
    void put(String key, String value);

    void send();
}
