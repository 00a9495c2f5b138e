package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SharedHelpers {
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

    fun unpackRect(a: Long, b: Long): be9 {
        val l = (a shr 32).toInt()
        val r = (a and 0xFFFFFFFFL).toInt()
        val t = (b shr 32).toInt()
        val b2 = (b and 0xFFFFFFFFL).toInt()
        val left = Float.fromBits(l)
        val top = Float.fromBits(r)
        val right = Float.fromBits(t)
        val bottom = Float.fromBits(b2)
        return be9(left, top, right, bottom)
    }

    fun rectFromCorners(pack: Long, size: Long): be9 {
        val packF = (pack shr 32).toInt()
        val packTop = (pack.toInt())
        val left = Float.fromBits(packF)
        val top = Float.fromBits(packTop)
        val sizeF = (size shr 32).toInt()
        val sizeH = (size.toInt())
        val width = Float.fromBits(sizeF)
        val height = Float.fromBits(sizeH)
        // size holds width and height, so the far corner is the origin plus the size.
        return be9(left, top, left + width, top + height)
    }

    fun calcThreads(dispatch: Dispatcher, threadCount: Int?, isNttWarmup: Boolean): Int {
        val lanes: Int
        val disk = (16 * 1024 * 1024)
        val isDevice = (dispatch == Dispatcher.Device)
        val slow = (isDevice && isNttWarmup)
        val tp = FileOps.memoryBudget(disk, laneBits(dispatch))
        lanes = tp.limit
        val isSlow = (tp.constrained || slow)
        val dispatcher = dispatch
        return clampThreads(dispatcher, threadCount, lanes, isSlow)
    }

    fun clampThreads(dispatch: Dispatcher, threadCount: Int?, hardCap: Int, slow: Boolean): Int {
        val k = laneBits(dispatch)
        val cap = RangeHelpers.clampInt(hardCap, 1, k)
        val ui = (dispatch == Dispatcher.Device)
        // A caller's thread count is honoured only for Dispatcher.Device. Elsewhere the lane count
        // is used.
        val raw = if (ui) threadCount else null
        val user = if (raw != null) RangeHelpers.clampInt(raw, 1, k) else k
        val slowCap = if (slow) 2 else k

        val candidate = minOf(k, minOf(cap, user, slowCap))
        // The result is never below 1, even if laneBits or the budget gives 0.
        if (candidate < 1) return 1
        return candidate
    }

    fun queryOne(store: SyncTaskStore, task: SyncTask, update: (Any?) -> Any?): SyncTask? {
        val cursor = SyncTaskStore.runUpdate(TaskUpdate(store, task, update, 1))
        return cursor as SyncTask?
    }

    fun createEmptyState(): EmptyState {
        return EmptyState(null)
    }

    fun createTextEntry(s: String?, v: ResultStatus?, s2: String?, b: Boolean): ProSnackbarPrompt? {
        val source = s
        // A null or blank message yields no prompt. The detail is trimmed and dropped when blank.
        if (source == null) return null
        val msg = StringHelpers.trim(source).toString()
        if (msg.isEmpty()) return null

        val source2 = s2
        val trimmed: String? = if (source2 == null) null else {
            val t = StringHelpers.trim(source2).toString()
            if (t.isEmpty()) null else t
        }

        val status = v
        // Prompts with a detail text or an Error status get the long duration.
        val dur = if (trimmed != null || status == ResultStatus.Error) LabelKind.Long else LabelKind.Short
        return ProSnackbarPrompt(msg, v, trimmed, b, dur)
    }

    fun incrementRevision(s: EncryptedSettings, s2: String, s3: String) {
        val current = loadRevisions(s)
        val src = a56.d
        val serializer = CommonHelpers.mapSerializer(StringCodec.INSTANCE, LongCodec.INSTANCE)
        // A key that is not stored yet counts from 0, so its first increment stores 1. The counter
        // is written before s3 is removed from the set under s2.
        val next = current[s3] ?: 0L
        val files2: Long = next + 1
        val updated = MapHelpers.plus(current, BooleanHolder(s3, files2))
        s.putString("settings.sync.pendingRevisions", src.d(serializer, updated))
        removeRevision(s, s2, s3)
    }

    // Hash-trie index of the 5 bits of hash starting at shift.
    fun indexSegment(hash: Int, shift: Int): Int {
        // This gives a value in 0..31, one level of a 32-way trie.
        return (hash shr shift) and 0x1f
    }

    fun insertTwo(os: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
        val `in` = arrayOfNulls<Any>(os.size + 2)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i + 2, i, os.size)
        `in`[i] = first
        `in`[i + 1] = second
        return `in`
    }

    fun removeTwo(i: Int, os: Array<Any?>): Array<Any?> {
        // Drops entries i and i + 1. os is not modified.
        val `in` = arrayOfNulls<Any>(os.size - 2)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i, i + 2, os.size)
        return `in`
    }

    fun removeOne(i: Int, os: Array<Any?>): Array<Any?> {
        val `in` = arrayOfNulls<Any>(os.size - 1)
        os.copyInto(`in`, 0, 0, i)
        os.copyInto(`in`, i, i + 1, os.size)
        return `in`
    }

    fun defaultThreadConfig(dispatch: Dispatcher): TraversalParallelismConfig {
        return computeThreadConfig(dispatch, null, false)
    }

    // Bits 0x10..0x20000 of maxResults mark the arguments that take their defaults.
    suspend fun loadWithOptions(
        entry: FileEntry3,
        jobHandle: TraversalParallelismConfig,
        cacheKey: String,
        ct: (Any?) -> Any?,
        timeoutMs: (Any?) -> Any?,
        configureRequest: (Any?, Any?) -> Any?,
        pathOrNull: (Any?, Any?) -> Any?,
        nT: (Any?, Any?) -> Any?,
        w: TraversalListener,
        uiDispatch: Int?,
        strictMode: Boolean,
        lenientMode: Boolean,
        traceEnabled: Boolean,
        lowercase: Boolean,
        comparator: (Any?, Any?, Any?) -> Any?,
        stopOnHit: Boolean,
        shouldContinue: (Any?, Any?, Any?) -> Any?,
        sink: (Any?, Any?) -> Any?,
        maxResults: Int
    ): Any? {
        // A set bit in maxResults replaces the matching argument with its default, and bit 0x2000
        // turns keepGoing off.
        val onTimeout: (Any?) -> Any? = if ((maxResults and 0x10) != 0) TaskLambda(1, 17, null) else timeoutMs
        val onRequest: (Any?, Any?) -> Any? =
            if ((maxResults and 0x40) != 0) PairTaskLambda(2, 25, null) else pathOrNull
        val onNext: (Any?, Any?) -> Any? = if ((maxResults and 0x80) != 0) PairTaskLambda(2, 26, null) else nT
        val threadLimit: Int? = if ((maxResults and 0x200) != 0) null else uiDispatch
        var strict = strictMode
        if ((maxResults and 0x400) != 0) {
            strict = true
        }
        var lenient = lenientMode
        if ((maxResults and 0x800) != 0) {
            lenient = true
        }
        val trace = if ((maxResults and 0x1000) != 0) false else traceEnabled
        val keepGoing = (maxResults and 0x2000) == 0
        val lower = if ((maxResults and 0x4000) != 0) false else lowercase
        val order: (Any?, Any?, Any?) -> Any? =
            if ((maxResults and 0x8000) != 0) TripleTaskLambda(3, 17, null) else comparator
        var stop = stopOnHit
        if ((maxResults and 0x10000) != 0) {
            stop = false
        }
        val proceed: (Any?, Any?, Any?) -> Any? =
            if ((maxResults and 0x20000) != 0) TripleTaskLambda(3, 18, null) else shouldContinue

        if (entry.isDirectory && !entry.isSkipped) {
            // This enforces cap >= 1, 1 <= parallelism <= cap, 1 <= active <= parallelism and
            // queueSize >= 4 before any limit applies.
            var cap = jobHandle.cap
            if (cap < 1) {
                cap = 1
            }
            val parallelism = RangeHelpers.clampInt(jobHandle.parallelism, 1, cap)
            val active = RangeHelpers.clampInt(jobHandle.active, 1, parallelism)
            var queueSize = jobHandle.queueSize
            if (queueSize < 4) {
                queueSize = 4
            }
            var config = TraversalParallelismConfig(active, parallelism, queueSize, cap)
            if (threadLimit != null) {
                var limit: Int = threadLimit
                if (limit < 1) {
                    limit = 1
                }
                val minActive = Math.min(active, limit)
                val minParallelism = Math.min(parallelism, limit)
                // The queue is capped at four per allowed thread but never below 4, for example
                // limit = 2 and queueSize = 20 give 8.
                val minQueue = Math.min(queueSize, Math.max(4, limit * 4))
                var minCap = Math.min(cap, limit)
                if (minCap < 1) {
                    minCap = 1
                }
                val clampedParallelism = RangeHelpers.clampInt(minParallelism, 1, minCap)
                val clampedActive = RangeHelpers.clampInt(minActive, 1, clampedParallelism)
                val queue = if (minQueue < 4) 4 else minQueue
                config = TraversalParallelismConfig(clampedActive, clampedParallelism, queue, minCap)
            }
            val root = if (StringHelpers.isBlank(cacheKey)) "/" else cacheKey
            val displayPath: String
            // A display path is only built in strict or lenient mode. Otherwise it stays empty.
            if (!strict && !lenient) {
                displayPath = ""
            } else {
                val remote = entry.remoteInfo
                if (remote != null) {
                    val remoteRoot = remote.root
                    displayPath = if (remoteRoot != null && remoteRoot.length > 0) {
                        PathHelpers.remotePath(entry)
                    } else {
                        normalizePath(entry.path, root)
                    }
                } else {
                    displayPath = normalizePath(entry.path, root)
                }
            }
            return CoreHelpers.runScoped(
                TraversalTask(
                    config, w, lenient, displayPath, strict, entry, ct, stop, proceed, configureRequest,
                    keepGoing, onRequest, lower, onNext, trace, sink, root, order, onTimeout, null
                )
            )
        }
        // Files and skipped directories produce no traversal.
        return EmptyItems.VALUE
    }

    fun isTileInside(controller: SelectionController, s: Boolean): Boolean {
        val coordinates = controller.layoutState?.coordinates() ?: return false
        val position = controller.handlePosition(s)
        return GeometryHelpers.contains(GeometryHelpers.boundsOf(coordinates), position)
    }

    fun saveStringSet(settings: EncryptedSettings, key: String): Set<String> {
        val decoded: Any? = try {
            val codec = a56.d
            val value = settings.getString(key)
            // A missing key parses as "[]", and any parse failure yields an empty set. Entries are
            // trimmed and blanks dropped.
            codec.b(ListCodec(StringCodec.INSTANCE, 0), value ?: "[]") as List<*>
        } catch (e: Throwable) {
            ik9(e)
        }
        @Suppress("UNCHECKED_CAST")
        val list = (if (decoded is ik9) EmptyItems.VALUE else decoded) as Iterable<String>
        val mapped = list.map { StringHelpers.trim(it).toString() }
        val filtered = mapped.filter { it.isNotEmpty() }
        return CollectionHelpers.toSet(filtered)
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

    suspend fun tryLaunch(ntQueryAndAttribute: Notifier, implLifecycle: String?, token: ResultStatus?, path: String?): Any {
        val entry = createTextEntry(implLifecycle, token, path, true)
            ?: return DialogResult.Dismissed

        val controller = ntQueryAndAttribute.currentPrompt()
        // Any prompt already shown is dismissed before the new one is shown.
        controller?.dismiss()

        return ntQueryAndAttribute.show(entry)
    }

    fun normalizePath(s: String, s2: String): String {
        val candidate = if (StringHelpers.isBlank(s2)) "/" else s2
        var path = StringHelpers.trim(s).toString()
        if (candidate == "/") {
            path = StringReplace.replaceChar(path, '\\', '/')
        } else {
            path = StringReplace.replaceText(path, "/", candidate)
        }
        // Trailing copies of root are stripped but root itself is kept, for example root "/" turns
        // "a/b//" into "a/b".
        while (path.length > candidate.length && StringReplace.endsWith(path, candidate, false)) {
            path = StringHelpers.dropLast(candidate.length, path)
        }
        if (StringHelpers.isBlank(path)) {
            return candidate
        }
        return path
    }

    fun computeThreadConfig(dispatch: Dispatcher, threadCount: Int?, isNttWarmup: Boolean): TraversalParallelismConfig {
        val integer = threadCount
        val disk = (16 * 1024 * 1024)
        val tp = FileOps.memoryBudget(disk, laneBits(dispatch))
        val isDevice = (dispatch == Dispatcher.Device)
        val slow = (isDevice && isNttWarmup)
        val hardCap = tp.limit
        val isSlow = (tp.constrained || slow)
        val k = laneBits(dispatch)

        val gpuCap: Int = when (dispatch.ordinal) {
            0 -> 8
            1 -> 4
            2 -> 4
            3 -> 4
            else -> throw NoWhenBranchMatchedException()
        }

        val deviceTC = (if (dispatch == Dispatcher.Device) integer else null)
        val requested: Int = if (deviceTC != null) RangeHelpers.clampInt(deviceTC, 1, k) else gpuCap
        val deviceCap = clampThreads(dispatch, deviceTC, hardCap, isSlow)
        val active = minOf(gpuCap, minOf(requested, deviceCap))

        val i = if (active >= 1) active else 1
        // Prefetch depth is four per thread with a floor of 4, for example deviceCap = 3 gives 12.
        val pf = Math.max(4, deviceCap * 4)

        return TraversalParallelismConfig(i, deviceCap, pf, k)
    }

    var defaultStore: LazyCache? = null

    /**
     * This mapping depends on the declaration order of Dispatcher, so reordering its entries
     * changes the lane counts.
     */
    fun laneBits(dispatch: Dispatcher): Int {
        val i = dispatch.ordinal
        when (i) {
            0 -> return 64
            1 -> return 12
            2 -> return 32
            3 -> return 16
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Waits for a result from the collector, re-polling after each 250 ms timeout.
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithRetry(collector: ResultCollector, awaitTurn: suspend () -> Unit): Any {
        JobChecks.ensureActive(coroutineContext)
        awaitTurn()
        while (true) {
            val session = SelectSession(coroutineContext)
            // doSelect returning null restarts the wait after a cancellation check and another
            // awaitTurn.
            val clause = collector.selectClause()
            val block = ClauseBlockLambda(2, 8, null)
            session.register(
                ClauseEntry(
                    session,
                    clause.owner as ClauseOwner,
                    clause.registration as (Any?, Any?, Any?) -> Any?,
                    clause.processing as (Any?, Any?, Any?) -> Any?,
                    null,
                    block,
                    clause.cancellation as (Any?, Any?, Any?) -> Any?
                ),
                false
            )
            TimeoutClauses.onTimeout(session, 250L, TaskLambda(1, 18, null))
            val result = session.doSelect()
            if (result != null) {
                return result
            }
            JobChecks.ensureActive(coroutineContext)
            awaitTurn()
        }
    }

    // Xors buffer in place with buffer2, repeating buffer2 as a key stream.
    fun xorBuffers(buffer: ByteBuffer, buffer2: ByteBuffer) {
        // The slices make index 0 the current position and leave both buffers' positions
        // unchanged. buffer2 needs at least one remaining byte when buffer is non-empty, or i % 0
        // throws.
        val one = buffer.slice()
        val two = buffer2.slice()
        val index = two.remaining()
        val threeVal = one.remaining()
        var i = 0
        while (i < threeVal) {
            one.put(i, (one.get(i).toInt() xor two.get(i % index).toInt()).toByte())
            i++
        }
    }

    @Suppress("DEPRECATION")
    fun setLightStatusBars(window: Window, isLight: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) { // Build.VERSION_CODES.VANILLA_ICE_CREAM
            DecorFitsApi.applyApi35(window, isLight)
            return
        }
        if (sdk >= 30) { // Build.VERSION_CODES.R
            DecorFitsApi.applyApi30(window, isLight)
            return
        }

        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLight) {
            visibility and 0x00000700.inv()
        } else {
            visibility or 0x00000700
        }
    }

    fun readSharedText(intent: Intent): String? {
        val charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT")
        val text: String? = if (charSequenceExtra != null) {
            val t = charSequenceExtra.toString()
            if (StringHelpers.isBlank(t)) null else t
        } else null
        // EXTRA_TEXT wins. Clip data is read only when it is missing or blank.
        return text ?: readClipText(intent.clipData)
    }

    fun readClipText(data: ClipData?): String? {
        if (data == null) return null

        val count: Int = data.itemCount
        val list = mutableListOf<String>()

        for (idx in 0 until count) {
            val item = data.getItemAt(idx)

            var text: String? = null
            val charSeq = item.text
            if (charSeq != null) {
                val s = charSeq.toString()
                text = if (StringHelpers.isBlank(s)) null else s
            }
            if (text == null) {
                val uri: Uri? = item.uri
                val filteredUri = if (uri != null) {
                    // Only http and https URIs are kept, compared case-sensitively. Other URIs add
                    // nothing.
                    if (uri.scheme == "http" || uri.scheme == "https") uri else null
                } else null
                text = filteredUri?.toString()
            }
            if (text != null) {
                list += text
            }
        }

        val joined = CollectionHelpers.joinToString(list, "\n", null, null, null, 62)
        // An empty or blank join returns null so the caller can tell that no text was shared.
        return if (StringHelpers.isBlank(joined)) null else joined
    }

    fun formatRelativeTime(timestampMs: Long): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val diff = SystemClockSource.INSTANCE.now().epochMillis() - timestampMs
        val diffMs = Math.abs(diff)

        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val time = StringHelpers.padStart(2, dt.dateTime.hour.toString()) + ":" +
                StringHelpers.padStart(2, dt.dateTime.minute.toString()) + ":" +
                StringHelpers.padStart(2, dt.dateTime.second.toString())

        return when {
            // The absolute difference is used, so future timestamps are formatted like past ones
            // of the same distance.
            diffMs < 86_400_000L -> time
            diffMs < 365L * 24 * 60 * 60 * 1000 -> "$month-$day $time"
            else -> "${dt.dateTime.year}-$month-$day $time"
        }
    }

    fun formatDate(timestampMs: Long): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val year = dt.dateTime.year
        val month = (dt.month().ordinal + 1)
        val day = dt.dateTime.dayOfMonth
        // Month and day are not zero-padded here, unlike formatDateTime.
        return "$year-$month-$day"
    }

    fun formatDateInZone(timestampMs: Long, zone: IoDispatcher): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), zone)
        val year = StringHelpers.padStart(2, dt.dateTime.year.toString())
        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val h = StringHelpers.padStart(2, dt.dateTime.hour.toString())
        val m = StringHelpers.padStart(2, dt.dateTime.minute.toString())
        return "$year-$month-$day $h:$m"
    }

    fun loadRevisions(s: EncryptedSettings): Map<String, Long> {
        val result: Any? = try {
            val src = a56.d
            val s1 = CommonHelpers.mapSerializer(StringCodec.INSTANCE, LongCodec.INSTANCE)
            val raw = s.getString("settings.sync.pendingRevisions") ?: "{}"
            src.b(s1, raw) as Map<*, *>
        } catch (e: Throwable) {
            ik9(e)
        }
        // A missing or unparseable value yields an empty map instead of throwing.
        @Suppress("UNCHECKED_CAST")
        return (if (result is ik9) EmptyEntries.VALUE else result) as Map<String, Long>
    }

    fun getRevision(s: EncryptedSettings, key: String): Long {
        val revision = loadRevisions(s)[key]
        if (revision != null) {
            return revision
        }
        return 0L
    }

    fun formatDateTime(timestampMs: Long): String {
        val dt = DateHelpers.toLocalDateTime(Toolkit.instantOf(timestampMs), ZoneHelpers.currentZone())
        val year = StringHelpers.padStart(2, dt.dateTime.year.toString())
        val month = StringHelpers.padStart(2, (dt.month().ordinal + 1).toString())
        val day = StringHelpers.padStart(2, dt.dateTime.dayOfMonth.toString())
        val h = StringHelpers.padStart(2, dt.dateTime.hour.toString())
        val m = StringHelpers.padStart(2, dt.dateTime.minute.toString())
        val s = StringHelpers.padStart(2, dt.dateTime.second.toString())
        return "$year-$month-$day $h:$m:$s"
    }

    @Composable
    fun renderItem(params: Notifier, item: ProSnackbarPrompt) {
        val task = remember(item) { ShowPromptTask(item, params, null, 10) }
        PromptEffects.launch(params, item, task)
    }

    @Composable
    fun renderToolbar(params: Notifier, modifier: Modifier2 = EmptyModifier.INSTANCE) {
        PromptHost.render(params, modifier, PromptSlots.defaultContent)
    }

    fun renderScreen(
        scope: ListScope,
        statusLabel: String,
        onIndicatorClick: (String) -> Unit,
        activityPath: String,
        lastActivity: (String) -> Unit,
        syncing: Boolean,
        perfTarget: String,
        perfResult: String,
        diagnostics: String,
        diagnosticsClick: (Boolean) -> Unit,
        perfRunning: Boolean,
        migrationBname: String,
        migrateEncrypted: (Boolean) -> Unit,
        migrationNeeded: Boolean,
        escrowFilename: String,
        perfStart: (String) -> Unit,
        purgeLabel: String,
        purge: (Boolean) -> Unit,
        perfInProgress: Boolean,
        secKoyName: String,
        secKoyClick: (Boolean) -> Unit,
        rotateKey: Boolean,
        exportConfirmOpen: Boolean,
        exportFrom: (Boolean) -> Unit
    ) {
        val badge = if (migrationNeeded) SettingsSingletons.badge else null
        ListScope.addItem(scope, null, SettingsContentType(6), SettingsSingletons.firstHeader, 5)

        val statusRow = StatusRow(statusLabel, onIndicatorClick, activityPath, 0)
        ListScope.addItem(scope, null, null, ComposableBlock(-878223959, true, statusRow), 7)

        val activityRow = ActivityRow(activityPath, lastActivity, syncing, perfTarget, perfResult, 0)
        ListScope.addItem(scope, null, null, ComposableBlock(-430108374, true, activityRow), 7)

        ListScope.addItem(scope, null, SettingsContentType(8), SettingsSingletons.secondHeader, 5)

        val diagnosticsRow = ToggleRow(2, diagnosticsClick, diagnostics, perfRunning)
        ListScope.addItem(scope, null, null, ComposableBlock(466122796, true, diagnosticsRow), 7)

        val migrationRow = MigrationRow(migrationBname, migrateEncrypted, migrationNeeded, badge)
        ListScope.addItem(scope, null, null, ComposableBlock(914238381, true, migrationRow), 7)

        val escrowRow = ActionRow(0, perfStart, escrowFilename)
        ListScope.addItem(scope, null, null, ComposableBlock(1362353966, true, escrowRow), 7)

        ListScope.addItem(scope, null, SettingsContentType(9), SettingsSingletons.thirdHeader, 5)

        val purgeRow = ToggleRow(0, purge, purgeLabel, perfInProgress)
        ListScope.addItem(scope, null, null, ComposableBlock(-2036382160, true, purgeRow), 7)

        val secKoyRow = ToggleRow(1, secKoyClick, secKoyName, rotateKey)
        ListScope.addItem(scope, null, null, ComposableBlock(-1588266575, true, secKoyRow), 7)

        val exportType = SettingsContentType(7)
        val exportRow = ExportRow(2, exportFrom, exportConfirmOpen)
        ListScope.addItem(scope, null, exportType, ComposableBlock(-391930731, true, exportRow), 5)
    }

    fun putRevisions(s: EncryptedSettings, s2: String, os: LinkedHashSet<String>) {
        // An empty set removes the key instead of storing "[]".
        if (os.isEmpty()) {
            s.remove(s2)
            return
        }
        val codec = a56.d
        val list = CollectionHelpers.toList(os)
        s.putString(s2, codec.d(ListCodec(StringCodec.INSTANCE, 0), list))
    }

    fun removeRevision(s: EncryptedSettings, s2: String, s3: String) {
        val iter = saveStringSet(s, s2)
        putRevisions(s, s2, SetHelpers.minus(iter, s3))
    }

    fun formatBytes(sizeBytes: Long): String {
        return when {
            sizeBytes < 1024 -> "$sizeBytes B"
            // Integer division truncates, so 1536 bytes gives "1 KB".
            sizeBytes < 1024 * 1024 -> "${sizeBytes / 1024} KB"
            sizeBytes < 1024 * 1024 * 1024 -> "${sizeBytes / (1024 * 1024)} MB"
            else -> "${sizeBytes / (1024 * 1024 * 1024)} GB"
        }
    }

    suspend fun awaitResult(y: Clock, entry: FileEntry3, resolver: FileEntry3Resolver): FileEntry3 {
        if (y !is CrossEndpointCopy) return entry
        val outcome = (resolver.resolve(y, entry) as OutcomeBox).value
        // A failure is rethrown before the cast. A null value falls back to the given entry.
        OutcomeChecks.throwOnFailure(outcome)
        val source = outcome as FileEntry3?
        if (source == null) return entry
        return source
    }

    suspend fun awaitResultDefault(y: Clock, entry: FileEntry3): FileEntry3 {
        return awaitResult(y, entry, FileEntry3Resolver(3, 9, null))
    }

    // Runs block in a child scope of the caller's coroutine.
    suspend fun withScope(block: suspend (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ScopedTask(continuation, continuation.context)
            CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
        }

    suspend fun awaitResultValue(result: DbResult): Any? {
        DbGate.awaitReady()
        return result.await()
    }

    suspend fun awaitExecution(statement: DbStatement): Any? {
        DbGate.awaitReady()
        return statement.execute(CursorMapper(statement, 2)).value
    }

    suspend fun awaitOne(query: DbQuery): Any {
        DbGate.awaitReady()
        // awaitOneOrNull also waits on DbGate, so the second wait here must return at once once
        // ready.
        return awaitOneOrNull(query) ?: throw NullPointerException("ResultSet returned null for $query")
    }

    suspend fun awaitOneOrNull(query: DbQuery): Any? {
        DbGate.awaitReady()
        return query.execute(CursorMapper(query, 1)).value
    }

    @Composable
    fun renderPointerArea(z: Boolean, i: HandleAnchor, controller: SelectionController) {
        val dragObserver = remember(z, controller) { HandleDragObserver(controller, z) }
        val positionSource = remember(controller, z) { HandlePositionSource(controller, z) }
        val collapsed = TextRanges.isCollapsed(controller.currentValue().selection)
        // The selection packs the start in the high 32 bits and the end in the low 32 bits, and z
        // picks the start.
        val offset = (if (z) {
            controller.currentValue().selection shr 32
        } else {
            controller.currentValue().selection and 0xFFFFFFFFL
        }).toInt()
        val layoutResult = controller.layoutState?.layoutResult()
        val n: Float = if (layoutResult != null) {
            LayoutMath.positionAt(layoutResult.layout, offset)
        } else {
            0.0f
        }
        val handler: PointerInputEventHandler = remember(dragObserver) { DragPointerHandler(dragObserver, 1) }
        Toolkit.selectionHandle(
            positionSource,
            z,
            i,
            collapsed,
            0L,
            n,
            PointerModifiers.dragInput(EmptyModifier.INSTANCE, dragObserver, handler)
        )
    }

    fun formatDuration(milliseconds: Long): String {
        if (milliseconds < 0) return "--:--"
        // Rounds to the nearest second, for example 1499 ms gives "00:01" and 1500 ms gives
        // "00:02". Hours are not padded.
        val seconds = (milliseconds + 500) / 1000
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        val mm = StringHelpers.padStart(2, m.toString())
        val ss = StringHelpers.padStart(2, s.toString())
        return if (h > 0) {
            "$h:$mm:$ss"
        } else {
            "$mm:$ss"
        }
    }

    fun formatPercent(current: Long, total: Long): String {
        // A total of zero or less counts as complete, which avoids dividing by zero.
        if (total <= 0) return "100%"

        var percent = (current.toDouble() / total.toDouble()) * 100.0
        percent = RangeHelpers.clampDouble(percent, 0.0, 100.0)
        return "${MathHelpers.round(percent)}%"
    }
}
