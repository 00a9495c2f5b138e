package unnamed;

import org.bouncycastle.math.raw.Nat384;

/**
 * 384-bit (twelve-word) arithmetic; the library's Nat384 does the work.
 */
public abstract class Nat384Ops {

    /** zz = x * x, zz being 24 words. */
    public static void square(int[] x, int[] zz) {
        Nat384.square(x, zz);
    }
}
