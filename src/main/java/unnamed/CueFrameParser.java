package unnamed;

/** media3's subtitle parser: parses one sample of cue data and hands the cues to the sink. */
public interface CueFrameParser {
    void parseWebvttFrame(byte[] data, int offset, int length, TwilightCache options, CueSink output);
}
