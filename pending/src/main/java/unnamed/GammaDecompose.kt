package unnamed

object GammaDecompose {
    // Splits n into high and low parts for the given gamma2; high part in the low
    // 32 bits of the result, low part in the upper 32 bits.
    fun gammaEncode(n: Int, gamma2: Int): Long {
        // factor is n / 128 rounded up, for example n = 129 gives 2.
        val factor = (n + 127) shr 7
        val i: Int
        if (gamma2 == 261888) {
            // This branch keeps only 4 bits, so the high part is in 0..15.
            i = ((1025 * factor + (1 shl 21)) shr 22) and 0xf
        } else {
            if (gamma2 != 95232) {
                Unreachable.reject("Wrong Gamma2!")
                return 0L
            }
            val f8 = (11275 * factor + (1 shl 23)) shr 24
            // The high part wraps to 0 above 43. For example f8 = 44 makes (43 - 44) shr 31 all
            // ones, and 44 xor 44 = 0.
            i = (((43 - f8) shr 31) and f8) xor f8
        }
        val low = n - i * 2 * gamma2
        // 0x7fe001 is subtracted only when low exceeds 4190208, chosen by the sign of (4190208 -
        // low) with no branch.
        return ((low - (((4190208 - low) shr 31) and 0x7fe001)).toLong() shl 32) or (i.toLong() and 0xFFFFFFFFL)
    }
}
