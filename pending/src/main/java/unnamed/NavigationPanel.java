/*
 * Composable content for a navigation panel. It is invoked with a ContentPadding, a Composer and
 * change flags, and it always returns UnitValue.INSTANCE. The kind field picks one of two layouts.
 * Kind 0 emits a padded box holding a themed surface whose body is a NavigationPanelLambda built
 * from the same fields. Any other kind emits a full-size column with a header, a selection area
 * and a footer. Within the column, the available width decides between a wide row (selection list
 * beside a details pane) and a compact column (list only, with drawer content passed to the
 * footer). The stored selectedState, selectedTransition and sidebarState go into remembered
 * handler objects, which are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NavigationPanel implements ContentFunction2 {
    /**
     * Only 0 is treated specially by invoke; every other value selects the column layout.
     */
    public final int kind;
    /**
     * Passed to the surface lambda, the details pane and the footer; the selection list is enabled
     * only while this is false.
     */
    public final boolean expanded;
    public final ActionCallback onNavigate;
    public final SuspendBiFunction onSettings;
    public final MutableState selectedState;
    public final SelectionTransition selectedTransition;
    public final SidebarState sidebarState;

    /**
     * The layout kind comes last in the argument list but is stored first; all arguments are
     * stored as given, without checks.
     */
    public NavigationPanel(boolean z, ActionCallback actionCallback, SuspendBiFunction suspendBiFunction, MutableState mutableState, SelectionTransition selectionTransition, SidebarState sidebarState, int i) {
        this.kind = i;
        this.expanded = z;
        this.onNavigate = actionCallback;
        this.onSettings = suspendBiFunction;
        this.selectedState = mutableState;
        this.selectedTransition = selectionTransition;
        this.sidebarState = sidebarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        DialogDefaults modifierBase = DialogDefaults.INSTANCE;
        switch (kind) {
            case 0: {
                int changedFlag = 4;
                ContentPadding padding = (ContentPadding) obj;
                Composer composerArg = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the bits under mask 6 are clear, the caller has not said whether the
                // padding changed, so the composer is asked and 4 (changed) or 2 (unchanged) is
                // ORed in. For example, flags 0 with an unchanged padding become 2.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composerArg).changed(padding) ? 2 : changedFlag;
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. Only the result 18 (unchanged padding,
                // bit 16 set, bit 0 clear) marks the call as skippable. Flags 2 from the example
                // mask to 2, not 18, so shouldRun stays true.
                boolean shouldRun = (intValue & 0x13) != 18;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // shouldExecute combines bit 0 with shouldRun; when it returns false,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, shouldRun)) {
                    // Wider outer padding on large windows
                    float outerPadding = DpMath.compare(padding.maxWidth(), 600.0F) >= 0 && DpMath.compare(padding.maxHeight(), 480.0F) >= 0 ? 20.0F : 8.0F;
                    FillModifier fillMaxSize = Paddings.fillMaxSize;
                    // The box fills the available space, inset by outerPadding on every side. A
                    // 700 by 400 window misses the 480 height bound and gets 8. A 600 by 480
                    // window gets 20, because both comparisons include the bound.
                    Modifier boxModifier = CounterUtils.paddingAll(fillMaxSize, outerPadding);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionRef locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = MiscUtils.materializeModifier(composer, boxModifier);
                    // A node is created only while inserting and is otherwise reused. The setters
                    // below write to that node, so they come after this choice.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written in
                    // this order, and commitKeyHash runs right after the key hash is set.
                    NodeUpdater.set(composer, ComposeNodeProps.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, ComposeNodeProps.setCompositionLocalMap, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composer, ComposeNodeProps.setCompositeKeyHash, keyHashValue);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(composer, ComposeNodeProps.setModifier, materialized);
                    // Width bounds 0 and 1120 and height bounds 0 and 820 are applied to the
                    // DialogDefaults base, and fillMaxSize is chained after them.
                    Modifier surfaceModifier = Paddings.heightIn(Paddings.widthIn(modifierBase, 0.0F, 1120.0F, 1), 0.0F, 820.0F, 1).then(fillMaxSize);
                    CompositionLocalKey themeKey = ThemeLocals.current;
                    // The theme is consumed three times, once each for the panel shape, container
                    // colour and content colour. The surface body is a remembered
                    // NavigationPanelLambda of kind 1 holding the same expanded flag, callbacks
                    // and state objects.
                    Surfaces.surface(surfaceModifier, ((ThemeValues) composer.consume(themeKey)).shapes.panelShape, ((ThemeValues) composer.consume(themeKey)).colors.containerColor, ((ThemeValues) composer.consume(themeKey)).colors.contentColor, 6.0F, 12.0F, null,
                            AppUtils5.rememberComposableLambda(1210080336, new NavigationPanelLambda(this.expanded, onNavigate, this.onSettings, selectedState, selectedTransition, sidebarState, 1), composer), composer, 12804102, 64);
                    // Closes the box node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentPadding padding = (ContentPadding) obj;
                Composer composerArg = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    // Same flag handling as kind 0: 4 when the padding changed, 2 when it did not.
                    intValue |= ((ComposerImpl) composerArg).changed(padding) ? 4 : 2;
                }
                boolean shouldRun = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    // Width alone picks the layout: 840 or more maps to Expanded and anything
                    // smaller to Compact, so Medium is never produced here. maxWidth 840 gives
                    // wide = true; 839 gives false.
                    int widthComparison = DpMath.compare(padding.maxWidth(), 840.0F);
                    LayoutWidthClass expandedClass = LayoutWidthClass.Expanded;
                    boolean wide;
                    if ((widthComparison >= 0 ? expandedClass : LayoutWidthClass.Compact) == expandedClass) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    FillModifier fillMaxSize = Paddings.fillMaxSize;
                    // The semantics block depends only on wide, so it is recreated only when wide
                    // differs from the previous run or the slot still holds EMPTY on first
                    // composition.
                    boolean wideChanged = composer.changed(wide);
                    Object semanticsBlock = composer.rememberedValue();
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    if (wideChanged || semanticsBlock == empty) {
                        semanticsBlock = new BooleanFlagLambda(2, wide);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // A column filling the maximum size, carrying that semantics block, with the
                    // shared column arrangement and column alignment.
                    Modifier columnModifier = SemanticsModifiers.semantics(fillMaxSize, false, (Transformer) semanticsBlock);
                    VerticalArrangement arrangement = Arrangements.columnArrangement;
                    ColumnPolicy columnPolicy = Columns.measurePolicy(arrangement, Alignment.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionRef locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = MiscUtils.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are kept in locals because the inner row or column below
                    // reuses them for its own node.
                    NodeUpdate setMeasurePolicy = ComposeNodeProps.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdate setLocals = ComposeNodeProps.setCompositionLocalMap;
                    NodeUpdater.set(composer, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdate setKeyHash = ComposeNodeProps.setCompositeKeyHash;
                    NodeUpdater.set(composer, setKeyHash, keyHashValue);
                    NodeUpdater.commitKeyHash(composer);
                    ModifierUpdate setModifier = ComposeNodeProps.setModifier;
                    NodeUpdater.set(composer, setModifier, materialized);
                    // The header is emitted first in the column, before the wide or compact
                    // section.
                    SharedUtils2.panelHeader(null, composer, 0);
                    boolean expanded = this.expanded;
                    MutableState selectedState = this.selectedState;
                    SelectionTransition selectedTransition = this.selectedTransition;
                    SidebarState sidebarState = this.sidebarState;
                    // Both branches below assign this, and it always ends up equal to
                    // sidebarState. The footer action and the drawer content capture it.
                    SidebarState footerSidebarState;
                    if (wide) {
                        // The two branches open replace groups with different keys, so the
                        // composer treats the wide and compact contents as separate groups when
                        // the width class flips.
                        composer.startReplaceGroup(-1707182478);
                        // A full-width row with insets, padded 24 horizontally and 12 vertically,
                        // with items spaced 24 apart.
                        Modifier rowModifier = CounterUtils.paddingSymmetric(InsetPaddings.applyInsets(Paddings.fillMaxWidth), 24.0F, 12.0F);
                        RowPolicy rowPolicy = BoxLayouts.measurePolicy(new SpacedArrangement(24.0F, true, new ValueHolder(10)), Alignment.rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionRef rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = MiscUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        DescriptorHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // Each handler below is rebuilt when selectedState changes or
                        // selectedTransition is a different instance. sidebarState is captured but
                        // is not one of the keys. The rememberedValue reads run in a fixed order,
                        // and the stored slots follow that order.
                        AvatarEditorState value = (AvatarEditorState) selectedState.getValue();
                        boolean listEnabled = !expanded;
                        boolean selectChanged = composer.changed(selectedState) | composer.changedInstance(selectedTransition);
                        Object onSelect = composer.rememberedValue();
                        if (selectChanged || onSelect == empty) {
                            // SelectionHandler kind 0 serves the wide list; the compact list uses
                            // kind 2 and the details pane uses kind 1.
                            onSelect = new SelectionHandler(selectedTransition, sidebarState, selectedState, 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        Transformer selectCallback = (Transformer) (FunctionType) onSelect;
                        boolean moveChanged = composer.changed(selectedState) | composer.changedInstance(selectedTransition);
                        Object onMove = composer.rememberedValue();
                        if (moveChanged || onMove == empty) {
                            onMove = new SelectionMoveHandler(selectedTransition, sidebarState, selectedState, 0);
                            composer.updateRememberedValue(onMove);
                        }
                        SharedUtils2.selectionList(selectedTransition, value, listEnabled, selectCallback, (ContentFunction2) (FunctionType) onMove, new NavPadding(1.0F, true), composer, 0);
                        // The state value is read again for the details pane, after the list has
                        // been emitted.
                        AvatarEditorState detailsValue = (AvatarEditorState) selectedState.getValue();
                        boolean stateChanged = composer.changed(selectedState);
                        Object onChange = composer.rememberedValue();
                        if (stateChanged || onChange == empty) {
                            // ActionHandler kind 7 is keyed on selectedState alone.
                            onChange = new ActionHandler(7, selectedState);
                            composer.updateRememberedValue(onChange);
                        }
                        Transformer changeCallback = (Transformer) onChange;
                        boolean detailsChanged = composer.changed(selectedState) | composer.changedInstance(selectedTransition);
                        Object onDetails = composer.rememberedValue();
                        if (detailsChanged || onDetails == empty) {
                            // This handler takes its arguments as transition, state, sidebar,
                            // while the list's handler takes transition, sidebar, state.
                            onDetails = new SelectionHandler(selectedTransition, selectedState, sidebarState, 1);
                            composer.updateRememberedValue(onDetails);
                        }
                        // The details pane follows the list in the row, with widthIn bounds of 0
                        // and 336.
                        SharedUtils2.selectionDetails(detailsValue, expanded, changeCallback, (Transformer) (FunctionType) onDetails, Paddings.widthIn(modifierBase, 0.0F, 336.0F, 1), composer, 24576);
                        // end(true) closes the row node; end(false) closes the replace group
                        // opened for this branch.
                        composer.end(true);
                        composer.end(false);
                        footerSidebarState = sidebarState;
                    } else {
                        // The compact branch: a full-width inset column padded 16 horizontally and
                        // 8 vertically, holding only the selection list and no details pane.
                        composer.startReplaceGroup(-1705709389);
                        FillModifier fillMaxWidth = Paddings.fillMaxWidth;
                        Modifier compactModifier = CounterUtils.paddingSymmetric(InsetPaddings.applyInsets(fillMaxWidth), 16.0F, 8.0F);
                        ColumnPolicy compactPolicy = Columns.measurePolicy(arrangement, Alignment.compactColumnAlignment, composer, 48);
                        int compactKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionRef compactLocals = composer.getCurrentCompositionLocalMap();
                        Modifier compactMaterialized = MiscUtils.materializeModifier(composer, compactModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, compactPolicy);
                        NodeUpdater.set(composer, setLocals, compactLocals);
                        DescriptorHelper.setKeyHash(compactKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, compactMaterialized);
                        AvatarEditorState value = (AvatarEditorState) selectedState.getValue();
                        boolean listEnabled = !expanded;
                        boolean selectChanged = composer.changed(selectedState) | composer.changedInstance(selectedTransition);
                        Object onSelect = composer.rememberedValue();
                        // Both paths assign footerSidebarState. The else path also rebuilds the
                        // kind 2 select handler when a key changed or the slot is empty.
                        if (!selectChanged && onSelect != empty) {
                            footerSidebarState = sidebarState;
                        } else {
                            onSelect = new SelectionHandler(selectedTransition, footerSidebarState = sidebarState, selectedState, 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        Transformer selectCallback = (Transformer) (FunctionType) onSelect;
                        boolean moveChanged = composer.changed(selectedState) | composer.changedInstance(selectedTransition);
                        Object onMove = composer.rememberedValue();
                        if (moveChanged || onMove == empty) {
                            // Move handler kind 1 is the compact counterpart of kind 0 in the wide
                            // row.
                            onMove = new SelectionMoveHandler(selectedTransition, footerSidebarState, selectedState, 1);
                            composer.updateRememberedValue(onMove);
                        }
                        SharedUtils2.selectionList(selectedTransition, value, listEnabled, selectCallback, (ContentFunction2) (FunctionType) onMove, InsetPaddings.applyInsets(fillMaxWidth), composer, 0);
                        // Closes the compact column node, then its replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    SuspendBiFunction onSettings = this.onSettings;
                    // The footer action is keyed on onSettings and selectedState. It captures the
                    // settings callback, the state and footerSidebarState as a kind 4
                    // CapturedAction.
                    boolean footerChanged = composer.changed(onSettings) | composer.changed(selectedState);
                    Object onFooterAction = composer.rememberedValue();
                    if (footerChanged || onFooterAction == empty) {
                        onFooterAction = new CapturedAction((Object) onSettings, (Object) selectedState, (Object) footerSidebarState, 4);
                        composer.updateRememberedValue(onFooterAction);
                    }
                    ActionCallback footerAction = (ActionCallback) onFooterAction;
                    ComposableLambdaImpl drawerContent;
                    // Wide layouts pass no drawer content. The empty replace group still keeps the
                    // group structure matched between the two cases.
                    if (wide) {
                        composer.startReplaceGroup(-1704372390);
                        composer.end(false);
                        drawerContent = null;
                    } else {
                        composer.startReplaceGroup(-1704277964);
                        // Compact layouts get drawer content from a remembered
                        // NavigationDrawerLambda of kind 7.
                        drawerContent = AppUtils5.rememberComposableLambda(243864498, new NavigationDrawerLambda(expanded, selectedState, selectedTransition, footerSidebarState, 7), composer);
                        composer.end(false);
                    }
                    // The footer receives expanded, the navigate callback, the footer action and
                    // the drawer content, which is null when wide.
                    SharedUtils2.panelFooter(expanded, onNavigate, footerAction, null, drawerContent, composer, 0);
                    // Closes the outer column node opened after the semantics modifier was
                    // materialized.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
