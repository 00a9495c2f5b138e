package unnamed;

import java.io.Serializable;

/**
 * A failed Result value under its short name; it carries the exception like
 * kotlin.Result.Failure.
 */
public final class ik9 implements Serializable {
    public final Throwable exception;

    public ik9(Throwable exception) {
        this.exception = exception;
    }
}
