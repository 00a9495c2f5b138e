/*
 * A MalformedInputException created with an input length of 0, whose getMessage returns the string
 * passed to the constructor.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class ExceptionWithMessage extends MalformedInputException {
    public final String message;

    public ExceptionWithMessage(String str) {
        super(0);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
