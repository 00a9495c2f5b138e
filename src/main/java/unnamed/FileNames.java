package unnamed;

import java.security.SecureRandom;

/**
 * Helpers for names and generated strings.
 */
public final class FileNames {
    private static final SecureRandom random = new SecureRandom();

    private FileNames() {
    }

    /**
     * A random string of length characters drawn from the sets chosen in kinds: 1 lower-case
     * letters, 2 upper-case letters, 4 digits, 8 punctuation.
     */
    public static String randomString(int length, int kinds) {
        StringBuilder chars = new StringBuilder();
        if ((kinds & 1) != 0) {
            chars.append("abcdefghijklmnopqrstuvwxyz");
        }
        if ((kinds & 2) != 0) {
            chars.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        }
        if ((kinds & 4) != 0) {
            chars.append("0123456789");
        }
        if ((kinds & 8) != 0) {
            chars.append("!#$%&()*+,-.:;<=>?@[]^_{|}~");
        }
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** The icon of the Document bookmark kind (material Filled.Description). */
    public static hw5 fifthKindIcon() {
        return new hw5(androidx.compose.material.icons.filled.DescriptionKt.getDescription(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Blank names, "." and "..", and names holding a separator or a NUL character. */
    public static boolean isInvalid(String name) {
        if (name.isBlank() || name.equals(".") || name.equals("..")) {
            return true;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '/' || c == '\\' || c == '\u0000') {
                return true;
            }
        }
        return false;
    }
}
