package unnamed;

// Cases 8, 10 and 11 of DescriptorSupplier, moved unchanged: nothing in the build constructs these
// kinds. 8 and 11 build the serializer of an enum (DeviceSessionBootstrapAuthorizationType) that the
// tree does not hold, 10 a spacing of another version's helper; kept out of the build.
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
            default:
                return null;
        }
    }
}
