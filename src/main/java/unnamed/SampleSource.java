package unnamed;

/** A source of media samples (a media3 role of AbstractSampleSource). */
public interface SampleSource {
}
