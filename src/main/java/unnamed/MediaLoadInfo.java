package unnamed;

/** A media load as the analytics listener sees it: the type of data loaded. */
public final class MediaLoadInfo {
    public int dataType;
}
