package unnamed;

/** The library's encodeToByteArray (UTF-8) under the name the route handlers call it by. */
public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] utf8(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }
}
