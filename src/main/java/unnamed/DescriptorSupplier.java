/*
 * Returns a value chosen by variant every time invoke runs. The value is one of: a screen state
 * starting at an empty string, false or true; cursor values from the system environment; Unit;
 * null; or a serializer for one of several enums. A given instance always yields the same kind of
 * value. Variants without a case, such as 8, 10 and 11, fall through to the default state starting
 * at true.
 */
package unnamed;

import kotlin.Unit;

public final class DescriptorSupplier implements ActionCallback {
    public final int variant;

    public DescriptorSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each call asks StateFactory for a state, so a caller that keeps the result
                // between calls holds one state per call, not a shared one.
                return StateFactory.mutableStateOf("");
            case 1:
                return StateFactory.mutableStateOf("");
            case 2:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 3:
                return CursorValues.of(Environment2.SYSTEM);
            case 4:
                return ClientRepo.Companion.serializer();
            case 5:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 6:
                return StateFactory.mutableStateOf("");
            case 7:
                return StateFactory.mutableStateOf("");
            case 9:
                return CursorValues.of(Environment2.SYSTEM);
            case 12:
                return FileTransferMode.Companion.serializer();
            case 13:
                // values() returns a new array on every call, so each invoke builds a new
                // EnumDescriptorSerializer under the given serial name.
                FileTransferMode[] values2 = FileTransferMode.values();
                values2.getClass();
                return new EnumDescriptorSerializer("com.teldalor.service.session.DeviceSessionHostTransferKind", values2);
            // Variant 14 yields null, unlike every other case.
            case 14:
                return null;
            case 15:
                return CursorValues.of(Environment2.SYSTEM);
            case 16:
                return CursorValues.of(Environment2.SYSTEM);
            // Variants 17 through 25 share this case and yield only Unit.
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Platform.Companion.serializer();
            case 27:
                SessionKind[] values3 = SessionKind.values();
                values3.getClass();
                return new EnumDescriptorSerializer("com.teldalor.service.data.DeviceTransportType", values3);
            case 28:
                Platform[] values4 = Platform.values();
                values4.getClass();
                return new EnumDescriptorSerializer("com.teldalor.data.main.device.DeviceType", values4);
            // Catches 8, 10, 11, negative values and anything above 28.
            default:
                return StateFactory.mutableStateOf(Boolean.TRUE);
        }
    }
}
