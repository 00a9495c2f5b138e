/*
 * Controller built from integer and boolean snapshot state cells plus an AsyncStateHolder wrapped
 * around a Handler3 that receives this controller. isRunning asks the holder whether work is in
 * progress, emit forwards to holder.run, and scale forwards to holder.dispatch. isActive and
 * isPaused unbox derived values computed by ProgressCheck over this controller, with modes 0 and
 * 1. A static StateSaver pairs a SaveFunction and a RestoreFunction.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaybackController implements ControllableState {

    public static final StateSaver saver;

    public float currentScale;

    public final IntStateHolder minLimit;
    public final IntStateHolder pending;
    public final IntStateHolder active;
    public final SnapshotValueCell paused;
    public final Host queue;
    public final IntStateHolder maxLimit;
    public final AsyncStateHolder throttle;

    public final DerivedValue isActiveState;
    public final DerivedValue isPausedState;

    static {
        SaveFunction save = new SaveFunction(26);
        RestoreFunction restore = new RestoreFunction(0);
        saver = new StateSaver(save, restore);
    }

    @Override
    public final boolean isRunning() {
        return this.throttle.inProgress();
    }

    @Override
    public final boolean isPaused() {
        return ((Boolean) this.isPausedState.getValue()).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) this.isActiveState.getValue()).booleanValue();
    }

    /**
     * initialValue only seeds minLimit; pending and active start at 0, paused at false, and
     * maxLimit at Integer.MAX_VALUE.
     */
    public PlaybackController(int initialValue) {
        this.minLimit = new IntStateHolder(initialValue);
        this.pending = new IntStateHolder(0);
        this.active = new IntStateHolder(0);
        Boolean bool = false;
        this.paused = StateFactory.create(bool);
        this.queue = new Host();
        this.maxLimit = new IntStateHolder(Integer.MAX_VALUE);
        // Handler3 is given this controller before isActiveState and isPausedState are assigned.
        AsyncStateHolder holder = new AsyncStateHolder(new Handler3(25, this));
        this.throttle = holder;
        this.isActiveState = DerivedStates.of(new ProgressCheck(this, 0));
        this.isPausedState = DerivedStates.of(new ProgressCheck(this, 1));
    }

    @Override
    public final Object emit(DispatcherType priority, SuspendBiFunction block, ContinuationImpl continuation) {
        Object result = this.throttle.run(priority, block, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any completed result is
        // replaced by UnitValue.INSTANCE, so the value from run is dropped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final float scale(float maxZoomFactor) {
        return this.throttle.dispatch(maxZoomFactor);
    }
}
