package unnamed;

/** The ping part of an ad's config: the URL templates to ping. */
public final class PingConfig {
    public final Object extras;

    public PingConfig(Object extras) {
        this.extras = extras;
    }
}
