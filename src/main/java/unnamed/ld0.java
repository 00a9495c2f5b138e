package unnamed;

import kotlin.io.encoding.Base64;

/** Base64 text of bytes: f is the default codec, b encodes and a decodes. */
public final class ld0 {
    public static final id0 f = new id0(Base64.Default);

    /** The standard codec, whose d() is its URL-safe variant. */
    public static final id0 h = new id0(Base64.Default);

    private ld0() {
    }

    public static String b(id0 base64, byte[] bytes) {
        return base64.codec.encode(bytes, 0, bytes.length);
    }

    public static byte[] a(id0 base64, String text) {
        return base64.codec.decode(text, 0, text.length());
    }
}
