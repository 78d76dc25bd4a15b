package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Holds the JVM's Unsafe instance, which the atomic field updates use (a library role). */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private UnsafeHolder() {
    }
}
