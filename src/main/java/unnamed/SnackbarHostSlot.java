package unnamed;

/** MessageHostLambda under the name the network edit page builds (kind 24). */
public final class SnackbarHostSlot extends MessageHostLambda {
    public SnackbarHostSlot(Notifier host, int i, byte b) {
        super(host, i, b);
    }
}
