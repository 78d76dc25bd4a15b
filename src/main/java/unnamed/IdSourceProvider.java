/*
 * Wraps an ErrorCode as an IdProvider whose getId returns one fixed constant, whatever code is
 * stored.
 */
package unnamed;

public final class IdSourceProvider implements IdProvider {

    public final ErrorCode source;

    public IdSourceProvider(ErrorCode errorCode) {

        this.source = errorCode;
    }

    @Override
    public final int getId() {

        return 1718776947;
    }
}
