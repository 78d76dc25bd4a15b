/*
 * Exception type that passes a message and a cause unchanged to its base class.
 */
package unnamed;

public final  class WrappedException2 extends WrappedExceptionBase {

    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
