/*
 * Applies the not-roaming network constraint to work that requires the NOT_ROAMING network type.
 * Such work stays constrained unless the network is connected, validated and not roaming.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logging.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean hasConstraint(DeviceInfoFetcher workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getStopReason() {
        return 7;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // For example, a network that is connected and validated but roaming still counts as
        // constrained.
        return !state.isConnected || !state.isValidated || state.isRoaming;
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }
}
