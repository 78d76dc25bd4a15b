package unnamed;

/** A library's failure exception: its message and two codes. */
public class CodedError extends Exception {
    public final int code;
    public final int subCode;

    public CodedError(String message, int code, int subCode) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }
}
