package unnamed;

import kotlin.text.StringsKt;

/** String helpers under the names the code calls them by, handed on to the Kotlin text functions. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean sameNameIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static byte[] toUtf8Bytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }
}
