/*
 * Supplies a no-argument action that hands a new StateCoroutine, built over the stored owner, to
 * SyncUtilsKt.createStateFlowDefaults in the stored scope; invoke and get behave the same.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchingSupplier implements ActionCallback {

    public final int index;
    public final CoroutineScope scope;
    public final SuspendCallOwner owner;

    public LaunchingSupplier(CoroutineScope scope, SuspendCallOwner owner, int index) {
        this.index = index;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        SuspendCallOwner owner = this.owner;
        CoroutineScope scope = this.scope;
        // Index 0 builds the coroutine with tag 1 and every other index with tag 2; either way the
        // result is UnitValue.
        switch (index) {
            case 0 -> {
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new StateCoroutine(owner, null, 1), 3);
                return unit;
            }
            default -> {
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new StateCoroutine(owner, null, 2), 3);
                return unit;
            }
        }
    }
}
