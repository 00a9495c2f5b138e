package unnamed;

/**
 * A page's message host slot: shows the notifier's snackbars where the page places it (kinds 7 and
 * 8: the directories and easy file share pages; every kind draws the same host).
 */
public class MessageHostLambda implements SuspendBiFunction {
    public final int variant;
    public final Notifier scope;

    public MessageHostLambda(Notifier scope, int i, byte b) {
        this.variant = i;
        this.scope = scope;
    }

    /** The message host as the pages hold it; the host is the app's notifier. */
    public MessageHostLambda(MessageHostState host, int i, byte b) {
        this((Notifier) host, i, b);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        if (composerImpl.V(changed & 1, (changed & 3) != 2)) {
            UiSupport.SnackbarPaneHost(this.scope, null, null, composerImpl, 6, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
