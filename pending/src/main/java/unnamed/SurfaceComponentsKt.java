/*
 * Provides composable cards, a helper that flips the layout direction, and a wrapped clickable
 * area. Each entry point opens a restart group and folds per-parameter change checks into flag
 * words. It runs its body only when shouldExecute allows and otherwise skips to the group end.
 * When endRestartGroup returns a scope, it stores a restart lambda that holds its arguments and
 * flags. ClickableCard delegates to ProvideLocal, which hands its content to the ContentWrapper
 * that localContentWrapper supplies.
 */
package unnamed;

public abstract class SurfaceComponentsKt {

    public static final PaddingSpec cardPadding;
    public static final PaddingSpec headerPadding;

    public static final ThemeTokenKey localContentWrapper;

    static {
        // Both padding specs are built from the same arguments, so they start out equal.
        cardPadding = CounterUtils.padding(0.0f, 0.0f, 16.0f, 7);
        headerPadding = CounterUtils.padding(0.0f, 0.0f, 16.0f, 7);
        SwitchSupplier switchSupplier = new SwitchSupplier(7);
        // The key is built around a SwitchSupplier. ProvideLocal reads the key through
        // composerImpl.consume to get the ContentWrapper it calls.
        localContentWrapper = new ThemeTokenKey(switchSupplier, 0);
    }

    public static final void Card(ComposeLambda4 content, Modifier2 modifier, SuspendBiFunction headline, SuspendBiFunction supporting, SuspendBiFunction trailing, FrameFactory shape, long containerColor, long contentColor, long tonalColor, long shadowColor, long borderColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1378716401);
        // Each parameter sets one of two adjacent bits: the higher one when its value or instance
        // changed, the lower one otherwise. For example, a changed headline adds 256 and an
        // unchanged one adds 128. Card runs these checks without first testing the caller's bits,
        // and it ORs 48 into the second slot, where modifier sits.
        int i = changed | 48 | (composerImpl.changedInstance(headline) ? 256 : 128) | (composerImpl.changedInstance(supporting) ? 2048 : 1024) | (composerImpl.changedInstance(trailing) ? 16384 : 8192)
                | (composerImpl.changed(shape) ? 131072 : 65536) | (composerImpl.changed(containerColor) ? 1048576 : 524288) | (composerImpl.changed(0.0f) ? 8388608 : 4194304)
                | (composerImpl.changed(contentColor) ? 67108864 : 33554432) | (composerImpl.changed(tonalColor) ? 536870912 : 268435456);
        // Two further colors spill into a second flag word, which the skip test checks together
        // with the first.
        int i5 = (composerImpl.changed(shadowColor) ? 4 : 2) | (composerImpl.changed(borderColor) ? 32 : 16);
        Modifier2 composed1;
        // Skips recomposition when none of the tracked parameters changed.
        if (composerImpl.shouldExecute(i & 1, (306783379 & i) != 306783378 || (i5 & 19) != 18)) {
            // The remembered lambda captures headline, supporting, trailing, four colors and the
            // content, so the surface body sees them without extra parameters.
            ComposeLambda4 surfaceContent = AppUtils5.rememberComposableLambda(-652798794, new CardContentLambda(headline, supporting, trailing, tonalColor, shadowColor, borderColor, contentColor, content), composerImpl);
            int i3 = i >> 12;
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            // The modifier argument is not passed on; the surface gets EmptyUiModifier. Shifted
            // and masked copies of this function's flags become the surface's own flags.
            Surfaces.surface(emptyModifier, shape, containerColor, 0L, 0.0f, 0.0f, null, surfaceContent, composerImpl, i3 & 896 | (i3 & 112 | 12582918) | i >> 9 & 57344, 104);
            composed1 = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            composed1 = modifier;
        }
        UpdateScope updateScopeV = composerImpl.endRestartGroup();
        if (updateScopeV != null) {
            // The restart captures composed1. After an executed pass, the re-invoked Card
            // therefore receives EmptyUiModifier instead of the caller's modifier. After a skip,
            // it receives the original modifier.
            updateScopeV.block = new CardRestartLambda(content, composed1, headline, supporting, trailing, shape, containerColor, contentColor, tonalColor, shadowColor, borderColor, changed);
        }
    }

    public static final void ClickableCard(ActionCallback onClick, ComposeLambda4 content, Modifier2 modifier, SuspendBiFunction icon, SuspendBiFunction headline, SuspendBiFunction supporting, SuspendBiFunction trailing, FrameFactory shape, long containerColor, long contentColor, long tonalColor, long shadowColor, BorderSpec border, Composer composer, int changed, int changed1) {
        int i;
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-867616355);
        // Caller-supplied bits take precedence: a slot is checked against the composer only when
        // the caller left both of its bits in changed at zero.
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changedInstance(headline) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composerImpl.changedInstance(supporting) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composerImpl.changedInstance(trailing) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= composerImpl.changed(shape) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= composerImpl.changed(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i |= composerImpl.changed(contentColor) ? 536870912 : 268435456;
        }
        // Parameters past the tenth use the second word, changed1, with the same two-bit scheme.
        // The constant 0.0f is still tracked in its own slot.
        if ((changed1 & 6) == 0) {
            i2 = changed1 | (composerImpl.changed(tonalColor) ? 4 : 2);
        } else {
            i2 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i2 |= composerImpl.changed(shadowColor) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            i2 |= composerImpl.changed(0.0f) ? 256 : 128;
        }
        int i7 = (changed1 & 3072) == 0 ? i2 | (composerImpl.changed(border) ? 2048 : 1024) : i2;
        if (composerImpl.shouldExecute(i & 1, (i & 306783379) != 306783378 || (i7 & 1171) != 1170)) {
            // Only onClick, modifier and border reach ProvideLocal directly; every visual
            // parameter travels inside the remembered content lambda.
            ProvideLocal(onClick, modifier, border, AppUtils5.rememberComposableLambda(527420759, new ClickableCardContentLambda(headline, supporting, trailing, shape, containerColor, contentColor, tonalColor, shadowColor, content, icon), composerImpl), composerImpl,
                    i & 14 | 3072 | i >> 3 & 112 | i7 >> 3 & 896);
        } else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScopeV = composerImpl.endRestartGroup();
        if (updateScopeV != null) {
            // The restart passes both original flag words, plus a trailing 0.
            updateScopeV.block = new ClickableCardRestartLambda(onClick, content, modifier, icon, headline, supporting, trailing, shape, containerColor, contentColor, tonalColor, shadowColor, border, changed, changed1, 0);
        }
    }

    public static final void MirroredDirection(float direction, ComposeLambda4 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-917637668);
        int i = (composerImpl.changed(direction) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            ThemeTokenKey themeTokenKey = LocalContent.layoutDirection;
            TextDirection textDirection = (TextDirection) composerImpl.consume(themeTokenKey);
            // Ordinal 0 maps to Rtl and ordinal 1 maps to Ltr; any other ordinal reaches
            // Unreachable.fail.
            int iOrdinal = textDirection.ordinal();
            // Provides the opposite layout direction to the content.
            TextDirection textDirection2;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    Unreachable.fail();
                    return;
                }
                textDirection2 = TextDirection.Ltr;
            } else {
                textDirection2 = TextDirection.Rtl;
            }
            // The content lambda gets the direction value and the original, unflipped layout
            // direction, while everything inside sees the flipped direction through the local.
            CoroutineFileUtils.provideValues(themeTokenKey.provides(textDirection2), AppUtils5.rememberComposableLambda(-1986402020, new MirroredContentLambda(direction, textDirection, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScopeV = composerImpl.endRestartGroup();
        if (updateScopeV != null) {
            updateScopeV.block = new MirroredRestartLambda(direction, content, changed);
        }
    }

    public static final void ProvideLocal(ActionCallback onClick, Modifier2 modifier, BorderSpec border, ComposeLambda4 content, Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(24925658);
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changed(border) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // The wrapped lambda bundles onClick, modifier, border and content; how they are applied
        // is up to the ContentWrapper in effect.
        if (composerImpl.shouldExecute(i & 1, (i & 1171) != 1170)) {
            ((ContentWrapper) composerImpl.consume(localContentWrapper)).wrap(new WrappedContentLambda(onClick, modifier, border, content, 3), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScopeV = composerImpl.endRestartGroup();
        // A null scope leaves nothing to attach a restart lambda to.
        if (updateScopeV != null) {
            updateScopeV.block = new ProvideLocalRestartLambda(onClick, modifier, border, content, changed);
        }
    }

}
