package unnamed;

/** MessageHostLambda under the name the network edit page builds (kind 24). */
public final class SnackbarHostContent extends MessageHostLambda {
    public SnackbarHostContent(Notifier host, int i, byte b) {
        super(host, i, b);
    }
}
