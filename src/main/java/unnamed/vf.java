package unnamed;

/**
 * Failed checks: p for a broken state (check), q and k for a bad argument (require). Each one
 * throws, so the code after a call is never reached.
 */
public final class vf {
    private vf() {
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }
}
