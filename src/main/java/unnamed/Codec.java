package unnamed;

import kotlin.io.encoding.Base64;

/** A Base64 scheme as the sync task store holds it; the Kotlin Base64 does the work. */
public class Codec extends Base64Alphabet {
    public Codec(Base64 real) {
        super(real);
    }
}
