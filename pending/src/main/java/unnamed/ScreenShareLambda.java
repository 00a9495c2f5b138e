/*
 * Captures the arguments of one ErrorFactory.render call so that the Compose runtime can repeat
 * that call later with a fresh Composer; invoke replays every captured value unchanged.
 */
package unnamed;

public final class ScreenShareLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * The changed-flags mask from the original call, which invoke passes through
     * updateChangedFlags before replaying.
     */
    public final int $$changed;
    public final boolean $autoStart;
    public final boolean $forceRefresh;
    public final Modifier2 $modifier;
    public final Long $targetDeviceId;
    public final ScreenShareViewModel $viewModel;
    public final ComposeLambda4 $content;

    public ScreenShareLambda(ScreenShareViewModel viewModel, Long targetDeviceId, Modifier2 modifier, boolean autoStart, boolean forceRefresh, ComposeLambda4 composeLambda4, int i) {
        super(2);
        this.$viewModel = viewModel;
        this.$targetDeviceId = targetDeviceId;
        this.$modifier = modifier;
        this.$autoStart = autoStart;
        this.$forceRefresh = forceRefresh;
        this.$content = composeLambda4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is only unboxed and its value is dropped. OR-ing 1 into the stored
        // mask sets its lowest bit before updateChangedFlags runs, so the replayed render receives
        // a mask with that bit set.
        int changed = ComposeRuntimeUtils.updateChangedFlags(this.$$changed | 1);
        ScreenShareViewModel viewModel = this.$viewModel;
        Long targetDeviceId = this.$targetDeviceId;
        Modifier2 modifier2 = this.$modifier;
        boolean autoStart = this.$autoStart;
        boolean forceRefresh = this.$forceRefresh;
        ComposeLambda4 composeLambda4 = this.$content;
        ErrorFactory.render(viewModel, targetDeviceId, modifier2, autoStart, forceRefresh, composeLambda4, composer, changed);
        // Returns the unit singleton, since the call is made only for its effect.
        return UnitValue.INSTANCE;
    }
}
