package unnamed;

import kotlin.io.encoding.Base64;

/** Base64 text of bytes, with the standard alphabet and padding. */
public final class Base64Codec {
    public static final Base64Variant DEFAULT = new Base64Variant(Base64.Default);
    public static final Base64Variant DEFAULT_CODEC = DEFAULT;

    private Base64Codec() {
    }

    public static String encode(Base64Alphabet alphabet, byte[] bytes) {
        return alphabet.encode(bytes);
    }

    public static byte[] decode(Base64Alphabet alphabet, CharSequence text) {
        return alphabet.decode(text);
    }
}
