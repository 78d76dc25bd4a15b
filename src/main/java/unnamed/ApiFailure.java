/*
 * A CodedError subtype that passes its message and two int codes up unchanged.
 */
package unnamed;

public final class ApiFailure extends CodedError {
    public ApiFailure(String str, int i, int i2) {
        super(str, i, i2);
    }
}
