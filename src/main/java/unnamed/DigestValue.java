package unnamed;

/** The digest a {@link CacheKeyEntry} is keyed by (a library role). */
public interface DigestValue {
}
