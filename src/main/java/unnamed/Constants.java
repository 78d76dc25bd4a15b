/*
 * Holds one constant, DEFAULT, which the static initializer sets to 0.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Constants.class.getClassLoader();
    }
}
