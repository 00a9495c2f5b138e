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
    public static boolean initializing;
    public static ShellFactory shellFactory;
    public static final Shell[] SHELL_HOLDER;

    static {
        // One-slot array: getCachedShell locks on it and keeps the current shell in slot 0.
        SHELL_HOLDER = new Shell[1];
    }

    /**
     * Synchronized on the class, so only one thread creates a shell at a time, and a live cached
     * shell is returned without creating one.
     */
    public static synchronized Shell getShell() {
        Shell shell = getCachedShell();
        if (shell == null) {
            // The flag is set while create() runs, and only the creating thread can get here
            // during that time, since it holds the lock. Such a reentrant call throws instead of
            // recursing. If create() throws, the flag stays set, and every later call without a
            // live cached shell throws as well.
            if (initializing) {
                throw new ShellException("The main shell died during initialization");
            }
            initializing = true;
            ShellFactory factory = AboutScreenUtils.shellFactory;
            if (factory == null) {
                // The factory is built lazily once and then reused.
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
        // The holder array also serves as the lock for its single slot. A negative status marks a
        // dead shell, which is cleared so the next getShell creates a new one.
        synchronized (holder) {
            shell = holder[0];
            if (shell != null && shell.status < 0) {
                shell = null;
                holder[0] = null;
            }
        }
        return shell;
    }

    /**
     * Character.digit also accepts non-ASCII decimal digits and fullwidth Latin letters, so those
     * map to values too; anything else gives null.
     */
    public static Integer hexDigit(char ch) {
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
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        // Compares lower-case forms of the upper-cased chars, catching pairs whose upper-case
        // forms differ but fold to the same lower case.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final boolean colorModelEquals(long model, long other) {
        return model == other;
    }

    /**
     * Tables are tried in a fixed order: X9.62, SEC, NIST, TeleTrust, ANSSI, GOST, GM. The first
     * hit wins, so a name in two tables resolves through the earlier one. Returns null when no
     * table knows the name.
     */
    public static X9ECParameters getCurveParametersByName(String name) {
        return ECNamedCurveTable.getByName(name);
    }

    /**
     * Same order and casing rules as getCurveParametersByName, but returns the holder instead of
     * its parameters.
     */
    public static X9ECParametersHolder getCurveHolderByName(String name) {
        return ECNamedCurveTable.getByNameLazy(name);
    }

    /**
     * No NIST step here, because the name lookups resolve NIST OIDs through the SEC table, which
     * is already checked above.
     */
    public static X9ECParameters getCurveParametersByOid(ASN1ObjectIdentifier oid) {
        return ECNamedCurveTable.getByOID(oid);
    }

    /**
     * Unlike the parameter lookups, NIST has its own OID-to-name step, and ExtraCurveNames is
     * tried last.
     */
    public static String getCurveName(ASN1ObjectIdentifier oid) {
        return ECNamedCurveTable.getName(oid);
    }

    /**
     * A name present in several tables appears more than once; duplicates are kept.
     */
    public static Enumeration getCurveNames() {
        return ECNamedCurveTable.getNames();
    }

    public static final ASN1ObjectIdentifier getOidByName(String name) {
        return ECNamedCurveTable.getOID(name);
    }

    public static final boolean containsLetterOrNonAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // Any char at or above 0x80 counts, whether or not it is a letter; an empty string
            // gives false.
            if (charAt >= '\u0080' || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhitespaceChar(char ch) {
        // isSpaceChar adds the no-break spaces that isWhitespace excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static String stackTraceToString(Throwable throwable) {
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        trace.getClass();
        return trace;
    }

    public static String colorModelName(long model) {
        // Only these four exact model values are named; any other value gives "Unknown".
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
        // Every entry starts with indent, and children get four more spaces per level.
        String dump = ASN1Dump.dumpAsString(primitive);
        int start = 0;
        while (start < dump.length()) {
            int end = dump.indexOf('\n', start);
            end = end < 0 ? dump.length() : end + 1;
            builder.append(indent).append(dump, start, end);
            start = end;
        }
    }

    public static void addAllElements(Vector vector, Enumeration enumeration) {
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
        // A valid radix is 2 to 36 inclusive, the range Character.digit supports; 37, for example,
        // throws IllegalArgumentException.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public static final boolean causeChainContains(String text, Throwable throwable) {
        text.getClass();
        for (; throwable != null; throwable = throwable.getCause()) {
            String message = throwable.getMessage();
            // Case-sensitive match; the first throwable in the cause chain whose message contains
            // text ends the search.
            if (message != null && StringsKt.contains(message, text, false)) {
                return true;
            }
        }
        return false;
    }
}
