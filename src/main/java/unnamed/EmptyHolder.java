package unnamed;

/** The data store state before any data was read. */
public final class EmptyHolder extends BaseHolder {
}
