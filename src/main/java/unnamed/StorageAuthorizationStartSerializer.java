/*
 * Serializes StorageAuthorizationStart as five elements: handle, loginUrl, userCode, expiresAt and
 * acceptedPermissions. handle, loginUrl and expiresAt are always written. userCode and
 * acceptedPermissions are skipped at their default unless output.i(desc) returns true. Decoding
 * gathers the elements in any order into locals and passes a bit mask of those seen to the
 * StorageAuthorizationStart constructor.
 */
package unnamed;

import java.util.Set;

public final class StorageAuthorizationStartSerializer implements ea5 {
    public static final StorageAuthorizationStartSerializer INSTANCE;
    private static final fba descriptor;

    static {
        StorageAuthorizationStartSerializer serializer = new StorageAuthorizationStartSerializer();
        INSTANCE = serializer;
        yu8 generated = new yu8(
                "com.teldalor.service.network.StorageAuthorizationStart", serializer, 5);
        // The flag is true only for userCode and acceptedPermissions, the two elements the encoder
        // may skip.
        generated.l("handle", false);
        generated.l("loginUrl", false);
        generated.l("userCode", true);
        generated.l("expiresAt", false);
        generated.l("acceptedPermissions", true);
        descriptor = generated;
    }


    @Override
    public final void b(rl3 encoder, Object value) {
        StorageAuthorizationStart start = (StorageAuthorizationStart) value;
        start.getClass();
        fba desc = descriptor;
        jg1 output = encoder.c(desc);
        LazyValue[] serializers = StorageAuthorizationStart.serializers;
        output.T(desc, 0, start.handle);
        output.T(desc, 1, start.loginUrl);
        String userCode = start.userCode;
        if (output.i(desc) || !ColorUtils.nullSafeEquals(userCode, "")) {
            output.T(desc, 2, userCode);
        }
        output.n(desc, 3, start.expiresAt);
        Set set = start.acceptedPermissions;
        // acceptedPermissions is skipped when it equals Disconnected.INSTANCE.
        if (output.i(desc) || !ColorUtils.nullSafeEquals(set, Disconnected.INSTANCE)) {
            output.v(desc, 4, (ValueSerializer) serializers[4].getValue(), set);
        }
        output.a(desc);
    }

    @Override
    public final ValueSerializer[] c() {
        LazyValue[] serializers = StorageAuthorizationStart.serializers;
        // Follows the descriptor's index order; the serializer for index 4 is read lazily from
        // slot 4 of StorageAuthorizationStart.serializers.
        return new ValueSerializer[]{iab.a, iab.a, iab.a, f27.a, (ValueSerializer) serializers[4].getValue()};
    }

    @Override
    public final Object d(Decoder2 decoder) {
        fba desc = descriptor;
        RowReader input = decoder.begin(desc);
        LazyValue[] serializers = StorageAuthorizationStart.serializers;
        boolean reading = true;
        // Bit n of mask marks element n as read: 1 handle, 2 loginUrl, 4 userCode, 8 expiresAt, 16
        // acceptedPermissions. Example: input holding only the three always-written elements gives
        // 1 + 2 + 8 = 11.
        int mask = 0;
        String handle = null;
        String loginUrl = null;
        String userCode = null;
        Set set = null;
        long expiresAt = 0;
        while (reading) {
            int index = input.nextIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                handle = input.readString(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                loginUrl = input.readString(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                userCode = input.readString(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                expiresAt = input.readLong(desc, 3);
                mask |= 8;
            } else if (index == 4) {
                set = (Set) input.readSerializable(desc, 4, (ValueSerializer) serializers[4].getValue(), set);
                mask |= 16;
            } else {
                // An index above 4 goes to unknownIndex, and null is returned only if that call
                // returns.
                ArgumentChecks.unknownIndex(index);
                return null;
            }
        }
        input.end(desc);
        // Elements that were not read arrive as null or 0; the mask lets the constructor tell them
        // apart from values that were read.
        return new StorageAuthorizationStart(mask, handle, loginUrl, userCode, expiresAt, set);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
