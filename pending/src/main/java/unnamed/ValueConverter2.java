/*
 * Gathers many one-argument conversions in one class, with opCode choosing the branch in h. The
 * static instances fix opCodes 0 through 15. Some branches return their input, some return
 * constants or pnc.a, and others repack values between a packed long and a pair of floats.
 */
package unnamed;

public final class ValueConverter2 extends lf6 implements q65 {
    public static final ValueConverter2 IDENTITY = new ValueConverter2(1, 0);
    public static final ValueConverter2 NULL_RESULT = new ValueConverter2(1, 1);
    public static final ValueConverter2 BOOLEAN_PASS = new ValueConverter2(1, 2);
    public static final ValueConverter2 BOOLEAN_PASS_ALT = new ValueConverter2(1, 3);
    public static final ValueConverter2 BOOLEAN_PASS_THIRD = new ValueConverter2(1, 4);
    public static final ValueConverter2 FLOATS_FROM_LONG = new ValueConverter2(1, 5);
    public static final ValueConverter2 IDENTITY_ALT = new ValueConverter2(1, 6);
    public static final ValueConverter2 FLOAT_PAIR_FROM_LONG = new ValueConverter2(1, 7);
    public static final ValueConverter2 LONG_FROM_FLOAT_PAIR = new ValueConverter2(1, 8);
    public static final ValueConverter2 ZERO_SIZE = new ValueConverter2(1, 9);
    public static final ValueConverter2 PASS_PACKED = new ValueConverter2(1, 10);
    public static final ValueConverter2 ANCHOR_DEFAULT = new ValueConverter2(1, 11);
    public static final ValueConverter2 IGNORE = new ValueConverter2(1, 12);
    public static final ValueConverter2 CLEAR_TRANSPARENT = new ValueConverter2(1, 13);
    public static final ValueConverter2 IGNORE_PACKED = new ValueConverter2(1, 14);
    public static final ValueConverter2 ALWAYS_TRUE = new ValueConverter2(1, 15);
    /**
     * Values 16 to 18 have their own branches; any other value above 15 falls to the default
     * branch.
     */
    public final int opCode;

    public ValueConverter2(int arity, int opCode) {
        super(arity);
        this.opCode = opCode;
    }

    @Override
    public final Object h(Object obj) {
        int opCode = this.opCode;
        pnc unit = pnc.a;
        switch (opCode) {
            case 0: return obj;
            case 1: {
                // The cast still runs, so input that is not an ar throws ClassCastException even
                // though the result is null.
                ar it = (ar) obj;
                return null;
            }
            // Cases 2 to 4 unbox the Boolean, which throws on null, and then return the same
            // object.
            case 2: {
                Boolean it = (Boolean) obj;
                it.booleanValue();
                return it;
            }
            case 3: {
                Boolean it = (Boolean) obj;
                it.booleanValue();
                return it;
            }
            case 4: {
                Boolean it = (Boolean) obj;
                it.booleanValue();
                return it;
            }
            // The input is converted into pa1.x by w91.b. The value from w91.d goes first into ds,
            // followed by those from w91.h, w91.g and w91.e.
            case 5: {
                w91 inValue = (w91) obj;
                long packed = w91.b(inValue.a, pa1.x);
                float red = w91.h(packed);
                float green = w91.g(packed);
                float blue = w91.e(packed);
                float alpha = w91.d(packed);
                return new ds(alpha, red, green, blue);
            }
            case 6: return obj;
            // The high 32 bits become the first float and the low 32 bits the second, each read as
            // raw float bits; for example, 0x3F80000040000000 gives (1.0f, 2.0f).
            case 7: {
                long packed = ((cic) obj).a;
                return new bs(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            }
            case 8: {
                bs inValue = (bs) obj;
                // The two float fields of the bs are combined by hn6.g into the long that is
                // wrapped in cic.
                long packed = hn6.g(inValue.a, inValue.b);
                return new cic(packed);
            }
            case 9: {
                nic it = (nic) obj;
                return k77.K(0.0f, 0.0f, 7, null);
            }
            case 10: {
                h16 it = (h16) obj;
                long packed = it.a;
                return it;
            }
            case 11: {
                nic it = (nic) obj;
                return an3.d;
            }
            case 12: {
                z63 it = (z63) obj;
                return unit;
            }
            case 13: {
                // Calls z63.N on the input with w91.f, zero offsets and size, and null for the
                // optional arguments; the final 126 is passed as it is.
                z63.N((z63) obj, w91.f, 0L, 0L, 0.0f, null, null, 126);
                return unit;
            }
            case 14: {
                long packed = ((ia8) obj).a;
                return unit;
            }
            case 15: {
                ((ph9) obj).getClass();
                return Boolean.TRUE;
            }
            case 16: {
                h16 input = (h16) obj;
                // Cases 16 and 18 keep the low 32 bits and clear the high half: 0x0000000500000007
                // becomes 0x0000000000000007. The int cast sign-extends, and the mask removes
                // those extra bits.
                long packed = ((long)(int)(input.a & 0xFFFFFFFFL) & 4294967295L) | ((long)0 << 32);
                return new h16(packed);
            }
            case 17: {
                h16 input = (h16) obj;
                // Cases 17 and default keep the high 32 bits and clear the low half:
                // 0x0000000500000007 becomes 0x0000000500000000.
                long packed = ((long)(int)(input.a >> 32) << 32) | ((long)0 & 4294967295L);
                return new h16(packed);
            }
            case 18: {
                h16 input = (h16) obj;
                long packed = ((long)(int)(input.a & 0xFFFFFFFFL) & 4294967295L) | ((long)0 << 32);
                return new h16(packed);
            }
            default: {
                h16 input = (h16) obj;
                long packed = ((long)(int)(input.a >> 32) << 32) | ((long)0 & 4294967295L);
                return new h16(packed);
            }
        }
    }
}
