/*
 * Runs one of two home-screen actions on a coroutine scope. Which one runs depends on the
 * constructor that built the object. Variant 0 always passes a kind-0 HomeLoadingFlagJob, built
 * from the navigator and the shared flag, to SyncUtilsKt.createStateFlowDefaults. Variant 1 works
 * in two steps: while the flag is false a call only sets it to true, and once it is true the next
 * call hands over a kind-1 job instead. Both variants return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.main.HomeScreen;

public final class HomeScreenActionLambda implements ActionCallback {
    public final int variant;
    /**
     * Boolean state that variant 1 reads and writes and that every job receives; invoke casts its
     * value to Boolean, so it must never hold null or another type.
     */
    public final MutableScreenState $isSharing$delegate;
    public final Navigator $navigator;
    public final CoroutineScope $scope;

    public HomeScreenActionLambda(CoroutineScope coroutineScope, Navigator navigator, MutableScreenState mutableScreenState) {
        this.variant = 0;
        this.$scope = coroutineScope;
        this.$navigator = navigator;
        this.$isSharing$delegate = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HomeScreen.INSTANCE.getClass();
                SyncUtilsKt.createStateFlowDefaults(this.$scope, null, null, new HomeLoadingFlagJob(this.$navigator, this.$isSharing$delegate, null, 0), 3);
                return Unit.INSTANCE;
            default:
                HomeScreen.INSTANCE.getClass();
                if ((Boolean) this.$isSharing$delegate.getValue()) {
                    SyncUtilsKt.createStateFlowDefaults(this.$scope, null, null, new HomeLoadingFlagJob(this.$navigator, this.$isSharing$delegate, null, 1), 3);
                    return Unit.INSTANCE;
                }
                this.$isSharing$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same three values as the first constructor, but the different parameter order is
     * what selects variant 1 instead of variant 0.
     */
    public HomeScreenActionLambda(CoroutineScope coroutineScope, MutableScreenState mutableScreenState, Navigator navigator) {
        this.variant = 1;
        this.$scope = coroutineScope;
        this.$isSharing$delegate = mutableScreenState;
        this.$navigator = navigator;
    }
}
