/*
 * No-argument callback that runs one of two SyncEditScreen validators with the same captured
 * scope, path, notifier and five screen states, then returns UnitValue. Variants 0 and 2 call
 * validateAndSetPath, and 1 and every other value call validateAndSetName.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.sync.SyncEditScreen;

public final class SyncEditAction implements ActionCallback {
    public final int variant;
    public final CoroutineScope scope;
    public final ContentPath path;
    public final MutableScreenState firstState;
    public final MutableScreenState secondState;
    public final Notifier notifier;
    public final MutableScreenState thirdState;
    public final MutableScreenState fourthState;
    public final MutableScreenState fifthState;

    /**
     * The five states reach the validators in the order received here, so reordering the
     * constructor arguments changes which state each validator parameter gets.
     */
    public SyncEditAction(CoroutineScope coroutineScope, ContentPath contentPath, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, Notifier notifier, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.path = contentPath;
        this.firstState = mutableScreenState;
        this.secondState = mutableScreenState2;
        this.notifier = notifier;
        this.thirdState = mutableScreenState3;
        this.fourthState = mutableScreenState4;
        this.fifthState = mutableScreenState5;
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to run, so both behave the same.
        return run();
    }

    @Override
    public final Object run() {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Cases 0 and 2 make the same call, as do case 1 and default, so the variant only decides
        // between the path check and the name check.
        switch (i) {
            case 0:
                SyncEditScreen.validateAndSetPath(this.scope, this.path, this.firstState, this.secondState, this.notifier, this.thirdState, this.fourthState, this.fifthState);
                return unitValue;
            case 1:
                SyncEditScreen.validateAndSetName(this.scope, this.path, this.firstState, this.secondState, this.notifier, this.thirdState, this.fourthState, this.fifthState);
                return unitValue;
            case 2:
                SyncEditScreen.validateAndSetPath(this.scope, this.path, this.firstState, this.secondState, this.notifier, this.thirdState, this.fourthState, this.fifthState);
                return unitValue;
            default:
                SyncEditScreen.validateAndSetName(this.scope, this.path, this.firstState, this.secondState, this.notifier, this.thirdState, this.fourthState, this.fifthState);
                return unitValue;
        }
    }
}
