package unnamed;

/** New operation ids. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random (version 4) UUID. */
    public static java.util.UUID next() {
        return java.util.UUID.randomUUID();
    }
}
