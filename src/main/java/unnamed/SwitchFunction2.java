package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Behaviour is chosen once by `type` at construction. Each case casts both arguments to the types
 * that case expects, so mismatched arguments throw ClassCastException.
 */
public final class SwitchFunction2 implements SuspendBiFunction, SegmentFinderAdapter {
    public final int type;

    public SwitchFunction2(int switchingField) {
        this.type = switchingField;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = (UnitValue) UnitValue.INSTANCE;
        switch (this.type) {
            // Cases 25 to 28 ignore both arguments.
            case 25: {
                return unit;
            }
            case 26: {
                return unit;
            }
            case 27: {
                return unit;
            }
            case 28: {
                return unit;
            }
            case 12: {
                DeviceRole2 v0 = (DeviceRole2) p1;
                return v0.id;
            }
            case 10: {
                String key = (String) p0;
                String value = (String) p1;
                TlsPinStore.storeTrustedFingerprint(key, value, null);
                return unit;
            }
            case 6: {
                // This unboxes and reboxes the value, so a null argument throws
                // NullPointerException.
                boolean b = (Boolean) p0;
                return Boolean.valueOf(b);
            }
            case 4: {
                // This always returns false whatever the arguments.
                return Boolean.FALSE;
            }
            case 2: {
                return unit;
            }
            default: {
                // This case serves every `type` not listed above.
                DevicePermission v0 = (DevicePermission) p1;
                return v0.id;
            }
        }
    }

    /** Kind 10 as the device challenge's verifier calls it: stores the fingerprint the user trusts. */
    @Override
    public final void saveFingerprint(String id, String fingerprint) {
        invoke(id, fingerprint);
    }
}
