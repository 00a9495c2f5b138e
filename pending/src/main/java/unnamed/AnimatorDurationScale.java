/*
 * Supplies an animation duration scale factor as a coroutine context element, taken from the
 * system global "animator_duration_scale" setting. On the first getScaleFactor call it looks up a
 * state flow in a cache shared by context. If none is cached, it builds one under the cache lock,
 * seeded with the current setting and fed through a main-looper content observer. It then copies
 * the current value into scaleFactor and launches a job in scope with that flow and this element.
 * The remaining methods hand context-element composition to helper utilities.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements DurationScaleElement {
    public final Context context;
    /**
     * Must be set before the first getScaleFactor call. While it is null, that call reports an
     * illegal state, returns 0 and leaves durationJob null, so the next call tries again.
     */
    public CoroutineScope scope;
    /**
     * Once non-null, getScaleFactor skips the cache lookup and launch, and just returns the stored
     * scaleFactor.
     */
    public ExceptionHandlingJob durationJob;
    /**
     * Holds the last scale copied from the shared flow; it starts at 1.0 until the first
     * successful lookup.
     */
    public final FloatParcel scaleFactor;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.scaleFactor = new FloatParcel(1.0f);
    }

    @Override
    public final float getScaleFactor() {
        if (this.durationJob == null) {
            Context context = this.context;
            ContextScaleCache cache = DurationScaleHolder.cache;
            ScaleValue scaleValue;
            // One shared scale flow per context, fed by the system "animator_duration_scale" setting
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                    ScaleChannel channel = _BOUNDARY.channel(-1, 6, null);
                    Handler handler = MainHandlers.createAsync(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ScaleFlowBlock block = new ScaleFlowBlock(contentResolver, uri, observer, channel, context, null);
                    LambdaFlow flow = new LambdaFlow(5, block);
                    CoroutineScope sharingScope = Utils.newScope();
                    SharingStart started = new SharingStart();
                    // The shared state starts from the current setting, falling back to 1.0 when
                    // the setting is absent.
                    Float initial = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                    SharingConfig config = SharingSetup.configure(flow);
                    MutableValueFlow state = ValueFlows.create(initial);
                    Flow2 sharingContext = (Flow2) config.context;
                    UpstreamFlow upstream = (UpstreamFlow) config.upstream;
                    // Starts the sharing coroutine with DEFAULT launch mode when started equals
                    // SharingModes.eager, and UNDISPATCHED otherwise.
                    ExceptionHandlingJob sharingJob = _BOUNDARY.launchWith(sharingScope, sharingContext,
                            started.equals(SharingModes.eager) ? LaunchMode.DEFAULT : LaunchMode.UNDISPATCHED,
                            new ShareBlock(started, upstream, state, initial, null));
                    ReadOnlyValueFlow shared = new ReadOnlyValueFlow(state, sharingJob);
                    // Caching under the same lock means later instances for this context reuse
                    // this flow and its observer instead of building another.
                    cache.set(context, shared);
                    cached = shared;
                }
                scaleValue = (ScaleValue) cached;
            }
            float floatValue = ((Number) scaleValue.getValue()).floatValue();
            this.scaleFactor.setFloat(floatValue);
            CoroutineScope scope = this.scope;
            if (scope != null) {
                this.durationJob = _BOUNDARY.launch(scope, null, null, new ResumableLambda(scaleValue, this, null, 15), 3);
            } else {
                Diagnostics.reportIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns 0 rather than the stored factor, because no job exists yet to keep it
                // current.
                return 0.0f;
            }
        }
        return this.scaleFactor.getFloat();
    }

    @Override
    public final Flow2 minusKey(ContextKey key) {
        return MiscUtils.getElementOrNull(this, key);
    }

    @Override
    public final Flow2 plus(Flow2 context) {
        return MiscUtils.withCoroutineContext(this, context);
    }

    @Override
    public final Object fold(SuspendBiFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return MiscUtils.minusKey(this, key);
    }
}
