/*
 * Low-level helpers shared with ComposeUiUtilsOtherMembers: a Canvas Z-ordering switch with a
 * cached reflective fallback for releases before SDK 29, a lazily built and cached vector icon,
 * and a filter for old map entries. It also holds the ten-limb field arithmetic that mul, square
 * and normalize there build on. The limb routines work on int arrays of ten signed limbs whose
 * widths run 26, 26, 25, 26, 25 for each 128-bit half, and the packing helpers turn each half into
 * four little-endian ints or sixteen bytes. Static state is limited to the two looked-up Methods
 * with their lookup flag and the icon cache.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class ComposeUiUtils {
   /**
    * Set at most once by setCanvasZEnabled, on releases before SDK 29. Both stay null if the
    * lookup failed, and barrierLookupDone then keeps it from being tried again.
    */
   public static Method reorderBarrierMethod;
   public static Method inorderBarrierMethod;
   public static boolean barrierLookupDone;
   public static hw5 fileCopyIconCache;
   public static final ComposeLambda4 fabLambda;
   public static final ComposeLambda4 sliderLambda;
   /**
    * Eight 32-bit words, low word first, passed with the packed value to bo6.J in
    * ComposeUiUtilsOtherMembers.normalize.
    */
   public static final int[] primeDigits;
   public static final int[] fieldElementConstant;

   static {
      ee1 fabBody = new ee1(4);
      fabLambda = new ComposeLambda4(663194773, false, fabBody);
      ee1 sliderBody = new ee1(11);
      sliderLambda = new ComposeLambda4(-1796207411, false, sliderBody);
      primeDigits = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
      // Ten limbs in the same signed layout the field routines use; negative limbs are allowed in
      // that layout.
      fieldElementConstant = new int[]{-32595792, -7943725, 4688975, 3500415, 6194736, 33281959, -12573105, -1002827, 163343, 5703241};
   }

   /**
    * On SDK 29 and later it calls Canvas.enableZ or disableZ directly. Earlier releases call
    * insertReorderBarrier to enable and insertInorderBarrier to disable, found once by reflection.
    * On SDK 28 the lookup itself goes through a reflected Class.getDeclaredMethod. Lookup and call
    * failures are swallowed, so when a method was not found the call has no effect.
    */
   public static void setCanvasZEnabled(Canvas canvas, boolean enabled) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 29) {
         if (enabled) {
            canvas.enableZ();
            return;
         }
         canvas.disableZ();
         return;
      }
      // Older platforms only offer Z ordering through non-public barrier methods
      if (!barrierLookupDone) {
         try {
            if (sdk == 28) {
               Method declaredMethod = Class.class
                     .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
               ComposeUiUtils.reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
               ComposeUiUtils.inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
            } else {
               ComposeUiUtils.reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
               ComposeUiUtils.inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
            }
            AccessibleObject reorder = ComposeUiUtils.reorderBarrierMethod;
            if (reorder != null) {
               reorder.setAccessible(true);
            }
            AccessibleObject inorder = ComposeUiUtils.inorderBarrierMethod;
            if (inorder != null) {
               inorder.setAccessible(true);
            }
         } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {}
         // The flag is set even after a failed lookup, so a missing method is not searched for
         // again on later calls.
         barrierLookupDone = true;
      }
      try {
         if (enabled) {
            Method reorder = ComposeUiUtils.reorderBarrierMethod;
            if (reorder != null) {
               reorder.invoke(canvas, null);
            }
         }
         if (!enabled) {
            Method inorder = ComposeUiUtils.inorderBarrierMethod;
            if (inorder != null) {
               inorder.invoke(canvas, null);
            }
         }
      } catch (IllegalAccessException | InvocationTargetException ignored) {}
   }

   /**
    * Packs five limbs of x from xOff into 128 bits: limb 0 at bit 0, limb 1 at 26, limb 2 at 52,
    * limb 3 at 77 and limb 4 at 103. The result is written as four little-endian ints, 16 bytes
    * starting at zOff. Limbs must already fit their widths, since any extra high bits are ORed
    * into the neighbouring word.
    */
   public static void encode128ToBytes(int xOff, int zOff, byte[] z, int[] x) {
      int x0 = x[xOff];
      int x1 = x[xOff + 1];
      int x2 = x[xOff + 2];
      int x3 = x[xOff + 3];
      int x4 = x[xOff + 4];
      encodeInt(z, x1 << 26 | x0, zOff);
      encodeInt(z, x1 >>> 6 | x2 << 20, zOff + 4);
      encodeInt(z, x2 >>> 12 | x3 << 13, zOff + 8);
      encodeInt(z, x4 << 7 | x3 >>> 19, zOff + 12);
   }

   /**
    * Same packing as encode128ToBytes, but into four ints of z from zOff. normalize uses it twice
    * to fill an 8-int buffer from limbs 0–4 and 5–9.
    */
   public static void encode128ToInts(int xOff, int zOff, int[] x, int[] z) {
      int x0 = x[xOff];
      int x1 = x[xOff + 1];
      int x2 = x[xOff + 2];
      int x3 = x[xOff + 3];
      int x4 = x[xOff + 4];
      z[zOff] = x1 << 26 | x0;
      z[zOff + 1] = x1 >>> 6 | x2 << 20;
      z[zOff + 2] = x2 >>> 12 | x3 << 13;
      z[zOff + 3] = x4 << 7 | x3 >>> 19;
   }

   /**
    * Writes n low byte first into off through off + 3.
    */
   public static void encodeInt(byte[] bs, int n, int off) {
      bs[off] = (byte) n;
      bs[off + 1] = (byte) (n >>> 8);
      bs[off + 2] = (byte) (n >>> 16);
      bs[off + 3] = (byte) (n >>> 24);
   }

   /**
    * Collects the keys whose stored number is at least 180000 below now, in the input map's
    * iteration order. Example: with now 200000, a key stored with 20000 (difference 180000) is
    * kept and one with 20001 is not. Values must be Numbers. The result is the key view of a new
    * map, so the input map is left unchanged.
    */
   public static final Set expiredKeys(Map lastSeen, long now) {
      lastSeen.getClass();
      LinkedHashMap expired = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) lastSeen.entrySet()) {
         if (now - ((Number) entry.getValue()).longValue() >= 180000L) {
            expired.put(entry.getKey(), entry.getValue());
         }
      }
      return expired.keySet();
   }

   /**
    * Builds the 24 by 24 "Outlined.FileCopy" vector, filled with w91.b, on the first call and
    * keeps it in fileCopyIconCache. Every later call returns that same instance.
    */
   public static final hw5 fileCopyIcon() {
      hw5 cached = ComposeUiUtils.fileCopyIconCache;
      if (cached != null) {
         return cached;
      }
      gw5 builder = new gw5("Outlined.FileCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = muc.a;
      eta fill = new eta(w91.b);
      f10 path = sf8.e(16.0F, 1.0F, 4.0F, 1.0F);
      path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.p(14.0F);
      path.h(2.0F);
      path.i(4.0F, 3.0F);
      path.h(12.0F);
      path.i(16.0F, 1.0F);
      path.d();
      path.k(15.0F, 5.0F);
      path.i(8.0F, 5.0F);
      path.f(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
      path.i(6.0F, 21.0F);
      path.f(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
      path.i(19.0F, 23.0F);
      path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.i(21.0F, 11.0F);
      path.j(-6.0F, -6.0F);
      path.d();
      path.k(8.0F, 21.0F);
      path.i(8.0F, 7.0F);
      path.h(6.0F);
      path.p(5.0F);
      path.h(5.0F);
      path.p(9.0F);
      path.i(8.0F, 21.0F);
      path.d();
      gw5.d(builder, path.a, 0, fill);
      return ComposeUiUtils.fileCopyIconCache = builder.e();
   }

   /**
    * Returns -1 when every limb is 0 and 0 otherwise, with no branch on the data. For bits 0, both
    * bits - 1 and ~bits are -1, so the shift by 31 yields -1. Any other value leaves the top bit
    * of (bits - 1) & ~bits clear. Only the limbs as stored are tested.
    */
   public static int isZero(int[] x) {
      int bits = 0;
      for (int i = 0; i < 10; i++) {
         bits |= x[i];
      }
      return (bits - 1 & ~bits) >> 31;
   }

   /**
    * Multiplies each limb by 121666 and carries in two interleaved chains, so no limb takes more
    * than one incoming carry. The carry out of limb 9's 25 bits enters limb 0 multiplied by 38.
    * Limbs 2, 4, 7 and 9 get their last carry added without masking, so they may end a little
    * above their width.
    */
   public static void mul121666(int[] x, int[] z) {
      int x0 = x[0];
      int x1 = x[1];
      int x2 = x[2];
      int x3 = x[3];
      int x4 = x[4];
      int x5 = x[5];
      int x6 = x[6];
      int x7 = x[7];
      int x8 = x[8];
      int x9 = x[9];
      long t2 = x2 * 121666L;
      int z2 = (int) t2 & 0x1ffffff;
      long t4 = x4 * 121666L;
      int z4 = (int) t4 & 0x1ffffff;
      long t7 = x7 * 121666L;
      int z7 = (int) t7 & 0x1ffffff;
      long carry7 = t7 >> 25;
      long t9 = x9 * 121666L;
      int z9 = (int) t9 & 0x1ffffff;
      long t0 = x0 * 121666L + (t9 >> 25) * 38L;
      z[0] = (int) t0 & 0x3ffffff;
      long t5 = x5 * 121666L + (t4 >> 25);
      z[5] = (int) t5 & 0x3ffffff;
      long t1 = x1 * 121666L + (t0 >> 26);
      z[1] = (int) t1 & 0x3ffffff;
      long t3 = x3 * 121666L + (t2 >> 25);
      z[3] = (int) t3 & 0x3ffffff;
      long t6 = x6 * 121666L + (t5 >> 26);
      z[6] = (int) t6 & 0x3ffffff;
      long t8 = x8 * 121666L + carry7;
      z[8] = (int) t8 & 0x3ffffff;
      z[2] = (int) (t1 >> 26) + z2;
      z[4] = z4 + (int) (t3 >> 26);
      z[7] = z7 + (int) (t6 >> 26);
      z[9] = z9 + (int) (t8 >> 26);
   }

   /**
    * Negates each limb with no carry; the result stays in the signed limb form, and z may be x.
    */
   public static void negate(int[] x, int[] z) {
      for (int i = 0; i < 10; i++) {
         z[i] = -x[i];
      }
   }

   /**
    * Runs reduceCarry twice: first with bit 23 of limb 9 and then with its negation. The first
    * pass adds that bit times 19 at limb 0, along with everything from bit 24 of limb 9 upward,
    * and the second takes the same multiple of 19 back out. Each pass carries every limb back to
    * its width and leaves limb 9 at its low 24 bits plus the final carry.
    */
   public static void reduce(int[] z) {
      int top = z[9] >>> 23 & 1;
      reduceCarry(z, top);
      reduceCarry(z, -top);
   }

   /**
    * Sets limb 0 to 1 and limbs 1–9 to 0.
    */
   public static void one(int[] z) {
      int i = 1;
      z[0] = 1;
      for (; i < 10; i++) {
         z[i] = 0;
      }
   }

   /**
    * Keeps the low 24 bits of limb 9 and adds ((limb 9 >> 24) + x) times 19 into limb 0. One carry
    * chain then runs through limbs 0–8, masking each to 26 or 25 bits, and the last carry lands on
    * limb 9. Example: limb 9 = 2^24 + 5 with x = 0 adds 19 to limb 0 and leaves limb 9 at 5 before
    * the chain's final carry.
    */
   public static void reduceCarry(int[] z, int x) {
      int z9 = z[9];
      int top = 0xffffff & z9;
      long t0 = (long) (((z9 >> 24) + x) * 19) + z[0];
      z[0] = (int) t0 & 0x3ffffff;
      long t1 = (t0 >> 26) + z[1];
      z[1] = (int) t1 & 0x3ffffff;
      long t2 = (t1 >> 26) + z[2];
      z[2] = (int) t2 & 0x1ffffff;
      long t3 = (t2 >> 25) + z[3];
      z[3] = (int) t3 & 0x3ffffff;
      long t4 = (t3 >> 26) + z[4];
      z[4] = (int) t4 & 0x1ffffff;
      long t5 = (t4 >> 25) + z[5];
      z[5] = (int) t5 & 0x3ffffff;
      long t6 = (t5 >> 26) + z[6];
      z[6] = (int) t6 & 0x3ffffff;
      long t7 = (t6 >> 26) + z[7];
      z[7] = 0x1ffffff & (int) t7;
      long t8 = (t7 >> 25) + z[8];
      z[8] = 0x3ffffff & (int) t8;
      z[9] = top + (int) (t8 >> 26);
   }

   /**
    * Limbwise difference with no carry, so limbs can leave their widths or turn negative. z may be
    * x or y, since each index is read before it is written.
    */
   public static void sub(int[] x, int[] y, int[] z) {
      for (int i = 0; i < 10; i++) {
         z[i] = x[i] - y[i];
      }
   }

   /**
    * Limbwise sum with no carry; as with sub, z may be x or y.
    */
   public static void add(int[] x, int[] y, int[] z) {
      for (int i = 0; i < 10; i++) {
         z[i] = x[i] + y[i];
      }
   }

   /**
    * Computes sum and difference in one pass. Because x[i] and y[i] are read into locals first,
    * either output may be the same array as an input, but the two outputs must be different
    * arrays.
    */
   public static void addSub(int[] x, int[] y, int[] sum, int[] difference) {
      for (int i = 0; i < 10; i++) {
         int xi = x[i];
         int yi = y[i];
         sum[i] = xi + yi;
         difference[i] = xi - yi;
      }
   }

   /**
    * cond must be 0 or -1. With -1 each limb of z is replaced by x[xOff + i], and with 0 z is left
    * as it is; the choice is made with masks rather than a branch. Any other cond copies only the
    * bits set in it.
    */
   public static void cmov(int cond, int xOff, int[] x, int[] z) {
      for (int i = 0; i < 10; i++) {
         int zi = z[i];
         z[i] = zi ^ (x[xOff + i] ^ zi) & cond;
      }
   }

   /**
    * negate must be 0 or 1. It makes mask 0 or -1, and (z ^ -1) + 1 equals -z, so 1 negates every
    * limb and 0 leaves every limb unchanged, again without a branch.
    */
   public static void cnegate(int[] z, int negate) {
      int mask = 0 - negate;
      for (int i = 0; i < 10; i++) {
         z[i] = (z[i] ^ mask) - mask;
      }
   }

   public static void copy(int xOff, int zOff, int[] x, int[] z) {
      for (int i = 0; i < 10; i++) {
         z[zOff + i] = x[xOff + i];
      }
   }

   /**
    * swap must be 0 or 1. Each limb pair is XORed with (a ^ b) masked by -swap, so 1 exchanges a
    * and b and 0 leaves both unchanged.
    */
   public static void cswap(int swap, int[] a, int[] b) {
      int mask = 0 - swap;
      for (int i = 0; i < 10; i++) {
         int ai = a[i];
         int bi = b[i];
         int dummy = (ai ^ bi) & mask;
         a[i] = ai ^ dummy;
         b[i] = bi ^ dummy;
      }
   }

   /**
    * Reads 16 little-endian bytes from xOff as four ints and splits the 128 bits into five limbs
    * of z from zOff. The first four are masked to 26, 26, 25 and 26 bits, and the fifth takes the
    * top 25 bits; this undoes encode128ToBytes.
    */
   public static void decode128FromBytes(int xOff, int zOff, byte[] x, int[] z) {
      int t0 = decodeInt(xOff, x);
      int t1 = decodeInt(xOff + 4, x);
      int t2 = decodeInt(xOff + 8, x);
      int t3 = decodeInt(xOff + 12, x);
      z[zOff] = t0 & 0x3ffffff;
      z[zOff + 1] = (t0 >>> 26 | t1 << 6) & 0x3ffffff;
      z[zOff + 2] = (t1 >>> 20 | t2 << 12) & 0x1ffffff;
      z[zOff + 3] = 0x3ffffff & (t3 << 19 | t2 >>> 13);
      z[zOff + 4] = t3 >>> 7;
   }

   /**
    * Same split as decode128FromBytes, starting from four ints of x; normalize uses it to unpack
    * both halves.
    */
   public static void decode128FromInts(int xOff, int zOff, int[] x, int[] z) {
      int t0 = x[xOff];
      int t1 = x[xOff + 1];
      int t2 = x[xOff + 2];
      int t3 = x[xOff + 3];
      z[zOff] = t0 & 0x3ffffff;
      z[zOff + 1] = (t0 >>> 26 | t1 << 6) & 0x3ffffff;
      z[zOff + 2] = (t1 >>> 20 | t2 << 12) & 0x1ffffff;
      z[zOff + 3] = 0x3ffffff & (t3 << 19 | t2 >>> 13);
      z[zOff + 4] = t3 >>> 7;
   }

   /**
    * Assembles an int low byte first. The three lower bytes are masked with 0xff so their sign is
    * not extended, while the top byte's extended sign bits fall off the left in the shift by 24.
    */
   public static int decodeInt(int off, byte[] bs) {
      int low = bs[off] & 0xff | (bs[off + 1] & 0xff) << 8 | (bs[off + 2] & 0xff) << 16;
      return bs[off + 3] << 24 | low;
   }
}
