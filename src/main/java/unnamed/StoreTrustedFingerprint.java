package unnamed;

/**
 * Stores the fingerprint the user trusts for a device (kind 10 of SwitchFunction2).
 */
public final class StoreTrustedFingerprint implements SuspendBiFunction, SegmentFinderAdapter {

    public StoreTrustedFingerprint() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = (UnitValue) UnitValue.INSTANCE;
        String key = (String) p0;
        String value = (String) p1;
        TlsPinStore.storeTrustedFingerprint(key, value, null);
        return unit;
    }

    @Override
    public final void saveFingerprint(String id, String fingerprint) {
        invoke(id, fingerprint);
    }
}
