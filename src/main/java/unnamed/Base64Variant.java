package unnamed;

import kotlin.io.encoding.Base64;

/** A Base64 scheme; the Kotlin Base64 does the work. */
public class Base64Variant extends Codec {
    public Base64Variant(Base64 real) {
        super(real);
    }
}
