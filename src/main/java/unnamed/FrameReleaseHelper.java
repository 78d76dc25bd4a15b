package unnamed;

/**
 * Display timing kept by a video frame release helper: the refresh period of the display and the
 * offset, in nanoseconds, at which frames are released inside it. Unset values hold
 * -9223372036854775807L.
 */
public final class FrameReleaseHelper {
    public long refreshPeriodNs = -9223372036854775807L;
    public long refreshOffsetNs = -9223372036854775807L;
}
