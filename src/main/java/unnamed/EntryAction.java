package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The action buttons of a network entry screen: check and save. The provider's sign-in state is
 * kept with them; kind 0 is the add screen's, 1 the edit screen's.
 */
public final class EntryAction implements Function2 {
    public final Object onSave;
    public final Object providerAuth;
    public final Object onCheck;
    public final MutableScreenState runningState;
    public final int kind;

    public EntryAction(Object onSave, Object providerAuth, Object onCheck, MutableScreenState runningState, int kind) {
        this.onSave = onSave;
        this.providerAuth = providerAuth;
        this.onCheck = onCheck;
        this.runningState = runningState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NetworkEntryActions.entryActions(this.onSave, this.onCheck, (Boolean) this.runningState.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
