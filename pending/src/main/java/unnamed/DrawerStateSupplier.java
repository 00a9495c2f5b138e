/*
 * Supplies one of two drawer values from the holder, chosen by caseIndex: for 0 a pixel distance
 * derived from the holder's density, and for any other value the anchored state's current
 * PanelState.
 */
package unnamed;

public final class DrawerStateSupplier implements ActionCallback {
    public final Disposable2 holder;
    public final int caseIndex;

    public DrawerStateSupplier(Disposable2 holder, int caseIndex) {

        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Disposable2 holder = this.holder;
        switch (caseIndex) {
            case 0:
                Density2 density = (Density2) holder.densityState.getValue();
                Float f = null;
                // With a density, 400 is converted through toPx; without one, Unreachable.fail
                // reports that the density on the DrawerState was not set.
                if (density != null) {
                    DrawerConfig config = DrawerDefaults.config;
                    f = density.toPx(400.0F);
                } else {
                    Unreachable.fail(holder, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?", "The density on DrawerState (");
                }
                return f;
            default:
                return (PanelState) ((SnapshotStateValue) holder.anchoredState.currentValueState).getValue();
        }
    }
}
