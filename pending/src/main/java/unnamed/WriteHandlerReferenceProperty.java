/*
 * Property-reference object for writeHandlerReference on w16, typed CancellableContinuation per
 * its signature string. get reads through w16.d, and l writes a dx0 through w16.h. One shared
 * INSTANCE is created with flags 0.
 */
package unnamed;

public final class WriteHandlerReferenceProperty extends em7 {
    public static final WriteHandlerReferenceProperty INSTANCE = new WriteHandlerReferenceProperty(0, w16.class, "writeHandlerReference", "getWriteHandlerReference()Lkotlinx/coroutines/CancellableContinuation;");

    public WriteHandlerReferenceProperty(int flags, Class owner, String name, String signature) {
        super(flags, owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return w16.d((w16)receiver);
    }

    @Override
    public final void l(Object receiver, Object value) {
        w16.h((w16)receiver, (dx0)value);
    }
}
