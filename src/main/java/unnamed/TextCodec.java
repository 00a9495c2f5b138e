package unnamed;

public final class TextCodec {

    /**
     * The text of a decoded string value, without leading and trailing whitespace.
     */
    public static CharSequence decodeText(String value) {
        return kotlin.text.StringsKt.trim((CharSequence) value);
    }
}
