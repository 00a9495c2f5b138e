/*
 * Is a Function0 whose invoke builds a new serializer chosen by kind: 3 gives an enum serializer
 * over SourceType's values, 16 a list-of-strings serializer, and 17 FileNodeType's serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, a serializer that a class keeps lazily; kind picks which.
 */
public final class SerializerProvider implements Function0 {
    /**
     * Only 3, 16 and 17 are accepted, but this is checked when invoke runs, not at construction.
     */
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    // serializer(): see SerializerProviderOtherMembers

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // SourceType
                return new EnumDescriptorSerializer("unnamed.SourceType", SourceType.values());
            case 16:
                // StorageContentCommit.parents
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 17:
                // StorageContentCommit.kind
                return FileNodeType.Companion.serializer();
            default:
                // Example: a provider built with kind 4 fails only when invoked, with "No
                // serializer of kind 4".
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
