/*
 * Draws a top bar and its trailing button row in two stages chosen by kind. Kind 0 calls
 * TopBarComposables.topBar with two remembered lambdas. One wraps RoleScreenContent over the
 * screen; the other is a new EditRoleContent that carries the same six fields with kind 1. Any
 * other kind draws a button row whose callback is an ActionTask built from all six fields and kept
 * by the composer between calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.EditRoleScreen;

public final class EditRoleContent implements SuspendBiFunction {
    public final EditRoleScreen screen;
    public final String roleName;
    public final String deviceName;
    public final CoroutineScope roleState;
    public final Context3 callbacks;
    public final Notifier modifier;
    /**
     * 0 draws the bar and any other value draws the row; the kind-0 path creates the kind-1
     * instance itself.
     */
    public final int kind;

    public EditRoleContent(EditRoleScreen screen, String roleName, String deviceName, CoroutineScope roleState, Context3 callbacks, Notifier modifier, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.roleName = roleName;
        this.deviceName = deviceName;
        this.roleState = roleState;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kindValue = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kindValue) {
            case 0: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                // True unless the two lowest flag bits equal 2. For example, flags 6 gives false
                // and flags 1 gives true.
                boolean shouldRun = (flags & 3) != 2;
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, shouldRun)) {
                    TopBarComposables.topBar(AppUtils5.rememberLambda(-1082983435, new RoleScreenContent(this.screen), composerImpl), null, AppUtils5.rememberLambda(320885751, new EditRoleContent(this.screen, this.roleName, this.deviceName, this.roleState, this.callbacks, this.modifier, 1), composerImpl), null, 0.0f, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            default: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                boolean shouldRun = (flags & 3) != 2;
                l95 composerImpl = (l95) composerArg;
                if (composerImpl.V(flags & 1, shouldRun)) {
                    // Uses | rather than ||, so all five checks run even after one returns true.
                    boolean changedInvalidate = composerImpl.i(this.screen) | composerImpl.g(this.roleName) | composerImpl.g(this.deviceName) | composerImpl.i(this.roleState) | composerImpl.i(this.callbacks);
                    Object nextSlot = composerImpl.Q();
                    // A new ActionTask replaces the kept one when any check returns true or when
                    // the slot is ComposerDefaults.EMPTY; otherwise the object from Q is reused.
                    if (changedInvalidate || nextSlot == ComposerDefaults.EMPTY) {
                        nextSlot = new ActionTask(this.screen, this.roleName, this.deviceName, this.roleState, this.callbacks, this.modifier, 7);
                        composerImpl.o0(nextSlot);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) nextSlot, null, false, null, null, ComposeUiUtils.fabLambda, composerImpl, 1572864, 62);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }
}
