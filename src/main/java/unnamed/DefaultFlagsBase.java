/*
 * Abstract remote-interface base that passes null to Binder2's constructor and defines zero as the
 * default flags.
 */
package unnamed;

public abstract class DefaultFlagsBase extends Binder2 implements RemoteInterface {

    public static final int DEFAULT_FLAGS = 0;

    protected DefaultFlagsBase() {
        super(null);
    }
}
