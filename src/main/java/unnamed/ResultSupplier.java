/*
 * No-argument function returning an Object. showDeleteConfirmDialog wraps one in the yes button's
 * listener.
 */
package unnamed;

public interface ResultSupplier extends BaseFunction {
    Object invoke();
}
