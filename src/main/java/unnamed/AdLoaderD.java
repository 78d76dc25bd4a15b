package unnamed;

/** An ad loader that drives its ad through a web bridge. */
public final class AdLoaderD {
    public WebBridge bridge;
}
