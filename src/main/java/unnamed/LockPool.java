package unnamed;

import java.util.ArrayDeque;

/** Keeps released {@link CacheLock}s for reuse; kind tells which pool this is. */
public final class LockPool {
    public final int kind;
    public final ArrayDeque queue = new ArrayDeque();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
