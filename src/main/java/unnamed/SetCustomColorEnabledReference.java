package unnamed;

/**
 * The bound function reference AppSettings.setCustomColorEnabled: stores whether the custom
 * colour is on; turning it on turns dynamic colour off. The appearance settings' custom colour
 * switch calls it.
 */
public final class SetCustomColorEnabledReference extends f75 implements q65 {
    public final int caseId;

    public SetCustomColorEnabledReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The parameters arrive in a different order from the one passed to super: flags moves to
        // second place and receiver to fourth.
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = 10;
    }

    @Override
    public final Object h(Object p1) {
        int caseId = this.caseId;
        pnc unit = pnc.a;
        Object receiver = this.getBoundReceiver();
        switch (caseId) {
            case 10: {
                Boolean b = (Boolean) p1;
                boolean booleanValue = b;
                AppSettings appSettings = (AppSettings) receiver;
                HashUtils.setBoolean(appSettings.settings, "settings.appearance.customColor.enabled", booleanValue);
                ProviderHelpers.setState(appSettings.customColorEnabledState, null, b, "settings.appearance.customColor.enabled");
                // Turning custom color off leaves dynamic color as it is.
                if (booleanValue) {
                    // Custom colors and dynamic colors exclude each other.
                    HashUtils.setBoolean(appSettings.settings, "settings.appearance.dynamicColor", false);
                    ProviderHelpers.setState(appSettings.dynamicColorState, null, Boolean.FALSE, "settings.appearance.dynamicColor");
                }
                return unit;
            }
        }
        return unit;
    }
}
