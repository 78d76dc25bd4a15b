package unnamed;

/** Receives the cues the ads SDK's subtitle parser produced. */
public interface AdsCueSink {
    void onCues(AdsCueList cues);
}
