/*
 * Static helpers that build an exception message and throw it. None of them returns normally, so a
 * caller can end any path with one call. The checked IOException and CertificateParsingException
 * go through sneakyThrow, which lets them leave methods that declare no throws clause.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertificateParsingException;

public final class KeyManagerAdapter {
    public final int variant;

    public KeyManagerAdapter(int i) {
        this.variant = i;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(int i, Object obj, Object obj2, String str) {
        // The message order is str, obj, obj2, then i: "bad ", "a", "b", 3 gives "bad ab3".
        String message = new StringBuilder(str).append(obj).append(obj2).append(i).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(Object obj) {
        // A null obj raises NullPointerException from toString instead.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwMessage(String str) throws MessageException {
        throw new MessageException(str);
    }

    public static void throwIllegalState(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIoException(String str, Object obj, Object obj2, Object obj3) {
        try {
            String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwRuntime(Object obj) {
        throw new RuntimeException(obj.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwCertificateParsing(String str, Object obj) {
        try {
            throw new CertificateParsingException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIoException(String str, Object obj) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original checked exception is thrown unchanged.
     * The RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
