package unnamed;

/**
 * The easy file share page's folder picker confirm (kind 11), under the name that page builds: the
 * body is SyncStateMachine's label 11, the same action under another name.
 */
public final class PickerConfirmHandler implements ActionCallback {
    public final SyncStateMachine body;

    public PickerConfirmHandler(Object settings, Object dialogVisible, Object scope, Object host, int kind) {
        this.body = new SyncStateMachine(settings, (MutableStateHolder) dialogVisible, scope, host, kind);
    }

    @Override
    public final Object invoke() {
        return this.body.invoke();
    }
}
