package unnamed;

public final class DeviceInfoFactory {
    /**
     * On JS both fields are empty and settings are never read. Elsewhere a missing stored device
     * id becomes an empty string.
     */
    public static DeviceInfo createDeviceInfo() {
        Platform platform = DeviceNetworkUtils.platform;
        if (platform == Platform.JS) {
            PlatformSupport platformSupport = JsPlatform.INSTANCE;
            return new DeviceInfo("", "");
        }
        SettingsStore settings = uda.d;
        String deviceModel = DeviceNetworkUtils.getDeviceModel();
        String strDecryptValue = settings.decryptValue("settings.deviceId");
        if (strDecryptValue == null) {
            strDecryptValue = "";
        }
        return new DeviceInfo(strDecryptValue, deviceModel);
    }
}
