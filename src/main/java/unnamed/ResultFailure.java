package unnamed;

import java.io.Serializable;

/**
 * A failed Result value under another name; it carries the exception like
 * kotlin.Result.Failure.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
