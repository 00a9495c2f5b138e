package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** UTF-8, the text encoding of the app's own bytes. */
public final class TextEncoding {
    public static final Charset charset = Charsets.UTF_8;

    private TextEncoding() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(charset);
    }
}
