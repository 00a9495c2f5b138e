/*
 * Builds a lookup from Layout.Alignment ordinals to switch case numbers: ALIGN_CENTER maps to 1,
 * and every other alignment keeps 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {

    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        // Catching NoSuchFieldError leaves every entry 0 when ALIGN_CENTER is absent, instead of
        // failing class initialisation.
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }

}
