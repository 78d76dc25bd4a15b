package unnamed;

/** Receives the cues a subtitle parser produced. */
public interface CueSink {
    void accept(TimedCueList cues);
}
