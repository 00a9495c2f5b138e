package unnamed;

/** Helpers of the compiled screens. */
public final class Hashing {
    /** The marker rememberedValue returns for an empty slot. */
    public static final Object EMPTY = ComposerDefaults.EMPTY;

    private Hashing() {
    }

    // A screen's notifier for an empty composer slot, stored in that slot.

    public static Notifier createNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier rememberNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier newNotifier(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier create(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    public static Notifier h(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }

    // Hash steps of the generated hashCode methods: (hash + value) * factor.

    /** Whether text starts with prefix followed by separator: a path inside the folder prefix. */
    public static boolean isWithin(String prefix, String separator, String text, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix.concat(separator), ignoreCase);
    }

    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashCombineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    // Pieces of the generated toString methods.

    public static StringBuilder builderOf(String head, long first, String label, String second) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        return sb;
    }

    public static StringBuilder startBuilder(String head, long first, String label, String second) {
        return builderOf(head, first, label, second);
    }

    public static StringBuilder newBuilderLongFirst(String head, long first, String label, String second) {
        return builderOf(head, first, label, second);
    }

    public static StringBuilder builderWithLong(String head, String first, String label, long second) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        return sb;
    }

    public static StringBuilder beginToString(String head, String first, String label, long second) {
        return builderWithLong(head, first, label, second);
    }

    public static StringBuilder concatHead(String head, String first, String label, long second) {
        return builderWithLong(head, first, label, second);
    }

    public static StringBuilder newBuilderStringFirst(String head, String first, String label, long second) {
        return builderWithLong(head, first, label, second);
    }

    public static StringBuilder s(String head, String first, String label, long second) {
        return builderWithLong(head, first, label, second);
    }

    public static void appendBooleans(String firstLabel, String secondLabel, StringBuilder sb, boolean first, boolean second) {
        sb.append(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
    }

    public static void appendBooleanFields(String firstLabel, String secondLabel, StringBuilder sb, boolean first, boolean second) {
        appendBooleans(firstLabel, secondLabel, sb, first, second);
    }

    public static void appendBooleanPair(String firstLabel, String secondLabel, StringBuilder sb, boolean first, boolean second) {
        appendBooleans(firstLabel, secondLabel, sb, first, second);
    }

    public static void appendDescriptionPair(String firstLabel, String secondLabel, StringBuilder sb, boolean first, boolean second) {
        appendBooleans(firstLabel, secondLabel, sb, first, second);
    }

    public static String appendField(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendIntClose(StringBuilder sb, int value, char end) {
        return appendField(sb, value, end);
    }

    public static StringBuilder start(int first, int second, String head, String label, String tail) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(tail);
        return sb;
    }

    public static String buildHeader(int first, int second, String head, String label, String tail) {
        return start(first, second, head, label, tail).toString();
    }

    public static String finish(int first, int second, String label, String tail, StringBuilder sb) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder formatMessage(int value, String head, String tail) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(value);
        sb.append(tail);
        return sb;
    }

    public static String n(String head, String tail, java.util.List list) {
        return head + list + tail;
    }

    public static String formatWith(String head, String tail, java.util.List list) {
        return n(head, tail, list);
    }

    public static String surround(String head, String tail, java.util.List list) {
        return n(head, tail, list);
    }

    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }

    public static String prefixed(long id, String prefix) {
        return withPrefix(id, prefix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatParts(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    // Paths: "parent" + separator + "name", and whether a path lies under a directory.

    public static String joinPath(String parent, String separator, String name) {
        return parent + separator + name;
    }

    public static boolean startsWithPath(String directory, String separator, String path, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(path, directory + separator, ignoreCase);
    }

    public static boolean startsWithSegment(String directory, String separator, String path, boolean ignoreCase) {
        return startsWithPath(directory, separator, path, ignoreCase);
    }

    // Two straight segments of a vector path, then its close.

    public static void appendPath(f10 path, float x1, float y1, float x2, float y2) {
        path.i(x1, y1);
        path.i(x2, y2);
        path.d();
    }

    /** A new vector path that starts at (x, y). */
    public static f10 startPath(float x, float y) {
        f10 path = new f10();
        path.k(x, y);
        return path;
    }
}
