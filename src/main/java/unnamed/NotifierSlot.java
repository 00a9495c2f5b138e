package unnamed;

/** The snackbar host slot of ScopedLambdaAction under the name the room edit screen calls it by. */
public final class NotifierSlot extends ScopedLambdaAction {
    public NotifierSlot(Notifier notifier, int type) {
        super(notifier, type);
    }
}
