package unnamed;

/** Creates ad loaders. */
public interface AdLoaderFactory {
    AdLoader createLoader();
}
