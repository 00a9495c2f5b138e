package unnamed;

import kotlin.io.encoding.Base64;

/** A Base64 codec of the standard library, as ld0 hands it on. */
public final class id0 {
    public final Base64 codec;

    public id0(Base64 codec) {
        this.codec = codec;
    }

    /** The URL-safe variant of the codec ('-' and '_' for '+' and '/'). */
    public id0 d() {
        return new id0(Base64.Default.getUrlSafe());
    }
}
