package unnamed;

/**
 * The easy file share page's effect on its auto-start condition (kind 2): with both auto-start
 * options off, the folder picker closes.
 */
public final class FlagEffectLambda implements SuspendCallback2 {
    public final boolean enabled;
    public final MutableValue flag;
    public final int kind;

    public FlagEffectLambda(boolean enabled, MutableValue flag, Object completion, int kind) {
        this.enabled = enabled;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.enabled) {
            this.flag.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
