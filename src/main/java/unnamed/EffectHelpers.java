package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

/** Effects of the composition, handed on to the runtime's effects. */
public final class EffectHelpers {
    /** Runs block in a coroutine while key stays the same; a new key restarts it. */
    public static void launchedEffect(UiComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchEffect(UiComposer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, RuntimeFunction.function2(block), composer, 0);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, RuntimeFunction.function2(block), composer, 0);
    }

    /** Runs effect when key first enters or changes; what it gives back is disposed on the next change or on leaving. */
    public static void disposableEffect(Object key, Object effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, new EffectDisposer(effect), composer, 0);
    }

    /** Runs action after every successful composition. */
    public static void sideEffect(Object action, UiComposer composer) {
        EffectsKt.SideEffect(RuntimeFunction.function0(action), composer, 0);
    }

    /** A coroutine scope on the composition's context, cancelled when it leaves the composition. */
    public static RememberedScope createScope(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }

    public static RememberedScope rememberEffect(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }

    /** Opens url in the app that views it (the browser for a web page). */
    public static void openUrl(String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        AppContextHolder.appContext.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
