package unnamed;

/** Base64 text of bytes, with the standard alphabet and padding. */
public final class Base64Text {
    public static final Base64Variant standard = Base64Codec.DEFAULT;

    private Base64Text() {
    }

    public static String encode(Base64Alphabet alphabet, byte[] bytes) {
        return alphabet.encode(bytes);
    }

    public static byte[] decode(Base64Alphabet alphabet, CharSequence text) {
        return alphabet.decode(text);
    }
}
