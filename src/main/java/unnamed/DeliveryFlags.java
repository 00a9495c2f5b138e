package unnamed;

import java.util.Objects;

/**
 * How a posted notification was delivered: with sound, with vibration, and whether a system
 * notification was shown.
 */
public final class DeliveryFlags {
    public final boolean sound;
    public final boolean vibration;
    public final boolean showSystem;
    /** The first flag, under the name the posting step's debug check reads it by. */
    public final boolean debug;

    public DeliveryFlags(boolean sound, boolean vibration, boolean showSystem) {
        this.sound = sound;
        this.vibration = vibration;
        this.showSystem = showSystem;
        this.debug = sound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryFlags)) {
            return false;
        }
        DeliveryFlags that = (DeliveryFlags) other;
        return this.sound == that.sound && this.vibration == that.vibration && this.showSystem == that.showSystem;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sound, this.vibration, this.showSystem);
    }

    @Override
    public String toString() {
        return "DeliveryFlags(sound=" + this.sound + ", vibration=" + this.vibration + ", showSystem=" + this.showSystem + ")";
    }
}
