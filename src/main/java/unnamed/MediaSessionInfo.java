package unnamed;

/** The session an IMediaPlaybackService belongs to (a library role). */
public interface MediaSessionInfo {
}
