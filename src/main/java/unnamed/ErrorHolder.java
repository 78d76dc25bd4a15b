/*
 * BaseHolder variant carrying one Throwable, fixed at construction.
 */
package unnamed;

public final class ErrorHolder extends BaseHolder {

    public final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }

}
