/*
 * Abstract BaseComponent subclass whose only constructor passes null to the superclass
 * constructor.
 */
package unnamed;

public abstract class BaseDelegate extends BaseComponent {
    protected BaseDelegate() {
        super(null);
    }
}
