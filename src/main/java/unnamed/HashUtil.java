package unnamed;

import java.util.List;

/** Pieces of the generated hashCode and toString methods. */
public final class HashUtil {
    private HashUtil() {
    }

    /** One hash step: (hash + value) * factor. */
    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static StringBuilder builderOf(String head, long first, String label, String second) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        return sb;
    }

    public static String format(String head, String tail, List list) {
        return head + list + tail;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String joinWith(String text, String prefix) {
        return prefix + text;
    }

    public static String join3(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The sum of the padding and the three widths. */
    public static int calculateHeight(int padding, int first, int widest, int last) {
        return padding + first + widest + last;
    }

    /** A new notifier for a screen's empty composer slot, stored in that slot. */
    public static Notifier rememberResources(androidx.compose.runtime.Composer composer) {
        return Notifier.remember(composer);
    }
}
