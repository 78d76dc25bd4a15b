package unnamed;

public final class KeyedValue2 implements Bundleable {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public final String value;
    public final int position;

    static {
        // Reads a static field of ThreadUtil; the value itself is unused.
        int level = ThreadUtil.sdkInt;
        // Base-36 strings of 0 and 1 are "0" and "1". Stored bundles depend on these keys staying
        // the same.
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
    }

    public KeyedValue2(String value, int position) {
        this.value = value;
        this.position = position;
    }
}
