/*
 * Renders one of two UI pieces, chosen by $$index, when q is called with a composer and an Integer
 * mask. Both branches split the mask the same way and pass the composer to V. When V returns true,
 * case 27 reuses or rebuilds a MultiTask over the stored context and holder and hands it to
 * RoleAddFab, while the default branch passes its permission and transformer straight to
 * PermissionRightsChips. When V returns false, both call Y and render nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Several two-argument lambdas merged into one class; {@link #$$index} selects the body that runs.
 */
public final class ComposeLambda5 implements u65 {
    /**
     * Picks the body `q` runs: 27 the role page's add button; any other value, including
     * negatives, runs the DevicePermission default. It is fixed at construction.
     */
    public final int $$index;
    /**
     * Cast per branch: Context3 for case 27, DevicePermission otherwise; a mismatched type throws
     * ClassCastException inside q.
     */
    public final Object receiver;
    /**
     * Cast per branch: ListHolder for case 27, Transformer otherwise.
     */
    public final Object argument;

    public ComposeLambda5(int index, Object receiver, Object argument) {
        this.$$index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * obj is a dg1 and obj2 an Integer bit mask. Every path returns pnc.a.
     */
    @Override
    public final Object q(Object obj, Object obj2) {
        int index = this.$$index;
        pnc unit = pnc.a;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (index) {
            case 27: {
                Context3 context = (Context3) this.receiver;
                ListHolder holder = (ListHolder) this.argument;
                dg1 composer = (dg1) obj;
                int changed = (Integer) obj2;
                // For example, changed = 2 gives paramsChanged false and skipFlag 0, while changed
                // = 3 gives true and 1.
                boolean paramsChanged = (changed & 3) != 2;
                int skipFlag = changed & 1;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(skipFlag, paramsChanged)) {
                    // The non-short-circuit | makes both changedInstance calls run every time,
                    // even when the first is true.
                    boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(holder);
                    Object remembered = composerImpl.Q();
                    // A new MultiTask is built and stored via o0 only when an input changed or Q
                    // returned ag1.a; otherwise the value from Q is reused.
                    if (inputsChanged || remembered == ag1.a) {
                        remembered = new MultiTask(15, context, holder);
                        composerImpl.o0(remembered);
                    }
                    DeviceRoleUiKt.RoleAddFab((f65) remembered, ComposeBridge.composer(composerImpl), 0);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            default: {
                    DevicePermission permission = (DevicePermission) receiver;
                    Transformer onToggle = (Transformer) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        DevicePermissionUiKt.PermissionRightsChips(permission, onToggle, ComposeBridge.composer(composerImpl), 0);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor, with index taken as the last parameter.
     */
    public ComposeLambda5(Object receiver, Object argument, int flags, int index) {
        this.$$index = index;
        this.receiver = receiver;
        this.argument = argument;
    }
}
