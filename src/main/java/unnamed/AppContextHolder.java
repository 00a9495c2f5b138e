package unnamed;

import android.content.Context;

/**
 * The application context, published by the Application when it starts.
 */
public final class AppContextHolder {
    public static Context appContext;
    /** The same context, under the name the notification dispatcher reads. */
    public static Context context;

    private AppContextHolder() {
    }

    public static Context get() {
        return appContext;
    }

    /** A coroutine scope on the composition's context, cancelled when it leaves the composition. */
    public static RememberedScope createScope(Object context, UiComposer composer) {
        return EffectHelpers.createScope(context, composer);
    }

    /** Runs block in a coroutine while key stays the same; a new key restarts it. */
    public static void launchEffect(UiComposer composer, Object block, Object key) {
        EffectHelpers.launchEffect(composer, block, key);
    }

    /** The same as createScope, under the name the screens call it by. */
    public static RememberedScope rememberScope(Object context, UiComposer composer) {
        return EffectHelpers.createScope(context, composer);
    }

    /** The same as launchEffect, under the name the screens call it by. */
    /** Runs block when the pair of keys first enters the composition or changes. */
    public static void runEffect(Object key1, Object key2, Object block, UiComposer composer) {
        EffectHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /** Runs block when key first enters the composition or changes (launchedEffect under the name the filter manager calls). */
    public static void runEffect(UiComposer composer, Object block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void launchedEffect(UiComposer composer, Object block, Object key) {
        EffectHelpers.launchedEffect(composer, block, key);
    }

    /** The same as createScope, under the name the device screens call it by. */
    public static RememberedScope createCoroutineScope(Object context, UiComposer composer) {
        return EffectHelpers.createScope(context, composer);
    }

    /** The same as createScope, under the name the notification screen calls it by. */
    public static RememberedScope rememberCoroutineScope(Object context, UiComposer composer) {
        return EffectHelpers.createScope(context, composer);
    }

    /** Runs block in a coroutine while the three keys stay the same; a change of any restarts it. */
    public static void produceEffect(Object key1, Object key2, Object key3, Object block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, RuntimeFunction.function2(block), composer, 0);
    }

    /** Runs block in a coroutine while the two keys stay the same; a change of either restarts it. */
    public static void observeEffect(Object key1, Object key2, Object block, UiComposer composer) {
        EffectHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /** Runs block in a coroutine while the three keys stay the same; a change of any restarts it. */
    public static void observeEffect(Object key1, Object key2, Object key3, Object block, UiComposer composer) {
        produceEffect(key1, key2, key3, block, composer);
    }

    /** Runs block in a coroutine while the three keys stay the same; a change of any restarts it. */
    public static void launchEffect3(Object key1, Object key2, Object key3, Object block, UiComposer composer) {
        produceEffect(key1, key2, key3, block, composer);
    }

    /** Runs block in a coroutine while the keys stay the same; a change of any restarts it. */
    public static void launchEffectKeys(Object[] keys, Object block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, RuntimeFunction.function2(block), composer, 0);
    }

    /** The connector from source to target. */
    public static ColorConnector connect(la1 source, la1 target) {
        return new ColorConnector(source, target);
    }
}
