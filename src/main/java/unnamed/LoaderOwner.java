package unnamed;

/** Owns a loader whose load result BackgroundTaskRunner kind 5 returns. */
public class LoaderOwner {
    public Loader loader;

    /** Loads and gives back the result. */
    public interface Loader {
        Object load();
    }
}
