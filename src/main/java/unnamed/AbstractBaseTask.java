/*
 * Abstract base joining Binder2 and BaseTaskInterface, calling the Binder2 constructor with null.
 */
package unnamed;

public abstract class AbstractBaseTask extends Binder2 implements BaseTaskInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractBaseTask() {
        super(null);
    }

}
