package unnamed;

/** The state an IMediaPlaybackService reports (a library role). */
public interface PlaybackServiceState {
}
