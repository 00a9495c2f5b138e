/*
 * Holds the arguments of one of three composable bodies and renders the chosen one when invoked
 * with a composer and a changed-bits integer. Each constructor fixes kind together with the
 * runtime types of primary, secondary and tertiary, and invoke casts them back by kind. Kind 2
 * forwards to UtilsKt.render. Kind 1 lays out a horizontally spaced layout node holding a
 * localized status label and a toggle switch. Kind 0, when enabled, lays out a row with an
 * optional leading composable and, when compact, a notification body tinted by the notification's
 * type. Kinds 0 and 1 first ask the composer through shouldUpdate whether to render, and otherwise
 * skip to the group end.
 */
package unnamed;

// kind selects which composable body invoke() renders
public final class ComposableContent implements SuspendBiFunction {
    /**
     * Set only by the constructors: 1 for the header/content form, 2 for the three-callback form
     * and 0 for the notification form. invoke treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Kind 1 uses enabled and compact only to disable the switch. Kind 0 uses enabled to decide
     * whether to render anything, and uses compact to add an offset and the notification body.
     */
    public final boolean enabled;
    public final boolean compact;
    public final Object tertiary;

    /**
     * Builds kind 1: the header goes to primary, the content state to secondary and the change
     * callback to tertiary.
     */
    public ComposableContent(final HeaderState primary, final ContentState contentState, final boolean enabled, final boolean compact, final Transformer onChange) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = contentState;
        this.enabled = enabled;
        this.compact = compact;
        this.tertiary = onChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final ActionCallback actionCallback = (ActionCallback)this.primary;
                final ActionCallback actionCallback2 = (ActionCallback)this.secondary;
                final ActionCallback actionCallback3 = (ActionCallback)this.tertiary;
                final Composer composer = (Composer)o;
                // The changed flags passed on are always derived from 1; the caller's second
                // argument is not read in this branch.
                UtilsKt.render(this.enabled, this.compact, actionCallback, actionCallback2, actionCallback3, composer, ComposeRuntimeUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                final HeaderState header = (HeaderState)this.primary;
                final ContentState contentState = (ContentState)this.secondary;
                final Transformer onChange = (Transformer)this.tertiary;
                final DefaultComposer composer2 = (DefaultComposer)o;
                final int changed = (Integer)o2;
                // Rendering depends on bit 0 of changed and on whether its low two bits differ
                // from 2. For changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and
                // true.
                if (composer2.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    final AlignmentOption alignmentSetting = ContentAccess.ALIGN_MIDDLE;
                    final float spacing = DialogDefaults.itemSpacing;
                    // Items are separated by DialogDefaults.itemSpacing along the horizontal
                    // arrangement.
                    final SpacedArrangement horizontalPlacement = new SpacedArrangement(spacing, true, new Preconditions(10));
                    final BoxLayoutPolicy measurePolicy = BoxLayouts.rememberPolicy(horizontalPlacement, alignmentSetting, composer2, 54);
                    // The composer's hash seed becomes the node's composite key. The composition
                    // reference and the resolved modifier are captured before the node is emitted,
                    // and the modifier is set only after endNode, following the other three
                    // properties.
                    final int hashCode = Long.hashCode(composer2.hashSeed);
                    final CompositionRef compositionRef = composer2.createRef();
                    final Modifier2 resolveComposedModifier = ComposableContentHelper.resolveComposedModifier(composer2, ModifierDefaults.base);
                    composer2.endReplaceGroup();
                    // While inserting, useNode is called with the layout-node factory; otherwise
                    // createNode is called. Both paths then receive the same property updates.
                    if (composer2.inserting) {
                        composer2.useNode(NodeFactories.layoutNode);
                    }
                    else {
                        composer2.createNode();
                    }
                    RetryHelper.set(composer2, ComposeNodeProps.measurePolicy, measurePolicy);
                    RetryHelper.set(composer2, ComposeNodeProps.compositionMap, compositionRef);
                    RetryHelper.set(composer2, ComposeNodeProps.compositeKey, hashCode);
                    RetryHelper.endNode(composer2);
                    RetryHelper.set(composer2, ComposeNodeProps.modifier, resolveComposedModifier);
                    String t;
                    // The label text comes from the message set for the current language code.
                    // Variant 0 picks the main label and any other variant picks the alternative
                    // one. A null alternative or a missing message set falls back to the main
                    // label. Active and inactive states use separate label pairs.
                    if (header.active) {
                        final ErrorMessages2 messages = (ErrorMessages2)LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0: {
                                    t = ErrorMessages2.activeLabel;
                                    break;
                                }
                                default: {
                                    t = ErrorMessages2.activeLabelAlt;
                                    break;
                                }
                            }
                            if (t == null) {
                                t = ErrorMessages2.activeLabel;
                            }
                        }
                        else {
                            t = ErrorMessages2.activeLabel;
                        }
                    }
                    else {
                        final ErrorMessages2 messages2 = (ErrorMessages2)LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages2 != null) {
                            switch (messages2.variant) {
                                case 0: {
                                    t = ErrorMessages2.inactiveLabel;
                                    break;
                                }
                                default: {
                                    t = ErrorMessages2.inactiveLabelAlt;
                                    break;
                                }
                            }
                            if (t == null) {
                                t = ErrorMessages2.inactiveLabel;
                            }
                        }
                        else {
                            t = ErrorMessages2.inactiveLabel;
                        }
                    }
                    Object o3;
                    // A new SchemaMapper(8) is created and stored only when the slot is empty.
                    // Later compositions read that same stored instance back, so the transform is
                    // not rebuilt each time.
                    if ((o3 = composer2.nextSlot()) == ComposerEmpty.EMPTY) {
                        final SchemaMapper schemaMapper = new SchemaMapper(8);
                        composer2.updateValue(schemaMapper);
                        o3 = schemaMapper;
                    }
                    // The label uses the body text style from the theme's typography.
                    TextLabel.show(t, ModifierUtils.apply(ModifierDefaults.base, false, (Transformer)o3), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot)composer2.consume(ThemeKey.local)).typography.bodyStyle, composer2, 0, 0, 131068);
                    final boolean checked = header.active;
                    // The switch is enabled only when contentState.available is true and both
                    // enabled and compact are false. With available true, enabled false and
                    // compact false it is true; setting either flag to true makes it false.
                    final boolean switchEnabled = contentState.available && !this.enabled && !this.compact;
                    final float padding = DialogDefaults.horizontalPadding;
                    final Modifier2 switchModifier = Paddings.padding(ModifierDefaults.base, padding, padding, 0.0f, 12);
                    Object o6;
                    // Same slot pattern as the label, using SchemaMapper(9) for the switch
                    // modifier.
                    if ((o6 = composer2.nextSlot()) == ComposerEmpty.EMPTY) {
                        final SchemaMapper schemaMapper2 = new SchemaMapper(9);
                        composer2.updateValue(schemaMapper2);
                        o6 = schemaMapper2;
                    }
                    // onChange is handed to the switch as its change callback, and checked mirrors
                    // header.active, the same flag that chose the label text.
                    ToggleSwitch.show(checked, onChange, ModifierUtils.apply(switchModifier, false, (Transformer)o6), switchEnabled, null, composer2, 0, 104);
                    composer2.endGroup(true);
                }
                else {
                    // When shouldUpdate says no, the composer skips to the end of this group
                    // instead of emitting the layout again.
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final SuspendBiFunction leading = (SuspendBiFunction)this.primary;
                final NotificationData notification = (NotificationData)this.secondary;
                final ContentBlock block = (ContentBlock)this.tertiary;
                final DefaultComposer composer4 = (DefaultComposer)o;
                final int changed = (Integer)o2;
                if (composer4.shouldUpdate(changed & 1, (changed & 3) != 2)) {
                    // Every branch opens a replace group with its own key, including the empty
                    // branches. Switching between rendering and not rendering therefore changes
                    // which group sits at this position.
                    if (this.enabled) {
                        composer4.startReplaceGroup(-478593260);
                        // compact adds an offset padding of 16 to the default modifier; otherwise
                        // the plain base modifier is used.
                        final Modifier2 modifier2 = this.compact ? CounterUtils.offsetPadding(Paddings.defaultModifier, 16.0f, 0.0f, 2) : ModifierDefaults.base;
                        final RowAlignment verticalAlignment = ContentAccess.FLOAT_END;
                        // Row items are separated by 8.0f and aligned vertically by FLOAT_END.
                        final SpacedArrangement horizontalPlacement2 = new SpacedArrangement(8.0f, true, new Preconditions(10));
                        final RowLayoutPolicy rowPolicy = RowMeasure.rememberPolicy(horizontalPlacement2, verticalAlignment, composer4, 54);
                        final int hashCode = Long.hashCode(composer4.hashSeed);
                        final CompositionRef compositionRef2 = composer4.createRef();
                        final Modifier2 resolveComposedModifier2 = ComposableContentHelper.resolveComposedModifier(composer4, modifier2);
                        composer4.endReplaceGroup();
                        if (composer4.inserting) {
                            composer4.useNode(NodeFactories.layoutNode);
                        }
                        else {
                            composer4.createNode();
                        }
                        RetryHelper.set(composer4, ComposeNodeProps.measurePolicy, rowPolicy);
                        RetryHelper.set(composer4, ComposeNodeProps.compositionMap, compositionRef2);
                        RetryHelper.set(composer4, ComposeNodeProps.compositeKey, hashCode);
                        RetryHelper.endNode(composer4);
                        RetryHelper.set(composer4, ComposeNodeProps.modifier, resolveComposedModifier2);
                        // A null leading composable still gets an empty group under a different
                        // key, so both cases emit one group at this point.
                        if (leading != null) {
                            composer4.startReplaceGroup(-866870496);
                            leading.invoke(composer4, 0);
                            composer4.endGroup(false);
                        }
                        else {
                            composer4.startReplaceGroup(-866803226);
                            composer4.endGroup(false);
                        }
                        if (this.compact) {
                            composer4.startReplaceGroup(-866714814);
                            final long color;
                            // Ordinals 0 and 3 both map to the theme's primary colour, 1 to
                            // secondary, 2 to tertiary and 4 to accent. Any other ordinal throws
                            // through unexpectedBranch. Each theme read sits in its own replace
                            // group.
                            switch (notification.type.ordinal()) {
                                default: {
                                    throw ProviderHelpers.unexpectedBranch(composer4, -1690526384, false);
                                }
                                case 4: {
                                    composer4.startReplaceGroup(-1690511995);
                                    color = ((ThemeSnapshot)composer4.consume(ThemeKey.local)).colors.accent;
                                    composer4.endGroup(false);
                                    break;
                                }
                                case 3: {
                                    composer4.startReplaceGroup(-1690514941);
                                    color = ((ThemeSnapshot)composer4.consume(ThemeKey.local)).colors.primary;
                                    composer4.endGroup(false);
                                    break;
                                }
                                case 2: {
                                    composer4.startReplaceGroup(-1690517759);
                                    color = ((ThemeSnapshot)composer4.consume(ThemeKey.local)).colors.tertiary;
                                    composer4.endGroup(false);
                                    break;
                                }
                                case 1: {
                                    composer4.startReplaceGroup(-1690520604);
                                    color = ((ThemeSnapshot)composer4.consume(ThemeKey.local)).colors.secondary;
                                    composer4.endGroup(false);
                                    break;
                                }
                                case 0: {
                                    composer4.startReplaceGroup(-1690523485);
                                    color = ((ThemeSnapshot)composer4.consume(ThemeKey.local)).colors.primary;
                                    composer4.endGroup(false);
                                    break;
                                }
                            }
                            // The notification, the chosen colour and the block are captured in a
                            // ComposableCallBody remembered under a fixed key, then rendered
                            // inside a box aligned by boxAlignment.
                            IntrinsicsHelper.render(Paddings.defaultModifier, ContentAccess.boxAlignment, AppUtils5.rememberLambda(1196832772, new ComposableCallBody(notification, color, block, 0), composer4), composer4, 3126, 4);
                            composer4.endGroup(false);
                        }
                        else {
                            composer4.startReplaceGroup(-865111866);
                            composer4.endGroup(false);
                        }
                        composer4.endGroup(true);
                        composer4.endGroup(false);
                    }
                    else {
                        // When enabled is false nothing is drawn, but an empty group with its own
                        // key still occupies this position.
                        composer4.startReplaceGroup(-476454601);
                        composer4.endGroup(false);
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 2, keeping the three callbacks in primary, secondary and tertiary in that order.
     */
    public ComposableContent(final boolean enabled, final boolean compact, final ActionCallback primary, final ActionCallback secondary, final ActionCallback tertiary, final int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.compact = compact;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds kind 0: primary is the optional leading composable, secondary the notification and
     * tertiary the block.
     */
    public ComposableContent(final boolean enabled, final boolean compact, final SuspendBiFunction primary, final NotificationData notification, final ContentBlock block) {
        this.kind = 0;
        this.enabled = enabled;
        this.compact = compact;
        this.primary = primary;
        this.secondary = notification;
        this.tertiary = block;
    }
}
