package unnamed;

/** What a {@link RecordListener} is handed (a library role). */
public interface RecordPayload {
}
