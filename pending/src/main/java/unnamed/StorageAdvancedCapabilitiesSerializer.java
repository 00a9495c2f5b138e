/*
 * Serializes StorageCapabilities as four optional elements at fixed indexes: features, upload,
 * shareRoles and shareExpiry. The encoder skips an element that is at its default unless
 * output.i(desc) returns true. The decoder accepts elements in whatever order the input gives and
 * records each one it reads in a bit mask. That mask goes to the StorageCapabilities constructor,
 * and c lists the element serializers in the same index order.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class StorageAdvancedCapabilitiesSerializer implements ea5 {
    public static final StorageAdvancedCapabilitiesSerializer INSTANCE;
    private static final fba descriptor;

    static {
        StorageAdvancedCapabilitiesSerializer serializer = new StorageAdvancedCapabilitiesSerializer();
        INSTANCE = serializer;
        // Names are registered in index order 0 to 3, and every index used in b, c and d refers to
        // this order.
        yu8 generated = new yu8("com.teldalor.service.network.StorageAdvancedCapabilities", serializer, 4);
        generated.l("features", true);
        generated.l("upload", true);
        generated.l("shareRoles", true);
        generated.l("shareExpiry", true);
        descriptor = generated;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        StorageCapabilities capabilities = (StorageCapabilities) value;
        capabilities.getClass();
        fba desc = descriptor;
        jg1 output = encoder.c(desc);
        LazyValue[] serializers = StorageCapabilities.serializers;
        Map map = capabilities.features;
        // features is skipped when it equals ButtonState.INSTANCE.
        if (output.i(desc) || !Equality.nullSafeEquals(map, ButtonState.INSTANCE)) {
            output.v(desc, 0, (ValueSerializer) serializers[0].getValue(), map);
        }
        ChunkTracker chunkTracker = capabilities.upload;
        // upload is written only when it is non-null, unless output.i(desc) is true.
        if (output.i(desc) || chunkTracker != null) {
            output.Y(desc, 1, ChunkTrackerSerializer.INSTANCE, chunkTracker);
        }
        Set set = capabilities.shareRoles;
        // shareRoles is skipped when it equals Disconnected.INSTANCE.
        if (output.i(desc) || !Equality.nullSafeEquals(set, Disconnected.INSTANCE)) {
            output.v(desc, 2, (ValueSerializer) serializers[2].getValue(), set);
        }
        boolean shareExpiry = capabilities.shareExpiry;
        // shareExpiry is written only when it is true.
        if (output.i(desc) || shareExpiry) {
            output.t(desc, 3, shareExpiry);
        }
        output.a(desc);
    }

    @Override
    public final ValueSerializer[] c() {
        LazyValue[] serializers = StorageCapabilities.serializers;
        // Index 1 is the only nullable serializer, which matches upload, the one element that may
        // be null.
        return new ValueSerializer[]{(ValueSerializer) serializers[0].getValue(), CollectionsKt2.nullable(ChunkTrackerSerializer.INSTANCE), (ValueSerializer) serializers[2].getValue(), li0.a};
    }

    @Override
    public final Object d(Decoder2 decoder) {
        fba desc = descriptor;
        RowReader input = decoder.begin(desc);
        LazyValue[] serializers = StorageCapabilities.serializers;
        boolean reading = true;
        boolean shareExpiry = false;
        // Bit n of mask marks element n as read: 1 features, 2 upload, 4 shareRoles, 8
        // shareExpiry. Example: input holding only upload and shareExpiry gives mask 2 + 8 = 10.
        int mask = 0;
        Map map = null;
        ChunkTracker chunkTracker = null;
        Set set = null;
        while (reading) {
            // -1 ends the object. An index above 3 goes to unknownIndex, and null is returned only
            // if that call returns.
            int index = input.nextIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    chunkTracker = (ChunkTracker) input.readNullableSerializable(desc, 1, ChunkTrackerSerializer.INSTANCE, chunkTracker);
                    mask |= 2;
                } else if (index == 2) {
                    set = (Set) input.readSerializable(desc, 2, (ValueSerializer) serializers[2].getValue(), set);
                    mask |= 4;
                } else if (index == 3) {
                    shareExpiry = input.readBoolean(desc, 3);
                    mask |= 8;
                } else {
                    ArgumentChecks.unknownIndex(index);
                    return null;
                }
            } else {
                map = (Map) input.readSerializable(desc, 0, (ValueSerializer) serializers[0].getValue(), map);
                mask |= 1;
            }
        }
        input.end(desc);
        // Elements that were not read are still null or false here; the mask lets the constructor
        // tell them apart from values that were read.
        return new StorageCapabilities(mask, map, chunkTracker, set, shareExpiry);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
