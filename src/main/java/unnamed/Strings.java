package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class Strings extends MessageCatalog {

    protected Strings(int index) {
        super(index);
    }

    /** The snackbar text for a count of notifications, with %1$s for the count. */
    public static String notificationCountTemplate() {
        return ErrorMessages.notificationCountTemplate;
    }

    /** The snackbar's confirm action label. */
    public static String confirmActionLabel() {
        return ErrorMessages.confirmActionLabel;
    }

    /**
     * Opens the replaceable group with key, then gives the string table of the language the texts
     * are shown in (null when entries has none).
     */
    public static Object groupLookup(UiComposer composer, int key, java.util.Map entries) {
        composer.startReplaceableGroup(key);
        return entries.get(AppUtil.getLanguageCode());
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** text without its leading and trailing whitespace. */
    public static CharSequence normalize(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** text padded at the start with '0' up to length characters. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** text without any leading and trailing occurrences of c. */
    public static String stripChar(String text, char c) {
        return kotlin.text.StringsKt.trim(text, new char[]{c});
    }

    /** Appends first, then secondLabel and second, then thirdLabel (a data class's toString). */
    public static void appendFlags(String secondLabel, String thirdLabel, StringBuilder builder, boolean first, boolean second) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
    }

    /** Appends the last label, its text value and the closing text, and returns the whole text (toString). */
    public static String finishWithString(StringBuilder builder, String label, String value, String end) {
        builder.append(label);
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** head, first, label, second and tail joined (a data class's toString of two ints). */
    public static String h(int first, int second, String head, String label, String tail) {
        return head + first + label + second + tail;
    }

    /** Appends the last two labelled values and the closing text, and returns the whole text (toString). */
    public static String build(StringBuilder builder, String value, String label, String lastValue, String end) {
        builder.append(value);
        builder.append(label);
        builder.append(lastValue);
        builder.append(end);
        return builder.toString();
    }

    /** The same as build, under the name SignalingMessage.toString calls. */
    public static String finish(StringBuilder builder, String value, String label, String lastValue, String end) {
        return build(builder, value, label, lastValue, end);
    }

    /** Appends the last value and the closing text, and returns the whole text (toString). */
    public static String m(String end, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The name of the device's own storage among the places a sync side can be on. */
    public static String deviceRoot() {
        return LocalizedStrings.storageLabelPrimary();
    }

    /** The five texts one after another (a data class's toString). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Appends value, then label, second and end, and returns the whole text (toString). */
    public static String appendAndFinish(StringBuilder builder, String value, String label, String second, String end) {
        builder.append(value);
        builder.append(label);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }

    // Text helpers of the sync source scope (SyncSourceSet), handed on to kotlin.text.

    public static boolean containsChar(String text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** text split at any of delimiters; mask 6 leaves ignoreCase and limit to their defaults. */
    public static java.util.List split(String text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlankSegment(String segment) {
        return kotlin.text.StringsKt.isBlank(segment);
    }

    /** The part of text before the first c, or all of text when c is not in it. */
    public static String substringBeforeChar(char c, String text) {
        return kotlin.text.StringsKt.substringBefore(text, c, text);
    }

    public static String removePrefix(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String trimTrailingChar(String text, char c) {
        return TextHelpers.trimTrailingChar(text, c);
    }

    /** The same as finishWithString, under the name FileInfo2.toString calls. */
    public static String concatTail(StringBuilder builder, String label, String value, String end) {
        return finishWithString(builder, label, value, end);
    }
}
