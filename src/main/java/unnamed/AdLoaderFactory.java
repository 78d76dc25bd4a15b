package unnamed;

/** Creates ad loaders. */
public interface AdLoaderFactory {
    RemoteAdLoader createLoader();
}
