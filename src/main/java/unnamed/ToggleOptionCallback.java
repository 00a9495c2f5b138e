/*
 * Flips one boolean of the captured DevicePermission and passes the resulting copy to the
 * callback, with the flag chosen by type. invoke just calls resolve, and every branch returns
 * UnitValue.
 */
package unnamed;

public final class ToggleOptionCallback implements ActionCallback {
    public final int type;
    public final Transformer callback;
    public final DevicePermission permission;

    public ToggleOptionCallback(int i, DevicePermission devicePermission, Transformer transformer) {
        this.type = i;
        this.callback = transformer;
        this.permission = devicePermission;
    }

    @Override
    public final Object invoke() {
        return resolve();
    }

    @Override
    public final Object resolve() {
        // Types 0 to 4 toggle useAll, read, write, remove and rename in turn, and types 5 to 9
        // repeat the same sequence. default covers 9 and any other value, toggling rename.
        switch (this.type) {
            case 0:
                // permission is final and never replaced, so two calls send the same toggled copy
                // rather than flipping the flag back.
                DevicePermission devicePermission = this.permission;
                // Only the toggled flag gets a computed value; the other flags are passed false
                // together with the integer mask that copy receives. For example, a permission
                // with useAll true sends a copy with useAll false.
                this.callback.transform(DevicePermission.copy(devicePermission, null, !devicePermission.useAll, false, false, false, false, null, 507));
                return UnitValue.INSTANCE;
            case 1:
                DevicePermission devicePermission2 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission2, null, false, !devicePermission2.read, false, false, false, null, 503));
                return UnitValue.INSTANCE;
            case 2:
                DevicePermission devicePermission3 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission3, null, false, false, !devicePermission3.write, false, false, null, 495));
                return UnitValue.INSTANCE;
            case 3:
                DevicePermission devicePermission4 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission4, null, false, false, false, !devicePermission4.remove, false, null, 479));
                return UnitValue.INSTANCE;
            case 4:
                DevicePermission devicePermission5 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission5, null, false, false, false, false, !devicePermission5.rename, null, 447));
                return UnitValue.INSTANCE;
            case 5:
                DevicePermission devicePermission6 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission6, null, !devicePermission6.useAll, false, false, false, false, null, 507));
                return UnitValue.INSTANCE;
            case 6:
                DevicePermission devicePermission7 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission7, null, false, !devicePermission7.read, false, false, false, null, 503));
                return UnitValue.INSTANCE;
            case 7:
                DevicePermission devicePermission8 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission8, null, false, false, !devicePermission8.write, false, false, null, 495));
                return UnitValue.INSTANCE;
            case 8:
                DevicePermission devicePermission9 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission9, null, false, false, false, !devicePermission9.remove, false, null, 479));
                return UnitValue.INSTANCE;
            default:
                DevicePermission devicePermission10 = this.permission;
                this.callback.transform(DevicePermission.copy(devicePermission10, null, false, false, false, false, !devicePermission10.rename, null, 447));
                return UnitValue.INSTANCE;
        }
    }
}
