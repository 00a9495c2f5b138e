package unnamed;

/**
 * Saves the role chosen in the file share settings' role dialog as the role of automatically
 * authorized devices, then closes the dialog.
 */
public final class AutoAuthorizeRoleSave implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public AutoAuthorizeRoleSave(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
            {
                AppSettings appSettings = (AppSettings) first;
                MutableScreenState roleIdState = (MutableScreenState) second;
                MutableScreenState dialogState = (MutableScreenState) third;
                // With no role chosen, nothing is saved and the dialog stays open.
                Long roleId = (Long) roleIdState.getValue();
                if (roleId != null) {
                    long longValue = roleId.longValue();
                    // The stored setting, the in-memory flow and the change notification all use
                    // the same key, and all three are updated before the dialog closes.
                    appSettings.settings.putLong(longValue, "settings.fileShare.autoAuthorizeRoleId");
                    ValueState stateFlow = appSettings.autoAuthorizeRoleIdState;
                    stateFlow.getClass();
                    stateFlow.updateState(null, roleId);
                    SettingsEvents.notifyChanged("settings.fileShare.autoAuthorizeRoleId");
                    dialogState.setValue(Boolean.FALSE);
                }
                return unitValue;
            }
    }
}
