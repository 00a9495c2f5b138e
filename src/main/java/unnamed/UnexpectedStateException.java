package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exception thrown when no branch of an exhaustive choice matched: the real Kotlin one. */
public final class UnexpectedStateException extends NoWhenBranchMatchedException {
    public UnexpectedStateException() {
        super();
    }
}
