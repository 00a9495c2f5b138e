package unnamed;

/**
 * Maps an enum ordinal to a case number; an ordinal left unset stays 0.
 */
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$b69;

    static {
        // switch table over the constants of SwitchKind
        int[] ordinals = new int[SwitchKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$b69 = ordinals;
    }
}
