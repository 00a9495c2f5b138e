/*
 * Zero-argument callback that pops the captured navigation stack by calling Traversal.pop with the
 * list and the navigator, then returns unit. Each index, 0 through 5 and any other, makes exactly
 * the same call, so index does not change what happens. The superclass receives arity 0, the owner
 * class, the name "pop", a signature string for the target function and a flag of 0.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PopRoutesAction extends f75 implements f65 {
    public final int index;
    public final AppNavigator navigator;
    public final SnapshotStateList stack;

    public PopRoutesAction(SnapshotStateList stack, AppNavigator navigator, int i2) {
        super(0, BitSpread.class, "pop", "ProRoutesContent$pop(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/teldalor/ui/navigation/AppNavigator;)V", 0);
        this.index = i2;
        this.stack = stack;
        this.navigator = navigator;
    }

    @Override
    public final Object b() {
        pnc unitValue = pnc.a;
        AppNavigator navigator = this.navigator;
        SnapshotStateList stack = this.stack;
        // All seven branches are identical, so a new index value behaves the same as the existing
        // ones.
        switch (this.index) {
            case 0:
                Traversal.pop(stack, navigator);
                return unitValue;
            case 1:
                Traversal.pop(stack, navigator);
                return unitValue;
            case 2:
                Traversal.pop(stack, navigator);
                return unitValue;
            case 3:
                Traversal.pop(stack, navigator);
                return unitValue;
            case 4:
                Traversal.pop(stack, navigator);
                return unitValue;
            case 5:
                Traversal.pop(stack, navigator);
                return unitValue;
            default:
                Traversal.pop(stack, navigator);
                return unitValue;
        }
    }
}
