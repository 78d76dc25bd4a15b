package unnamed;

/** Stand-in for the Mobile Ads AdRequest, built from its builder; nothing is ever served for it. */
public final class RequestConfig {
    public final Object builder;

    public RequestConfig(Object builder) {
        this.builder = builder;
    }
}
