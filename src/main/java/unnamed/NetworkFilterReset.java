package unnamed;


/**
 * The network list's reset of its filter sheet (ActionTask kind 15, moved out whole).
 */
public final class NetworkFilterReset implements ActionCallback {
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object secondary;

    public NetworkFilterReset(MutableScreenState quinary, MutableScreenState secondary, MutableScreenState allowAnonymous, MutableScreenState requirePassword, SettingsStore primary, MutableScreenState filter) {
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = allowAnonymous;
        this.quaternary = requirePassword;
        this.primary = primary;
        this.senary = filter;
    }

    @Override
    public final Object invoke() {
        pnc unit = pnc.a;
                pm7 password2 = (pm7) this.quinary;
                pm7 username = (pm7) this.secondary;
                pm7 allowAnonymous = (pm7) this.tertiary;
                pm7 requirePassword = (pm7) this.quaternary;
                SettingsStore settings3 = (SettingsStore) this.primary;
                pm7 filter = (pm7) this.senary;
                password2.setValue("");
                username.setValue("");
                allowAnonymous.setValue(Boolean.TRUE);
                requirePassword.setValue(Boolean.TRUE);
                NetworkFilter all = NetworkFilter.All;
                filter.setValue(all);
                // The persisted value and the change notice use the same key. The in-memory filter
                // is set first so listeners see it.
                settings3.putString("settings.network.filter.protocol", all.name());
                SettingsEvents.notifyChanged("settings.network.filter.protocol");
                return unit;
    }
}
