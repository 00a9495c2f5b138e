/*
 * Applies one preference change selected by kind. It writes the new value to the settings store,
 * pushes it into the matching state flow and, for some keys, reports the change under the same
 * key. Kind 0 handles the custom color seed as a String. Kind 2 delegates to
 * AppSettings.setAutoStartOnOpen. Kinds 1 and 3 to 6 and every other value each store one Boolean
 * share setting. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PreferenceChangeHandler implements Transformer {
    /**
     * Fixed at construction and picks the branch in transform. Any value outside 0 to 6, such as 7
     * or -1, falls to the default case.
     */
    public final int kind;
    public final AppSettings settings;

    public PreferenceChangeHandler(final AppSettings settings, final int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object transform(final Object value) {
        switch (this.kind) {
            case 0: {
                // The cast requires a String here, and a Boolean in the remaining cases, or a
                // ClassCastException follows.
                final var seed = (String) value;
                this.settings.settings.putString("settings.appearance.customColor.seed", seed);
                final MutableStateFlow stateFlow = this.settings.customColorSeedState;
                // The value is persisted before the state flow is updated, and
                // EasyShareSdk.notifyChanged runs after both.
                stateFlow.updateState(null, seed);
                EasyShareSdk.notifyChanged("settings.appearance.customColor.seed");
                return UnitValue.INSTANCE;
            }
            case 1: {
                final var enabled = (Boolean) value;
                // Same pattern in every Boolean case: persist with HashUtils.putBoolean, then call
                // ProviderHelpers.setState with the matching state and the same key string.
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.autoStopOnExit", enabled);
                ProviderHelpers.setState(this.settings.autoStopOnExitState, null, enabled, "settings.easyFileShare.autoStopOnExit");
                return UnitValue.INSTANCE;
            }
            case 2:
                // Storing and state updates for this key happen inside AppSettings rather than
                // here.
                this.settings.setAutoStartOnOpen((Boolean) value);
                return UnitValue.INSTANCE;
            case 3: {
                final var enabled = (Boolean) value;
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.tapToSendOnDevice", enabled);
                ProviderHelpers.setState(this.settings.tapToSendState, null, enabled, "settings.easyFileShare.tapToSendOnDevice");
                return UnitValue.INSTANCE;
            }
            case 4: {
                final var enabled = (Boolean) value;
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.allowDeviceShare", enabled);
                ProviderHelpers.setState(this.settings.allowDeviceShareState, null, enabled, "settings.easyFileShare.allowDeviceShare");
                return UnitValue.INSTANCE;
            }
            case 5: {
                final var enabled = (Boolean) value;
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.hideFile", enabled);
                ProviderHelpers.setState(this.settings.hideFileState, null, enabled, "settings.easyFileShare.hideFile");
                return UnitValue.INSTANCE;
            }
            case 6: {
                final var enabled = (Boolean) value;
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.encryption", enabled);
                ProviderHelpers.setState(this.settings.encryptionState, null, enabled, "settings.easyFileShare.encryption");
                return UnitValue.INSTANCE;
            }
            // This branch covers the deviceHideFile setting and also receives any kind number not
            // listed above.
            default: {
                final var enabled = (Boolean) value;
                HashUtils.putBoolean(this.settings.settings, "settings.easyFileShare.deviceHideFile", enabled);
                ProviderHelpers.setState(this.settings.deviceHideFileState, null, enabled, "settings.easyFileShare.deviceHideFile");
                return UnitValue.INSTANCE;
            }
        }
    }
}
