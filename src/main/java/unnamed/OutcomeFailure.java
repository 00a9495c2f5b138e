package unnamed;

import java.io.Serializable;

/**
 * A failed Result value under another name; it carries the exception like
 * kotlin.Result.Failure.
 */
public final class OutcomeFailure implements Serializable {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
