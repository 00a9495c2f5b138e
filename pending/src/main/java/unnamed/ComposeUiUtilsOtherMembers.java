// Members of ComposeUiUtils that do not compile in the build, moved unchanged: the other shared
// composable constants and their colour, shape and alpha values, and the helpers (escapes,
// counting, previews, crossfade and page-state content, field multiplication and squaring).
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

/**
 * Abstract holder used only through static members: composable lambdas and colour, shape and alpha
 * constants set once in the static block, plus stateless helpers. The helpers fall into a few
 * groups: text and header parsing, constraint fitting, host checks, error and label lookup through
 * LocalizedStrings, and composables that share one restart-and-skip pattern. The last group is the
 * ten-limb field routines (mul, square, squareTimes, normalize), which work on the same arrays as
 * the limb helpers in ComposeUiUtils.
 */
public abstract class ComposeUiUtilsOtherMembers {
   /**
    * Every lambda field below is built in the static block from a fresh body object, a fixed
    * integer key and the flag false. As static finals, each instance is shared by every caller for
    * the life of the class.
    */
   public static final ComposeLambda4 sharedBlurLambda;
   public static final ComposeLambda4 cardHeaderLambda;
   public static final ComposeLambda4 cardBodyLambda;
   public static final ComposeLambda4 cardFooterLambda;
   public static final ComposeLambda4 chipLambda;
   public static final ComposeLambda4 buttonLambda;
   public static final ComposeLambda4 iconButtonLambda;
   public static final ComposeLambda4 dialogLambda;
   public static final ComposeLambda4 sheetLambda;
   public static final ComposeLambda4 snackbarLambda;
   public static final ComposeLambda4 tooltipLambda;
   public static final ComposeLambda4 menuLambda;
   public static final ComposeLambda4 listItemLambda;
   public static final ComposeLambda4 switchLambda;
   public static final ComposeLambda4 progressLambda;
   public static final ComposeLambda4 badgeLambda;
   public static final ComposeLambda4 tabLambda;
   public static final ComposeLambda4 navLambda;
   public static final ComposeLambda4 topBarLambda;
   public static final ComposeLambda4 searchLambda;
   public static final ComposeLambda4 dividerLambda;
   public static final ComposeLambda4 avatarLambda;
   /**
    * Root tokens are read straight from ea1 and xfa. The alias fields further down are only other
    * names for these same few objects.
    */
   public static final ea1 onSurfaceVariantColor;
   public static final ea1 primaryColor;
   public static final ea1 surfaceContainerHighestColor;
   public static final xfa cornerExtraSmallTopShape;
   public static final ea1 onSurfaceColor;
   /**
    * All six disabledAlpha fields are assigned 0.38F in the static block. They are independent
    * floats, so changing one leaves the others as they are.
    */
   public static final float disabledAlphaA;
   /**
    * Each alias is set from an earlier field, never from ea1 directly. The onSurfaceAlias chain
    * ends at ea1.OnSurface, the errorAlias chain at ea1.Error, primaryAlias and primaryAlias2 at
    * ea1.Primary, and every onSurfaceVariantAlias at ea1.OnSurfaceVariant. Reading any of them
    * yields the same object as its root field.
    */
   public static final ea1 onSurfaceAlias;
   public static final float disabledAlphaB;
   public static final ea1 onSurfaceAlias2;
   public static final float disabledAlphaC;
   public static final ea1 onSurfaceAlias3;
   public static final float disabledAlphaD;
   public static final ea1 onSurfaceAlias4;
   public static final float disabledAlphaE;
   public static final ea1 onSurfaceAlias5;
   public static final float disabledAlphaF;
   public static final ea1 errorColor;
   public static final ea1 errorAlias;
   public static final ea1 onSurfaceAlias8;
   public static final ea1 errorAlias3;
   public static final ea1 onSurfaceVariantAlias;
   public static final ea1 errorAlias4;
   public static final ea1 errorAlias5;
   public static final ea1 primaryAlias;
   public static final ea1 onSurfaceAlias6;
   public static final ea1 primaryAlias2;
   public static final ea1 onSurfaceVariantAlias2;
   public static final ea1 onSurfaceVariantAlias3;
   public static final ea1 onSurfaceVariantAlias4;
   public static final ea1 onSurfaceAlias7;
   public static final ea1 onSurfaceVariantAlias5;
   public static final ea1 onSurfaceVariantAlias6;
   public static final ea1 onSurfaceVariantAlias7;
   public static final ea1 onSurfaceVariantAlias8;
   public static final ea1 onSurfaceVariantAlias9;
   public static final ea1 onSurfaceVariantAlias10;
   public static final ea1 onSurfaceVariantAlias11;
   public static final l03 shapeLookup;
   public static final ea1 scrimColor;
   /**
    * Shared by withClickHandler, which wraps it in an ecb when an indication is requested, so one
    * x43 instance serves every click handler built there.
    */
   public static final x43 defaultColorProvider;

   static {
      // The ee1 bodies here use the integers 0–3, 5–10 and 12–15. ComposeUiUtils builds ee1(4) for
      // fabLambda and ee1(11) for sliderLambda, so between the two classes each integer from 0 to
      // 15 is used exactly once.
      sd1 sharedBlurBody = new sd1(7);
      sharedBlurLambda = new ComposeLambda4(210148896, false, sharedBlurBody);
      de1 cardHeaderBody = new de1(27);
      cardHeaderLambda = new ComposeLambda4(-344939671, false, cardHeaderBody);
      de1 cardBodyBody = new de1(29);
      cardBodyLambda = new ComposeLambda4(-1599894519, false, cardBodyBody);
      ee1 cardFooterBody = new ee1(0);
      cardFooterLambda = new ComposeLambda4(-1898291978, false, cardFooterBody);
      ee1 chipBody = new ee1(1);
      chipLambda = new ComposeLambda4(551434286, false, chipBody);
      ee1 buttonBody = new ee1(2);
      buttonLambda = new ComposeLambda4(-122632499, false, buttonBody);
      ee1 iconButtonBody = new ee1(3);
      iconButtonLambda = new ComposeLambda4(-1406188543, false, iconButtonBody);
      ee1 dialogBody = new ee1(5);
      dialogLambda = new ComposeLambda4(374930938, false, dialogBody);
      ee1 sheetBody = new ee1(6);
      sheetLambda = new ComposeLambda4(611100761, false, sheetBody);
      ee1 snackbarBody = new ee1(7);
      snackbarLambda = new ComposeLambda4(-624162546, false, snackbarBody);
      ee1 tooltipBody = new ee1(8);
      tooltipLambda = new ComposeLambda4(1139230290, false, tooltipBody);
      ee1 menuBody = new ee1(9);
      menuLambda = new ComposeLambda4(157154437, false, menuBody);
      ee1 listItemBody = new ee1(10);
      listItemLambda = new ComposeLambda4(-1734412087, false, listItemBody);
      be1 switchBody = new be1(15);
      switchLambda = new ComposeLambda4(2091900682, false, switchBody);
      ee1 progressBody = new ee1(12);
      progressLambda = new ComposeLambda4(123665392, false, progressBody);
      ee1 badgeBody = new ee1(13);
      badgeLambda = new ComposeLambda4(709735257, false, badgeBody);
      ee1 tabBody = new ee1(14);
      tabLambda = new ComposeLambda4(-1787781576, false, tabBody);
      ee1 navBody = new ee1(15);
      navLambda = new ComposeLambda4(9668887, false, navBody);
      de1 topBarBody = new de1(28);
      topBarLambda = new ComposeLambda4(1807119350, false, topBarBody);
      qe1 searchBody = new qe1(16);
      searchLambda = new ComposeLambda4(-1864489345, false, searchBody);
      ye1 dividerBody = new ye1(1);
      dividerLambda = new ComposeLambda4(638642389, false, dividerBody);
      xe1 avatarBody = new xe1(2);
      avatarLambda = new ComposeLambda4(-1215906161, false, avatarBody);
      onSurfaceVariantColor = ea1.OnSurfaceVariant;
      primaryColor = ea1.Primary;
      surfaceContainerHighestColor = ea1.SurfaceContainerHighest;
      cornerExtraSmallTopShape = xfa.CornerExtraSmallTop;
      onSurfaceColor = ea1.OnSurface;
      disabledAlphaA = 0.38F;
      // Order matters in this block: each alias reads a field assigned on an earlier line. Moving
      // an alias above its source would be rejected by the compiler as a read of a blank final
      // that is not yet assigned.
      onSurfaceAlias = onSurfaceColor;
      disabledAlphaB = 0.38F;
      onSurfaceAlias2 = onSurfaceAlias;
      disabledAlphaC = 0.38F;
      onSurfaceAlias3 = onSurfaceAlias2;
      disabledAlphaD = 0.38F;
      onSurfaceAlias4 = onSurfaceAlias3;
      disabledAlphaE = 0.38F;
      onSurfaceAlias5 = onSurfaceAlias4;
      disabledAlphaF = 0.38F;
      errorColor = ea1.Error;
      errorAlias = errorColor;
      onSurfaceAlias8 = onSurfaceAlias5;
      errorAlias3 = errorAlias;
      onSurfaceVariantAlias = onSurfaceVariantColor;
      errorAlias4 = errorAlias3;
      errorAlias5 = errorAlias4;
      primaryAlias = primaryColor;
      onSurfaceAlias6 = onSurfaceAlias8;
      primaryAlias2 = primaryAlias;
      onSurfaceVariantAlias2 = onSurfaceVariantAlias;
      onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
      onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
      onSurfaceAlias7 = onSurfaceAlias6;
      onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
      onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
      onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
      onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
      onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
      onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
      onSurfaceVariantAlias11 = onSurfaceVariantAlias10;
      shapeLookup = new l03(12);
      scrimColor = ea1.Scrim;
      defaultColorProvider = new x43();
   }

   /**
    * Keeps every char from space (32) through '~' (126) as it is. Every other char is replaced
    * with a backslash, a letter u and the hex form of its code; this includes tab, newline, DEL
    * and anything outside ASCII. The work is per UTF-16 char, so a character outside the basic
    * plane comes out as two escapes, one per surrogate. A null value fails at getClass() with
    * NullPointerException before anything is built.
    */
   public static final String escapeNonAscii(f66 value) {
      value.getClass();
      StringBuilder builder = new StringBuilder();
      String text = value.toString();
      int length = text.length();
      for (int index = 0; index < length; index++) {
         char ch = text.charAt(index);
         // The upper bound is exclusive, so DEL (127) itself takes the escape branch.
         if (' ' <= ch && ch < '\u007f') {
            builder.append(ch);
         } else {
            builder.append("\\u");
            d57.t(16);
            // Integer.toString(ch, 16) gives lowercase hex with no leading zeros: a newline (10)
            // yields "a" and 'é' (233) yields "e9". That string goes to tab.A0 together with the
            // count 4 before being appended.
            String hex = Integer.toString(ch, 16);
            hex.getClass();
            builder.append(tab.A0(4, hex));
         }
      }
      return builder.toString();
   }

   /**
    * Counts how many elements from grouping.b() map to each key given by grouping.a. Keys stay in
    * first-seen order because a LinkedHashMap is used. The first pass keeps one mutable ie9 per
    * key and bumps its c field; the second pass swaps each counter for the int it holds, and the
    * map then goes to ikc.n. Example: elements keyed "x", "y", "x" give {x=2, y=1}. An empty
    * iterator leaves the map empty.
    */
   public static Map countEach(gd5 grouping) {
      LinkedHashMap map = new LinkedHashMap<>();
      Iterator iterator = grouping.b();
      while (iterator.hasNext()) {
         String key = grouping.a(iterator.next());
         Object counter = map.get(key);
         // Only a key with no mapping at all gets a fresh counter. An existing counter is
         // incremented in place, so the put below only changes the map for a newly created one.
         if (counter == null && !map.containsKey(key)) {
            counter = new ie9();
         }
         ie9 count = (ie9) counter;
         count.c++;
         map.put(key, count);
      }
      // Replace every counter by the number it holds
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         entry.getClass();
         if (entry instanceof v76 && !(entry instanceof y76)) {
            ikc.Y("kotlin.collections.MutableMap.MutableEntry", entry);
            throw null;
         }
         // setValue through the entry view is not a structural change to a LinkedHashMap, so
         // rewriting every value during this iteration raises no ConcurrentModificationException.
         entry.setValue(((ie9) entry.getValue()).c);
      }
      return ikc.n(map);
   }

   /**
    * Wraps the array in an sn3 with no other work. A null array throws NullPointerException at
    * getClass().
    */
   public static final sn3 enumEntries(Enum[] entries) {
      entries.getClass();
      return new sn3(entries);
   }

   /**
    * Keeps the height range as given (clamped to 262142) and shrinks the width range so that both
    * go to sj1.a within their caps. The width cap depends on heightSize, which is the max height
    * when bounded and the min height when max is Integer.MAX_VALUE. Below 8191 the width may reach
    * 262142, below 32767 only 65534, below 65535 only 32766, and otherwise 8190. Integer.MAX_VALUE
    * for max width is kept as the unbounded marker rather than clamped.
    */
   public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int widthLimit = 262142;
      int clampedMinHeight = Math.min(minHeight, 262142);
      int unbounded = Integer.MAX_VALUE;
      int clampedMaxHeight;
      if (maxHeight == Integer.MAX_VALUE) {
         clampedMaxHeight = Integer.MAX_VALUE;
      } else {
         clampedMaxHeight = Math.min(maxHeight, 262142);
      }
      int heightSize;
      // An unbounded max height cannot size the width cap, so the clamped min height stands in for
      // it.
      if (clampedMaxHeight == Integer.MAX_VALUE) {
         heightSize = clampedMinHeight;
      } else {
         heightSize = clampedMaxHeight;
      }
      // The larger the height, the smaller the width that can still be encoded
      if (heightSize >= 8191) {
         if (heightSize < 32767) {
            widthLimit = 65534;
         } else if (heightSize < 65535) {
            widthLimit = 32766;
         } else {
            if (heightSize >= 262143) {
               sj1.l(heightSize);
               oa1.h();
               return 0L;
            }
            widthLimit = 8190;
         }
      }
      // Example: widths 0..100000 and heights 0..40000. heightSize 40000 falls in the 32767–65534
      // band, so widthLimit is 32766 and sj1.a gets (0, 32766, 0, 40000). The min width is capped
      // the same way, so a min width of 50000 would also become 32766.
      int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
      return sj1.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
   }

   /**
    * Mirror of fitPrioritizingHeight with the roles swapped. The width range is kept (clamped to
    * 262142) and the height cap shrinks as the width grows, using the same band edges 8191, 32767
    * and 65535 and the same caps 262142, 65534, 32766 and 8190.
    */
   public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      int heightLimit = 262142;
      int clampedMinWidth = Math.min(minWidth, 262142);
      int unbounded = Integer.MAX_VALUE;
      int clampedMaxWidth;
      if (maxWidth == Integer.MAX_VALUE) {
         clampedMaxWidth = Integer.MAX_VALUE;
      } else {
         clampedMaxWidth = Math.min(maxWidth, 262142);
      }
      int widthSize;
      if (clampedMaxWidth == Integer.MAX_VALUE) {
         widthSize = clampedMinWidth;
      } else {
         widthSize = clampedMaxWidth;
      }
      // The larger the width, the smaller the height that can still be encoded
      if (widthSize >= 8191) {
         if (widthSize < 32767) {
            heightLimit = 65534;
         } else if (widthSize < 65535) {
            heightLimit = 32766;
         } else {
            if (widthSize >= 262143) {
               sj1.l(widthSize);
               oa1.h();
               return 0L;
            }
            heightLimit = 8190;
         }
      }
      int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
      // Example: widths 10000..unbounded and heights 0..unbounded. widthSize is the min width
      // 10000, which lands in the 8191–32766 band, so heightLimit is 65534. Max height stays
      // Integer.MAX_VALUE and sj1.a gets (10000, MAX_VALUE, 0, MAX_VALUE).
      return sj1.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
   }

   /**
    * Flattens each key's values into one km8 pair per value, in the order parameters.a() yields
    * entries and each entry yields its values. All pairs are then joined with "&" through
    * CollectionsKt.M0, whose xk5(21) argument renders each pair. A key with an empty value list
    * adds no pair. Example: a=[1,2] and b=[3] give the three pairs (a,1), (a,2), (b,3), so the
    * output holds two separators.
    */
   public static final String buildQueryString(ym8 parameters) {
      Iterable entries = (Iterable) parameters.a();
      ArrayList pairs = new ArrayList<>();
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         Iterable values = (Iterable) entry.getValue();
         ArrayList entryPairs = new ArrayList<>(p91.t(values, 10));
         for (String value : (Iterable<String>) values) {
            Object key = entry.getKey();
            entryPairs.add(new km8(key, value));
         }
         t91.r0(pairs, entryPairs);
      }
      StringBuilder builder = new StringBuilder();
      CollectionsKt.M0(pairs, builder, "&", new xk5(21), 60);
      return builder.toString();
   }

   /**
    * Uses the bit length of curve.d when it is set and falls back to curve.l() + 1 when it is
    * null. BigInteger.bitLength counts bits without the sign: an order of 255 gives 8, 256 gives
    * 9, and zero gives 0.
    */
   public static int bitLengthOf(ab3 curve) {
      BigInteger order = curve.d;
      if (order == null) {
         return curve.l() + 1;
      }
      return order.bitLength();
   }

   /**
    * Copies x into a scratch array, so x itself is never changed, and reduces the copy. It then
    * packs limbs 0–4 into ints 0–3 and limbs 5–9 into ints 4–7 of an 8-int buffer. That buffer
    * goes to bo6.J with primeDigits, as both its second and third argument, and the two halves are
    * unpacked into z. The final mask keeps only the low 24 bits of limb 9. x and z may be the same
    * array, because x is only read before z is written.
    */
   public static void normalize(int[] x, int[] z) {
      int[] reduced = new int[10];
      int[] packed = new int[8];
      ComposeUiUtils.copy(0, 0, x, reduced);
      ComposeUiUtils.reduce(reduced);
      ComposeUiUtils.encode128ToInts(0, 0, reduced, packed);
      ComposeUiUtils.encode128ToInts(5, 4, reduced, packed);
      bo6.J(ComposeUiUtils.primeDigits, packed, packed);
      ComposeUiUtils.decode128FromInts(0, 0, packed, z);
      ComposeUiUtils.decode128FromInts(4, 5, packed, z);
      z[9] &= 0xffffff;
   }

   /**
    * Uses the same i81.h0(node, 2) lookup that scheduleRedraw reads r2 from, then calls m1 on it.
    */
   public static final void invalidateNode(qg6 node) {
      i81.h0(node, 2).m1();
   }

   /**
    * Goes through i81.k0 rather than the h0 lookup that invalidateNode and scheduleRedraw use.
    */
   public static final void resetNode(qg6 node) {
      i81.k0(node).H();
   }

   /**
    * Normalizes the host first and rejects it when IntUtils.normalizeHost returns null. A host
    * that IntUtils.isLoopback accepts passes even when allowedHosts is empty. Otherwise every
    * allowed entry is normalized the same way and entries that normalize to null are dropped. The
    * answer is a contains test on the CollectionsKt.q1 form of that list, so two spellings match
    * only when normalizeHost turns them into equal strings.
    */
   public static final boolean isAllowedHost(String host, Set allowedHosts) {
      String normalized = IntUtils.normalizeHost(host);
      if (normalized == null) {
         return false;
      }
      if (IntUtils.isLoopback(normalized)) {
         return true;
      }
      Iterable hosts = (Iterable) allowedHosts;
      ArrayList normalizedHosts = new ArrayList<>();
      for (String allowed : (Iterable<String>) hosts) {
         String candidate = IntUtils.normalizeHost(allowed);
         if (candidate != null) {
            normalizedHosts.add(candidate);
         }
      }
      return CollectionsKt.q1(normalizedHosts).contains(normalized);
   }

   /**
    * Inclusive range test: width must lie between rj1.k and rj1.i of the packed constraints, and
    * height between rj1.j and rj1.h. Example: with width bounds 0..100 and height bounds 50..50,
    * the size (100, 50) fits, but (101, 50) and (100, 51) do not.
    */
   public static final boolean fitsConstraints(long constraints, int width, int height) {
      int minWidth = rj1.k(constraints);
      if (width <= rj1.i(constraints) && minWidth <= width) {
         int minHeight = rj1.j(constraints);
         if (height <= rj1.h(constraints) && minHeight <= height) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns true on the first of three checks that matches. These are an errorCode of 40100, a
    * statusCode equal to np5.k2's c field, or a cause that is a p31 whose c.d() equals np5.k2 by
    * q26.q. A null errorCode or statusCode just skips that check. A missing cause, or a cause of
    * any other type, ends with false.
    */
   public static final boolean isUnauthorized(RequestFailure failure) {
      Integer errorCode = failure.errorCode;
      if (errorCode == null || errorCode.intValue() != 40100) {
         Integer statusCode = failure.statusCode;
         np5 unauthorized = np5.k2;
         int unauthorizedCode = unauthorized.c;
         if (statusCode == null || statusCode.intValue() != unauthorizedCode) {
            Throwable cause = failure.cause;
            fk9 responseError;
            if (cause instanceof p31) {
               responseError = (p31) cause;
            } else {
               responseError = null;
            }
            if (responseError == null) {
               return false;
            }
            return q26.q(responseError.c.d(), unauthorized);
         }
      }
      return true;
   }

   /**
    * Multiplies two field elements held as ten signed limbs whose widths run 26, 26, 25, 26, 25
    * for limbs 0–4 and again for limbs 5–9, two 128-bit halves. The product uses one Karatsuba
    * level: low half by low half, high half by high half, and the limbwise sums (x0+x5 and so on)
    * by each other. The cross terms are then recovered by subtraction. Terms past the top limb
    * fold back scaled by 38 or 76, and one carry chain masks each limb to its width.
    */
   public static void mul(int[] x, int[] y, int[] z) {
      // All twenty input limbs are read into locals before z is touched, so z may be the same
      // array as x or y.
      int x0 = x[0];
      int y0 = y[0];
      int x1 = x[1];
      int y1 = y[1];
      int x2 = x[2];
      int y2 = y[2];
      int x3 = x[3];
      int y3 = y[3];
      int x4 = x[4];
      int y4 = y[4];
      int x5 = x[5];
      int y5 = y[5];
      int x6 = x[6];
      int y6 = y[6];
      int x7 = x[7];
      int y7 = y[7];
      int x8 = x[8];
      int y8 = y[8];
      int x9 = x[9];
      int y9 = y[9];
      long t0 = x0;
      long t1 = y0;
      long t2 = t0 * t1;
      long t3 = y1;
      long t4 = x1;
      long t5 = t4 * t1 + t0 * t3;
      long t6 = y2;
      long t7 = x2;
      long t8 = t7 * t1 + (t4 * t3 + t0 * t6);
      long t9 = y3;
      long t10 = x3;
      long u0 = sf8.d(t10, t1, t0 * t9, t7 * t3 + t4 * t6 << 1);
      long t12 = y4;
      long t13 = x4;
      long u1 = sf8.d(t13, t1, t10 * t3 + (t4 * t9 + t0 * t12), t7 * t6 << 1);
      long t14 = t13 * t3 + (t10 * t6 + (t7 * t9 + t4 * t12)) << 1;
      long t15 = t10 * t9 + (t13 * t6 + t7 * t12 << 1);
      long t16 = t13 * t9 + t10 * t12;
      long t17 = t13 * t12 << 1;
      long t18 = x5;
      long t19 = y5;
      long t20 = t18 * t19;
      long t21 = y6;
      long t22 = x6;
      long t23 = t22 * t19 + t18 * t21;
      long t24 = y7;
      long t25 = x7;
      long t26 = t25 * t19 + (t22 * t21 + t18 * t24);
      long t27 = y8;
      long t28 = x8;
      long u2 = sf8.d(t28, t19, t18 * t27, t25 * t21 + t22 * t24 << 1);
      long t29 = y9;
      long t30 = x9;
      long u3 = sf8.d(t30, t19, t28 * t21 + (t22 * t27 + t18 * t29), t25 * t24 << 1);
      // t31 to t38 pair terms of the low-half product with terms of the high-half product. The
      // factors 76 and 38 scale the high-half terms that wrap past the top limb before they are
      // subtracted.
      long t31 = t2 - (t21 * t30 + (t28 * t24 + (t25 * t27 + t22 * t29))) * 76L;
      long t32 = t5 - (t28 * t27 + (t24 * t30 + t25 * t29 << 1)) * 38L;
      long t33 = t8 - (t30 * t27 + t28 * t29) * 38L;
      long t34 = u0 - t29 * t30 * 76L;
      long t35 = t14 - t20;
      long t36 = t15 - t23;
      long t37 = t16 - t26;
      long t38 = t17 - u2;
      int xs3 = x3 + x8;
      int xs4 = x4 + x9;
      int ys4 = y4 + y9;
      long t39 = x0 + x5;
      long t40 = y0 + y5;
      long t41 = t39 * t40;
      long t42 = y1 + y6;
      long t43 = x1 + x6;
      long t44 = t43 * t40 + t39 * t42;
      long t45 = y2 + y7;
      long t46 = x2 + x7;
      long t47 = t46 * t40 + (t43 * t42 + t39 * t45);
      long t48 = y3 + y8;
      long t49 = xs3;
      long u4 = sf8.d(t49, t40, t39 * t48, t46 * t42 + t43 * t45 << 1);
      long t50 = ys4;
      long t51 = xs4;
      long u5 = sf8.d(t51, t40, t49 * t42 + (t43 * t48 + t39 * t50), t46 * t45 << 1);
      long t52 = u4 - t34 + t38;
      // Limbs 8 and 9 are taken first from the middle product; they receive the carry coming up
      // from limb 7 at the end of the chain.
      int z8 = (int) t52 & 0x3ffffff;
      long t53 = u5 - u1 - u3 + (t52 >> 26);
      int z9 = (int) t53 & 0x1ffffff;
      // The carry out of limb 9 (t53 >> 25) re-enters at limb 0 together with the other wrapped
      // terms, all scaled by 38.
      long t54 = ((t53 >> 25) + (t42 * t51 + (t49 * t45 + (t46 * t48 + t43 * t50)) << 1) - t35) * 38L + t31;
      z[0] = (int) t54 & 0x3ffffff;
      long t55 = (t49 * t48 + (t45 * t51 + t46 * t50 << 1) - t36) * 38L + t32 + (t54 >> 26);
      z[1] = (int) t55 & 0x3ffffff;
      long t56 = (t51 * t48 + t49 * t50 - t37) * 38L + t33 + (t55 >> 26);
      z[2] = (int) t56 & 0x1ffffff;
      long t57 = ((t50 * t51 << 1) - t38) * 38L + t34 + (t56 >> 25);
      z[3] = (int) t57 & 0x3ffffff;
      long u6 = sf8.d(u3, 38L, u1, t57 >> 26);
      z[4] = (int) u6 & 0x1ffffff;
      long t58 = t41 - t31 + t35 + (u6 >> 25);
      z[5] = (int) t58 & 0x3ffffff;
      long t59 = t44 - t32 + t36 + (t58 >> 26);
      z[6] = (int) t59 & 0x3ffffff;
      long t60 = t47 - t33 + t37 + (t59 >> 26);
      z[7] = (int) t60 & 0x1ffffff;
      long t61 = (t60 >> 25) + z8;
      z[8] = (int) t61 & 0x3ffffff;
      // Limb 9 is not masked after the last carry, so it can exceed 25 bits by that carry. reduce
      // in ComposeUiUtils folds everything from bit 24 of limb 9 upward back into limb 0.
      z[9] = z9 + (int) (t61 >> 26);
   }

   /**
    * Wraps the value with o56.a and hands it to builder.c ahead of the key. The String overload
    * below differs only in using o56.c.
    */
   public static final void put(g66 builder, String key, Boolean value) {
      builder.c(o56.a(value), key);
   }

   /**
    * Each call returns a new InstanceRegistry; nothing is cached or shared between calls.
    */
   public static final InstanceRegistry createDefault() {
      return new InstanceRegistry();
   }

   public static final void put(g66 builder, String key, String value) {
      builder.c(o56.c(value), key);
   }

   /**
    * Composable that feeds ServerItems.ServerItem a fixed sample entry: a ServerConfig with a
    * localized sample name and a ServerEntry with id 1. The body runs under V(changed & 1, changed
    * != 0), and Y() is called instead when it does not. On both paths a vd1 built from changed
    * goes into the d field of the UpdateScope that v() returns, when there is one.
    */
   public static final void ServerItemPreview(int changed, dg1 composer) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(692129696);
      if (composerImpl.V(changed & 1, changed != 0)) {
         // The strings for the current locale tag are looked up in LocalizedStrings.byLocale.
         // Variant 0 picks sampleServerName and any other variant picks sampleServerNameAlt. A
         // locale with no entry, or a null pick, falls back to ErrorMessages.sampleServerName.
         // StatusMessage, errorMessageFor and labelForState use the same lookup shape.
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
         String serverName;
         if (strings != null) {
            switch (strings.variant) {
               case 0:
                  serverName = ErrorMessages.sampleServerName;
                  break;
               default:
                  serverName = ErrorMessages.sampleServerNameAlt;
                  break;
            }
            if (serverName == null) {
               LocalizedStrings.fallback.getClass();
               serverName = ErrorMessages.sampleServerName;
            }
         } else {
            LocalizedStrings.fallback.getClass();
            serverName = ErrorMessages.sampleServerName;
         }
         ServerConfig config = new ServerConfig(serverName, "/", "WebDav", "drive.example.com", "demo", "", true, null, 128);
         ServerEntry entry = new ServerEntry(1L, config, true);
         // Each of the eight callbacks follows one pattern. The value from Q() is compared with
         // the sentinel ag1.a, and when they are the same object a new w31 is made with the next
         // integer from 3 to 10 and passed to o0.
         Object noOp1 = composerImpl.Q();
         Object empty = ag1.a;
         if (noOp1 == empty) {
            noOp1 = new w31(3);
            composerImpl.o0(noOp1);
         }
         f65 callback1 = (f65) noOp1;
         Object noOp2 = composerImpl.Q();
         if (noOp2 == empty) {
            noOp2 = new w31(4);
            composerImpl.o0(noOp2);
         }
         f65 callback2 = (f65) noOp2;
         Object noOp3 = composerImpl.Q();
         if (noOp3 == empty) {
            noOp3 = new w31(5);
            composerImpl.o0(noOp3);
         }
         f65 callback3 = (f65) noOp3;
         Object noOp4 = composerImpl.Q();
         if (noOp4 == empty) {
            noOp4 = new w31(6);
            composerImpl.o0(noOp4);
         }
         f65 callback4 = (f65) noOp4;
         Object noOp5 = composerImpl.Q();
         if (noOp5 == empty) {
            noOp5 = new w31(7);
            composerImpl.o0(noOp5);
         }
         f65 callback5 = (f65) noOp5;
         Object noOp6 = composerImpl.Q();
         if (noOp6 == empty) {
            noOp6 = new w31(8);
            composerImpl.o0(noOp6);
         }
         f65 callback6 = (f65) noOp6;
         Object noOp7 = composerImpl.Q();
         if (noOp7 == empty) {
            noOp7 = new w31(9);
            composerImpl.o0(noOp7);
         }
         f65 callback7 = (f65) noOp7;
         Object noOp8 = composerImpl.Q();
         if (noOp8 == empty) {
            noOp8 = new w31(10);
            composerImpl.o0(noOp8);
         }
         ServerItems.ServerItem(entry, false, false, callback1, true, callback2, callback3, callback4, callback5, callback6, callback7, (f65) noOp8, composerImpl, 920350136, 54);
      } else {
         composerImpl.Y();
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new vd1(changed, 9);
      }
   }

   /**
    * Shows page 0 as a column holding only ServerItemPreview and hands every other page number to
    * ServerScreens.PageContent. dirty gives page bits 1–3 and modifier bits 4–6. When the caller
    * left a field zero, e(page) or g(modifier) picks 4 or 2 (32 or 16 for modifier). V gets false
    * as its second argument only when dirty & 0x13 is 18, meaning bit 0 clear with bits 1 and 4
    * set.
    */
   public static final void ServerPage(int page, int changed, dg1 composer, ni7 modifier) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-1365350144);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.e(page) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      }
      if (composerImpl.V(dirty & 1, (dirty & 0x13) != 18)) {
         if (page == 0) {
            composerImpl.e0(-1805669369);
            // The column node follows the setup sequence every layout node in this file uses.
            // Measure policy, local map, key hash and modifier are stored through js6.H with the
            // ee3 entries that PageStateLayout names setMeasurePolicy, setLocalMap,
            // setCompositeKeyHash and setModifier. Just before that, l(yg6.L2) is called when S is
            // true and r0() otherwise.
            mb1 columnPolicy = kb1.a(new g30(12.0F, true, new vf(10)), ra9.k2, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 materialized = cm5.y(composerImpl, modifier);
            uf1.e.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.l(yg6.L2);
            } else {
               composerImpl.r0();
            }
            js6.H(composerImpl, ee3.d2, columnPolicy);
            js6.H(composerImpl, ee3.Z, localMap);
            Integer boxedHash = keyHash;
            js6.H(composerImpl, ee3.e2, boxedHash);
            js6.E(composerImpl);
            js6.H(composerImpl, ee3.Y, materialized);
            ServerItemPreview(0, composerImpl);
            composerImpl.r(true);
            composerImpl.r(false);
         } else {
            composerImpl.e0(-1805417928);
            // dirty & 0x7e passes both parameter fields (bits 1–6) on and drops bit 0.
            ServerScreens.PageContent(page, dirty & 0x7e, composerImpl, modifier);
            composerImpl.r(false);
         }
      } else {
         composerImpl.Y();
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new b91(page, changed, 0, modifier);
      }
   }

   /**
    * Picks one language tag from a comma-separated list of ranges weighted with q= parameters.
    * Each range is trimmed and split on ';', and its first part, trimmed, is the tag. The weight
    * comes from the first parameter that abb.X matches against "q=" and is 1.0 when none matches
    * or zab.H yields null; ranges with weight 0 or less are dropped. Survivors keep their position
    * index, are ordered by CollectionsKt.e1 with dw(2, n05(17)), and the first tag goes to py.b. A
    * null header is treated as an empty one.
    */
   public static final fj9 preferredLanguage(String header) {
      Iterable ranges = tab.I0(header == null ? "" : header, new char[]{','}, 6);
      ArrayList weighted = new ArrayList<>();
      int index = 0;
      for (Object range : ranges) {
         int nextIndex = index + 1;
         wjc candidate = null;
         if (index < 0) {
            p91.i0();
            throw null;
         }
         List parts = tab.I0(tab.a1((String) range).toString(), new char[]{';'}, 6);
         String first = (String) CollectionsKt.I0(parts);
         String tag;
         if (first != null) {
            tag = tab.a1(first).toString();
         } else {
            tag = null;
         }
         if (tag == null) {
            tag = "";
         }
         // Tags for which tab.u0 is true, and the wildcard "*", produce no candidate, though their
         // position is still counted in index.
         if (!tab.u0(tag) && !tag.equals("*")) {
            Iterator iterator = CollectionsKt.D0(parts, 1).iterator();
            Object parameter;
            do {
               if (!iterator.hasNext()) {
                  parameter = null;
                  break;
               }
               parameter = iterator.next();
            } while (!abb.X(tab.a1((String) parameter).toString(), "q=", true));
            String quality = (String) parameter;
            String qualityValue;
            Double parsed;
            double weight;
            // Example: "en, *, de" with no parameters gives en at index 0 and de at index 2, both
            // weighted 1.0. The "*" range is skipped but still takes index 1, so index always
            // records a range's original position.
            if (quality != null && (qualityValue = tab.a1(tab.N0('=', quality, quality)).toString()) != null && (parsed = zab.H(qualityValue)) != null) {
               weight = parsed;
            } else {
               weight = 1.0;
            }
            if (!(weight <= 0.0)) {
               candidate = new wjc(tag, weight, index);
            }
         }
         if (candidate != null) {
            weighted.add(candidate);
         }
         index = nextIndex;
      }
      n05 selector = new n05(17);
      Iterable sorted = CollectionsKt.e1(weighted, new dw(2, selector));
      ArrayList tags = new ArrayList<>(p91.t(sorted, 10));
      for (wjc entry : (Iterable<wjc>) sorted) {
         tags.add((String) entry.c);
      }
      return py.b((String) CollectionsKt.I0(tags));
   }

   /**
    * Keeps a remembered list of the states on screen and a remembered hm7 from each state to its
    * composable. Every listed state is drawn in one box, in list order. When
    * contentByState.b(target) is false, the target joins the list or replaces the entry with the
    * same key, and one nr1 content is built per listed state. Once the transition's current state
    * equals its target and the list is not just that target, the list is filtered with rq(3,
    * transition).
    */
   public static final void Crossfade(ric transition, ni7 modifier, sv4 animationSpec, q65 contentKey, ComposeLambda4 content, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-1877370462);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.g(transition) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      }
      int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.i(animationSpec) ? 256 : 128) : dirty) | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirtyAll |= composerImpl.i(content) ? 16384 : 8192;
      }
      q65 keyOf;
      // Fields: transition in bits 1–3, modifier 4–6, animationSpec 7–9, contentKey fixed by
      // 0xc00, content 13–15. V gets false only when dirtyAll & 0x2493 is 9362, meaning bit 0
      // clear with bits 1, 4, 7, 10 and 13 set.
      if (composerImpl.V(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         Object rememberedKey = composerImpl.Q();
         Object empty = ag1.a;
         if (rememberedKey == empty) {
            // keyOf is taken from nq.e2 and stored on the first pass; later passes read back that
            // same stored object.
            rememberedKey = nq.e2;
            composerImpl.o0(rememberedKey);
         }
         keyOf = (q65) rememberedKey;
         Object rememberedStates = composerImpl.Q();
         if (rememberedStates == empty) {
            SnapshotStateList states = new SnapshotStateList();
            rememberedStates = states;
            // The list starts with the transition's current state, so the first composition shows
            // exactly one entry.
            states.add(transition.c());
            composerImpl.o0(rememberedStates);
         }
         SnapshotStateList currentStates = (SnapshotStateList) rememberedStates;
         Object rememberedMap = composerImpl.Q();
         if (rememberedMap == empty) {
            long[] emptyLongs = wz9.a;
            rememberedMap = new hm7();
            composerImpl.o0(rememberedMap);
         }
         hm7 contentByState = (hm7) rememberedMap;
         Object current = transition.c();
         SnapshotValueCell target = transition.d;
         if (q26.q(current, target.getValue())) {
            composerImpl.e0(321145192);
            // A list holding only the settled target needs no work. Any other list at this point
            // still carries states from an earlier change and goes through the filter.
            if (currentStates.size() == 1 && q26.q(currentStates.get(0), target.getValue())) {
               composerImpl.e0(321469824);
               composerImpl.r(false);
            } else {
               composerImpl.e0(321279546);
               // The filter is rebuilt when the transition field's code is 4, so a different
               // transition gets a fresh rq; otherwise the stored one is reused.
               int transitionChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
               Object rememberedFilter = composerImpl.Q();
               if (transitionChanged != 0 || rememberedFilter == empty) {
                  rememberedFilter = new rq(3, transition);
                  composerImpl.o0(rememberedFilter);
               }
               t91.v0(currentStates, (q65) rememberedFilter);
               contentByState.a();
               composerImpl.r(false);
            }
            composerImpl.r(false);
         } else {
            composerImpl.e0(321475776);
            composerImpl.r(false);
         }
         // Example: list [A] with target B. No entry has B's key, so B is appended to give [A, B]
         // and content is built for both. When the transition later settles on B, [A, B] is not
         // just [B], so the filter runs and contentByState.a() is called before this check is
         // reached again.
         if (!contentByState.b(target.getValue())) {
            composerImpl.e0(321536443);
            ListIterator iterator = currentStates.listIterator();
            int matchIndex = 0;
            while (true) {
               ListIterator cursor = (ListIterator) iterator;
               if (!cursor.hasNext()) {
                  matchIndex = -1;
                  break;
               }
               // States are matched by their keyOf.h result, not by identity. A target with the
               // same key as a listed state takes over that state's slot instead of adding a
               // second entry.
               if (q26.q(keyOf.h(cursor.next()), keyOf.h(target.getValue()))) {
                  break;
               }
               matchIndex++;
            }
            if (matchIndex == -1) {
               currentStates.add(target.getValue());
            } else {
               currentStates.set(matchIndex, target.getValue());
            }
            contentByState.a();
            int size = currentStates.size();
            for (int stateIndex = 0; stateIndex < size; stateIndex++) {
               Object state = currentStates.get(stateIndex);
               contentByState.l(state, yl2.N(-934471669, new nr1(transition, animationSpec, state, content), composerImpl));
            }
            composerImpl.r(false);
         } else {
            composerImpl.e0(322279296);
            composerImpl.r(false);
         }
         mf7 measurePolicy = fk0.c(ra9.d, false);
         int keyHash = Long.hashCode(composerImpl.T);
         nr8 localMap = composerImpl.m();
         ni7 materialized = cm5.y(composerImpl, modifier);
         uf1.e.getClass();
         composerImpl.i0();
         if (composerImpl.S) {
            composerImpl.l(yg6.L2);
         } else {
            composerImpl.r0();
         }
         js6.H(composerImpl, ee3.d2, measurePolicy);
         js6.H(composerImpl, ee3.Z, localMap);
         js6.t(composerImpl, keyHash);
         js6.E(composerImpl);
         js6.H(composerImpl, ee3.Y, materialized);
         composerImpl.e0(-1312707512);
         int count = currentStates.size();
         for (int stateIndex = 0; stateIndex < count; stateIndex++) {
            Object state = currentStates.get(stateIndex);
            // c0 receives keyOf.h(state) as its key, the same key used above to match states
            // against the target.
            composerImpl.c0(1171574969, keyOf.h(state));
            u65 stateContent = (u65) contentByState.g(state);
            // A state with no stored content still opens its e0 group, so every listed state runs
            // one c0 and one e0 followed by two r(false) calls.
            if (stateContent == null) {
               composerImpl.e0(1959122128);
            } else {
               composerImpl.e0(1171576145);
               stateContent.q(composerImpl, 0);
            }
            composerImpl.r(false);
            composerImpl.r(false);
         }
         composerImpl.r(false);
         composerImpl.r(true);
      } else {
         composerImpl.Y();
         keyOf = contentKey;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new pq(transition, modifier, animationSpec, keyOf, content, changed);
      }
   }

   public static final String resolveAllowedHost(String host, Set allowedHosts) {
      String normalized = IntUtils.normalizeHost(host);
      if (normalized != null && isAllowedHost(normalized, allowedHosts)) {
         return normalized;
      }
      Iterable hosts = (Iterable) allowedHosts;
      ArrayList normalizedHosts = new ArrayList<>();
      for (String allowed : (Iterable<String>) hosts) {
         String candidate = IntUtils.normalizeHost(allowed);
         if (candidate != null) {
            normalizedHosts.add(candidate);
         }
      }
      int size = normalizedHosts.size();
      int index = 0;
      Object found;
      // Prefer the first allowed host that is not a loopback address
      do {
         if (index >= size) {
            found = null;
            break;
         }
         found = normalizedHosts.get(index);
         index++;
      } while (IntUtils.isLoopback((String) found));
      String nonLoopback = (String) found;
      if (nonLoopback == null) {
         String firstHost = (String) CollectionsKt.I0(normalizedHosts);
         return firstHost == null ? "127.0.0.1" : firstHost;
      }
      return nonLoopback;
   }

   /**
    * Boolean form: it creates the transition through sn6.M with the label "Crossfade" and
    * delegates to the transition overload with ki7.a as modifier and a null contentKey. The flags
    * passed on, dirtyAll & 0xe3f0, keep bits 4–9 and 13–15 and drop the targetState field in bits
    * 1–3.
    */
   public static final void Crossfade(Boolean targetState, ni7 modifier, sv4 animationSpec, String label, ComposeLambda4 content, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-513216493);
      // targetState's field comes from i(targetState) when bit 3 of changed is set and from
      // g(targetState) otherwise. The modifier and label fields get the fixed codes 0x30 and
      // 0xc00.
      int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.g(targetState) : composerImpl.i(targetState)) ? 4 : 2) | changed : changed) | 0x30;
      int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.i(animationSpec) ? 256 : 128) : dirty) | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirtyAll |= composerImpl.i(content) ? 16384 : 8192;
      }
      String usedLabel;
      ni7 usedModifier;
      if (composerImpl.V(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         ric transition = sn6.M(targetState, "Crossfade", composerImpl, dirtyAll & 0xe | dirtyAll >> 6 & 0x70, 0);
         ki7 defaultModifier = ki7.a;
         Crossfade(transition, defaultModifier, animationSpec, null, content, composerImpl, dirtyAll & 0xe3f0);
         usedLabel = "Crossfade";
         usedModifier = defaultModifier;
      } else {
         composerImpl.Y();
         usedModifier = modifier;
         usedLabel = label;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new pq(targetState, usedModifier, animationSpec, usedLabel, content, changed, 2);
      }
   }

   /**
    * Squares into z n times in a row: the first square reads x, and every later one squares z in
    * place. An n of 1 or less still squares once. n = 3 runs square three times, giving x to the
    * 8th power.
    */
   public static void squareTimes(int n, int[] x, int[] z) {
      square(x, z);
      while (--n > 0) {
         square(z, z);
      }
   }

   /**
    * Lays a message out through w28.b with ina.a and an alignment chosen by direction: ra9.Z for
    * outgoing messages and ra9.X for all others. The row's content is a cg2 given outgoing,
    * message, the expanded state, selected and onClick. The pm7 from rk6.z(Boolean.FALSE) is
    * created again whenever f(message.id) is true, so a new message id starts from FALSE.
    */
   public static final void MessageRow(ChatMessage message, boolean selected, f65 onClick, ni7 modifier, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-320762583);
      // Every field is taken from the composer unconditionally and ORed onto changed, with the
      // modifier field fixed at 0xc00. V gets false only when dirty & 0x493 is 1170, meaning bit 0
      // clear with bits 1, 4, 7 and 10 set.
      int dirty = (composerImpl.g(message) ? 4 : 2) | changed | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128) | 0xc00;
      boolean outgoing = false;
      ni7 usedModifier;
      if (composerImpl.V(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean idChanged = composerImpl.f(message.id);
         Object remembered = composerImpl.Q();
         if (idChanged || remembered == ag1.a) {
            remembered = rk6.z(Boolean.FALSE);
            composerImpl.o0(remembered);
         }
         pm7 expanded = (pm7) remembered;
         if (message.direction == MessageDirection.Outgoing) {
            outgoing = true;
         }
         w28.b(ina.a, outgoing ? ra9.Z : ra9.X, yl2.N(-475088365, new cg2(outgoing, message, expanded, selected, onClick), composerImpl), composerImpl, 3072, 4);
         usedModifier = ki7.a;
      } else {
         composerImpl.Y();
         usedModifier = modifier;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new vx7(message, selected, onClick, usedModifier, changed, 9);
      }
   }

   /**
    * Squares one ten-limb element with the same Karatsuba split and carry chain as mul. It doubles
    * each cross term (x1 * 2 and so on) instead of computing both symmetric products. All limbs
    * are read before z is written, which lets squareTimes call square(z, z).
    */
   public static void square(int[] x, int[] z) {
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
      long t0 = x0;
      long t1 = t0 * t0;
      long t2 = x1 * 2;
      long t3 = t0 * t2;
      long t4 = x2 * 2;
      long t5 = x1;
      long t6 = t5 * t5 + t0 * t4;
      long t7 = x3 * 2;
      long t8 = t0 * t7 + t2 * t4;
      long t9 = x4 * 2;
      long t10 = t5 * t7 + (t0 * t9 + x2 * t4);
      long t12 = t4 * t7 + t2 * t9;
      long t13 = x3;
      long t14 = t13 * t13 + t4 * t9;
      long t15 = x4 * t9;
      long t16 = t13 * t9;
      long t17 = x5;
      long t18 = t17 * t17;
      long t19 = x6 * 2;
      long t20 = t17 * t19;
      long t21 = x7 * 2;
      long t22 = x6;
      long t23 = t22 * t22 + t17 * t21;
      long t24 = x8 * 2;
      long t25 = x9 * 2;
      long t26 = t22 * t24 + (t17 * t25 + x7 * t21);
      long t27 = x8;
      // t28 to t31 fold the high-half terms that wrap past the top limb back into the low-half
      // terms with factor 38.
      long t28 = t1 - (t21 * t24 + t19 * t25) * 38L;
      long t29 = t3 - (t27 * t27 + t21 * t25) * 38L;
      long t30 = t6 - t27 * t25 * 38L;
      long t31 = t8 - x9 * t25 * 38L;
      long t32 = t12 - t18;
      long t33 = t14 - t20;
      long t34 = t15 - (t17 * t24 + t19 * t21);
      int xs1 = x1 + x6;
      int xs2 = x2 + x7;
      int xs3 = x3 + x8;
      int xs4 = x4 + x9;
      long t35 = t16 - t23;
      long t36 = x0 + x5;
      long t37 = t36 * t36;
      long t38 = xs1 * 2;
      long t39 = t36 * t38;
      long t40 = xs2 * 2;
      long t41 = xs1;
      long t42 = t41 * t41 + t36 * t40;
      long t43 = xs3 * 2;
      long t44 = xs4 * 2;
      long t45 = xs3;
      long t46 = t36 * t43 + t38 * t40 - t31 + t34;
      int z8 = (int) t46 & 0x3ffffff;
      long t47 = t41 * t43 + (t36 * t44 + xs2 * t40) - t10 - t26 + (t46 >> 26);
      int z9 = (int) t47 & 0x1ffffff;
      // As in mul, the carry from limb 9 re-enters at limb 0 scaled by 38, and limb 9 is left
      // unmasked at the end.
      long t48 = ((t47 >> 25) + (t43 * t40 + t38 * t44) - t32) * 38L + t28;
      z[0] = (int) t48 & 0x3ffffff;
      long t49 = (t45 * t45 + t40 * t44 - t33) * 38L + t29 + (t48 >> 26);
      z[1] = (int) t49 & 0x3ffffff;
      long t50 = (t45 * t44 - t35) * 38L + t30 + (t49 >> 26);
      z[2] = (int) t50 & 0x1ffffff;
      long t51 = (xs4 * t44 - t34) * 38L + t31 + (t50 >> 25);
      z[3] = (int) t51 & 0x3ffffff;
      long u0 = sf8.d(t26, 38L, t10, t51 >> 26);
      z[4] = (int) u0 & 0x1ffffff;
      long t52 = t37 - t28 + t32 + (u0 >> 25);
      z[5] = (int) t52 & 0x3ffffff;
      long t53 = t39 - t29 + t33 + (t52 >> 26);
      z[6] = (int) t53 & 0x3ffffff;
      long t54 = t42 - t30 + t35 + (t53 >> 26);
      z[7] = (int) t54 & 0x1ffffff;
      long t55 = (t54 >> 25) + z8;
      z[8] = (int) t55 & 0x3ffffff;
      z[9] = z9 + (int) (t55 >> 26);
   }

   /**
    * Holds no state of its own. aeb.a receives the modifier, 2.0F as its fifth argument and an fg2
    * content that carries all nine input values.
    */
   public static final void MessageInput(String text, q65 onTextChange, int count, int limit, boolean enabled, boolean busy, boolean showProgress, boolean canSubmit, f65 onSubmit,
         ni7 modifier, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-259170271);
      int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.i(onTextChange) ? 32 : 16) | (composerImpl.e(count) ? 256 : 128) | (composerImpl.e(limit) ? 2048 : 1024)
            | (composerImpl.h(enabled) ? 16384 : 8192) | (composerImpl.h(busy) ? 131072 : 65536) | (composerImpl.h(showProgress) ? 1048576 : 524288)
            | (composerImpl.h(canSubmit) ? 8388608 : 4194304) | (composerImpl.i(onSubmit) ? 67108864 : 33554432);
      // The mask 0x12492493 covers ten fields (bits 1, 4, …, 28) plus bit 0. The modifier's field
      // in bits 28–30 comes only from changed, because it is not computed above.
      if (composerImpl.V(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         aeb.a(modifier, null, 0L, 0L, 2.0F, 0.0F, null, yl2.N(1676468348, new fg2(busy, showProgress, count, text, onTextChange, enabled, onSubmit, canSubmit, limit), composerImpl), composerImpl,
               12607494, 110);
      } else {
         composerImpl.Y();
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new gg2(text, onTextChange, count, limit, enabled, busy, showProgress, canSubmit, onSubmit, modifier, changed);
      }
   }

   /**
    * Returns ki7.a unchanged unless enabled and dcb.a are both true. In that case a bcb around
    * onClick is always attached. It is preceded by an ecb built from defaultColorProvider when
    * showIndication is set, and attached to ki7.a directly when it is not.
    */
   public static final ni7 withClickHandler(f65 onClick, boolean enabled, boolean showIndication) {
      ni7 none = ki7.a;
      if (enabled && dcb.a) {
         return (showIndication ? new ecb(defaultColorProvider) : none).d(new bcb(onClick));
      }
      return none;
   }

   /**
    * Builds a ListItemKt.a row from optional slots: a headline from title and an overline from
    * name only when q26.q finds title and name unequal. Supporting text comes from items and info,
    * a trailing slot from items, and a size slot only when the size is above 0. A null info counts
    * as size 0, so it gets no size slot. The whole row goes through wq3.K with role tl9(0) and
    * onClick.
    */
   public static final void EntryListItem(String name, String title, EntryInfo info, List items, f65 onClick, ni7 modifier, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(552759470);
      int dirty = changed | (composerImpl.g(name) ? 4 : 2) | (composerImpl.g(title) ? 32 : 16) | (composerImpl.g(info) ? 256 : 128) | (composerImpl.g(items) ? 2048 : 1024)
            | (composerImpl.i(onClick) ? 16384 : 8192) | 0x30000;
      ni7 usedModifier;
      // Six fields (bits 1, 4, 7, 10, 13 and 16, with bit 0 clear) must hold their lower code for
      // V to get false. The modifier's field is fixed at 0x30000.
      if (composerImpl.V(dirty & 1, (0x12493 & dirty) != 74898)) {
         long size = info != null ? info.size : 0L;
         ComposeLambda4 headline = yl2.N(2024044300, new o2(title, 21), composerImpl);
         ev4 fillWidth = ina.a;
         tl9 role = new tl9(0);
         ComposeLambda4 sizeContent = null;
         ni7 clickable = wq3.K(fillWidth, false, null, role, onClick, 11);
         ComposeLambda4 overline;
         if (!q26.q(title, name)) {
            composerImpl.e0(353476612);
            overline = yl2.N(616772073, new o2(name, 22), composerImpl);
            composerImpl.r(false);
         } else {
            composerImpl.e0(353683320);
            composerImpl.r(false);
            overline = null;
         }
         ComposeLambda4 supporting = yl2.N(-534624561, new sq1(1, items, info), composerImpl);
         ComposeLambda4 trailing = yl2.N(44141584, new jg(3, items), composerImpl);
         if (size > 0L) {
            composerImpl.e0(355336736);
            sizeContent = yl2.N(-1941896788, new dg2(0, size), composerImpl);
            composerImpl.r(false);
         } else {
            composerImpl.e0(355485784);
            composerImpl.r(false);
         }
         ListItemKt.a(headline, clickable, overline, supporting, trailing, sizeContent, null, composerImpl, 27654, 448);
         usedModifier = ki7.a;
      } else {
         composerImpl.Y();
         usedModifier = modifier;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new uz(name, title, info, items, onClick, usedModifier, changed, 6);
      }
   }

   /**
    * Chooses the text by status.kind's ordinal. 0 shows status.message, or
    * LocalizedStrings.defaultInfoMessage() when it is null, through InfoText. 1 shows the
    * localized notice through InfoText, and 2 the localized warning through WarningText. 3 fills
    * the localized error template with the message, or with defaultErrorDetail() when it is null,
    * through ErrorText. Ordinals 1 and 2 ignore status.message, and any ordinal above 3 throws
    * what sf8.f returns. The action label is fetched only when onAction is non-null.
    */
   public static final void StatusMessage(StatusInfo status, ni7 modifier, f65 onAction, dg1 composer, int changed) {
      // A null status fails here with NullPointerException before anything is composed.
      status.getClass();
      String message = status.message;
      l95 composerImpl = (l95) composer;
      composerImpl.g0(922082216);
      int dirty = changed | (composerImpl.g(status) ? 4 : 2) | 0x30 | (composerImpl.i(onAction) ? 256 : 128);
      ni7 usedModifier;
      if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
         String actionLabel;
         if (onAction != null) {
            ErrorMessages fallbackStrings = LocalizedStrings.fallback;
            actionLabel = LocalizedStrings.actionLabel();
         } else {
            actionLabel = null;
         }
         int ordinal = status.kind.ordinal();
         ki7 defaultModifier = ki7.a;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw sf8.f(composerImpl, 1357753716, false);
                  }
                  composerImpl.e0(1357777146);
                  ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                  ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
                  TextTemplate template;
                  if (strings != null) {
                     switch (strings.variant) {
                        case 0:
                           template = ErrorMessages.errorTemplate;
                           break;
                        default:
                           template = ErrorMessages.errorTemplateAlt;
                           break;
                     }
                     if (template == null) {
                        LocalizedStrings.fallback.getClass();
                        template = ErrorMessages.errorTemplate;
                     }
                  } else {
                     LocalizedStrings.fallback.getClass();
                     template = ErrorMessages.errorTemplate;
                  }
                  if (message == null) {
                     message = LocalizedStrings.defaultErrorDetail();
                  }
                  template.getClass();
                  message.getClass();
                  String pattern = template.pattern;
                  // MessageFormatter.format fills the template's pattern from a one-element array
                  // holding the message.
                  StatusTexts.ErrorText(MessageFormatter.format(new String[]{message}, pattern), null, defaultModifier, null, actionLabel, onAction, composerImpl, 0x180 | dirty << 9 & 0x70000, 10);
                  composerImpl.r(false);
               } else {
                  composerImpl.e0(1357769459);
                  ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
                  String warning;
                  if (strings != null) {
                     switch (strings.variant) {
                        case 0:
                           warning = ErrorMessages.warningText;
                           break;
                        default:
                           warning = ErrorMessages.warningTextAlt;
                           break;
                     }
                     if (warning == null) {
                        LocalizedStrings.fallback.getClass();
                        warning = ErrorMessages.warningText;
                     }
                  } else {
                     LocalizedStrings.fallback.getClass();
                     warning = ErrorMessages.warningText;
                  }
                  StatusTexts.WarningText(warning, defaultModifier, actionLabel, onAction, composerImpl, 0x30 | dirty << 6 & 0xe000, 4);
                  composerImpl.r(false);
               }
            } else {
               composerImpl.e0(1357762522);
               ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
               String notice;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        notice = ErrorMessages.noticeText;
                        break;
                     default:
                        notice = ErrorMessages.noticeTextAlt;
                        break;
                  }
                  if (notice == null) {
                     LocalizedStrings.fallback.getClass();
                     notice = ErrorMessages.noticeText;
                  }
               } else {
                  LocalizedStrings.fallback.getClass();
                  notice = ErrorMessages.noticeText;
               }
               StatusTexts.InfoText(notice, actionLabel, onAction, composerImpl, dirty << 6 & 0xe000 | 0x30);
               composerImpl.r(false);
            }
         } else {
            composerImpl.e0(1357754647);
            if (message == null) {
               ErrorMessages fallbackStrings = LocalizedStrings.fallback;
               message = LocalizedStrings.defaultInfoMessage();
            }
            StatusTexts.InfoText(message, actionLabel, onAction, composerImpl, dirty << 6 & 0xe000 | 0x30);
            composerImpl.r(false);
         }
         usedModifier = defaultModifier;
      } else {
         composerImpl.Y();
         usedModifier = modifier;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new zs3(status, usedModifier, onAction, changed, 21);
      }
   }

   /**
    * Does nothing unless the node's c.j2 flag is set and i81.h0(node, 2) has a non-null r2. Only
    * then is block handed to E1 along with true.
    */
   public static final void scheduleRedraw(qg6 node, q65 block) {
      if (((mi7) node).c.j2) {
         n38 coordinator = i81.h0(node, 2).r2;
         if (coordinator != null) {
            coordinator.E1(block, true);
         }
      }
   }

   /**
    * Draws message and the retry action through aeb.a on ina.a, tagged "page-state-refresh-error",
    * with semantics from a stored sc8(14). Its two colours are read from the j77.b theme value.
    * PageStateLayout places it first in the content column when the refresh state is
    * RefreshFailed.
    */
   public static final void RefreshErrorBanner(String message, f65 onRetry, ni7 modifier, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(1566581215);
      int dirty = changed | (composerImpl.g(message) ? 4 : 2) | (composerImpl.i(onRetry) ? 32 : 16) | 0x180;
      ni7 usedModifier;
      if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
         ni7 tagged = f00.B0(ina.a, "page-state-refresh-error");
         Object remembered = composerImpl.Q();
         if (remembered == ag1.a) {
            remembered = new sc8(14);
            composerImpl.o0(remembered);
         }
         ni7 withSemantics = v9a.b(tagged, false, (q65) remembered);
         la3 theme = j77.b;
         aeb.a(withSemantics, null, ((h77) composerImpl.k(theme)).a.y, ((h77) composerImpl.k(theme)).a.z, 0.0F, 0.0F, null,
               yl2.N(-1193891100, new z00(message, onRetry, 5, (byte) 0), composerImpl), composerImpl, 12582912, 114);
         usedModifier = ki7.a;
      } else {
         composerImpl.Y();
         usedModifier = modifier;
      }
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new zs3(message, onRetry, usedModifier, changed, 20);
      }
   }

   /**
    * Switches on four page states. PageStateLoading shows loadingContent, or bk6.b when that is
    * null. PageStateError and PageStateEmpty each go through RefreshableBox with an hl8 holding
    * the matching slot, the state and onRetry. PageStateContent builds a column that opens with a
    * RefreshErrorBanner on RefreshFailed and then hosts content through RefreshableContent. Any
    * other state throws. refreshing is true only for a Refreshing refresh state.
    */
   public static final void PageStateLayout(PageState state, ni7 modifier, RefreshState refreshState, f65 onRefresh, f65 onRetry, f65 onRefreshErrorRetry, boolean fillHeight, u65 loadingContent, v65 errorContent, v65 emptyContent, ComposeLambda4 content,
         dg1 composer, int changed, int defaults) {
      ef1 setModifier = ee3.Y;
      tf1 setCompositeKeyHash = ee3.e2;
      tf1 setLocalMap = ee3.Z;
      tf1 setMeasurePolicy = ee3.d2;
      state.getClass();
      l95 composerImpl = (l95) composer;
      composerImpl.g0(-1309838646);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.g(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Bits 1 to 9 of defaults mark arguments to replace. modifier becomes ki7.a, refreshState
      // RefreshIdle.INSTANCE and fillHeight true, and every callback and slot becomes null. A
      // defaulted argument's dirty field is forced to its fixed code (0x30, 0x180 and so on), so
      // the composer is never asked about it. state and content have no default bit.
      int modifierDefault = defaults & 2;
      ni7 usedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         usedModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         usedModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      } else {
         usedModifier = modifier;
      }
      int refreshStateDefault = defaults & 4;
      RefreshState usedRefreshState;
      if (refreshStateDefault != 0) {
         dirty |= 0x180;
         usedRefreshState = refreshState;
      } else if ((changed & 0x180) == 0) {
         usedRefreshState = refreshState;
         dirty |= composerImpl.g(refreshState) ? 256 : 128;
      } else {
         usedRefreshState = refreshState;
      }
      int onRefreshDefault = defaults & 8;
      if (onRefreshDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.i(onRefresh) ? 2048 : 1024;
      }
      int onRetryDefault = defaults & 0x10;
      if (onRetryDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.i(onRetry) ? 16384 : 8192;
      }
      int onRefreshErrorRetryDefault = defaults & 0x20;
      if (onRefreshErrorRetryDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.i(onRefreshErrorRetry) ? 131072 : 65536;
      }
      int fillHeightDefault = defaults & 0x40;
      if (fillHeightDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.h(fillHeight) ? 1048576 : 524288;
      }
      int loadingContentDefault = defaults & 0x80;
      if (loadingContentDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.i(loadingContent) ? 8388608 : 4194304;
      }
      int errorContentDefault = defaults & 0x100;
      if (errorContentDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.i(errorContent) ? 67108864 : 33554432;
      }
      int emptyContentDefault = defaults & 0x200;
      if (emptyContentDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.i(emptyContent) ? 536870912 : 268435456;
      }
      f65 usedOnRefresh;
      f65 usedOnRetry;
      v65 usedErrorContent;
      f65 usedOnRefreshErrorRetry;
      v65 usedEmptyContent;
      // The mask covers the fields of state through emptyContent (bits 1, 4, …, 28). content, the
      // eleventh parameter, would need bits 31–33 and so has no field in dirty.
      if (composerImpl.V(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         if (modifierDefault != 0) {
            usedModifier = ki7.a;
         }
         if (refreshStateDefault != 0) {
            usedRefreshState = RefreshIdle.INSTANCE;
         }
         if (onRefreshDefault != 0) {
            usedOnRefresh = null;
         } else {
            usedOnRefresh = onRefresh;
         }
         if (onRetryDefault != 0) {
            usedOnRetry = null;
         } else {
            usedOnRetry = onRetry;
         }
         if (onRefreshErrorRetryDefault != 0) {
            usedOnRefreshErrorRetry = null;
         } else {
            usedOnRefreshErrorRetry = onRefreshErrorRetry;
         }
         if (fillHeightDefault != 0) {
            fillHeight = true;
         }
         u65 usedLoadingContent;
         if (loadingContentDefault != 0) {
            usedLoadingContent = null;
         } else {
            usedLoadingContent = loadingContent;
         }
         if (errorContentDefault != 0) {
            usedErrorContent = null;
         } else {
            usedErrorContent = errorContent;
         }
         if (emptyContentDefault != 0) {
            usedEmptyContent = null;
         } else {
            usedEmptyContent = emptyContent;
         }
         boolean refreshing = usedRefreshState instanceof Refreshing;
         ni7 sizedModifier;
         // With fillHeight, ina.c is appended for the layout only. usedModifier stays unsized and
         // is what the update scope receives, so a restart appends ina.c once more instead of
         // twice.
         if (fillHeight) {
            sizedModifier = usedModifier.d(ina.c);
         } else {
            sizedModifier = usedModifier;
            usedModifier = sizedModifier;
         }
         boolean loading = state.equals(PageStateLoading.INSTANCE);
         lw5 createNode = yg6.L2;
         if (loading) {
            composerImpl.e0(-1624530221);
            ni7 tagged = f00.B0(sizedModifier, "page-state-loading");
            mf7 measurePolicy = fk0.c(ra9.Y, false);
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 materialized = cm5.y(composerImpl, tagged);
            uf1.e.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.l(createNode);
            } else {
               composerImpl.r0();
            }
            js6.H(composerImpl, setMeasurePolicy, measurePolicy);
            js6.H(composerImpl, setLocalMap, localMap);
            qj0.s(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            js6.H(composerImpl, setModifier, materialized);
            pnc shown;
            if (usedLoadingContent == null) {
               composerImpl.e0(611385937);
               composerImpl.r(false);
               shown = null;
            } else {
               composerImpl.e0(1128100784);
               // dirty >> 21 & 0xe moves loadingContent's field from bits 22–24 down to bits 1–3
               // for the slot call.
               sf8.u(dirty >> 21 & 0xe, usedLoadingContent, composerImpl, false);
               shown = pnc.a;
            }
            // Without custom loading content a default progress indicator is shown
            if (shown == null) {
               composerImpl.e0(1128101173);
               bk6.b(null, null, composerImpl, 0, 7);
            } else {
               composerImpl.e0(1128100522);
            }
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            loadingContent = usedLoadingContent;
         } else if (state instanceof PageStateError) {
            composerImpl.e0(-1624229862);
            v65 errorSlot;
            // dirty >> 6 & 0x70 moves onRefresh's field (bits 10–12) into RefreshableBox's second
            // slot (bits 4–6). dirty >> 9 & 0x1c00 moves fillHeight's field (bits 19–21) into its
            // fourth slot (bits 10–12). 0x6000 fills bits 13–14 of the content slot.
            RefreshableBox(refreshing, usedOnRefresh, f00.B0(sizedModifier, "page-state-error"), fillHeight, yl2.N(-1882873994, new hl8(errorSlot = usedErrorContent, state, usedOnRetry, 0), composerImpl), composerImpl,
                  dirty >> 6 & 0x70 | 0x6000 | dirty >> 9 & 0x1c00);
            composerImpl.r(false);
            loadingContent = usedLoadingContent;
            usedErrorContent = errorSlot;
         } else if (state instanceof PageStateEmpty) {
            composerImpl.e0(-1623748215);
            v65 emptySlot;
            RefreshableBox(refreshing, usedOnRefresh, f00.B0(sizedModifier, "page-state-empty"), fillHeight, yl2.N(1845181269, new hl8(emptySlot = usedEmptyContent, state, usedOnRetry, 1), composerImpl), composerImpl,
                  dirty >> 6 & 0x70 | 0x6000 | dirty >> 9 & 0x1c00);
            composerImpl.r(false);
            loadingContent = usedLoadingContent;
            usedEmptyContent = emptySlot;
         } else {
            loadingContent = usedLoadingContent;
            if (!state.equals(PageStateContent.INSTANCE)) {
               throw sf8.f(composerImpl, -329498094, false);
            }
            composerImpl.e0(-1623140925);
            ni7 tagged = f00.B0(sizedModifier, "page-state-content");
            mb1 columnPolicy = kb1.a(aea.c, ra9.j2, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 materialized = cm5.y(composerImpl, tagged);
            uf1.e.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.l(createNode);
            } else {
               composerImpl.r0();
            }
            js6.H(composerImpl, setMeasurePolicy, columnPolicy);
            js6.H(composerImpl, setLocalMap, localMap);
            qj0.s(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            js6.H(composerImpl, setModifier, materialized);
            if (usedRefreshState instanceof RefreshFailed) {
               composerImpl.e0(-1729210057);
               // The banner's retry prefers onRefreshErrorRetry and falls back to onRefresh when
               // it is null; both may be null.
               RefreshErrorBanner(((RefreshFailed) usedRefreshState).message, usedOnRefreshErrorRetry == null ? usedOnRefresh : usedOnRefreshErrorRetry, null, composerImpl, 0);
               composerImpl.r(false);
            } else {
               composerImpl.e0(-1729014013);
               composerImpl.r(false);
            }
            if (fillHeight) {
               composerImpl.e0(-1728967761);
               // With fillHeight, the content gets an extra box whose modifier starts from
               // nh6(1.0F, true), and RefreshableContent is told fillHeight true. Without it no
               // box is added and RefreshableContent is told false.
               ni7 weighted = new nh6(1.0F, true).d(ina.a);
               mf7 boxPolicy = fk0.c(ra9.d, false);
               int boxKeyHash = Long.hashCode(composerImpl.T);
               nr8 boxLocalMap = composerImpl.m();
               ni7 boxMaterialized = cm5.y(composerImpl, weighted);
               composerImpl.i0();
               if (composerImpl.S) {
                  composerImpl.l(createNode);
               } else {
                  composerImpl.r0();
               }
               js6.H(composerImpl, setMeasurePolicy, boxPolicy);
               js6.H(composerImpl, setLocalMap, boxLocalMap);
               qj0.s(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               js6.H(composerImpl, setModifier, boxMaterialized);
               // dirty >> 6 & 0x70 again carries onRefresh's field into the second slot. 0xd80
               // sets bits 7–8 and 10–11 for the fillHeight and content slots.
               RefreshableContent(refreshing, usedOnRefresh, true, yl2.N(375820751, new kl8(content, 2), composerImpl), composerImpl, dirty >> 6 & 0x70 | 0xd80);
               composerImpl.r(true);
               composerImpl.r(false);
            } else {
               composerImpl.e0(-1728564482);
               RefreshableContent(refreshing, usedOnRefresh, false, yl2.N(-219368814, new kl8(content, 3), composerImpl), composerImpl, dirty >> 6 & 0x70 | 0xd80);
               composerImpl.r(false);
            }
            composerImpl.r(true);
            composerImpl.r(false);
         }
      } else {
         composerImpl.Y();
         usedOnRefresh = onRefresh;
         usedOnRefreshErrorRetry = onRefreshErrorRetry;
         usedEmptyContent = emptyContent;
         usedOnRetry = onRetry;
         usedErrorContent = errorContent;
      }
      // This holds the resolved slot after a composed pass and the caller's value after a skipped
      // one. Since defaults is handed on too, a restart resolves the same defaults again.
      u65 finalLoadingContent = loadingContent;
      UpdateScope scope = composerImpl.v();
      if (scope != null) {
         scope.d = new l11(state, usedModifier, usedRefreshState, usedOnRefresh, usedOnRetry, usedOnRefreshErrorRetry, fillHeight, finalLoadingContent, usedErrorContent, usedEmptyContent, content, changed, defaults);
      }
   }

   /**
    * Sizes with ina.c when fillHeight is set and ina.a otherwise. With neither onRefresh nor
    * refreshing, the content goes in a plain box; otherwise g59.b gets refreshing, the refresh
    * action, the size modifier and content. A null onRefresh while refreshing is replaced by a
    * stored w58(12). Every path stores an ll8 with the same arguments in the UpdateScope: 0 marks
    * the early plain-box return, and 1 marks the g59.b and skip paths.
    */
   public static final void RefreshableContent(boolean refreshing, f65 onRefresh, boolean fillHeight, ComposeLambda4 content, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(1145932962);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.h(refreshing) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.i(onRefresh) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.h(fillHeight) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.i(content) ? 2048 : 1024;
      }
      UpdateScope scope;
      ll8 update;
      if (composerImpl.V(dirty & 1, (dirty & 0x493) != 1170)) {
         ev4 size = fillHeight ? ina.c : ina.a;
         // Without a refresh action the content is placed in a plain box
         if (onRefresh == null && !refreshing) {
            composerImpl.e0(2089109112);
            int contentBits = dirty & 0x1c00;
            mf7 measurePolicy = fk0.c(ra9.d, false);
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 materialized = cm5.y(composerImpl, size);
            uf1.e.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.l(yg6.L2);
            } else {
               composerImpl.r0();
            }
            js6.H(composerImpl, ee3.d2, measurePolicy);
            js6.H(composerImpl, ee3.Z, localMap);
            Integer boxedHash = keyHash;
            js6.H(composerImpl, ee3.e2, boxedHash);
            js6.E(composerImpl);
            js6.H(composerImpl, ee3.Y, materialized);
            // Moves content's field from bits 10–12 down to bits 4–6 and sets bits 1–2 for jk0.a,
            // which is passed first.
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            content.e(jk0.a, composerImpl, contentChanged);
            composerImpl.r(true);
            composerImpl.r(false);
            scope = composerImpl.v();
            if (scope != null) {
               update = new ll8(refreshing, onRefresh, fillHeight, content, changed, 0);
               scope.d = update;
               return;
            }
            return;
         }
         composerImpl.e0(2089178304);
         composerImpl.r(false);
         f65 refreshAction;
         if (onRefresh == null) {
            composerImpl.e0(2089270622);
            Object remembered = composerImpl.Q();
            if (remembered == ag1.a) {
               remembered = new w58(12);
               composerImpl.o0(remembered);
            }
            refreshAction = (f65) remembered;
            composerImpl.r(false);
         } else {
            composerImpl.e0(1729963409);
            composerImpl.r(false);
            refreshAction = onRefresh;
         }
         // dirty & 0xe keeps refreshing's field at bits 1–3. dirty << 15 & 0xe000000 lifts
         // content's field from bits 10–12 to bits 25–27, the ninth argument's slot.
         g59.b(refreshing, refreshAction, size, null, null, null, false, 0.0F, content, composerImpl, dirty & 0xe | dirty << 15 & 0xe000000);
      } else {
         composerImpl.Y();
      }
      scope = composerImpl.v();
      if (scope == null) {
         return;
      }
      update = new ll8(refreshing, onRefresh, fillHeight, content, changed, 1);
      scope.d = update;
   }

   /**
    * Same split as RefreshableContent, but the caller's modifier is used as it is and the plain
    * box uses alignment ra9.Y. On the refresh path, content is wrapped in a jl8 with fillHeight
    * instead of going straight to g59.b. The fallback refresh action is a stored w58(11). The
    * UpdateScope receives an il8 marked 0 on the early plain-box return and 1 otherwise.
    */
   public static final void RefreshableBox(boolean refreshing, f65 onRefresh, ni7 modifier, boolean fillHeight, ComposeLambda4 content, dg1 composer, int changed) {
      l95 composerImpl = (l95) composer;
      composerImpl.g0(254544469);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.h(refreshing) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.i(onRefresh) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.g(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.h(fillHeight) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.i(content) ? 16384 : 8192;
      }
      UpdateScope scope;
      il8 update;
      if (composerImpl.V(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (onRefresh == null && !refreshing) {
            composerImpl.e0(-1777725126);
            mf7 measurePolicy = fk0.c(ra9.Y, false);
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 materialized = cm5.y(composerImpl, modifier);
            uf1.e.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
               composerImpl.l(yg6.L2);
            } else {
               composerImpl.r0();
            }
            js6.H(composerImpl, ee3.d2, measurePolicy);
            js6.H(composerImpl, ee3.Z, localMap);
            Integer boxedHash = keyHash;
            js6.H(composerImpl, ee3.e2, boxedHash);
            js6.E(composerImpl);
            js6.H(composerImpl, ee3.Y, materialized);
            // dirty >> 12 & 0xe moves content's field from bits 13–15 down to bits 1–3.
            content.q(composerImpl, dirty >> 12 & 0xe);
            composerImpl.r(true);
            composerImpl.r(false);
            scope = composerImpl.v();
            if (scope != null) {
               update = new il8(refreshing, onRefresh, modifier, fillHeight, content, changed, 0);
               scope.d = update;
               return;
            }
            return;
         }
         composerImpl.e0(-1777614611);
         composerImpl.r(false);
         f65 refreshAction;
         if (onRefresh == null) {
            composerImpl.e0(-1777522293);
            Object remembered = composerImpl.Q();
            if (remembered == ag1.a) {
               remembered = new w58(11);
               composerImpl.o0(remembered);
            }
            refreshAction = (f65) remembered;
            composerImpl.r(false);
         } else {
            composerImpl.e0(-195887164);
            composerImpl.r(false);
            refreshAction = onRefresh;
         }
         // dirty & 0x380 keeps modifier's field at bits 7–9, which is also g59.b's third-argument
         // slot. 0x6000000 fills bits 25–26 for the wrapped content.
         g59.b(refreshing, refreshAction, modifier, null, null, null, false, 0.0F, yl2.N(-767837775, new jl8(fillHeight, content, 0), composerImpl), composerImpl,
               dirty & 0xe | 0x6000000 | dirty & 0x380);
      } else {
         composerImpl.Y();
      }
      scope = composerImpl.v();
      if (scope == null) {
         return;
      }
      update = new il8(refreshing, onRefresh, modifier, fillHeight, content, changed, 1);
      scope.d = update;
   }

   /**
    * Adds an e40 built from ratio and matchHeightConstraintsFirst to modifier through d. No check
    * is made on ratio here, so 0 or a negative value reaches e40 as given.
    */
   public static final ni7 aspectRatio(ni7 modifier, float ratio, boolean matchHeightConstraintsFirst) {
      return modifier.d(new e40(ratio, matchHeightConstraintsFirst));
   }

   /**
    * Maps an error to localized text by type, tested in this order: ConnectionException,
    * AuthException, TransitionException, then anything else. A TransitionException is split by its
    * reason's ordinal. 0 and 1 use the transition text, 4 the blocked text, 11 and 12 the rejected
    * text, and any other ordinal the generic text, as does an error of any other type. Each text
    * falls back to its ErrorMessages constant when the locale has no strings or yields null.
    * Example: ordinal 12 gives transitionRejectedError or its Alt.
    */
   public static final String errorMessageFor(Throwable error) {
      String genericError = ErrorMessages.genericError;
      if (error instanceof ConnectionException) {
         ErrorMessages fallbackStrings = LocalizedStrings.fallback;
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
         if (strings != null) {
            // The connection, transition and generic texts come from methods on the locale
            // strings. The auth, blocked and rejected texts pick a static field by variant, as in
            // ServerItemPreview.
            String text = strings.connectionErrorText();
            if (text != null) {
               return text;
            }
         }
         LocalizedStrings.fallback.getClass();
         return ErrorMessages.connectionError;
      }
      if (error instanceof AuthException) {
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
         if (strings != null) {
            String text;
            switch (strings.variant) {
               case 0:
                  text = ErrorMessages.authError;
                  break;
               default:
                  text = ErrorMessages.authErrorAlt;
                  break;
            }
            if (text != null) {
               return text;
            }
         }
         LocalizedStrings.fallback.getClass();
         return ErrorMessages.authError;
      }
      if (error instanceof TransitionException) {
         int ordinal = ((TransitionException) error).reason.ordinal();
         if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 4) {
               if (ordinal != 11 && ordinal != 12) {
                  ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                  ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
                  if (strings != null) {
                     String text = strings.genericErrorText();
                     if (text != null) {
                        return text;
                     }
                  }
                  LocalizedStrings.fallback.getClass();
                  return genericError;
               }
               ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
               if (strings != null) {
                  String text;
                  switch (strings.variant) {
                     case 0:
                        text = ErrorMessages.transitionRejectedError;
                        break;
                     default:
                        text = ErrorMessages.transitionRejectedErrorAlt;
                        break;
                  }
                  if (text != null) {
                     return text;
                  }
               }
               LocalizedStrings.fallback.getClass();
               return ErrorMessages.transitionRejectedError;
            }
            ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
            if (strings != null) {
               String text;
               switch (strings.variant) {
                  case 0:
                     text = ErrorMessages.transitionBlockedError;
                     break;
                  default:
                     text = ErrorMessages.transitionBlockedErrorAlt;
                     break;
               }
               if (text != null) {
                  return text;
               }
            }
            LocalizedStrings.fallback.getClass();
            return ErrorMessages.transitionBlockedError;
         }
         ErrorMessages fallbackStrings = LocalizedStrings.fallback;
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
         if (strings != null) {
            String text = strings.transitionErrorText();
            if (text != null) {
               return text;
            }
         }
         LocalizedStrings.fallback.getClass();
         return ErrorMessages.transitionError;
      }
      ErrorMessages fallbackStrings = LocalizedStrings.fallback;
      ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
      if (strings != null) {
         String text = strings.genericErrorText();
         if (text != null) {
            return text;
         }
      }
      LocalizedStrings.fallback.getClass();
      return genericError;
   }

   /**
    * Reads one colour field of the j77.b theme value. Ordinal 0 uses field s, 1 and 4 share field
    * a, 2 uses w and 3 uses j; any other ordinal throws what sf8.f returns. Each branch opens its
    * own e0 key and calls r(false) before returning its long.
    */
   public static final long colorForState(StateKind state, l95 composer) {
      int ordinal = state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               composer.e0(456956338);
               long color = ((h77) composer.k(j77.b)).a.w;
               composer.r(false);
               return color;
            }
            if (ordinal == 3) {
               composer.e0(456958613);
               long color = ((h77) composer.k(j77.b)).a.j;
               composer.r(false);
               return color;
            }
            if (ordinal != 4) {
               throw sf8.f(composer, 456954242, false);
            }
         }
         composer.e0(456962004);
         long color = ((h77) composer.k(j77.b)).a.a;
         composer.r(false);
         return color;
      }
      composer.e0(456964253);
      long color = ((h77) composer.k(j77.b)).a.s;
      composer.r(false);
      return color;
   }

   /**
    * Returns the localized label for ordinals 0 to 4, each from its own state label pair: variant
    * 0 gives the base and other variants the Alt. The base constant is the fallback when the
    * locale has no strings or the pick is null. Any other ordinal calls e38.a() and returns null.
    */
   public static final String labelForState(StateKind state) {
      int ordinal = state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal == 4) {
                     ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
                     if (strings != null) {
                        String label;
                        switch (strings.variant) {
                           case 0:
                              label = ErrorMessages.stateFourLabel;
                              break;
                           default:
                              label = ErrorMessages.stateFourLabelAlt;
                              break;
                        }
                        if (label != null) {
                           return label;
                        }
                     }
                     LocalizedStrings.fallback.getClass();
                     return ErrorMessages.stateFourLabel;
                  }
                  e38.a();
                  return null;
               }
               ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
               if (strings != null) {
                  String label;
                  switch (strings.variant) {
                     case 0:
                        label = ErrorMessages.stateThreeLabel;
                        break;
                     default:
                        label = ErrorMessages.stateThreeLabelAlt;
                        break;
                  }
                  if (label != null) {
                     return label;
                  }
               }
               LocalizedStrings.fallback.getClass();
               return ErrorMessages.stateThreeLabel;
            }
            ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
            if (strings != null) {
               String label;
               switch (strings.variant) {
                  case 0:
                     label = ErrorMessages.stateTwoLabel;
                     break;
                  default:
                     label = ErrorMessages.stateTwoLabelAlt;
                     break;
               }
               if (label != null) {
                  return label;
               }
            }
            LocalizedStrings.fallback.getClass();
            return ErrorMessages.stateTwoLabel;
         }
         ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
         if (strings != null) {
            String label;
            switch (strings.variant) {
               case 0:
                  label = ErrorMessages.stateOneLabel;
                  break;
               default:
                  label = ErrorMessages.stateOneLabelAlt;
                  break;
            }
            if (label != null) {
               return label;
            }
         }
         LocalizedStrings.fallback.getClass();
         return ErrorMessages.stateOneLabel;
      }
      ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLocale.get(Locales.currentTag());
      if (strings != null) {
         String label;
         switch (strings.variant) {
            case 0:
               label = ErrorMessages.stateZeroLabel;
               break;
            default:
               label = ErrorMessages.stateZeroLabelAlt;
               break;
         }
         if (label != null) {
            return label;
         }
      }
      LocalizedStrings.fallback.getClass();
      return ErrorMessages.stateZeroLabel;
   }
}
