package unnamed;

import kotlin.io.encoding.Base64;

/** Base64 text of byte arrays, handed on to the Kotlin library's Base64. */
public final class ByteEncoding {
    public static final Base64 standard = Base64.Default;

    private ByteEncoding() {
    }

    public static byte[] decode(Base64 encoding, CharSequence text) {
        return encoding.decode(text, 0, text.length());
    }

    public static String encode(Base64 encoding, byte[] bytes) {
        return encoding.encode(bytes, 0, bytes.length);
    }
}
