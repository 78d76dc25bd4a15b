package unnamed;

/** Caches the task of the last remote-config fetch result. */
public class FetchHolder {
    public Object cachedTask;
}
