package unnamed;

public abstract class Preconditions {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /** A failed requirement: the message as an IllegalArgumentException, as require reports it. */
    public static final void check(String str) {
        throw new IllegalArgumentException(str);
    }

    /** The same as check, under the name the avatar editor calls. */
    public static final void failRequirement(String str) {
        throw new IllegalArgumentException(str);
    }

    /** The same as failArgument, under the name the streams call. */
    public static final void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /** The same as failState, under the name the streams call. */
    public static final void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    /** The same as failState, under the name the limited source calls. */
    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    /** The message as an IllegalStateException, as error reports it. */
    public static final void error(String str) {
        throw new IllegalStateException(str);
    }

    /** The same as failState, under the name the logger calls. */
    public static final void reportInvalid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }

    /** A failed check: the message as an IllegalStateException. */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }

    /** The same as fail, under the name the content key derivation calls. */
    public static final void failCheck(String str) {
        throw new IllegalStateException(str);
    }

    /** The same as fail, under the name the recovery cleanup calls: the message tells what to do first. */
    public static final void warn(String str) {
        throw new IllegalStateException(str);
    }

    /** A required value was null: the message as an IllegalStateException, as checkNotNull reports it. */
    public static final void failNull(String str) {
        throw new IllegalStateException(str);
    }
}
