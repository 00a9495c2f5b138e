/*
 * Builds a lookup table with one int per EntryKind constant, where only slot 1 holds 1 and the
 * rest stay 0.
 */
package unnamed;

public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            EntryKindCompanion companion = EntryKind.Companion;
            // If EntryKind.Companion is missing, the caught NoSuchFieldError leaves every slot at
            // 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }
}
