package unnamed;

/** Maps a completed task to the future of the next value (Guava's AsyncFunction role). */
public interface AsyncTransform {
    Object transform(WebViewEvent task);
}
