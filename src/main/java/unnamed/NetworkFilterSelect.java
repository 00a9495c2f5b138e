package unnamed;

/**
 * The protocol filter picked in the network list's filter sheet (MultiCaseFunction kind 9, moved
 * out whole; only NetworkManageScreen builds it): shown at once, then stored in the settings.
 */
public final class NetworkFilterSelect implements Transformer {
    public final Object first;
    public final Object second;

    public NetworkFilterSelect(int caseId, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object input) {
                EncryptedSettings settings = (EncryptedSettings) this.first;
                MutableScreenState filterState = (MutableScreenState) this.second;
                NetworkFilter filter = (NetworkFilter) input;

                filter.getClass();
                // The visible state changes before the choice is persisted. The key holds the
                // enum's name(), so renaming a constant changes what is stored.
                filterState.setValue(filter);

                settings.putString("settings.network.filter.protocol", filter.name());
                SettingsEvents.notifyChanged("settings.network.filter.protocol");

                return UnitValue.INSTANCE;
    }
}
