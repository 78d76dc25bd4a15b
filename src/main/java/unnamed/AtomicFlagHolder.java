/*
 * Holds an enabled flag, a pending flag and a volume; the synchronized resolve returns enabled
 * only once initialized is true, otherwise the caller's default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public boolean enabled = false;
    public boolean pending = false;
    public float volume = 0;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final synchronized boolean resolve(boolean defaultValue) {
        if (this.initialized.get()) {
            return this.enabled;
        }
        return defaultValue;
    }
}
