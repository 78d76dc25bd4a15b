package unnamed;

/** The bridge between an ad loader and the web page showing its ad: its host. */
public final class WebBridge {
    public Object host;
}
