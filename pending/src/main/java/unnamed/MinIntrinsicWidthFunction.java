/*
 * Exposes ValueCodec.countOf as a two-argument function object. invoke casts its first argument to
 * ValueCodec and its second to Number, then passes the int value on.
 */
package unnamed;

public final class MinIntrinsicWidthFunction extends FunctionReferenceBase implements SuspendBiFunction {
    /**
     * Shared instance. Its metadata records a two-argument reference named minIntrinsicWidth with
     * an int-to-int signature.
     */
    public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction(2, ValueCodec.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object valueCodec, Object i) {
        return ((ValueCodec) valueCodec).countOf(((Number) i).intValue());
    }

    public MinIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
