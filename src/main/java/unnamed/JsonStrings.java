package unnamed;

/**
 * Json text helpers of the library.
 */
public final class JsonStrings {

    private JsonStrings() {
    }

    /** Appends value as a quoted Json string, with the characters Json needs escaped. */
    public static void appendQuoted(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
