package unnamed;

/** Effects of the composition under their short names; the work is done by Effects. */
public final class f00 {
    private f00() {
    }

    /** LaunchedEffect keyed on one key. */
    public static void i(UiComposer composer, Object block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect keyed on two keys. */
    public static void j(Object key1, Object key2, Object block, UiComposer composer) {
        Effects.launched2(key1, key2, block, composer);
    }

    /** rememberCoroutineScope: a scope of the composition on context, cancelled when it leaves. */
    public static RememberedScope A(Object context, UiComposer composer) {
        return EffectHelpers.createScope(context, composer);
    }

    /** modifier with a test tag, as Modifier.testTag. */
    public static ModifierAdapter B0(Object modifier, String tag) {
        return ModifierAdapter.of(androidx.compose.ui.platform.TestTagKt.testTag(ComposeBridge.modifier(modifier), tag));
    }
}
