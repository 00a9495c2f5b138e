package unnamed;

public abstract class Preconditions {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }

    /** A failed check: the message as an IllegalStateException. */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
