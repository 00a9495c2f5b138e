/*
 * Singleton serializer for DeviceSessionIceQuery with two elements: a string connectionAttemptId
 * at index 0 and an int negotiation at index 1. b writes both in index order inside one structure,
 * and d reads them in any order until the decoder returns -1. c lists iab.a and f16.a as the
 * element serializers, in the same order.
 */
package unnamed;

public final class DeviceSessionIceQuerySerializer implements ea5 {
    public static final DeviceSessionIceQuerySerializer INSTANCE;
    private static final fba descriptor;

    static {
        DeviceSessionIceQuerySerializer deviceSessionIceQuerySerializer = new DeviceSessionIceQuerySerializer();
        INSTANCE = deviceSessionIceQuerySerializer;
        yu8 descriptorBuilder = new yu8("com.teldalor.service.session.DeviceSessionIceQuery", deviceSessionIceQuerySerializer, 2);
        descriptorBuilder.l("connectionAttemptId", false);
        descriptorBuilder.l("negotiation", false);
        descriptor = descriptorBuilder;
    }

    public final void b(rl3 encoder, Object obj) {
        DeviceSessionIceQuery value = (DeviceSessionIceQuery) obj;
        value.getClass();
        fba serialDescriptor = descriptor;
        jg1 beginStructure = encoder.c(serialDescriptor);
        beginStructure.T(serialDescriptor, 0, value.connectionAttemptId);
        beginStructure.Q(1, value.negotiation, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    public final e86[] c() {
        return new e86[]{iab.a, f16.a};
    }

    public final Object d(sz1 decoder) {
        int decodeElementIndex;
        fba serialDescriptor = descriptor;
        ig1 beginStructure = decoder.c(serialDescriptor);
        beginStructure.getClass();
        int seen = 0;
        int negotiation = 0;
        String connectionAttemptId = null;
        // Each index read sets its bit in seen (1 or 2), and the constructor receives seen
        // alongside the values; an absent id stays null and an absent negotiation stays 0.
        while ((decodeElementIndex = beginStructure.p(serialDescriptor)) != -1) {
            if (decodeElementIndex == 0) {
                connectionAttemptId = beginStructure.A(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 goes to throwUnknownField, and the return null
                // follows it.
                ArgumentChecks.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                negotiation = beginStructure.H(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.a(serialDescriptor);
        return new DeviceSessionIceQuery(connectionAttemptId, seen, negotiation);
    }

    public final fba getDescriptor() {
        return descriptor;
    }
}
