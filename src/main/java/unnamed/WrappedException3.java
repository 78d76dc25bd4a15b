/*
 * Checked exception that carries only a cause; its message is the cause's toString().
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
