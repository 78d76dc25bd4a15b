package unnamed;

/** The ads SDK's copy of the MP4 WebVTT subtitle parser (see {@link CueFrameParser}). */
public interface WebvttSampleParser {
    void parseWebvttSamples(byte[] data, int offset, int length, AdsCueSink output);
}
