package unnamed

/** Arithmetic in a binary field GF(2^m) over 64-bit words. */
object BinaryFieldMath {
    fun squareField(z: LongArray, r: LongArray) {
        val t = LongArray(8)
        BitInterleave.expand(4, z, t)
        reduceField(t, r)
    }

    /**
     * At least one squaring always runs, because count is tested only after the first reduce, so n
     * <= 0 behaves like n = 1.
     */
    fun squareFieldTimes(n: Int, z: LongArray, r: LongArray) {
        val t = LongArray(8)
        BitInterleave.expand(4, z, t)
        var count = n
        while (true) {
            reduceField(t, r)
            if (--count <= 0) {
                return
            }
            BitInterleave.expand(4, r, t)
        }
    }

    fun reduceField(z: LongArray, r: LongArray) {
        val z0 = z[0]
        val z1 = z[1]
        val z2 = z[2]
        val z3 = z[3]
        val z4 = z[4]
        val z5 = z[5]
        val z6 = z[6]
        val z7 = z[7]
        // The shifts by 17 and 47 fold every bit at position 239 + j back to j and to 158 + j (158
        // = 2 * 64 + 30). The result keeps 239 bits: three full words plus 47 bits in r[3].
        val t6 = z6 xor (z7 ushr 17)
        val t5 = z5 xor (z7 shl 47) xor (t6 ushr 17)
        val t4 = z4 xor (z7 ushr 47) xor (t6 shl 47) xor (t5 ushr 17)
        val t3 = z3 xor (z7 shl 17) xor (t6 ushr 47) xor (t5 shl 47) xor (t4 ushr 17)
        val top = t3 ushr 47
        r[0] = z0 xor (t4 shl 17) xor top
        r[1] = z1 xor (t5 shl 17) xor (t4 ushr 47)
        r[2] = (top shl 30) xor (z2 xor (t6 shl 17) xor (t5 ushr 47) xor (t4 shl 47))
        r[3] = 0x7FFFFFFFFFFFL and t3
    }

    /**
     * Adding binary polynomials has no carries, so plain xor over all 8 words also works on
     * unreduced products.
     */
    fun xorField(z: LongArray, r: LongArray, r1: LongArray) {
        r1[0] = z[0] xor r[0]
        r1[1] = z[1] xor r[1]
        r1[2] = z[2] xor r[2]
        r1[3] = z[3] xor r[3]
        r1[4] = z[4] xor r[4]
        r1[5] = z[5] xor r[5]
        r1[6] = z[6] xor r[6]
        r1[7] = z[7] xor r[7]
    }

    fun mulField(z: LongArray, r: LongArray, r1: LongArray) {
        val t = LongArray(8)
        multiplyBitsliced(z, r, t)
        reduceField(t, r1)
    }

    // Multiplies a 60-bit chunk x_u by x_v (3 bits at a time) and xors the 120-bit
    // product into z[zOff] and z[zOff + 1].
    fun mulStep(T: LongArray, x_u: Long, x_v: Long, z: LongArray, zOff: Int) {
        var x_u1 = x_v
        var x_v1 = x_u
        // Window table of the 3-bit multiples of x_v. T[0] is never written, so it stays zero
        // across reuse of the same array.
        T[1] = x_u1
        T[2] = x_u1 shl 1
        T[3] = T[2] xor x_u1
        T[4] = x_u1 shl 2
        T[5] = T[4] xor x_u1
        T[6] = T[3] shl 1
        T[7] = T[6] xor x_u1
        val i1 = x_v1.toInt()
        val z0 = T[i1 and 7]
        val i2 = (i1) ushr 3
        val z1 = T[i2 and 7] shl 3
        var z2 = z0 xor z1
        var z0x = 0L
        // Two 3-bit windows per pass. The two windows read before the loop cover bits 0..5 and the
        // loop covers shifts 54 down to 6, so 10 passes handle all 60 bits, which requires x_u <
        // 2^60.
        var shift = 54
        do {
            val bitsAt = (x_v1 ushr shift).toInt()
            val g = T[bitsAt and 7] xor (T[(bitsAt ushr 3) and 7] shl 3)
            z2 = z2 xor (g shl shift)
            // A shift count of -shift acts as 64 - shift on the JVM. This collects the bits of g
            // that overflowed past bit 63.
            z0x = z0x xor (g ushr (-shift))
            shift -= 6
        } while (shift > 0)
        // The product is split at bit 60. z[zOff + 1] receives bits 60 and up, so neighbouring
        // words overlap as 60-bit limbs until repacked.
        z[zOff] = z[zOff] xor (z2 and 0xFFFFFFFFFFFFFFFL)
        val next = zOff + 1
        z[next] = (((((x_v1 and 0x820820820820820L and ((x_u1 shl 4) shr 63)) ushr 5) xor z0x) shl 4) xor
                (z2 ushr 60)) xor z[next]
    }

    // Karatsuba multiplication of two 4-word binary polynomials split into 60-bit chunks.
    fun multiplyBitsliced(x: LongArray, y: LongArray, zz: LongArray) {
        val a = LongArray(4)
        val b = LongArray(4)
        unpackBits(x, a)
        unpackBits(y, b)
        val t = LongArray(8)
        // mulStep xors into zz, so zz must be all zero on entry and hold at least 8 words.
        mulStep(t, a[0], b[0], zz, 0)
        mulStep(t, a[1], b[1], zz, 1)
        mulStep(t, a[2], b[2], zz, 2)
        mulStep(t, a[3], b[3], zz, 3)
        for (i in 5 downTo 1) {
            zz[i] = zz[i] xor zz[i - 1]
        }
        mulStep(t, a[0] xor a[1], b[0] xor b[1], zz, 1)
        mulStep(t, a[2] xor a[3], b[2] xor b[3], zz, 3)
        for (i in 7 downTo 2) {
            zz[i] = zz[i] xor zz[i - 2]
        }
        val a02 = a[0] xor a[2]
        val a13 = a[1] xor a[3]
        val b02 = b[0] xor b[2]
        val b13 = b[3] xor b[1]
        mulStep(t, a02 xor a13, b02 xor b13, zz, 3)
        val t0 = LongArray(3)
        mulStep(t, a02, b02, t0, 0)
        mulStep(t, a13, b13, t0, 1)
        val z0 = t0[0]
        val z1 = t0[1]
        val z2 = t0[2]

        zz[2] = zz[2] xor z0
        zz[3] = zz[3] xor z0 xor z1
        zz[4] = zz[4] xor z1 xor z2
        zz[5] = zz[5] xor z2

        val zz0 = zz[0]
        val zz1 = zz[1]
        val zz6 = zz[6]
        val zz7 = zz[7]
        // This repacks the eight 60-bit-spaced words into contiguous 64-bit words. Word i moves
        // down by 4 * i bits.
        zz[0] = zz0 xor (zz1 shl 60)
        zz[1] = (zz1 ushr 4) xor (zz[2] shl 56)
        zz[2] = (zz[2] ushr 8) xor (zz[3] shl 52)
        zz[3] = (zz[3] ushr 12) xor (zz[4] shl 48)
        zz[4] = (zz[4] ushr 16) xor (zz[5] shl 44)
        zz[5] = (zz[5] ushr 20) xor (zz6 shl 40)
        zz[6] = (zz6 ushr 24) xor (zz7 shl 36)
        zz[7] = (zz7 ushr 28)
    }

    // Splits four 64-bit words into 60-bit chunks.
    fun unpackBits(z: LongArray, zz: LongArray) {
        val a0 = z[0]
        val a1 = z[1]
        val a2 = z[2]
        val a3 = z[3]
        val m240 = 0xFFFFFFFFFFFFFFFL
        // The top chunk is left unmasked. Field elements have at most 239 bits, so four 60-bit
        // chunks (240 bits) hold them.
        val c = (a3 shl 12) xor (a2 ushr 52)
        val c2 = (a2 shl 8) xor (a1 ushr 56)
        val c3 = (a1 shl 4) xor (a0 ushr 60)
        val c4 = a0 and m240
        zz[0] = c4
        zz[1] = c3 and m240
        zz[2] = c2 and m240
        zz[3] = c
    }
}
