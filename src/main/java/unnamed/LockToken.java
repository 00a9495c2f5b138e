package unnamed;

/** The delivery options (DeliveryOptions) of the share host's request notifications. */
public final class LockToken extends DeliveryOptions {
    public LockToken(boolean sound, boolean vibration) {
        super(sound, vibration);
    }
}
