/*
 * Exposes if7's maxIntrinsicWidth as a shared two-argument function object: q casts its arguments
 * to if7 and Number, then returns v of the int, boxed.
 */
package unnamed;

public final class MaxIntrinsicWidthFunction extends f75 implements u65 {
    public static final MaxIntrinsicWidthFunction INSTANCE = new MaxIntrinsicWidthFunction(2, if7.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object q(Object obj, Object obj2) {
        return Integer.valueOf(((if7) obj).v(((Number) obj2).intValue()));
    }

    public MaxIntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
