package unnamed;

import org.bouncycastle.math.raw.Nat;

/**
 * Multi-word unsigned arithmetic on little-endian int arrays; the library's Nat does the work.
 */
public abstract class NatOps {

    /** Adds 1 to z from word zPos upward; returns the carry out of word len - 1. */
    public static int incAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    /** Subtracts 1 from z from word zPos upward; returns -1 on a borrow out, else 0. */
    public static int decAt(int len, int zPos, int[] z) {
        return Nat.decAt(len, z, zPos);
    }

    /** True when x is at least y, both len words long. */
    public static boolean isAtLeast(int len, int[] x, int[] y) {
        return Nat.gte(len, x, y);
    }

    /** z = x - y over len words; returns -1 on a borrow, else 0. */
    public static int subtract(int len, int[] x, int[] y, int[] z) {
        return Nat.sub(len, x, y, z);
    }
}
