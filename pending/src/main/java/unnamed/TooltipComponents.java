/*
 * Renders tooltips. PlainTooltip resolves defaults for width, shape and colors, adds a modifier
 * built from the text, and delegates to TooltipBox, which draws a SurfaceContainer around cached
 * content built from width, content color and the lambda. AnimatedTooltipPopup drives a transition
 * from the FavoriteToggler's transitionState, animates scale between 0.8 and 1 and alpha between 0
 * and 1, and hands both to TooltipLayout.show. rememberTooltipPositionProvider caches the
 * FavoriteToggler it expects. Each composable packs per-parameter change bits into a dirty word
 * and ends by storing a restart object holding its arguments.
 */
package unnamed;

public abstract class TooltipComponents {
    public static final InsetValues TooltipPadding = new InsetValues(8.0f, 4.0f, 8.0f, 4.0f);

    /**
     * Each parameter owns a 3-bit slot in the dirty word, starting at bit 1 for scope. A slot the
     * caller left clear gets its higher value when the argument changed and its lower value
     * otherwise; for example, width gets 2048 or 1024.
     */
    public static final void TooltipBox(TooltipAnchorScope scope, Modifier2 modifier2, float width, FrameFactory frameFactory, long contentColor, long containerColor, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-343758958);
        int dirty;
        // For scope, bit 3 of the caller flags picks which of the two comparison calls is used;
        // either way the slot becomes 4 or 2.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.i(scope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.d(width) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(frameFactory) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.f(contentColor) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.f(containerColor) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composerImpl.d(0.0f) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composerImpl.d(0.0f) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty |= composerImpl.i(composableLambda) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the ten lower slot values 2, 16, 128 and so on up to 268435456,
        // and 306783379 adds bit 0. The second argument is therefore false only when every slot
        // has its lower bit set and bit 0 is clear.
        if (composerImpl.V(dirty & 1, (306783379 & dirty) != 306783378)) {
            composerImpl.a0();
            if ((i & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
            }
            composerImpl.s();
            composerImpl.e0(-1719803223);
            composerImpl.r(false);
            ComposableLambda surfaceContent = AppUtils5.rememberCachedIcon(-1573998995, new ElevatedIconContent(width, contentColor, composableLambda), composerImpl);
            // The shifts move slots to where SurfaceContainer.render expects them. For example,
            // containerColor's bits 524288 and 1048576, shifted right by 12, become 128 and 256
            // inside mask 896, the slot of render's third argument.
            int shifted = dirty >> 9;
            SurfaceContainer.render(modifier2, frameFactory, containerColor, 0L, 0.0f, 0.0f, null, surfaceContent, composerImpl, 12582912 | ((dirty >> 12) & 896) | (57344 & shifted) | (shifted & 458752), 72);
        } else {
            composerImpl.Y();
        }
        // The restart object captures every argument plus the original caller flags i.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TooltipBoxRestart(scope, modifier2, width, frameFactory, contentColor, containerColor, composableLambda, i);
        }
    }

    public static final void PlainTooltip(TooltipAnchorScope scope, String text, Modifier2 modifier2, float width, FrameFactory frameFactory, long contentColor, long containerColor, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(1931523930);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.i(scope)) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // 28032 is 384 + 3072 + 24576, which fills the modifier, width and frameFactory slots with
        // both bits without comparing them. contentColor (65536), containerColor (524288) and the
        // lambda slot (4194304) are likewise set without a comparison.
        int dirty2 = dirty | 28032;
        if ((i & 196608) == 0) {
            dirty2 = 93568 | dirty;
        }
        if ((i & 1572864) == 0) {
            dirty2 |= 524288;
        }
        // 905969664 is 805306368 + 100663296, which fills the two highest slots.
        int dirty3 = 905969664 | ((i & 12582912) == 0 ? dirty2 | 4194304 : dirty2);
        FrameFactory frameFactory2;
        Modifier2 modifier22;
        if (composerImpl.V(dirty3 & 1, (306783379 & dirty3) != 306783378)) {
            composerImpl.a0();
            DialogDefaults emptyModifier = DialogDefaults.INSTANCE;
            int dirty4;
            // When bit 0 of the caller flags is set and C returns false, the caller's modifier,
            // shape, width and colors are kept. Otherwise width, shape, both colors and the
            // modifier take defaults from ColorDefaults, ThemeProvider, ColorProvider and
            // DialogDefaults.
            if ((i & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
                // 0xfe00ffff clears bits 16 to 24, the contentColor, containerColor and lambda
                // slots.
                dirty4 = dirty3 & 0xfe00ffff;
                modifier22 = modifier2;
                frameFactory2 = frameFactory;
            } else {
                width = ColorDefaults.DEFAULT_WIDTH;
                frameFactory2 = ThemeProvider.resolveShape(MiscHelpers.cornerExtraSmallShape, composerImpl);
                contentColor = ColorProvider.getColor(MiscHelpers.inverseOnSurfaceColor, composerImpl);
                containerColor = ColorProvider.getColor(MiscHelpers.inverseSurfaceColor, composerImpl);
                dirty4 = dirty3 & 0xfe00ffff;
                modifier22 = emptyModifier;
            }
            composerImpl.s();
            boolean textChanged = false;
            // Exactly 32 in bits 4-6 means the text slot was set to its changed value above, so
            // the text setter is rebuilt.
            if ((dirty4 & 112) == 32) {
                textChanged = true;
            }
            Object Q = composerImpl.rememberedValue();
            if (textChanged || Q == ComposerEmpty.EMPTY) {
                Q = new TextSemanticsSetter(text, 23);
                composerImpl.updateRememberedValue(Q);
            }
            // The text-derived modifier comes first, and the resolved modifier is chained after it
            // with then.
            Modifier2 semanticsModifier = ModifierFactory.createOnClick(emptyModifier, false, (Transformer) Q).then(modifier22);
            // Shifting right by 3 moves each slot after text down one position, because TooltipBox
            // has no text parameter. scope's bits (mask 14) pass through unshifted, and 805306368
            // fills TooltipBox's lambda slot.
            int shifted = dirty4 >> 3;
            TooltipBox(scope, semanticsModifier, width, frameFactory2, contentColor, containerColor, composableLambda, composerImpl, (shifted & 234881024) | ((dirty4 & 14) | (shifted & 896) | (shifted & 7168) | (29360128 & shifted)) | 805306368);
        } else {
            composerImpl.Y();
            modifier22 = modifier2;
            frameFactory2 = frameFactory;
        }
        // The restart records the resolved modifier, shape, width and colors, which are the
        // defaults when the default branch ran.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlainTooltipRestart(scope, text, modifier22, width, frameFactory2, contentColor, containerColor, composableLambda, i);
        }
    }

    public static final void AnimatedTooltipPopup(TooltipSource tooltipSource, ComposableLambda composableLambda, FavoriteToggler favoriteToggler, Modifier2 modifier2, boolean z, ComposableBlock tooltip, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-293753984);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(tooltipSource) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.i(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((i & 512) == 0 ? composerImpl.changed(favoriteToggler) : composerImpl.i(favoriteToggler)) ? 256 : 128;
        }
        // Bit 3 of the second flag word marks the modifier as defaulted. Its slot is then set to
        // 3072 without a comparison, and DialogDefaults.INSTANCE replaces the modifier once V
        // returns true.
        int modifierDefault = i2 & 8;
        Modifier2 modifier22;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier22 = modifier2;
        } else if ((i & 3072) == 0) {
            modifier22 = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier22 = modifier2;
        }
        // 14376960 is 24576 + 196608 + 1572864 + 12582912, which fills four slots without
        // comparisons. 38347922 below is the sum of the first nine lower slot values, 2 through
        // 33554432.
        int dirty2 = dirty | 14376960;
        if ((100663296 & i) == 0) {
            dirty2 |= composerImpl.i(tooltip) ? 67108864 : 33554432;
        }
        if (composerImpl.V(dirty2 & 1, (38347923 & dirty2) != 38347922)) {
            modifier22 = modifierDefault != 0 ? DialogDefaults.INSTANCE : modifier22;
            // The transition is driven by favoriteToggler.transitionState under the label "tooltip
            // transition".
            SwitchSupplier transition = TransitionFactory.createTransition(favoriteToggler.transitionState, "tooltip transition", composerImpl, 48);
            Object Q = composerImpl.rememberedValue();
            ProcessInfo emptySlot = ComposerEmpty.EMPTY;
            // Created only when the slot is empty: a MutableState holding null, which
            // TooltipStateUpdate and the derived state below both receive.
            if (Q == emptySlot) {
                Q = ResultUtils.createMutableState(null);
                composerImpl.updateRememberedValue(Q);
            }
            MutableState mutableState = (MutableState) Q;
            Object Q2 = composerImpl.rememberedValue();
            if (Q2 == emptySlot) {
                new StateHolder(25, mutableState);
                Q2 = new TooltipAnchorScope();
                composerImpl.updateRememberedValue(Q2);
            }
            TooltipAnchorScope anchorScope = (TooltipAnchorScope) Q2;
            ComposableLambda tooltipContent = AppUtils5.rememberCachedIcon(-23901870, new TooltipStateUpdate(mutableState, tooltip), composerImpl);
            Object Q3 = composerImpl.rememberedValue();
            if (Q3 == emptySlot) {
                Q3 = ResultUtils.createMutableState(null);
                composerImpl.updateRememberedValue(Q3);
            }
            MutableState mutableState2 = (MutableState) Q3;
            Object Q4 = composerImpl.rememberedValue();
            if (Q4 == emptySlot) {
                // Derived from both null-initialized states through StateCallback code 22, and
                // built only when the slot is empty.
                Q4 = DerivedStateFactory.derive(new StateCallback(mutableState, mutableState2, 22));
                composerImpl.updateRememberedValue(Q4);
            }
            SessionToken computedState = (SessionToken) Q4;
            Spring spatialSpec = ComposeUtils2.resolveSpec(ColorTokens.FastSpatial, composerImpl);
            Spring effectsSpec = ComposeUtils2.resolveSpec(ColorTokens.FastEffects, composerImpl);
            FloatSpec floatSpec = FileOps.FLOAT_SPEC;
            Object scaleState;
            // Outside seeking, the current state is cached and re-read only when the transition
            // changes; while seeking, it is read afresh on each pass.
            if (!transition.isSeeking()) {
                composerImpl.e0(1666573488);
                boolean transitionChanged = composerImpl.changed(transition);
                scaleState = composerImpl.rememberedValue();
                if (transitionChanged || scaleState == emptySlot) {
                    // Read the current state without recording snapshot reads
                    SnapshotHandle snapshot = SnapshotScopes.current();
                    Transformer readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    // The finally block restores the previous snapshot and read observer even if
                    // getCurrentState throws.
                    SnapshotHandle previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
                    try {
                        scaleState = transition.getCurrentState();
                    } finally {
                        SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(scaleState);
                }
                composerImpl.r(false);
            } else {
                composerImpl.e0(1666827533);
                composerImpl.r(false);
                scaleState = transition.getCurrentState();
            }
            boolean visible = (Boolean) scaleState;
            composerImpl.e0(838300572);
            // Scale is 0.8 when hidden and 1 when shown. The initial value comes from the current
            // state, and the target comes from derived reader code 0.
            float initialScale = visible ? 1.0f : 0.8f;
            composerImpl.r(false);
            boolean scaleTargetChanged = composerImpl.changed(transition);
            Object Q5 = composerImpl.rememberedValue();
            if (scaleTargetChanged || Q5 == emptySlot) {
                Q5 = DerivedStateFactory.derive(new TransitionTargetReader(transition, 0));
                composerImpl.updateRememberedValue(Q5);
            }
            boolean targetVisible = (Boolean) ((SessionToken) Q5).getValue();
            composerImpl.e0(838300572);
            float targetScale = targetVisible ? 1.0f : 0.8f;
            composerImpl.r(false);
            boolean scaleSegmentChanged = composerImpl.changed(transition);
            Object Q6 = composerImpl.rememberedValue();
            if (scaleSegmentChanged || Q6 == emptySlot) {
                Q6 = DerivedStateFactory.derive(new TransitionTargetReader(transition, 1));
                composerImpl.updateRememberedValue(Q6);
            }
            SegmentValue scaleSegment = (SegmentValue) ((SessionToken) Q6).getValue();
            composerImpl.e0(-1664496585);
            composerImpl.r(false);
            // Scale uses the FastSpatial spring, and alpha below uses FastEffects; both use
            // FileOps.FLOAT_SPEC.
            ChangeTransition scaleTransition = TransitionFactory.animateFloat(transition, initialScale, targetScale, spatialSpec, floatSpec, composerImpl, 196608);
            Object alphaState;
            if (!transition.isSeeking()) {
                composerImpl.e0(1666573488);
                boolean transitionChanged2 = composerImpl.changed(transition);
                alphaState = composerImpl.rememberedValue();
                if (transitionChanged2 || alphaState == emptySlot) {
                    // Read the current state without recording snapshot reads
                    SnapshotHandle snapshot = SnapshotScopes.current();
                    Transformer readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    SnapshotHandle previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
                    try {
                        alphaState = transition.getCurrentState();
                    } finally {
                        SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(alphaState);
                }
                composerImpl.r(false);
            } else {
                composerImpl.e0(1666827533);
                composerImpl.r(false);
                alphaState = transition.getCurrentState();
            }
            boolean alphaVisible = (Boolean) alphaState;
            composerImpl.e0(-1903393104);
            // Alpha is 0 when hidden and 1 when shown, and its target is read through derived
            // reader code 2; codes 1 and 3 yield the segment values.
            float initialAlpha = alphaVisible ? 1.0f : 0.0f;
            composerImpl.r(false);
            boolean alphaTargetChanged = composerImpl.changed(transition);
            Object Q7 = composerImpl.rememberedValue();
            if (alphaTargetChanged || Q7 == emptySlot) {
                Q7 = DerivedStateFactory.derive(new TransitionTargetReader(transition, 2));
                composerImpl.updateRememberedValue(Q7);
            }
            boolean alphaTargetVisible = (Boolean) ((SessionToken) Q7).getValue();
            composerImpl.e0(-1903393104);
            float targetAlpha = !alphaTargetVisible ? 0.0f : 1.0f;
            composerImpl.r(false);
            boolean alphaSegmentChanged = composerImpl.changed(transition);
            Object Q8 = composerImpl.rememberedValue();
            if (alphaSegmentChanged || Q8 == emptySlot) {
                Q8 = DerivedStateFactory.derive(new TransitionTargetReader(transition, 3));
                composerImpl.updateRememberedValue(Q8);
            }
            SegmentValue alphaSegment = (SegmentValue) ((SessionToken) Q8).getValue();
            composerImpl.e0(-111222965);
            composerImpl.r(false);
            ChangeTransition alphaTransition = TransitionFactory.animateFloat(transition, initialAlpha, targetAlpha, effectsSpec, floatSpec, composerImpl, 196608);
            // The anchor content receives both animations, the derived state, the second state and
            // the anchor scope. The mask forwards the caller's bits under 14 and 896 through
            // 29360128, replaces the composableLambda slot (112) with 48, and adds 100663296.
            TooltipLayout.show(tooltipSource, AppUtils5.rememberCachedIcon(-527401546, new ComposeSlotLambda2(mutableState2, scaleTransition, alphaTransition, computedState, composableLambda, anchorScope, 19), composerImpl), favoriteToggler, modifier22, tooltipContent, composerImpl, (dirty2 & 14) | 100663344 | (dirty2 & 896) | (dirty2 & 7168) | (57344 & dirty2) | (458752 & dirty2) | (3670016 & dirty2) | (dirty2 & 29360128));
            z = true;
        } else {
            composerImpl.Y();
        }
        // The restart keeps the possibly defaulted modifier and both original flag words.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TooltipPopupRestart(tooltipSource, composableLambda, favoriteToggler, modifier22, z, tooltip, i, i2);
        }
    }

    /**
     * Returns a cached FavoriteToggler built over ReadOnlyEvents.DEFAULT. The non-short-circuit |
     * runs both checks, and a new toggler is made only when either returns true or the slot is
     * empty.
     */
    public static final FavoriteToggler rememberTooltipPositionProvider(Composer composer) {
        AppFlags flags = ReadOnlyEvents.DEFAULT;
        boolean changed = ((ComposerImpl) composer).h(false) | ((ComposerImpl) composer).changed(flags);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object Q = composerImpl.rememberedValue();
        if (changed || Q == ComposerEmpty.EMPTY) {
            Q = new FavoriteToggler(flags);
            composerImpl.updateRememberedValue(Q);
        }
        return (FavoriteToggler) Q;
    }
}
