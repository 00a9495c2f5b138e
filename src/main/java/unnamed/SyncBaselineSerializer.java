/*
 * Kotlin serialization serializer for SyncBaseline with four elements: relativePath and
 * participants are required, backupCopies and selectedSourceReference are optional. Encoding
 * always writes the required elements and skips an optional one while it holds its default, unless
 * the format asks for defaults. Decoding accepts elements in whatever order the decoder yields
 * them, records the ones it sees in a bit mask, and passes that mask with the values to the
 * SyncBaseline constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SyncBaselineSerializer implements GeneratedSerializer {

    public static final SyncBaselineSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final SyncBaselineSerializer instance = new SyncBaselineSerializer();
        INSTANCE = instance;
        // The element order declared here fixes indexes 0 to 3, and serialize, deserialize and
        // childSerializers all rely on those same indexes.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncBaseline", instance, 4);
        generatedDescriptor.addElement("relativePath", false);
        generatedDescriptor.addElement("participants", false);
        // The true flag marks an element as optional, so input may leave it out.
        generatedDescriptor.addElement("backupCopies", true);
        generatedDescriptor.addElement("selectedSourceReference", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SyncBaselineSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SyncBaseline syncBaseline = (SyncBaseline) o;
        final SerialDescriptor descriptor = SyncBaselineSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // SyncBaseline holds the serializers for the map elements lazily; only slots 1 and 2 are
        // used.
        final Lazy[] serializers = SyncBaseline.serializers;
        final String relativePath = syncBaseline.relativePath;
        final StorageReference selectedSourceReference = syncBaseline.selectedSourceReference;
        final Map backupCopies = syncBaseline.backupCopies;
        compositeEncoder.encodeStringElement(descriptor, 0, relativePath);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), syncBaseline.participants);
        // backupCopies is left out when it equals the empty map, its default, unless the encoder
        // asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(backupCopies, EmptyMap.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), backupCopies);
        }
        // A null reference is likewise left out unless defaults are requested; otherwise it is
        // written as a nullable element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || selectedSourceReference != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StorageReferenceSerializer.INSTANCE, selectedSourceReference);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = SyncBaseline.serializers;
        // The order matches the descriptor; element 3 is wrapped as nullable because the reference
        // may be null.
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), BuiltinSerializersKt.getNullable(StorageReferenceSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SyncBaselineSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] serializers = SyncBaseline.serializers;
        // i collects presence bits: 0x1 path, 0x2 participants, 0x4 backups, 0x8 reference. Input
        // holding only path and participants yields 0x3.
        int i = 0;
        boolean b = true;
        String string = null;
        Map participants = null;
        Map backupCopies = null;
        StorageReference storageReference = null;
        while (b) {
            final int index = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                b = false;
            } else if (index == 0) {
                string = beginStructure.decodeStringElement(descriptor, 0);
                i |= 0x1;
            } else if (index == 1) {
                // The earlier value is passed back in, so a repeated element is decoded with the
                // prior result available.
                participants = (Map)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), participants);
                i |= 0x2;
            } else if (index == 2) {
                backupCopies = (Map)beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), backupCopies);
                i |= 0x4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 goes to ArgumentChecks.unknownIndex.
                    ArgumentChecks.unknownIndex(index);
                    return null;
                }
                storageReference = (StorageReference)beginStructure.decodeNullableSerializableElement(descriptor, 3, StorageReferenceSerializer.INSTANCE, storageReference);
                i |= 0x8;
            }
        }
        beginStructure.endStructure(descriptor);
        // Passing the mask lets the constructor tell absent elements apart from decoded ones.
        return new SyncBaseline(i, string, participants, backupCopies, storageReference);
    }
}
