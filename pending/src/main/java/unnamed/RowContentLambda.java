/*
 * Renders one of two row layouts into a composition, chosen by kind. Kind 0 lays out a sync result
 * as a spaced column: title, a colored status summary, message, an optional formatted detail line,
 * one line per entry and an optional retry button. Any other kind lays out a box row with a
 * protocol icon, title, a sized spacer and subtitle. The three captured objects are cast
 * differently per branch, so the caller must pass them in the order that branch reads them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class RowContentLambda implements Invokable2 {
    /**
     * Selects the branch in invoke: 0 for the sync result column, any other value for the file
     * row.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public RowContentLambda(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * scope must be a ComposeScopeImpl and changedFlags a Number; each branch either emits a full
     * node or skips the group, and both return the unit value.
     */
    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = DefaultValues2.NODE_FACTORY;
        switch (kind) {
            case 0: {
                // The low two bits decide whether anything changed: flags 2 gives changed false
                // and 0 as the first shouldRender argument, while flags 3 gives changed true and
                // 1, so shouldRender chooses between emitting and skipping.
                int flags = ((Number) changedFlags).intValue();
                boolean changed = (flags & 3) != 2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldRender(flags & 1, changed)) {
                    UiModifier modifier = TestTags.testTag(LayoutModifiers.BASE, "sync-result-row");
                    SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new AlignmentLambda(10));
                    SyncResultItem item = (SyncResultItem) captured1;
                    Map labels = (Map) captured2;
                    Invokable1 onAction = (Invokable1) captured3;
                    // Policy, current locals, compound key and materialized modifier are all
                    // computed before startNode because they are written into the node afterwards.
                    ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(arrangement, Alignments.START, composer, 6);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef locals = composer.currentLocals();
                    UiModifier materialized = MiscUtils.materialize(composer, modifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused, so the sets below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Writes policy, locals, key and modifier into the node in this order, with
                    // applyKey run after the key is stored and before the modifier.
                    RetryHelper.set(composer, TeldaLorUtils.ONE_STATE, policy);
                    RetryHelper.set(composer, TeldaLorUtils.ZERO_STATE, locals);
                    Integer boxedKey = compoundKey;
                    RetryHelper.set(composer, TeldaLorUtils.KEY_STATE, boxedKey);
                    RetryHelper.applyKey(composer);
                    RetryHelper.set(composer, TeldaLorUtils.SPEC_29, materialized);
                    TargetConfig target = item.target;
                    ComposeUtils2.text(target.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            BytePacker.typography(composer).titleStyle, composer, 0, 0, 131070);
                    // Summary parts are the status label, the owner's label from labels (null when
                    // the map has no ownerKey) and the outcome word, joined with a middle dot
                    // separator.
                    Object[] parts = new String[3];
                    TargetStatus status = target.status;
                    String detail = target.detail;
                    boolean succeeded = target.succeeded;
                    parts[0] = StatusLabels.label(status);
                    parts[1] = labels.get(target.ownerKey);
                    String[] partStrings = (String[]) parts;
                    partStrings[2] = succeeded ? LocalizedStrings.succeededLabel() : LocalizedStrings.failedLabel();
                    String summary = CollectionJoins.joinToString(ByteArrays2.nonNullList(partStrings), " \u00b7 ", null,
                            null, null, 62);
                    TextAppearance metaStyle = BytePacker.typography(composer).metaStyle;
                    long color;
                    // Each outcome opens a group with its own key around its color lookup, so the
                    // two lookups keep separate slots; the group closes right after the color is
                    // read.
                    if (succeeded) {
                        composer.startGroup(518208642);
                        color = BytePacker.colors(composer).positive;
                    } else {
                        composer.startGroup(518210167);
                        color = BytePacker.colors(composer).negative;
                    }
                    composer.endGroup(false);
                    ComposeUtils2.text(summary, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle,
                            composer, 0, 0, 131066);
                    ComposeUtils2.text(target.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            BytePacker.typography(composer).bodyStyle, composer, 0, 0, 131070);
                    // Detail text appears only when non-empty; the empty case still opens and
                    // closes a group under a different key so both outcomes keep a balanced group
                    // structure.
                    if (detail.length() > 0) {
                        composer.startGroup(518215750);
                        // Pick the string table of the current locale, falling back to the primary one
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLocale.get(AppUtil.currentLocale());
                        MessageTemplate table;
                        if (messages != null) {
                            switch (messages.variant) {
                                case 0:
                                    table = ErrorMessages.PRIMARY;
                                    break;
                                default:
                                    table = ErrorMessages.SECONDARY;
                                    break;
                            }
                            if (table == null) {
                                LocalizedStrings.fallback.getClass();
                                table = ErrorMessages.PRIMARY;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            table = ErrorMessages.PRIMARY;
                        }
                        table.getClass();
                        String pattern = table.pattern;
                        // The detail string is passed as the only argument to the chosen table's
                        // pattern.
                        ComposeUtils2.text(MessageFormatter.format(new String[]{detail}, pattern), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, BytePacker.typography(composer).bodyStyle,
                                composer, 0, 0, 131070);
                    } else {
                        composer.startGroup(-1115069456);
                    }
                    composer.endGroup(false);
                    composer.startGroup(518221285);
                    // Each entry's text is drawn in list order with the body style read from the
                    // current theme.
                    Iterator iterator = target.entries.iterator();
                    while (iterator.hasNext()) {
                        ComposeUtils2.text(((TargetEntry) iterator.next()).text, null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((ThemeSnapshot) composer.consume(ThemeKey.LOCAL)).typography.bodyStyle,
                                composer, 0, 0, 131070);
                    }
                    composer.endGroup(false);
                    // The retry button shows only for a failed target that has retry info and a
                    // non-null onAction; otherwise an empty group with its own key holds the slot.
                    if (!succeeded && target.retryInfo != null && onAction != null) {
                        composer.startGroup(-1114762122);
                        // The non-short-circuit | makes both change checks always run; the
                        // ActionLambda is rebuilt when onAction or item changed or nothing was
                        // remembered yet, otherwise the stored one is reused.
                        boolean invalid = composer.changed(onAction) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerDefaults.EMPTY) {
                            remembered = new ActionLambda(24, onAction, item);
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonViews.button((Invokable0) remembered, null, false, null, null, null,
                                ButtonContents.ACTION_LABEL, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1114614128);
                        composer.endGroup(false);
                    }
                    // The true argument pairs with the startNode call above, while every inner
                    // group ends with false.
                    composer.endGroup(true);
                } else {
                    // When shouldRender declines, the whole group is skipped and no node is
                    // created or updated.
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                int flags = ((Number) changedFlags).intValue();
                boolean changed = (flags & 3) != 2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldRender(flags & 1, changed)) {
                    VerticalAlignment alignment = Alignments.ROW_DEFAULT;
                    FileSimpleInfo entry = (FileSimpleInfo) captured1;
                    String title = (String) captured2;
                    String subtitle = (String) captured3;
                    // Box layout with the default row alignment; captured1 supplies the protocol
                    // for the icon, captured2 and captured3 the two texts.
                    BoxMeasurePolicy policy = BoxLayouts.measurePolicy(ShareHelpers.DEFAULT, alignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef locals = composer.currentLocals();
                    EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
                    UiModifier materialized = MiscUtils.materialize(composer, emptyModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RetryHelper.set(composer, TeldaLorUtils.ONE_STATE, policy);
                    RetryHelper.set(composer, TeldaLorUtils.ZERO_STATE, locals);
                    Integer boxedKey = compoundKey;
                    RetryHelper.set(composer, TeldaLorUtils.KEY_STATE, boxedKey);
                    RetryHelper.applyKey(composer);
                    RetryHelper.set(composer, TeldaLorUtils.SPEC_29, materialized);
                    ContextHolder2.drawIcon(entry.protocol, 0L, composer, 0, 1);
                    CompositionKey themeKey = ThemeKey.LOCAL;
                    ComposeUtils2.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeSnapshot) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 0, 131070);
                    // Emits content sized by an 8.0 size modifier between the title and the
                    // subtitle.
                    AppHelpers.ProvideLocalContent(composer, LayoutModifiers.size(emptyModifier, 8.0F));
                    ComposeUtils2.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeSnapshot) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
