package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

// Members of DecoderSizeKt that nothing in the tree calls, kept out of the build: the batch decode
// of a list of resources (processResources), whose decode runs through a six-argument
// SyncCoroutine2 that no file holds, with ConfigBoundCallback and DefaultSizeLambda.
public abstract class DecoderSizeKtOtherMembers {

    /**
     * Does nothing for an empty list and returns Unit. Otherwise it clamps the config first: limit
     * >= 1, max in [1, limit], initial in [1, max], queue >= 4. For example, limit 0, max 8,
     * initial 5 all become 1.
     */
    public static final Object processResources(List pendingResources, DecodeConfig config, Transformer unprocessedSizeBytesForResource, ActionCallback metricsCollector, SuspendBiFunction onResourcesDecoded, SuspendBiFunction awaitMediaStoreResult, ContinuationImpl continuation) {
        if (!pendingResources.isEmpty()) {
            int coerceAtLeast = config.parallelismLimit;
            // Keeps the clamp range below non-empty, so its upper bound is never under 1.
            if (coerceAtLeast < 1) coerceAtLeast = 1;
            int coerceIn = AppUtils4.coerceInIntRange(config.maxParallelism, 1, coerceAtLeast);
            DecodeConfig decodeConfig = new DecodeConfig(AppUtils4.coerceInIntRange(config.initialParallelism, 1, coerceIn), coerceIn, Math.max(config.queueCapacity, 4), coerceAtLeast);
            // The default collector is built from the clamped config, not the caller's.
            if (metricsCollector == null) {
                metricsCollector = new ConfigBoundCallback(6, decodeConfig);
            }
            Object o1 = ColorUtils.runBlocking(new SyncCoroutine2(decodeConfig, pendingResources, unprocessedSizeBytesForResource, new AdaptiveLimiter(decodeConfig, metricsCollector, onResourcesDecoded, null, null, 120), awaitMediaStoreResult, null), continuation);
            // Passes the suspension marker up so the caller suspends rather than finishing.
            if (o1 == CoroutineSingletons.COROUTINE_SUSPENDED) return o1;
        }
        return UnitValue.INSTANCE;
    }

    public static Object processResources$default(List list, DecodeConfig decodeConfig, Transformer transformer, ActionCallback actionCallback, SuspendBiFunction suspendBiFunction, ContinuationImpl continuation, int i) {
        // Bit 4 selects the default for the third argument. The decoded-resources callback is
        // always the fixed default here.
        if ((i & 4) != 0) {
            transformer = new DefaultSizeLambda(1, 16, null);
        }
        return processResources(list, decodeConfig, transformer, actionCallback, new RouteHandlerContinuation(2, 24, null), suspendBiFunction, continuation);
    }

}
