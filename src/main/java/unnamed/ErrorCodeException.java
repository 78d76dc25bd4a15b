/*
 * An IOException that always carries an int error code, with an optional cause and message. Each
 * constructor sets errorCode after the matching superclass constructor.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        super();
        
        this.errorCode = errorCode;
    }

    public ErrorCodeException(int errorCode, Exception cause) {
        super(cause);
        
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception cause, int errorCode) {
        super(message, cause);
        
        this.errorCode = errorCode;
    }
}
