/*
 * Gives process-wide access to one Shell and collects small helpers. getShell returns the cached
 * shell or creates one through a lazily built ShellFactory, while getCachedShell guards
 * SHELL_HOLDER and drops a shell whose status is negative. Character, string and throwable helpers
 * sit beside thin wrappers over BouncyCastle's named-curve table and ASN.1 dump. The remaining
 * methods do fixed-width arithmetic modulo the P-384 prime on 12-word int arrays,
 * least-significant word first: reduce folds a 24-word product through reduce32, and reduce32 and
 * subtract correct the result with incrementModP or by adding the prime back.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.util.ASN1Dump;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;

public abstract class AboutScreenUtils {
    /**
     * Set while a shell is being created; getShell reads and writes it only while holding the
     * class lock.
     */
    public static boolean initializing;
    public static ShellFactory shellFactory;
    /**
     * This one-element array is both the cached shell slot and the lock that getCachedShell takes.
     */
    public static final Shell[] SHELL_HOLDER;
    /**
     * The 12-word prime that reduce32 compares z against.
     */
    public static final int[] P;
    public static final int[] PEXT;
    public static final int[] PEXT_INV;

    static {
        SHELL_HOLDER = new Shell[1];
        P = new int[]{-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
        PEXT = new int[]{1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1};
        PEXT_INV = new int[]{-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2};
    }

    public static synchronized Shell getShell() {
        // The class lock covers both the lookup and the creation, so only one thread creates a
        // shell at a time. A call that finds initializing set throws. This happens on a re-entrant
        // call from inside create on the same thread, or on any later call once create has thrown,
        // because the flag is cleared only after create returns.
        Shell shell = getCachedShell();
        if (shell == null) {
            if (initializing) {
                throw new ShellException("The main shell died during initialization");
            }
            initializing = true;
            // The factory is built once with variant 2 and kept for later calls.
            ShellFactory factory = AboutScreenUtils.shellFactory;
            if (factory == null) {
                factory = new ShellFactory(2);
                AboutScreenUtils.shellFactory = factory;
            }
            shell = factory.create();
            initializing = false;
        }
        return shell;
    }

    /** Returns the cached shell, dropping it when its status marks it as dead. */
    public static Shell getCachedShell() {
        Shell[] holder = AboutScreenUtils.SHELL_HOLDER;
        Shell shell;
        synchronized (holder) {
            shell = holder[0];
            // A negative status marks a dead shell; clearing the slot makes the next getShell
            // create a new one.
            if (shell != null && shell.status < 0) {
                shell = null;
                holder[0] = null;
            }
        }
        return shell;
    }

    public static Integer hexDigit(char ch) {
        // checkRadix(16) always passes. Character.digit gives -1 for anything that is not a hex
        // digit, and that becomes null. Example: 'f' gives 15 and 'g' gives null.
        checkRadix(16);
        int digit = Character.digit((int) ch, 16);
        Integer integer = digit;
        if (digit >= 0) {
            return integer;
        }
        return null;
    }

    public static String asn1ToString(ASN1Encodable value) {
        // A primitive is printed directly, any other value is first converted with toASN1Primitive.
        return ASN1Dump.dumpAsString(value);
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Upper-cased characters are also compared in lower case, because for some characters the
        // two case mappings disagree and comparing only the upper forms would miss a match.
        // Example: 'a' and 'A' match with ignoreCase true and differ with false.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final boolean colorModelEquals(long model, long other) {
        return model == other;
    }

    public static X9ECParameters getCurveParametersByName(String name) {
        // BouncyCastle returns null for a curve name it does not know.
        return ECNamedCurveTable.getByName(name);
    }

    public static X9ECParametersHolder getCurveHolderByName(String name) {
        // The holder defers building the curve parameters until they are asked for.
        return ECNamedCurveTable.getByNameLazy(name);
    }

    public static X9ECParameters getCurveParametersByOid(ASN1ObjectIdentifier oid) {
        return ECNamedCurveTable.getByOID(oid);
    }

    public static String getCurveName(ASN1ObjectIdentifier oid) {
        return ECNamedCurveTable.getName(oid);
    }

    public static Enumeration getCurveNames() {
        return ECNamedCurveTable.getNames();
    }

    public static final ASN1ObjectIdentifier getOidByName(String name) {
        return ECNamedCurveTable.getOID(name);
    }

    public static final boolean containsLetterOrNonAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // Any char at or above 0x80 counts even when it is not a letter. An empty string, or
            // one made only of ASCII digits, spaces and punctuation, gives false.
            if (charAt >= '\u0080' || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhitespaceChar(char ch) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static String stackTraceToString(Throwable throwable) {
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // The flush makes sure the whole trace reaches the StringWriter before it is read.
        printWriter.flush();
        String trace = stringWriter.toString();
        trace.getClass();
        return trace;
    }

    public static String colorModelName(long model) {
        // Each known model is a fixed packed long compared for equality; any other value gives
        // "Unknown".
        if (colorModelEquals(model, 12884901888L)) {
            return "Rgb";
        }
        if (colorModelEquals(model, 12884901889L)) {
            return "Xyz";
        }
        if (colorModelEquals(model, 12884901890L)) {
            return "Lab";
        }
        if (colorModelEquals(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /** Appends an indented, human-readable dump of an ASN.1 structure. */
    public static void appendAsn1(String indent, ASN1Primitive primitive, StringBuilder builder) {
        String dump = ASN1Dump.dumpAsString(primitive);
        // Each line of the dump, newline included, is prefixed with indent, and a last line
        // without a newline is still copied. Example: indent "  " and dump "a\nb" append "  a\n
        // b".
        int start = 0;
        while (start < dump.length()) {
            int end = dump.indexOf('\n', start);
            end = end < 0 ? dump.length() : end + 1;
            builder.append(indent).append(dump, start, end);
            start = end;
        }
    }

    public static void addAllElements(Vector vector, Enumeration enumeration) {
        // Elements are appended in enumeration order, which leaves the enumeration exhausted.
        while (enumeration.hasMoreElements()) {
            vector.addElement(enumeration.nextElement());
        }
    }

    /** Adds a suppressed exception, as Kotlin's addSuppressed does. */
    public static void addSuppressedSafe(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /**
     * The pin form of a SHA-256 certificate fingerprint, or "" when the value is not one.
     */
    public static String sha256Fingerprint(String fingerprint) {
        return TlsFingerprints.normalize(fingerprint);
    }

    public static void checkRadix(int radix) {
        // Valid radixes run from 2 to 36: 16 passes, while 1 and 37 throw.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static final boolean causeChainContains(String text, Throwable throwable) {
        text.getClass();
        // Walks the cause chain until getCause returns null. false makes the match case-sensitive,
        // and throwables without a message are skipped.
        for (; throwable != null; throwable = throwable.getCause()) {
            String message = throwable.getMessage();
            if (message != null && StringsKt.contains(message, text, false)) {
                return true;
            }
        }
        return false;
    }

    /** Reduces a 768-bit value modulo the P-384 prime. */
    public static void reduce(int[] xx, int[] z) {
        // Words 12 to 23 form the upper half of the 24-word input and are folded into the low
        // twelve. Each word is widened with & 0xffffffffL so it is treated as unsigned.
        long xx16 = xx[16] & 0xffffffffL;
        long xx17 = xx[17] & 0xffffffffL;
        long xx18 = xx[18] & 0xffffffffL;
        long xx19 = xx[19] & 0xffffffffL;
        long xx20 = xx[20] & 0xffffffffL;
        long xx21 = xx[21] & 0xffffffffL;
        long xx22 = xx[22] & 0xffffffffL;
        int word23 = xx[23];
        int word12 = xx[12];
        long xx23 = word23 & 0xffffffffL;
        int word13 = xx[13];
        long t0 = (word12 & 0xffffffffL) + xx20 - 1L;
        int word14 = xx[14];
        long t1 = (word13 & 0xffffffffL) + xx22;
        int word15 = xx[15];
        long t2 = (word14 & 0xffffffffL) + xx22 + xx23;
        long t3 = xx17 + xx21;
        long t4 = xx21 - xx23;
        long t5 = xx22 - xx23;
        long t6 = t0 + t4;
        int word0 = xx[0];
        long t7 = (word15 & 0xffffffffL) + xx23;
        long cc0 = (word0 & 0xffffffffL) + t6;
        z[0] = (int) cc0;
        // Each step adds the signed carry of the step before. >> 32 is arithmetic, so a negative
        // sum borrows from the next word.
        long cc1 = (xx[1] & 0xffffffffL) + xx23 - t0 + t1 + (cc0 >> 32);
        z[1] = (int) cc1;
        long cc2 = (xx[2] & 0xffffffffL) - xx21 - t1 + t2 + (cc1 >> 32);
        z[2] = (int) cc2;
        long cc3 = (xx[3] & 0xffffffffL) - t2 + t7 + t6 + (cc2 >> 32);
        z[3] = (int) cc3;
        long cc4 = (xx[4] & 0xffffffffL) + xx16 + xx21 + t1 - t7 + t6 + (cc3 >> 32);
        z[4] = (int) cc4;
        long cc5 = (xx[5] & 0xffffffffL) - xx16 + t1 + t2 + t3 + (cc4 >> 32);
        z[5] = (int) cc5;
        long cc6 = (xx[6] & 0xffffffffL) + xx18 - xx17 + t2 + t7 + (cc5 >> 32);
        z[6] = (int) cc6;
        long cc7 = (xx[7] & 0xffffffffL) + xx16 + xx19 - xx18 + t7 + (cc6 >> 32);
        z[7] = (int) cc7;
        long cc8 = (xx[8] & 0xffffffffL) + xx16 + xx17 + xx20 - xx19 + (cc7 >> 32);
        z[8] = (int) cc8;
        long cc9 = (xx[9] & 0xffffffffL) + xx18 - xx20 + t3 + (cc8 >> 32);
        z[9] = (int) cc9;
        long cc10 = (xx[10] & 0xffffffffL) + xx18 + xx19 - t4 + t5 + (cc9 >> 32);
        z[10] = (int) cc10;
        long cc11 = (xx[11] & 0xffffffffL) + xx19 + xx20 - t5 + (cc10 >> 32);
        z[11] = (int) cc11;
        // reduce32 folds the word that overflowed past word 11 back into z.
        reduce32(z, (int) ((cc11 >> 32) + 1L));
    }

    /** Folds a single overflow word back into a value modulo the P-384 prime. */
    public static void reduce32(int[] z, int x) {
        long carry;
        // A zero overflow word skips the folding and goes straight to the final check. Otherwise x
        // is added at words 0, 3 and 4 and subtracted at word 1, with carries; word 2 changes only
        // when a carry reaches it.
        if (x != 0) {
            long xx = x & 0xffffffffL;
            long cc0 = (z[0] & 0xffffffffL) + xx;
            z[0] = (int) cc0;
            long cc1 = (z[1] & 0xffffffffL) - xx + (cc0 >> 32);
            z[1] = (int) cc1;
            long pending = cc1 >> 32;
            if (pending != 0L) {
                long cc2 = pending + (z[2] & 0xffffffffL);
                z[2] = (int) cc2;
                pending = cc2 >> 32;
            }
            long cc3 = (z[3] & 0xffffffffL) + xx + pending;
            z[3] = (int) cc3;
            long cc4 = (0xffffffffL & z[4]) + xx + (cc3 >> 32);
            z[4] = (int) cc4;
            carry = cc4 >> 32;
        } else {
            carry = 0L;
        }
        // P is subtracted once through incrementModP, either when the carry runs past the top word
        // or when the top word is all ones and z is at least P.
        if (carry != 0L && NatOps.incAt(12, 5, z) != 0 || z[11] == -1 && NatOps.isAtLeast(12, z, P)) {
            incrementModP(z);
        }
    }

    /** Squares the value n times modulo the P-384 prime. */
    public static void squareN(int n, int[] x, int[] z, int[] tt) {
        // At least one squaring is done even when n is 0 or less; n = 3 squares three times. tt is
        // scratch space for the 24-word product.
        Nat384Ops.square(x, tt);
        while (true) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            Nat384Ops.square(z, tt);
        }
    }

    /** Subtracts modulo the P-384 prime. */
    public static void subtract(int[] x, int[] y, int[] z) {
        // On a borrow, the prime is added back by the reverse of incrementModP's pattern: 1 is
        // subtracted at words 0, 3 and 4 and added at word 1, and a final borrow is carried upward
        // from word 5 by decAt.
        if (NatOps.subtract(12, x, y, z) != 0) {
            long cc0 = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) cc0;
            long cc1 = (z[1] & 0xffffffffL) + 1L + (cc0 >> 32);
            z[1] = (int) cc1;
            long carry = cc1 >> 32;
            if (carry != 0L) {
                long cc2 = carry + (z[2] & 0xffffffffL);
                z[2] = (int) cc2;
                carry = cc2 >> 32;
            }
            long cc3 = (z[3] & 0xffffffffL) - 1L + carry;
            z[3] = (int) cc3;
            long cc4 = (0xffffffffL & z[4]) - 1L + (cc3 >> 32);
            z[4] = (int) cc4;
            if (cc4 >> 32 != 0L) {
                NatOps.decAt(12, 5, z);
            }
        }
    }

    public static void xor(long[] x, long[] y, long[] z) {
        // Four-word XOR. z may be the same array as x or y, because each word is read before it is
        // written.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        long x3 = x[3];
        z[3] = y[3] ^ x3;
    }

    /** Adds the complement of the P-384 prime, carrying into the upper words. */
    public static void incrementModP(int[] z) {
        // Adds 1 at words 0, 3 and 4 and subtracts 1 at word 1, propagating signed carries. Word 2
        // changes only when a carry reaches it, and incAt carries past word 4 into the upper
        // words.
        long cc0 = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) cc0;
        long cc1 = (z[1] & 0xffffffffL) - 1L + (cc0 >> 32);
        z[1] = (int) cc1;
        long carry = cc1 >> 32;
        if (carry != 0L) {
            long cc2 = carry + (z[2] & 0xffffffffL);
            z[2] = (int) cc2;
            carry = cc2 >> 32;
        }
        long cc3 = (z[3] & 0xffffffffL) + 1L + carry;
        z[3] = (int) cc3;
        long cc4 = (0xffffffffL & z[4]) + 1L + (cc3 >> 32);
        z[4] = (int) cc4;
        if (cc4 >> 32 != 0L) {
            NatOps.incAt(12, 5, z);
        }
    }

    public static void copy(long[] x, long[] z) {
        // Copies exactly four words; both arrays need at least that length.
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown without being wrapped. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
