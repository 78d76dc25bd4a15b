/*
 * Exposes the Class object of the platform-internal libcore.io.Memory as a static constant.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryClassHolder {
    public static final Class<?> MEMORY_CLASS = Memory.class;
}
