package unnamed;

/** Told of a new summary text (ActionDispatcher kind 5). */
public interface SummaryListener {
    void onSummaryChanged(String summary);
}
