/*
 * Holds one flag, receiveUpdates, with equals and hashCode based on it alone. The masked
 * constructor fills in a default when the flag is absent. The one-argument constructor stores the
 * flag directly.
 */
package unnamed;

@Serializable2
public final class DeviceSessionFeedbackSubscription {
    public static final SerializerProvider8 Companion = new SerializerProvider8();
    public final boolean receiveUpdates;

    /**
     * Bit 0 of i says whether z was supplied, and when it is clear receiveUpdates defaults to
     * true. For example, (0, false) yields true and (1, false) yields false.
     */
    public DeviceSessionFeedbackSubscription(int i, boolean z) {
        if ((i & 1) == 0) {
            this.receiveUpdates = true;
        } else {
            this.receiveUpdates = z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSessionFeedbackSubscription)) {
            return false;
        }
        if (this.receiveUpdates != ((DeviceSessionFeedbackSubscription) obj).receiveUpdates) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.receiveUpdates);
    }

    @Override
    public final String toString() {
        return "DeviceSessionTransferFeedbackSubscription(receiveUpdates=" + this.receiveUpdates + ")";
    }

    public DeviceSessionFeedbackSubscription(boolean z) {
        this.receiveUpdates = z;
    }
}
