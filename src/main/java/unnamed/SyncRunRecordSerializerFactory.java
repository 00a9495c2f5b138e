package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializers that the sync run records and their enums keep lazily;
 * kind picks which.
 */
public final class SyncRunRecordSerializerFactory implements Function0 {
    public final int kind;

    public SyncRunRecordSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // FileOperationAction
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.FileOperationAction", FileOperationAction.values());
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
