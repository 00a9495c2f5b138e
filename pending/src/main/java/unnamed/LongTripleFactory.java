/*
 * Function reference to the DeviceRoleDevicePermission constructor that takes three longs, shared
 * as INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class LongTripleFactory extends AdaptedFunctionReference implements ChunkWriter2 {
    public static final LongTripleFactory INSTANCE = new LongTripleFactory(3, DeviceRoleDevicePermission.class, "<init>", "<init>(JJJ)V", 0);

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Each argument must be a Number. longValue truncates fractions, so a Double of 2.9
        // becomes 2.
        return new DeviceRoleDevicePermission(((Number) obj).longValue(), ((Number) obj2).longValue(), ((Number) obj3).longValue());
    }

    public LongTripleFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
