package unnamed;

/** The device info list: device model, device id and platform name, one row each. */
public final class DeviceInfoListContent implements q65 {
    public final int kind;
    public final String deviceModel;
    public final ReadableState deviceId;
    public final ReadableState platformName;

    public DeviceInfoListContent(String deviceModel, ReadableState deviceId, ReadableState platformName, int kind) {
        this.kind = kind;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.platformName = platformName;
    }

    @Override
    public final Object h(Object obj) {
        ComposerScope listScope = (ComposerScope) obj;
        ComposerScope.addItem(listScope, "device-model", null, new ComposeLambda4(-1170449071, true, new DeviceInfoRow("Device model", this.deviceModel)), 4);
        ComposerScope.addItem(listScope, "device-id", null, new ComposeLambda4(-1170449072, true, new DeviceInfoRow("Device ID", this.deviceId)), 4);
        ComposerScope.addItem(listScope, "platform", null, new ComposeLambda4(-1170449073, true, new DeviceInfoRow("Platform", this.platformName)), 4);
        return pnc.a;
    }
}
