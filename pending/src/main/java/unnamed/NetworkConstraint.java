/*
 * One constraint controller whose behaviour is chosen by type. Types 0 and 1 follow the
 * battery-not-low and charging flags, 2 and 3 follow the CONNECTED and UNMETERED network types,
 * and any other value follows storage-not-low. hasConstraint decides whether a work spec asks for
 * that condition. isConstrained reads the tracker's current value and returns true when the
 * condition is not met. That value is a Boolean for the flag types and a NetworkState for types 2
 * and 3.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkConstraint extends ConstraintController {
    public final int type;

    public NetworkConstraint(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    @Override
    public int getTypeId() {
        // Types 2 and 3 return the same id.
        switch(this.type) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                return 7;
            case 3:
                return 7;
            default:
                return 9;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch(this.type) {
            case 0:
                // The value is unboxed, so a null Boolean throws NullPointerException.
                return !(Boolean) value;
            case 1:
                return !(Boolean) value;
            case 2:
                NetworkState state = (NetworkState)value;
                boolean constrained;
                // Being connected is not enough: a connected, unblocked but unvalidated network
                // still counts as constrained.
                if (state.isBlocked || !state.isConnected || !state.isValidated) {
                    constrained = true;
                } else {
                    constrained = false;
                }

                return constrained;
            case 3:
                state = (NetworkState)value;
                // Validation is not checked here; instead, a metered network counts as constrained
                // even when connected and unblocked.
                if (!state.isConnected || state.isMetered || state.isBlocked) {
                    constrained = true;
                } else {
                    constrained = false;
                }

                return constrained;
            default:
                return !(Boolean) value;
        }
    }

    @Override
    public boolean hasConstraint(WorkSpecRecord workSpec) {
        boolean result = false;
        switch(this.type) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow;
            case 1:
                return workSpec.constraints.requiresCharging;
            case 2:
                return (workSpec.constraints.networkType == NetworkType.CONNECTED);
            case 3:
                return (workSpec.constraints.networkType == NetworkType.UNMETERED);
            default:
                if (workSpec.constraints.requiresStorageNotLow) {
                    result = true;
                }

                return result;
        }
    }
}
