/*
 * Builds the sync identity for this device. On the JS platform both id and model are empty
 * strings; elsewhere the id is decrypted from the settings entry "settings.deviceId" and paired
 * with the device model.
 */
package unnamed;

public final class DeviceInfoFactory {
    public static SyncDeviceIdentity createDeviceInfo() {
        Platform platform = DeviceNetworkUtils.platform;
        if (platform == Platform.JS) {
            Platform platformSupport = Platform.JS;
            return new SyncDeviceIdentity("", "");
        }
        SettingsStore settings = DeviceNetworkUtils.loadSettings();
        String deviceModel = DeviceNetworkUtils.getDeviceModel();
        String strDecryptValue = settings.decryptValue("settings.deviceId");
        // A missing id becomes an empty string instead of null.
        if (strDecryptValue == null) {
            strDecryptValue = "";
        }
        return new SyncDeviceIdentity(strDecryptValue, deviceModel);
    }
}
