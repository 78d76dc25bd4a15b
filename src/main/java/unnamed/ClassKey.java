/*
 * Wraps a Class as a Key whose equality and hash follow the wrapped class. The constructor rejects
 * null through getClass.
 */
package unnamed;

public final class ClassKey implements Key {
    public final Class type;

    public ClassKey(Class cls) {
        cls.getClass();
        this.type = cls;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            return ImageLoader.isEqual(this.type, ((ClassKey) obj).type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type + " (Kotlin reflection is not available)";
    }
}
