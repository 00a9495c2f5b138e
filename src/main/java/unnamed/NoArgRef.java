/*
 * A no-argument function reference whose invoke dispatches on the variant given as the last
 * constructor argument and acts on the stored receiver. Variant 1 returns the current session
 * state from AuthSessionStore. Variant 28 starts a sharing authorization on a SeafileAuthViewModel
 * when none is active. Every other variant finishes that view model with a null argument.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.Set;

public final class NoArgRef extends FunctionReferenceBase implements ActionCallback {
    public final int variant;

    /**
     * The remaining arguments go to FunctionReferenceBase with i2 moved to second place.
     */
    public NoArgRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.receiver;
        switch (this.variant) {
            // variant 0: see NoArgRefOtherKinds
            // The receiver is only null-checked by getClass. The session state itself comes from
            // the static store.
            case 1:
                ((AuthSessionStore) obj).getClass();
                return AuthSessionStore.getSessionState();
            // variants 2 to 27: see NoArgRefOtherKinds
            case 28:
                SeafileAuthViewModel scope4 = (SeafileAuthViewModel) obj;
                scope4.getClass();
                Set features2 = SetUtils.setOf(AccessFeature.SHARING);
                // runTask receives a CopyRequestBlock only while activeAuthorization returns null,
                // so an authorization that is already active is never restarted.
                if (scope4.activeAuthorization() == null) {
                    scope4.runTask(new CopyRequestBlock(scope4, true, features2, null));
                }
                return unitValue;
            default:
                ((SeafileAuthViewModel) obj).finish(null);
                return unitValue;
        }
    }
}
