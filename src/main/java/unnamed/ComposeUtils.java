/*
 * Static constants and small helpers for the composables. The static initializer builds the
 * ComposeLambda4 slot bodies, the WhitePoint values and the small arrays once, when the class
 * loads. The functions map an int to a Bitmap.Config, name a JSON token code, clamp a pair of
 * counts, find cookie-date token boundaries for parseExpires, end the process, and grow a value
 * that holds one element or an ArrayList of several. None of these functions reads the static
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;

public abstract class ComposeUtils {

    public static final ComposeLambda4 keyTemplateFiveF;
    public static final ComposeLambda4 keyTemplateSixF;
    /** The file filter manager's back button icon, the back arrow. */
    public static final ComposeLambda4 actionIcon;
    public static final int NINE;
    public static final int TEN;
    public static final int TWELVE;
    public static final ComposeLambda4 keyTemplateFive;
    public static final ComposeLambda4 keyTemplateEight;
    public static final ComposeLambda4 keyTemplateSix2;
    public static final ComposeLambda4 keyTemplateSeven2;
    public static final float defaultSpacing;
    public static final WhitePoint whitePointD65;
    public static final WhitePoint whitePointD50;
    public static final WhitePoint whitePointC;
    public static final WhitePoint whitePointE;
    public static final float[] whitePointD55;
    public static final int[] vectorSizes;

    static {
        // Slot bodies wrapped in ComposeLambda4 with fixed keys: two from ToolboxTopBarSlot
        // (indices 5 and 6), the BackArrowIcon, and four from SettingsLambda (indices 5 to 8).
        ToolboxTopBarSlot toolboxTitleBody = new ToolboxTopBarSlot(5);
        keyTemplateFiveF = new ComposeLambda4(1025313006, false, toolboxTitleBody);

        ToolboxTopBarSlot toolboxBackIconBody = new ToolboxTopBarSlot(6);
        keyTemplateSixF = new ComposeLambda4(831689102, false, toolboxBackIconBody);

        actionIcon = new ComposeLambda4(-1190934544, false, new BackArrowIcon());
        NINE = 9;
        TEN = 10;
        TWELVE = 12;

        SettingsLambda settingsBody5 = new SettingsLambda(5);
        keyTemplateFive = new ComposeLambda4(-81139735, false, settingsBody5);

        SettingsLambda settingsBody8 = new SettingsLambda(8);
        keyTemplateEight = new ComposeLambda4(-1670114350, false, settingsBody8);

        SettingsLambda settingsBody6 = new SettingsLambda(6);
        keyTemplateSix2 = new ComposeLambda4(-661821000, false, settingsBody6);

        SettingsLambda settingsBody7 = new SettingsLambda(7);
        keyTemplateSeven2 = new ComposeLambda4(331444218, false, settingsBody7);
        defaultSpacing = 56.0f;
        whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
        whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
        whitePointC = new WhitePoint(0.32168f, 0.33767f);
        whitePointE = new WhitePoint(0.31271f, 0.32902f);
        whitePointD55 = new float[]{0.964212f, 1.0f, 0.825188f};
        vectorSizes = new int[]{13, 15, 14};
    }

    /**
     * Values 0 to 4 select ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Any other value,
     * negatives included, falls back to ARGB_8888. RGBA_F16 and HARDWARE exist only from API level
     * 26.
     */
    public static final Bitmap.Config toBitmapConfig(int value) {
        Bitmap.Config backend;
        if (value == 0) {
            backend = Bitmap.Config.ARGB_8888;
        } else {
            if (value == 1) {
                backend = Bitmap.Config.ALPHA_8;
            } else {
                if (value == 2) {
                    backend = Bitmap.Config.RGB_565;
                } else {
                    if (value == 3) {
                        backend = Bitmap.Config.RGBA_F16;
                    } else {
                        if (value == 4) {
                            backend = Bitmap.Config.HARDWARE;
                        } else {
                            backend = Bitmap.Config.ARGB_8888;
                        }
                    }
                }
            }
        }
        return backend;
    }

    /**
     * Names a token code for messages. Codes 1, 2 and 4 to 10 get their character or "end of the
     * input", and 127 is "invalid token". Every other code, 0 and 3 included, reads as "valid
     * token".
     */
    public static final String describeJsonToken(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    public static final int clampCount(int first, int second) {
        // Raises each value to at least 1, caps the second at 8 and returns the smaller, so the
        // result is always between 1 and 8. For example, (0, 12) gives 1, (5, 12) gives 5 and (20,
        // 3) gives 3.
        int min = Math.min(first < 1 ? 1 : first, Math.min(second < 1 ? 1 : second, 8));
        if (min < 1) {
            return 1;
        }
        return min;
    }

    // Finds the first index in [from, to) whose character is (or, if invert, is not) a cookie date delimiter.
    public static int delimiterOffset(int from, int to, String input, boolean invert) {
        for (; from < to; from++) {
            char charAt = input.charAt(from);
            // The test is true for control characters other than tab, for DEL and above, and for
            // digits, letters and ':'. An index is returned when the test equals !invert: invert
            // false stops at the first such character, and invert true stops at the first
            // character outside that set. If nothing matches, to is returned.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return from;
            }
        }
        return to;
    }

    public static final void exitProcess() {
        // Kills this process by its own pid, then calls System.exit(0) as a second path. The throw
        // only makes the method end abruptly on every path.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Accumulates elements without allocating a list for a single one. null then a gives a; a then
     * b gives a new ArrayList [a, b]; [a, b] then c adds c to that same list. If a single stored
     * element is itself an ArrayList, the new element is added into it.
     */
    public static final Object appendToList(Object current, Object element) {
        if (current == null) {
            return element;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(element);
        return list;
    }
}
