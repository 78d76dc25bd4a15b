/*
 * Shared TypefaceCreator that passes 0 to its base constructor and is exposed as INSTANCE.
 */
package unnamed;

public final class DefaultTypefaceCreator extends TypefaceCreator {

    public static final DefaultTypefaceCreator INSTANCE = new DefaultTypefaceCreator();

    public DefaultTypefaceCreator() {
        super(0);
    }
}
