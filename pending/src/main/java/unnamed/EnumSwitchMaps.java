/*
 * Builds, once at class load, an array from CompanionEnum ordinal to switch case number: ordinal 0
 * gives 1, ordinal 1 gives 2, and any further ordinal gives 0. A second table for SwitchedEnum
 * maps ordinal 1 to 1 and ordinal 0 to 2.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$CompanionEnum;

    static {
        int[] map = new int[CompanionEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CompanionEnumCompanion companion = CompanionEnum.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CompanionEnum = map;
        int[] otherMap = new int[SwitchedEnum.values().length];
        try {
            otherMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            otherMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
