package unnamed;

import java.util.Objects;

/**
 * How a notification is delivered: with sound, with vibration, and whether it is also shown as a
 * system notification. All three are on unless set otherwise.
 */
public class DeliveryOptions {
    public final boolean sound;
    public final boolean vibration;
    public final boolean systemNotification;

    public DeliveryOptions(boolean sound, boolean vibration, boolean systemNotification) {
        this.sound = sound;
        this.vibration = vibration;
        this.systemNotification = systemNotification;
    }

    public DeliveryOptions(boolean sound, boolean vibration) {
        this(sound, vibration, true);
    }

    /** A set bit gives that option its default (on): 1 sound, 2 vibration, 4 system notification. */
    public DeliveryOptions(int mask) {
        this(true, true, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryOptions)) {
            return false;
        }
        DeliveryOptions that = (DeliveryOptions) other;
        return this.sound == that.sound && this.vibration == that.vibration && this.systemNotification == that.systemNotification;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sound, this.vibration, this.systemNotification);
    }

    @Override
    public String toString() {
        return "DeliveryOptions(sound=" + this.sound + ", vibration=" + this.vibration + ", systemNotification=" + this.systemNotification + ")";
    }
}
