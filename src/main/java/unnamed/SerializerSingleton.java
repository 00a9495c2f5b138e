package unnamed;

/**
 * The serializer of EntrySource. Field indices 0-3 follow the order registered below; a null
 * storageReference is left out.
 */
public final class SerializerSingleton implements ea5 {
    public static final SerializerSingleton instance = new SerializerSingleton();
    private static final fba descriptor;

    static {
        yu8 pluginDescriptor = new yu8("unnamed.EntrySource", instance, 4);
        pluginDescriptor.l("protocol", false);
        pluginDescriptor.l("protocolId", false);
        pluginDescriptor.l("path", false);
        pluginDescriptor.l("storageReference", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        EntrySource source = (EntrySource) value;
        fba descriptor = SerializerSingleton.descriptor;
        jg1 output = encoder.c(descriptor);
        output.v(descriptor, 0, SourceType.Companion.serializer(), source.protocol);
        output.T(descriptor, 1, source.protocolId);
        output.T(descriptor, 2, source.path);
        StorageReference storageReference = source.storageReference;
        if (output.i(descriptor) || storageReference != null) {
            output.Y(descriptor, 3, StorageReferenceSerializer.INSTANCE, storageReference);
        }
        output.a(descriptor);
    }

    @Override
    public final e86[] c() {
        iab stringSerializer = iab.a;
        return new e86[]{new SerialBuiltinAdapter(SourceType.Companion.serializer()), stringSerializer, stringSerializer,
                p91.K(StorageReferenceSerializer.INSTANCE)};
    }

    @Override
    public final Object d(sz1 decoder) {
        fba descriptor = SerializerSingleton.descriptor;
        ig1 input = decoder.c(descriptor);
        // bit set of the fields read from the input; the first three are required
        int seenMask = 0;
        SourceType protocol = null;
        String protocolId = null;
        String path = null;
        StorageReference storageReference = null;
        while (true) {
            int index = input.p(descriptor);
            switch (index) {
                case -1:
                    input.a(descriptor);
                    if ((seenMask & 7) != 7) {
                        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, descriptor);
                    }
                    return new EntrySource(protocol, protocolId, path, storageReference);
                case 0:
                    protocol = (SourceType) input.G(descriptor, 0, SourceType.Companion.serializer(), protocol);
                    seenMask |= 1;
                    continue;
                case 1:
                    protocolId = input.A(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    path = input.A(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    storageReference = (StorageReference) input.R(descriptor, 3, StorageReferenceSerializer.INSTANCE, storageReference);
                    seenMask |= 8;
                    continue;
                default:
                    oa1.i(index);
                    return null;
            }
        }
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
