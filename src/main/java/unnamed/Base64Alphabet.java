package unnamed;

import kotlin.io.encoding.Base64;

/** A Base64 scheme; the Kotlin Base64 does the work. */
public class Base64Alphabet {
    public final Base64 real;

    public Base64Alphabet(Base64 real) {
        this.real = real;
    }

    public final String encode(byte[] bytes) {
        return this.real.encode(bytes, 0, bytes.length);
    }

    public final byte[] decode(CharSequence text) {
        return this.real.decode(text, 0, text.length());
    }
}
