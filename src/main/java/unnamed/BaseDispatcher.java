/*
 * Abstract coroutine context element that is also a StateHolder, with INITIAL_STATE fixed at zero
 * by its static block.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class BaseDispatcher extends AbstractCoroutineContextElement implements StateHolder {
    public static final int INITIAL_STATE;

    protected BaseDispatcher() {
        super(null);
    }

    static {
        INITIAL_STATE = 0;
    }
}
