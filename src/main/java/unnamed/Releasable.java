package unnamed;

/** Holds resources until it is released (a media3 role of AbstractSampleSource). */
public interface Releasable {
}
