package unnamed;

/** Renamed media3 DefaultTimeBar as its stop-scrubbing task sees it (MultiTaskRunnable 17). */
public interface ScrubbingBar {
    void stopScrubbing(boolean canceled);
}
