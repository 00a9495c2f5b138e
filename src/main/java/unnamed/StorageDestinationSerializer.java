/*
 * Serializes a StorageDestination as six indexed elements: type, ref, path, storageReference,
 * networkEntryId and connectionBinding. The static descriptor, the writes in b, the serializers
 * listed by c and the switch in d all use the same indexes. The type's serializer comes lazily
 * from StorageDestination.childSerializers[0]. b skips elements that hold their usual value unless
 * output.i forces them. d accepts elements in any order and records which ones were seen.
 */
package unnamed;

public final class StorageDestinationSerializer implements ea5 {
    public static final StorageDestinationSerializer INSTANCE = new StorageDestinationSerializer();
    private static final fba descriptor;

    static {
        // The order of the l calls fixes indexes 0 to 5. Only ref and path are flagged false, and
        // b writes both unconditionally.
        yu8 pluginDescriptor = new yu8("com.teldalor.ui.state.main.StorageDestination", INSTANCE, 6);
        pluginDescriptor.l("type", true);
        pluginDescriptor.l("ref", false);
        pluginDescriptor.l("path", false);
        pluginDescriptor.l("storageReference", true);
        pluginDescriptor.l("networkEntryId", true);
        pluginDescriptor.l("connectionBinding", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        StorageDestination destination = (StorageDestination) value;
        StorageType type = destination.type;
        fba descriptor = StorageDestinationSerializer.descriptor;
        jg1 output = encoder.c(descriptor);
        LazyValue[] childSerializers = StorageDestination.childSerializers;
        // Type is left out when it is Network, unless output.i reports true. For example, a
        // Network destination with i false writes nothing at index 0.
        if (output.i(descriptor) || type != StorageType.Network) {
            output.v(descriptor, 0, (e86) childSerializers[0].getValue(), type);
        }
        String ref = destination.ref;
        String connectionBinding = destination.connectionBinding;
        Long networkEntryId = destination.networkEntryId;
        StorageReference storageReference = destination.storageReference;
        // ref and path are always written as plain strings.
        output.T(descriptor, 1, ref);
        output.T(descriptor, 2, destination.path);
        // storageReference and networkEntryId are written only when non-null, unless output.i
        // reports true.
        if (output.i(descriptor) || storageReference != null) {
            output.Y(descriptor, 3, StorageReferenceSerializer.INSTANCE, storageReference);
        }
        if (output.i(descriptor) || networkEntryId != null) {
            output.Y(descriptor, 4, f27.a, networkEntryId);
        }
        // connectionBinding is skipped when q26.q finds it equal to the empty string, unless
        // output.i reports true.
        if (output.i(descriptor) || !q26.q(connectionBinding, "")) {
            output.T(descriptor, 5, connectionBinding);
        }
        output.a(descriptor);
    }

    @Override
    public final e86[] c() {
        LazyValue[] childSerializers = StorageDestination.childSerializers;
        // Slot n must hold the serializer for index n. Slots 3 and 4 are wrapped by p91.K,
        // matching the R calls that read them in d.
        Object[] serializers = new e86[6];
        serializers[0] = childSerializers[0].getValue();
        iab stringSerializer = iab.a;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = p91.K(StorageReferenceSerializer.INSTANCE);
        serializers[4] = p91.K(f27.a);
        serializers[5] = stringSerializer;
        return (e86[]) serializers;
    }

    @Override
    public final Object d(sz1 decoder) {
        fba descriptor = StorageDestinationSerializer.descriptor;
        ig1 input = decoder.c(descriptor);
        LazyValue[] childSerializers = StorageDestination.childSerializers;
        int running = 1;
        // bit set of the fields read from the input
        int seenMask = 0;
        StorageType type = null;
        String ref = null;
        String path = null;
        StorageReference storageReference = null;
        Long networkEntryId = null;
        String connectionBinding = null;
        // Loops until p returns -1. Each index sets bit 1 shifted by that index. For example,
        // input holding only ref and path leaves seenMask at 2|4 = 6.
        while (running != 0) {
            int index = input.p(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    // G and R are given the previous value, while A reads the string elements
                    // directly.
                    type = (StorageType) input.G(descriptor, 0, (e86) childSerializers[0].getValue(), type);
                    seenMask |= 1;
                    continue;
                case 1:
                    ref = input.A(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    path = input.A(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    storageReference = (StorageReference) input.R(descriptor, 3, StorageReferenceSerializer.INSTANCE,
                            storageReference);
                    seenMask |= 8;
                    continue;
                case 4:
                    networkEntryId = (Long) input.R(descriptor, 4, f27.a, networkEntryId);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    connectionBinding = input.A(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                // An unknown index goes to oa1.i, and the method returns null without calling
                // input.a.
                default:
                    oa1.i(index);
                    return null;
            }
        }
        input.a(descriptor);
        // Elements that never appeared stay null, and seenMask tells the constructor which ones
        // were read.
        return new StorageDestination(seenMask, type, ref, path, storageReference, networkEntryId, connectionBinding);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
