package unnamed;

// Cases 8 and 10 to 13 of DescriptorSupplier, moved unchanged: nothing in the build constructs these
// kinds. 8 and 11 build the serializer of an enum (DeviceSessionBootstrapAuthorizationType) that the
// tree does not hold, 10 a spacing of another version's helper, 12 and 13 the serializer of
// FileTransferMode, which waits under pending/; kept out of the build.
public final class DescriptorSupplierOtherKinds {
    public final int variant;

    public final Object invoke() {
        switch (this.variant) {
            case 8:
                return DeviceSessionBootstrapAuthorizationType.Companion.serializer();
            case 10:
                return UiHelpers.spacing(48, 7);
            case 11:
                DeviceSessionBootstrapAuthorizationType[] values = DeviceSessionBootstrapAuthorizationType.values();
                values.getClass();
                // The descriptor name is fixed here, not taken from the enum class, so renaming
                // the class leaves it unchanged.
                return new EnumDescriptorSerializer("com.teldalor.service.data.DeviceSessionBootstrapAuthorizationType", values);
            case 12:
                return FileTransferMode.Companion.serializer();
            case 13:
                FileTransferMode[] values2 = FileTransferMode.values();
                values2.getClass();
                // The serial name deliberately differs from the FileTransferMode class name, and
                // the encoded form depends on this string.
                return new EnumDescriptorSerializer("com.teldalor.service.session.DeviceSessionHostTransferKind", values2);
            default:
                return null;
        }
    }
}
