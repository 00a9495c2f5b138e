package unnamed

/** Inverses modulo a large odd number, over 30-bit limbs (safegcd divsteps). */
object ModularInverse {
    // Runs up to 30 variable-time divsteps on the low words of f and g and stores
    // the transition matrix (u, v, q, r) in c; returns the updated eta.
    fun binaryInverseStep(a: Int, u: Int, v: Int, c: IntArray): Int {
        var eta = a
        var f = u
        var g = v
        var steps = 30
        // The matrix starts as the identity (uu = rr = 1, vv = qq = 0). Shifting uu and vv by
        // zeros keeps it equal to the transform applied to f and g.
        var uu = 1
        var rr = 1
        var vv = 0
        var qq = 0

        while (true) {
            // Or-ing in -1 shl steps caps the trailing-zero count at the steps left, so a zero g
            // ends the loop instead of returning 32. With steps = 30 and g = 0, zeros is 30, steps
            // becomes 0, and the matrix is stored.
            val zeros = Integer.numberOfTrailingZeros((-1 shl steps) or g)
            var g2 = g shr zeros
            uu = uu shl zeros
            vv = vv shl zeros
            eta -= zeros
            steps -= zeros
            if (steps <= 0) {
                c[0] = uu
                c[1] = vv
                c[2] = qq
                c[3] = rr
                return eta
            }

            // Both branches pick w from the low limit bits only, so that g + f * w gains trailing
            // zeros. limit is at least 1 here, because eta is at least 2 after 2 - eta and
            // positive in the else branch, so the shift 32 - limit never reaches 32.
            val w: Int
            if (eta <= 0) {
                eta = 2 - eta
                val negF = -f
                val limit = if (eta > steps) steps else eta
                w = ((-1 ushr (32 - limit)) and 0x3f) and ((g2 * g2 - 2) * (g2 * negF))
                f = g2
                g2 = negF
                val oldQ = qq
                qq = -uu
                uu = oldQ
                val oldR = rr
                rr = -vv
                vv = oldR
            } else {
                val limit = if (eta > steps) steps else eta
                w = ((-1 ushr (32 - limit)) and 0xf) and (((((f + 1) and 4) shl 1) + f) * -g2)
            }

            // The matrix rows are updated with the same w as g, so c still maps the starting f and
            // g onto the current ones.
            g = g2 + f * w
            qq += uu * w
            rr += w * vv
        }
    }

    fun invertOrThrow(m: IntArray, n: IntArray, r: IntArray) {
        val found = modInverseBig(m, n, r) != 0
        if (found) return
        throw ArithmeticException("Inverse does not exist.")
    }

    // Repacks 32-bit words into 30-bit limbs.
    fun splitToBits30(k: Int, n: IntArray, out: IntArray) {
        var inIndex = 0
        var outIndex = 0
        var bitsRead = 0
        var remaining = k
        var regValue = 0L

        while (remaining > 0) {
            // A word is read only when fewer bits than the next limb needs are buffered. The
            // buffer holds at most 29 + 32 bits. out needs ceil(k / 30) entries, for example k =
            // 64 gives 3 limbs of 30, 30 and 4 bits.
            if (bitsRead < Math.min(30, remaining)) {
                regValue = regValue or ((n[inIndex++].toLong() and 0xFFFFFFFFL) shl bitsRead)
                bitsRead += 32
            }
            out[outIndex++] = regValue.toInt() and 0x3FFFFFFF
            regValue = regValue ushr 30
            bitsRead -= 30
            remaining -= 30
        }
    }

    // Variable-time inverse of n modulo m; returns false when n is not invertible.
    fun tryModInverseBig(m: IntArray, n: IntArray, r: IntArray): Boolean {
        val mL = m.size
        val len = mL - 1
        val msb = mL * 32 - Integer.numberOfLeadingZeros(m[len])
        val zLen = (msb + 29) / 30
        var bits = 0
        var i = len
        while (i >= 0) {
            if (n[i] == 0) {
                --i
                continue
            }
            bits = MathHelpers.bitLength(n[i]) + i * 32
            break
        }
        bits = msb - bits
        val zz = IntArray(4)
        val d = IntArray(zLen)
        val u = IntArray(zLen)
        val v = IntArray(zLen)
        val a = IntArray(zLen)
        val b = IntArray(zLen)
        u[0] = 1
        splitToBits30(msb, n, a)
        splitToBits30(msb, m, b)
        System.arraycopy(b, 0, v, 0, zLen)
        var delta = -bits
        // The modulus must be odd, because inverseMod2Pow32 only yields an inverse for odd b[0].
        val mInv30 = inverseMod2Pow32(b[0])
        // Iteration bound, for example msb = 256 gives (256 * 188898 + 181188) >> 16 = 740. bits
        // starts at msb minus the bit length of n and grows by 30 per round. Reaching the bound
        // means n has no inverse.
        val bound = ((msb * 188898L + (if (msb < 46) 308405 else 181188)) ushr 16).toInt()
        var uvLen = zLen
        // With 0 as the second argument, equalsOneIn tests a for being all zero, so the loop runs
        // until g reaches 0. A zero n skips the loop entirely.
        while (!equalsOneIn(uvLen, 0, a)) {
            if (bits >= bound) return false
            bits += 30
            delta = binaryInverseStep(delta, v[0], a[0], zz)
            montgomeryStep(zLen, mInv30, d, u, zz, b)
            montgomeryReduce(uvLen, v, a, zz)
            uvLen = halveIfEven(uvLen, v, a)
        }
        // t and k are the signs of f and d. f is normalised to +1 before the check, and d is kept
        // so that it can be brought into range afterwards.
        val t = v[uvLen - 1] shr 31
        var k = d[zLen - 1] shr 31
        if (k < 0) {
            k = addBig(zLen, d, b)
        }
        if (t < 0) {
            k = negateBig(d, zLen)
            negateBig(v, uvLen)
        }
        // n is only invertible when the final f is exactly 1 (the gcd). Otherwise r is left
        // unwritten.
        if (equalsOneIn(uvLen, 1, v)) {
            if (k < 0) {
                addBig(zLen, d, b)
            }
            toWords(msb, d, r)
            return true
        }
        return false
    }

    // Constant-time inverse of pValue modulo u0 using 30-bit divsteps; the result is
    // nonzero when the inverse exists.
    fun modInverseBig(u0: IntArray, pValue: IntArray, uValue: IntArray): Int {
        val mL = u0.size
        val msb = mL * 32 - Integer.numberOfLeadingZeros(u0[mL - 1])
        val zLen = (msb + 29) / 30
        val d = IntArray(zLen)
        val e = IntArray(zLen)
        val f = IntArray(zLen)
        val g = IntArray(zLen)
        val m = IntArray(zLen)
        e[0] = 1
        splitToBits30(msb, pValue, g)
        splitToBits30(msb, u0, m)
        System.arraycopy(m, 0, f, 0, zLen)
        val k0 = inverseMod2Pow32(m[0])
        // Worked bound: msb = 256 gives (256 * 150964 + 99243) >> 16 = 591 divsteps, so the loop
        // runs 20 rounds of 30.
        val bound = ((msb * 150964L + 99243L) ushr 16).toInt()
        var eta = 0
        var j = 0
        while (j < bound) {
            var f0 = f[0]
            var g0 = g[0]
            var v = 0
            var q = 0
            // u and r start at 2^30 so that q and r can be halved by a plain shift on each of the
            // 30 steps and stay exact. The result is the 2^30-scaled matrix that montgomeryReduce
            // later divides out.
            var u = 1073741824
            var r = 1073741824
            for (step in 0 until 30) {
                // c1 is all ones when eta is negative, and c2 is all ones when g0 is odd. The mask
                // arithmetic replaces branches, so every step takes the same path whatever the
                // values.
                val c1 = eta shr 31
                val c2 = -(g0 and 1)
                val x = g0 - ((f0 xor c1) and c2)
                val y = q - ((u xor c1) and c2)
                val z = r - ((v xor c1) and c2)
                // c3 is all ones only when eta >= 0 and g0 is odd. In that case f takes over the
                // old g and eta becomes -eta; in every other case eta grows by 1.
                val c3 = c1.inv() and c2
                eta = (eta xor c3) + 1
                f0 += x and c3
                u += y and c3
                v += c3 and z
                g0 = x shr 1
                q = y shr 1
                r = z shr 1
            }
            val t = intArrayOf(u, v, q, r)
            montgomeryStep(zLen, k0, d, e, t, m)
            montgomeryReduce(zLen, f, g, t)
            j += 30
        }

        val last = zLen - 1
        // f may end at -1 instead of 1. Xor with signF and subtracting signF negates every limb
        // when f is negative, carrying through the 30-bit limbs.
        val signF = f[last] shr 31
        var carry = 0
        for (idx in 0 until last) {
            val c = (f[idx] xor signF) - signF + carry
            f[idx] = c and 0x3fffffff
            carry = c shr 30
        }
        f[last] = (f[last] xor signF) - signF + carry
        // d is first lifted by m if negative, then given f's sign, and finally lifted by m once
        // more. That way a d of either sign in (-m, m) ends non-negative.
        val signD = d[last] shr 31
        carry = 0
        for (idx in 0 until last) {
            val c = ((d[idx] + (m[idx] and signD)) xor signF) - signF + carry
            d[idx] = c and 0x3fffffff
            carry = c shr 30
        }
        d[last] = ((d[last] + (signD and m[last])) xor signF) - signF + carry
        val signD2 = d[last] shr 31
        carry = 0
        for (idx in 0 until last) {
            val c = d[idx] + (m[idx] and signD2) + carry
            d[idx] = c and 0x3fffffff
            carry = c shr 30
        }
        d[last] = d[last] + (signD2 and m[last]) + carry
        toWords(msb, d, uValue)

        // Every limb is read with no early exit, so the running time does not depend on the value.
        // The result is only nonzero when f is 1 and g is 0.
        var fNotOne = f[0] xor 1
        for (idx in 1 until zLen) {
            fNotOne = fNotOne or f[idx]
        }
        val fIsOne = ConstantTime.zeroMask(fNotOne)
        var gAny = g[0]
        for (idx in 1 until zLen) {
            gAny = gAny or g[idx]
        }
        return fIsOne and ConstantTime.zeroMask(gAny)
    }

    fun equalsOneIn(i: Int, i2: Int, m: IntArray): Boolean {
        var w = i2 xor m[0]
        if (w == 0) {
            for (i in 1 until i) {
                w = w or m[i]
            }
            return w == 0
        }
        return w == 0
    }

    // Applies the transition matrix c to f (m) and g (u), dividing both by 2^30.
    fun montgomeryReduce(k: Int, m: IntArray, u: IntArray, c: IntArray) {
        val c9 = c[0].toLong()
        val c10 = c[1].toLong()
        val c11 = c[2].toLong()
        val c12 = c[3].toLong()
        val f0 = m[0].toLong()
        val g0 = u[0].toLong()
        // The low limb products are exactly divisible by 2^30 for a matrix produced by divsteps.
        // Each limb result is written one index lower, and that shift is the division.
        var cg = (g0 * c12 + f0 * c11) shr 30
        var cf = (c10 * g0 + c9 * f0) shr 30
        var i = 1
        while (i < k) {
            val fi = m[i].toLong()
            val gi = u[i].toLong()
            val nf = NumberHelpers.multiplyAdd(c10, gi, c9 * fi, cf)
            val ng = NumberHelpers.multiplyAdd(c12, gi, c11 * fi, cg)
            val i2 = i - 1
            m[i2] = nf.toInt() and 0x3FFFFFFF
            cf = nf shr 30
            u[i2] = ng.toInt() and 0x3FFFFFFF
            cg = ng shr 30
            i++
        }
        // The top limbs take the unmasked carry, so f and g stay signed.
        val i3 = k - 1
        m[i3] = cf.toInt()
        u[i3] = cg.toInt()
    }

    // Applies the transition matrix m2 to d (m) and e (u) modulo q.
    fun montgomeryStep(k: Int, m0: Int, m: IntArray, u: IntArray, m2: IntArray, q: IntArray) {
        val m20 = m2[0]
        val m21 = m2[1]
        val m22 = m2[2]
        val m23 = m2[3]

        val last = k - 1
        val signD = m[last] shr 31
        val signE = u[last] shr 31
        // md and me add the matrix entries that match a negative d or e. This keeps the outputs
        // inside the range the sign corrections in the callers expect.
        val md = (m20 and signD) + (m21 and signE)
        val me = (signD and m22) + (signE and m23)

        val uL = m20.toLong()
        val vL = m21.toLong()
        val qL = m22.toLong()
        val rL = m23.toLong()
        val d0 = m[0].toLong()
        val e0 = u[0].toLong()
        val q0 = q[0].toLong()

        val cd0 = vL * e0 + uL * d0
        val ce0 = rL * e0 + d0 * qL
        // m0 inverts q[0] modulo 2^32, so q0 * mdAdj cancels the low 30 bits of cd0 and the shr 30
        // below drops only zeros. Adding md first compensates for negative d or e through a
        // multiple of q.
        val mdAdj = (md - ((cd0.toInt() * m0 + md) and 0x3fffffff)).toLong()
        val meAdj = (me - ((ce0.toInt() * m0 + me) and 0x3fffffff)).toLong()
        var cd = (q0 * mdAdj + cd0) shr 30
        var ce = (q0 * meAdj + ce0) shr 30

        var i2 = 1
        while (i2 < k) {
            val qi = q[i2].toLong()
            val di = m[i2].toLong()
            val ei = u[i2].toLong()
            val nd = NumberHelpers.multiplyAdd(qi, mdAdj, vL * ei + uL * di, cd)
            val ne = NumberHelpers.multiplyAdd(qi, meAdj, ei * rL + qL * di, ce)
            val mPrev = i2 - 1
            m[mPrev] = nd.toInt() and 0x3FFFFFFF
            cd = nd shr 30
            u[mPrev] = ne.toInt() and 0x3FFFFFFF
            ce = ne shr 30
            i2++
        }
        // The top limb keeps its full signed value instead of being masked, so the sign survives
        // for the next round.
        m[last] = cd.toInt()
        u[last] = ce.toInt()
    }

    fun inverseMod2Pow32(a: Int): Int {
        // For odd a, a * a ≡ 1 mod 8, so a is already its own inverse to 3 bits. Each Newton step
        // doubles the correct bits (3, 6, 12, 24, 48), so four steps cover 32.
        val x0 = (2 - a * a) * a
        val x1 = (2 - a * x0) * x0
        val x2 = (2 - a * x1) * x1
        return (2 - a * x2) * x2
    }

    fun addBig(k: Int, m: IntArray, n: IntArray): Int {
        var c = 0
        val klen = k - 1

        for (i in 0 until klen) {
            c += m[i] + n[i]
            m[i] = 0x3FFFFFFF and (c)
            c = (c shr 30)
        }

        c += m[klen] + n[klen]
        m[klen] = c
        return c shr 30
    }

    fun negateBig(m: IntArray, k: Int): Int {
        var c = 0
        val klen = k - 1

        for (i in 0 until klen) {
            c -= m[i]
            m[i] = 0x3FFFFFFF and (c)
            c = (c shr 30)
        }

        c = c - m[klen]
        m[klen] = c
        return c shr 30
    }

    // Drops the top limb of both values when it carries no information.
    fun halveIfEven(k: Int, a: IntArray, b: IntArray): Int {
        var len = k
        val last = len - 1
        val aTop = a[last]
        val bTop = b[last]
        val prev = len - 2
        // (x shr 31) xor x is zero only for x = 0 or -1. So the top limbs are dropped only when
        // both hold nothing but sign and at least two limbs remain. Their sign is then moved into
        // the bits above 30 of the limb below.
        if (((prev shr 31) or ((aTop shr 31) xor aTop) or ((bTop shr 31) xor bTop)) == 0) {
            a[prev] = (aTop shl 30) or a[prev]
            b[prev] = b[prev] or (bTop shl 30)
            len--
        }
        return len
    }

    // Repacks 30-bit limbs into 32-bit words.
    fun toWords(k: Int, n: IntArray, out: IntArray) {
        var outIdx = 0
        var inIdx = 0
        var bits = 0
        var bitPos = k
        var acc = 0L

        while (bitPos > 0) {
            // Limbs are accumulated until at least 32 bits, or the bits left, are buffered. out
            // needs ceil(k / 32) words.
            while (bits < Math.min(32, bitPos)) {
                acc = acc or (n[inIdx].toLong() shl bits)
                bits += 30
                inIdx++
            }
            out[outIdx++] = acc.toInt()
            acc = acc ushr 32
            bits -= 32
            bitPos -= 32
        }
    }
}
