package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

/** Effects of the composition, handed on to the runtime's effects. */
public final class Effects {
    public static void launchedEffect(UiComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchEffect(UiComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launched1(UiComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launched2(Object key1, Object key2, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchedEffectKeyed(Object key1, Object key2, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launched3(Object key1, Object key2, Object key3, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchedN(Object[] keys, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(keys, RuntimeFunction.function2(block), composer, 0);
    }

    public static void disposable1(Object key, Object effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, new EffectDisposer(effect), composer, 0);
    }

    public static void disposableN(Object[] keys, Object effect, UiComposer composer) {
        EffectsKt.DisposableEffect(keys, new EffectDisposer(effect), composer, 0);
    }

    public static RememberedScope createScope(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }

    public static RememberedScope rememberScope(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }

    public static RememberedScope createEffectScope(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }
}
