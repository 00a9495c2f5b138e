package unnamed;

/**
 * The notifier setup of this process: its configuration and the context it was made with.
 */
public final class NotifierSetup {
    /** The notifier setup made by the first initialization in the process. */
    public static LazyCache current;

    private NotifierSetup() {
    }
}
