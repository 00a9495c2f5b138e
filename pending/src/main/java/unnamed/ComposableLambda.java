/*
 * Six composable bodies share one two-argument function object. Each constructor fixes caseIndex
 * and stores its arguments in the untyped first, second and third slots plus count, enabled and
 * visible. invoke casts those slots back according to caseIndex. Cases 0 and 5 draw directly
 * through the composer and use the passed flags to decide between rendering and skipToGroupEnd.
 * Cases 1 to 4 forward the stored values to another render function, with flags computed by
 * changedFlags. Every field is final, so an instance can be invoked on any number of passes.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendBiFunction {
    /**
     * The slot types change with caseIndex. third is a MutableScreenState (0), a ModifierHolder
     * (1, 2, 4), a ThemeKey (3) or a ColorHolder (5). invoke casts without checking, so a slot
     * filled by another constructor fails with ClassCastException.
     */
    public final Object third;
    public final Object second;
    /**
     * first is an AccountStatus (0), a RowHolder (1), a RowContent (2), an ActionCallback (3), a
     * LabeledItem (4) or the label String (5).
     */
    public final Object first;
    public final int caseIndex;
    public final boolean enabled;
    /**
     * Used as a number in cases 0 and 5: it gates the button and is the displayed count. Cases 1
     * and 2 forward it to the render call. Cases 3 and 4 pass count | 1 to changedFlags.
     */
    public final int count;
    public final boolean visible;

    /**
     * Builds the case 0 variant, an icon button whose click action is remembered in the composer.
     */
    public ComposableLambda(int n, AccountStatus accountStatus, boolean bl, Transformer transformer, boolean bl2, MutableScreenState mutableScreenState) {
        this.caseIndex = 0;
        this.count = n;
        this.first = accountStatus;
        this.enabled = bl;
        this.second = transformer;
        this.visible = bl2;
        this.third = mutableScreenState;
    }

    // caseIndex selects which composable this lambda renders
    @Override
    public final Object invoke(
            Object object,
            Object object2) {
        int n = this.caseIndex;
        boolean bl = this.enabled;
        int n2 = this.count;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (n) {
            case 0: {
                AccountStatus accountStatus = (AccountStatus) first;
                Transformer transformer = (Transformer) second;
                MutableScreenState screenState = (MutableScreenState) third;
                int flags = (Integer) object2;
                // changed is false only when the low two bits are exactly 2. For example, flags 2
                // gives changed false and n3 0, while flags 3 gives true and 1. Both values go to
                // shouldExecute.
                boolean changed = (flags & 3) != 2;
                int n3 = flags & 1;
                ComposerImpl composer = (ComposerImpl) object;
                if (composer.shouldExecute(n3, changed)) {
                    // The button is enabled only with a positive count, a non-null status and
                    // enabled false. For example, count 0 or a null status disables it whatever
                    // the other values are.
                    boolean clickable = n2 > 0 && accountStatus != null && !bl;
                    // A null status is keyed as -1, so it differs from every ordinal. The
                    // non-short-circuit | evaluates every changed() call on each pass.
                    boolean statusChanged = composer.changed(accountStatus == null ? -1 : accountStatus.ordinal()) | composer.changed(transformer);
                    boolean visible = this.visible;
                    boolean invalid = composer.changed(visible) | statusChanged | composer.changed(screenState);
                    Object action = composer.rememberedValue();
                    // The ClickAction is rebuilt when any input changed or nothing is stored yet
                    // (EMPTY). It is then stored, so later passes with equal inputs reuse it.
                    if (invalid || action == ComposerDefaults.EMPTY) {
                        ClickAction clickAction = new ClickAction(accountStatus, transformer, visible, screenState, 2);
                        composer.updateRememberedValue(clickAction);
                        action = clickAction;
                    }
                    Buttons.iconButton((ActionCallback) action, null, clickable, null, null, null, ButtonContents.ICON, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowHolder rowHolder = (RowHolder) first;
                ActionCallback actionCallback = (ActionCallback) second;
                ModifierHolder modifierHolder = (ModifierHolder) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                n = ComposeRuntimeUtils.changedFlags(196609);
                BitSpread.renderRow(this.count, rowHolder, this.enabled, this.visible, actionCallback, modifierHolder, composer, n);
                return unit;
            }
            case 2: {
                RowContent rowContent = (RowContent) first;
                RowConfig rowConfig = (RowConfig) second;
                ModifierHolder modifierHolder = (ModifierHolder) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                n = ComposeRuntimeUtils.changedFlags(393);
                BitSpread.renderContentRow(rowContent, this.count, this.enabled, rowConfig, this.visible, modifierHolder, composer, n);
                return unit;
            }
            case 3: {
                ActionCallback actionCallback = (ActionCallback) first;
                ModifierHolder modifierHolder = (ModifierHolder) second;
                ThemeKey themeKey = (ThemeKey) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // count supplies the incoming flag bits with bit 0 forced on. For example, count 6
                // yields changedFlags(7).
                n = ComposeRuntimeUtils.changedFlags(n2 | 1);
                ThemeActions.renderAction(this.enabled, actionCallback, modifierHolder, this.visible, themeKey, composer, n);
                return unit;
            }
            case 4: {
                LabeledItem labeledItem = (LabeledItem) first;
                String string = (String) second;
                ModifierHolder modifierHolder = (ModifierHolder) third;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Same flag derivation from count as case 3.
                n = ComposeRuntimeUtils.changedFlags(n2 | 1);
                LabeledItems.renderItem(labeledItem, string, this.enabled, this.visible, modifierHolder, composer, n);
                return unit;
            }
            // Case 5 builds a layout node spaced by 8.0. It holds the label text, an optional
            // indicator icon and an optional count text.
            default: {
                String string = (String) first;
                ItemHolder itemHolder = (ItemHolder) second;
                ColorHolder colorHolder = (ColorHolder) third;
                int flags = (Integer) object2;
                boolean changed = (flags & 3) != 2;
                int n4 = flags & 1;
                ComposerImpl composer = (ComposerImpl) object;
                if (composer.shouldExecute(n4, changed)) {
                    VerticalAlignment alignment = ContentAccess.ALIGN_MIDDLE;
                    ModifiedProvider rowPolicy = BoxLayouts.create(new SpacedArrangement(8.0F, true, new Logger4(10)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    EmptyUiModifier base = EmptyUiModifier.INSTANCE;
                    ModifierHolder modifier = ModifierMaterializer.materialize(composer, base);
                    // The node is created while inserting and reused otherwise. The setters below
                    // then give it its measure policy, local map, key hash and modifier. end(true)
                    // at the end of this branch closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composer, NodeSetters.KEY_HASH, keyHashValue);
                    NodeUpdater.flush(composer);
                    NodeUpdater.set(composer, NodeSetters.MODIFIER, modifier);
                    ComposeUtils2.renderText(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The icon appears only when enabled is true and the item is highlighted. It
                    // is sized 14 and tinted with the stored color value.
                    if (bl && itemHolder.highlighted) {
                        composer.startReplaceGroup(978643250);
                        hw5 icon = IconSet.indicator();
                        String description = LocalizedStrings.iconDescription();
                        long tint = colorHolder.value;
                        IconView.render(icon, description, Sizing.size(base, 14.0F), tint, composer, 384, 0);
                        composer.end(false);
                    } else {
                        // Each hidden branch opens and closes an empty group under its own key, so
                        // both outcomes leave one group at this position.
                        composer.startReplaceGroup(978914810);
                        composer.end(false);
                    }
                    if (this.visible) {
                        composer.startReplaceGroup(978953219);
                        // The entry for the current language code picks COUNT_PATTERN when its
                        // kind is 0 and COUNT_PATTERN_ALT otherwise. A null pattern or a missing
                        // entry falls back to COUNT_PATTERN.
                        ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        NumberTemplate template;
                        if (messages != null) {
                            switch (messages.kind) {
                                case 0:
                                    template = ErrorMessages2.COUNT_PATTERN;
                                    break;
                                default:
                                    template = ErrorMessages2.COUNT_PATTERN_ALT;
                                    break;
                            }
                            if (template == null) {
                                template = ErrorMessages2.COUNT_PATTERN;
                            }
                        } else {
                            template = ErrorMessages2.COUNT_PATTERN;
                        }
                        String[] args = new String[1];
                        // The count fills the single placeholder. For example, count 3 becomes
                        // args {"3"}.
                        args[0] = String.valueOf(n2);
                        ComposeUtils2.renderText(TemplateFormatter.format(args, template.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(979067578);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the case 1 variant, forwarded to BitSpread.renderRow.
     */
    public ComposableLambda(int n, RowHolder rowHolder, boolean bl, boolean bl2, ActionCallback actionCallback, ModifierHolder modifierHolder, int n2) {
        this.caseIndex = 1;
        this.count = n;
        this.first = rowHolder;
        this.enabled = bl;
        this.visible = bl2;
        this.second = actionCallback;
        this.third = modifierHolder;
    }

    /**
     * Builds the case 2 variant, forwarded to BitSpread.renderContentRow.
     */
    public ComposableLambda(RowContent rowContent, int n, boolean bl, RowConfig rowConfig, boolean bl2, ModifierHolder modifierHolder, int n2) {
        this.caseIndex = 2;
        this.first = rowContent;
        this.count = n;
        this.enabled = bl;
        this.second = rowConfig;
        this.visible = bl2;
        this.third = modifierHolder;
    }

    /**
     * Builds the case 4 variant. Its int goes into count and is later used as flag input.
     */
    public ComposableLambda(LabeledItem labeledItem, String string, boolean bl, boolean bl2, ModifierHolder modifierHolder, int n) {
        this.caseIndex = 4;
        this.first = labeledItem;
        this.second = string;
        this.enabled = bl;
        this.visible = bl2;
        this.third = modifierHolder;
        this.count = n;
    }

    /**
     * Builds the case 5 variant: the label, the highlight and color sources, and the count shown
     * when visible.
     */
    public ComposableLambda(String string, boolean bl, ItemHolder itemHolder, ColorHolder colorHolder, boolean bl2, int n) {
        this.caseIndex = 5;
        this.first = string;
        this.enabled = bl;
        this.second = itemHolder;
        this.third = colorHolder;
        this.visible = bl2;
        this.count = n;
    }

    /**
     * Builds the case 3 variant. Its int goes into count and is later used as flag input.
     */
    public ComposableLambda(boolean bl, ActionCallback actionCallback, ModifierHolder modifierHolder, boolean bl2, ThemeKey themeKey, int n) {
        this.caseIndex = 3;
        this.enabled = bl;
        this.first = actionCallback;
        this.second = modifierHolder;
        this.visible = bl2;
        this.third = themeKey;
        this.count = n;
    }
}
