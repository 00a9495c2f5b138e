/*
 * Renders one of several screen fragments into a composer, with the kind argument of invoke
 * choosing the fragment. The six constructor values have no fixed meaning: each branch casts them
 * to the types its fragment needs. Every branch except kind 9 follows the same steps. It casts
 * scope, composer and the changed-flags integer, and uses the flags to decide whether the pass
 * runs. If it runs, the branch emits nodes, text and remembered callbacks; if not, it calls
 * skipToGroupEnd. Remembered callbacks are rebuilt only when a tracked input reports a change or
 * the slot returns the empty marker. Localized strings come from the current locale's table,
 * falling back to default fields.
 */
package unnamed;

// Cases of ComposeScreenLambda that nothing in the tree's build constructs (the page settings body,
// case 3, is the one that is); kept out of the build. They draw menus, file rows, share targets and
// other screens' lists through names no class of the build holds, and the files that construct
// them wait too.
public final class ComposeScreenLambdaOtherKinds {
    /**
     * Read as a MutableValueState by kinds 0 to 2, 4 to 8 and the default branch. Kind 10 casts it
     * to ActiveTransfer instead and treats null as no transfer in progress.
     */
    public final Object primaryState;
    /**
     * Its type depends on the kind. Kinds 0, 1, 6 and the default read a state holder; kinds 2 and
     * 10 read a coroutine scope; kind 4 reads the first menu action. Kind 5 reads an optional
     * result callback, kind 7 a share target, and kind 8 an endpoint that may be null.
     */
    public final Object secondaryState;
    /**
     * Read as a callback only by kinds 4, 6 and 8. Elsewhere it is a state (kind 0 and the
     * default), a coroutine scope (1 and 7), item actions (2), the picker title string (5) or a
     * transfer repository (10).
     */
    public final Object callbackA;
    /**
     * A List only for kinds 0 and 2, and for the default branch, which requires an ArrayList. Kind
     * 4 reads an optional fourth menu action whose null hides that item. Other kinds read a
     * message target, picker spec, retry callback, entries state, value callback or item actions.
     */
    public final Object itemList;
    /**
     * Holds an edit host (kind 0), a device message screen (1), a message host (2, 7, 10), the
     * fifth menu action (4), a picker mode (5) or an action callback (6). Kind 8 reads server
     * state and the default branch reads a selection state.
     */
    public final Object extraParam;
    /**
     * Kinds 0, 1 and the default read it as a state. Kind 4 reads the optional second menu action
     * and kind 6 the whole ListUiState. Kind 8 reads the set of schemes offered by the selector.
     */
    public final Object tertiaryState;

    /**
     * Stores the six values without checking them. A value of the wrong type fails only later,
     * with a ClassCastException when invoke casts it for the chosen kind. The parameter order
     * differs from the field declaration order: tertiaryState is the third argument.
     */
    public ComposeScreenLambdaOtherKinds(Object primaryState, Object secondaryState, Object tertiaryState, Object callbackA, Object itemList, Object extraParam) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackA = callbackA;
        this.itemList = itemList;
        this.extraParam = extraParam;
    }

    /** The cases as they stood in ComposeScreenLambda's switch (its fields: this.* as there). */
    Object invoke(int kind, Object scope, Object composerObject, Object changedObject) {
        // Fields and shared constants are copied into locals once, so each branch casts from the
        // same snapshot. The local fallback is always false and is used only by the ternaries in
        // kind 7 and the default branch.
        NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
        Object empty = ComposerConstants.empty;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = extraParam;
        Object callback = callbackA;
        Object tertiary = this.tertiaryState;
        Object secondary = this.secondaryState;
        Object primary = this.primaryState;
        Object items = itemList;
        boolean fallback = false;
        // Java matches case labels by value, not by position, so kind 9 still reaches its own
        // label below default. Any kind without a label, such as 3 or 11, runs the default sheet
        // branch.
        switch (kind) {
            case 0:
                {
                    // Kind 0 builds a padded column that holds a text field, a section built from
                    // the list, and a row with confirm and dismiss buttons. All three are wired to
                    // the states read here.
                    MutableValueState textState = (MutableValueState) primary;
                    List list = (List) items;
                    MutableValueState selectedState = (MutableValueState) secondary;
                    MutableValueState visibleState = (MutableValueState) tertiary;
                    MutableValueState resultState = (MutableValueState) callback;
                    EditHost host = (EditHost) extra;
                    ColumnReceiver receiver = (ColumnReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    // Calling getClass on the receiver throws NullPointerException for a null
                    // scope before anything is emitted; the receiver is not used for anything else
                    // here.
                    receiver.getClass();
                    // The call counts as skippable when bit 4 is set and bit 0 is clear. For
                    // example, flags 16 gives 16 & 0x11 = 16, so active is false; flags 17 or 0
                    // leaves active true.
                    boolean active = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    // When shouldRun rejects the pass, the else branch calls skipToGroupEnd, so
                    // the composer moves past everything this branch would have emitted.
                    if (composer.shouldRun(flags & 1, active)) {
                        FillModifier fillWidth = FillModifiers.fillWidth;
                        UiModifier padded = Paddings.paddingSymmetric(fillWidth, 24.0F, 16.0F);
                        // Children are stacked with 16.0F of spacing. The policy is computed
                        // before startNode because it is installed below as the new node's measure
                        // policy.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, true, new AlignmentLambda(10)), Alignments.columnAlignment, composer, 6);
                        // The compound key hash, the current locals and the materialized modifier
                        // are all captured before startNode. They are then written onto the node
                        // by the setters that follow.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocals locals = composer.currentLocals();
                        UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
                        UiNodeInfo.companion.getClass();
                        composer.startNode();
                        // On a pass that is inserting, a fresh node is built with the shared
                        // constructor; otherwise the existing node is reused. In both cases the
                        // setters below run and refresh the node's policy, locals, key and
                        // modifier.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // The setters run in this order: measure policy, locals, composite key,
                        // applyUpdate, then modifier. The row node below repeats the order, with
                        // NodeKeys.setKey standing in for the key and update steps.
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer key = hashCode;
                        NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
                        NodeUpdater.set(composer, setCompositeKey, key);
                        NodeUpdater.applyUpdate(composer);
                        ModifierSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifier, modifier);
                        // The field shows textState's current value. Its change callback is
                        // rebuilt only when composer.changed(textState) reports a change or on a
                        // pass that finds the empty marker; otherwise the cached StateLambda is
                        // reused.
                        String value = (String) textState.getValue();
                        boolean textChanged = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (textChanged || onValueChange == empty) {
                            onValueChange = new StateLambda(13, textState);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.textField(value, (ValueCallback) onValueChange, fillWidth, false, null, EditContent.fieldLabel, null, null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        // The section's body is a remembered block that wraps ListItemsLambda over
                        // the list and selectedState, so its rows are built from those two values.
                        Sections.section(fillWidth, 0.0F, ComposableBlocks.rememberBlock(-82785782, new ListItemsLambda(list, selectedState, 0), composer), composer, 390, 2);
                        // A second node, a full-width row, opens here while the column is still
                        // open; it holds the two buttons that follow.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 6);
                        int rowHashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocals rowLocals = composer.currentLocals();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        NodeKeys.setKey(rowHashCode, composer, setCompositeKey, composer);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // The bitwise | runs every changed call on each pass. With ||, evaluation
                        // would stop at the first true and the later states would go unchecked.
                        boolean confirmChanged = composer.changed(visibleState) | composer.changed(textState) | composer.changed(selectedState);
                        Object onConfirm = composer.rememberedValue();
                        MutableValueState text;
                        // text is assigned on both paths so that the dismiss block below can use
                        // it. The else branch assigns it inline while building ConfirmLambda,
                        // which captures the host, visibility, text and selection states.
                        if (!confirmChanged && onConfirm != empty) {
                            text = textState;
                        } else {
                            onConfirm = new ConfirmLambda((Object) host, visibleState, (Object) (text = textState), (Object) selectedState, 3);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // The confirm button gets an extra padding modifier with one 8.0F edge;
                        // the dismiss button below passes no modifier.
                        MenuContent.textButton((ActionCallback) onConfirm, Paddings.paddingEdges(ModifierRoot.instance, 0.0F, 0.0F, 8.0F, 0.0F, 11), false, null, null, null, EditContent.primaryButtonContent, composer,
                                805306416, 508);
                        // The dismiss callback is keyed on visibility, text and result states, and
                        // is rebuilt as a TripleStateLambda over those same three states whenever
                        // any of them reports a change.
                        boolean dismissChanged = composer.changed(visibleState) | composer.changed(text) | composer.changed(resultState);
                        Object onDismiss = composer.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new TripleStateLambda(text, visibleState, resultState, 0);
                            composer.updateRememberedValue(onDismiss);
                        }
                        MenuContent.textButton((ActionCallback) onDismiss, null, false, null, null, null, EditContent.secondaryButtonContent, composer, 805306368, 510);
                        // The first endGroup(true) closes the row node and the second closes the
                        // column node, matching the two startNode calls in reverse order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 builds a full-width box holding one action button. The button sends
                    // through SendLambda and is disabled while busyState holds true.
                    MutableValueState inputState = (MutableValueState) primary;
                    MutableValueState busyState = (MutableValueState) secondary;
                    CoroutineScope taskScope = (CoroutineScope) callback;
                    MessageTarget target = (MessageTarget) items;
                    DeviceMessageScreen screen = (DeviceMessageScreen) extra;
                    MutableValueState resultState = (MutableValueState) tertiary;
                    OverlayReceiver receiver = (OverlayReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(flags & 1, active)) {
                        FillModifier fillWidth = FillModifiers.fillWidth;
                        // The box policy is computed before startNode for the same reason as the
                        // column in kind 0: it becomes the node's measure policy below.
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocals locals = composer.currentLocals();
                        UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
                        UiNodeInfo.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                        Integer key = hashCode;
                        NodeUpdater.set(composer, NodeSetters.setCompositeKey, key);
                        NodeUpdater.applyUpdate(composer);
                        NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
                        // busyState must hold a Boolean here; unboxing a null value would throw
                        // NullPointerException.
                        boolean enabled = !(Boolean) busyState.getValue();
                        // Six inputs key the remembered send callback. The two states are compared
                        // with changed, while the scope, target, screen and result state use
                        // changedInstance or changed. A change in any one rebuilds SendLambda with
                        // all six.
                        boolean changed = composer.changed(inputState) | composer.changed(busyState) | composer.changedInstance(taskScope) | composer.changedInstance(target) | composer.changedInstance(screen) | composer.changed(resultState);
                        Object onSend = composer.rememberedValue();
                        if (changed || onSend == empty) {
                            SendLambda sendLambda = new SendLambda(taskScope, target, inputState, busyState, resultState, screen);
                            composer.updateRememberedValue(sendLambda);
                            onSend = sendLambda;
                        }
                        MenuContent.textButton((ActionCallback) onSend, null, enabled, null, null, null, Paddings.actionButtonContent, composer, 805306368, 506);
                        // A single endGroup(true) closes the box node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 shows either an empty-list message or a lazy list, each padded by the
                    // scope value. changedMask is the flag bit recorded when that scope value has
                    // changed.
                    int changedMask = 4;
                    List list = (List) items;
                    CoroutineScope taskScope = (CoroutineScope) secondary;
                    ItemRepository repository = (ItemRepository) tertiary;
                    ItemActions actions = (ItemActions) callback;
                    MutableValueState state = (MutableValueState) primary;
                    MessageHost messageHost = (MessageHost) extra;
                    lj8 padding = (lj8) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller gave no change information, so
                    // the scope is checked here. For example, flags 16 becomes 18 if the padding
                    // is unchanged and 20 if it changed.
                    if ((flags & 6) == 0) {
                        flags |= !((UiComposerImpl) composerArg).changed(padding) ? 2 : changedMask;
                    }
                    // 0x13 keeps bits 0, 1 and 4. Flags 18 stays 18, so the pass is skippable;
                    // flags 20 gives 16, so active is true and the body runs.
                    boolean active = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        // The empty and populated outcomes open replace groups with different keys
                        // (1777965010 and 1778348449), so they never share group structure when
                        // the list changes between empty and non-empty.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(1777965010);
                            UiModifier padded = Paddings.paddingValues(FillModifiers.fillSize, padding);
                            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            CompositionLocals locals = composer.currentLocals();
                            UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
                            UiNodeInfo.companion.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                            Integer key = hashCode;
                            NodeUpdater.set(composer, NodeSetters.setCompositeKey, key);
                            NodeUpdater.applyUpdate(composer);
                            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
                            // The locale table only chooses the variant. Variant 0 gives
                            // emptyListText and any other gives emptyListTextAlt; a null result or
                            // a missing table falls back to emptyListText. Kind 8 repeats this
                            // lookup for every string it shows.
                            StringTable table = (StringTable) Strings.tables.get(Locales.current());
                            String text;
                            if (table != null) {
                                switch (table.variant) {
                                    case 0:
                                        text = StringTable.emptyListText;
                                        break;
                                    default:
                                        text = StringTable.emptyListTextAlt;
                                        break;
                                }
                                if (text == null) {
                                    // getClass throws NullPointerException if defaultTable is
                                    // null; the fallback text itself is read from a static field
                                    // either way.
                                    Strings.defaultTable.getClass();
                                    text = StringTable.emptyListText;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                text = StringTable.emptyListText;
                            }
                            // The message uses the body style of the theme read through the
                            // composer; every other styling argument is left at zero, null or
                            // false.
                            TextLabels.label(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.bodyStyle, composer,
                                    0, 0, 131070);
                            // endGroup(true) closes the box node, then endGroup(false) closes the
                            // replace group opened for the empty case.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // This branch closes its replace group immediately, so the lazy list
                            // below is emitted after the group, not inside it.
                            composer.startReplaceGroup(1778348449);
                            composer.endGroup(false);
                            UiModifier padded = Paddings.paddingValues(FillModifiers.fillSize, padding);
                            // The content lambda is rebuilt only when the list, scope, repository
                            // or actions instance changes. state and messageHost are captured in
                            // the lambda but not compared, so a change to them alone reuses the
                            // cached content.
                            boolean changed = composer.changedInstance(list) | composer.changedInstance(taskScope) | composer.changedInstance(repository) | composer.changedInstance(actions);
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                ListContentLambda listContent = new ListContentLambda(list, taskScope, repository, actions, state, messageHost, 4);
                                composer.updateRememberedValue(listContent);
                                content = listContent;
                            }
                            Lists.lazyColumn(false, null, padded, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F,
                                    null, null, 0, (ValueCallback) content, composer, 0, 0, 524283);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 builds a menu of up to five items followed by a divider and the fifth
                    // item. Items two and four appear only when their actions are non-null: with
                    // both null, three items and the divider are shown.
                    ActionCallback firstAction = (ActionCallback) secondary;
                    ActionCallback secondAction = (ActionCallback) tertiary;
                    ActionCallback thirdAction = (ActionCallback) callback;
                    ActionCallback fourthAction = (ActionCallback) items;
                    ActionCallback fifthAction = (ActionCallback) extra;
                    MutableValueState menuState = (MutableValueState) primary;
                    ColumnReceiver receiver = (ColumnReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        ComposableBlock firstText = FileMenuContent.firstItemText;
                        // Each item's click callback wraps its action together with menuState. It
                        // is rebuilt only when composer.changed reports a change for that action,
                        // or on the first pass.
                        boolean firstChanged = composer.changed(firstAction);
                        Object onFirst = composer.rememberedValue();
                        if (firstChanged || onFirst == empty) {
                            onFirst = new ActionLambda(firstAction, menuState, 4);
                            composer.updateRememberedValue(onFirst);
                        }
                        MenuItems.menuItem(firstText, (ActionCallback) onFirst, null, FileMenuContent.firstItemIcon, null, false, null, null, composer, 3078, 500);
                        // Whether or not the second action is present, a keyed replace group is
                        // opened and closed. A null action leaves that group empty under its own
                        // key, 227081885.
                        if (secondAction != null) {
                            composer.startReplaceGroup(226734003);
                            ComposableBlock secondText = FileMenuContent.secondItemText;
                            boolean secondChanged = composer.changed(secondAction);
                            Object onSecond = composer.rememberedValue();
                            if (secondChanged || onSecond == empty) {
                                onSecond = new ActionLambda(secondAction, menuState, 5);
                                composer.updateRememberedValue(onSecond);
                            }
                            MenuItems.menuItem(secondText, (ActionCallback) onSecond, null, FileMenuContent.secondItemIcon, null, false, null, null, composer, 3078, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(227081885);
                            composer.endGroup(false);
                        }
                        ComposableBlock thirdText = FileMenuContent.thirdItemText;
                        boolean thirdChanged = composer.changed(thirdAction);
                        Object onThird = composer.rememberedValue();
                        if (thirdChanged || onThird == empty) {
                            onThird = new ActionLambda(thirdAction, menuState, 6);
                            composer.updateRememberedValue(onThird);
                        }
                        MenuItems.menuItem(thirdText, (ActionCallback) onThird, null, FileMenuContent.thirdItemIcon, null, false, null, null, composer, 3078, 500);
                        // The fourth item uses the same pattern as the second: an empty group
                        // keyed 227776285 stands in for it when fourthAction is null.
                        if (fourthAction != null) {
                            composer.startReplaceGroup(227434169);
                            ComposableBlock fourthText = FileMenuContent.fourthItemText;
                            boolean fourthChanged = composer.changed(fourthAction);
                            Object onFourth = composer.rememberedValue();
                            if (fourthChanged || onFourth == empty) {
                                onFourth = new ActionLambda(fourthAction, menuState, 7);
                                composer.updateRememberedValue(onFourth);
                            }
                            MenuItems.menuItem(fourthText, (ActionCallback) onFourth, null, FileMenuContent.fourthItemIcon, null, false, null, null, composer, 3078, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(227776285);
                            composer.endGroup(false);
                        }
                        // The divider always appears just before the fifth item, even when items
                        // two and four are hidden.
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        ComposableBlock fifthText = FileMenuContent.fifthItemText;
                        boolean fifthChanged = composer.changed(fifthAction);
                        Object onFifth = composer.rememberedValue();
                        if (fifthChanged || onFifth == empty) {
                            onFifth = new ActionLambda(fifthAction, menuState, 8);
                            composer.updateRememberedValue(onFifth);
                        }
                        MenuItems.menuItem(fifthText, (ActionCallback) onFifth, null, FileMenuContent.fifthItemIcon, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 hosts a file picker limited by a folder kind filter. onResult is only
                    // tested for null, and the result is passed to the picker as the noCallback
                    // flag.
                    ValueCallback onResult = (ValueCallback) secondary;
                    PickerTarget target = (PickerTarget) tertiary;
                    String title = (String) callback;
                    PickerSpec spec = (PickerSpec) items;
                    PickerMode mode = (PickerMode) extra;
                    MutableValueState selectionState = (MutableValueState) primary;
                    FieldReceiver receiver = (FieldReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        boolean noCallback = onResult == null;
                        // A new SelectionList is built from selectionState's current list on each
                        // pass, so that state must hold a List.
                        SelectionList selection = new SelectionList((List) selectionState.getValue());
                        KindFilter filter = new KindFilter(FileMenuContent.kindsOf(EntryKind.Folder));
                        // The change callback is checked only against the empty marker, so it is
                        // created once and then reused for as long as the slot persists.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new StateLambda(12, selectionState);
                            composer.updateRememberedValue(onChange);
                        }
                        ValueCallback changeCallback = (ValueCallback) onChange;
                        PickerModeCompanion modeCompanion = PickerMode.Companion;
                        FilePickers.picker(target, title, selection, changeCallback, null, filter, null, null, noCallback, spec, spec, mode, composer, 805506056, 70, 208);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 turns a ListUiState into three things: an overall content state, a
                    // footer state and a refresh indicator. It then passes them to
                    // StatefulLists.content together with the scope modifier.
                    ListUiState uiState = (ListUiState) tertiary;
                    ActionCallback onRefresh = (ActionCallback) callback;
                    ActionCallback onRetry = (ActionCallback) items;
                    ActionCallback onAction = (ActionCallback) extra;
                    MutableValueState firstState = (MutableValueState) primary;
                    MutableValueState secondState = (MutableValueState) secondary;
                    UiModifier modifier = (UiModifier) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    modifier.getClass();
                    // Same probing as kind 2, with the modifier as the scope value: flags 0
                    // becomes 4 if the modifier changed and 2 if not, before the 0x13 test.
                    int mask = (flags & 6) == 0 ? flags | (((UiComposerImpl) composerArg).changed(modifier) ? 4 : 2) : flags;
                    boolean active = (mask & 0x13) != 18;
                    int forced = mask & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        // The scroll state is remembered by ListScrollStates, so the scroll
                        // position lasts across passes.
                        ListScrollState scrollState = ListScrollStates.remember(0, 3, composer);
                        uiState.getClass();
                        String errorMessage = uiState.errorMessage;
                        boolean loading = uiState.loading;
                        List entries = uiState.items;
                        // initialLoading is true only while loading with no entries yet. For
                        // example, loading true with zero items gives true, but loading true with
                        // 3 items gives false.
                        boolean initialLoading = loading && entries.isEmpty();
                        ErrorInfo error;
                        // An error message becomes a general ErrorInfo only when there are no
                        // entries. With entries already shown, the error is reported through the
                        // footer instead.
                        if (errorMessage != null) {
                            String message;
                            if (entries.isEmpty()) {
                                message = errorMessage;
                            } else {
                                message = null;
                            }
                            if (message != null) {
                                error = new ErrorInfo(ErrorKind.General, message);
                            } else {
                                error = null;
                            }
                        } else {
                            error = null;
                        }
                        boolean noEntries = entries.isEmpty();
                        StringTable defaultTable = Strings.defaultTable;
                        ContentState contentState = ContentStates.of(initialLoading, error, noEntries, Strings.currentStrings());
                        boolean listEmpty = entries.isEmpty();
                        Object footer = FooterIdle.INSTANCE;
                        // Footers are chosen only for a non-empty list, in priority order:
                        // appending, then error, then no more to load, else idle. For example, 3
                        // items, not appending and message "x" give FooterError("x").
                        if (!listEmpty) {
                            if (uiState.appending) {
                                footer = FooterLoading.INSTANCE;
                            } else if (errorMessage != null) {
                                footer = new FooterError(errorMessage);
                            } else if (!uiState.canLoadMore) {
                                footer = FooterEnd.INSTANCE;
                            }
                        }
                        // The scroll effect is enabled only when the content is ready and the
                        // footer is idle; it receives onRefresh as its action.
                        Lists.scrollEffect(scrollState, contentState instanceof ContentReady && footer instanceof FooterIdle, onRefresh, 0, composer, 0, 8);
                        String refreshMessage = uiState.refreshMessage;
                        // The refresh indicator shows running while loading over existing entries,
                        // failed when a refresh message exists with entries, and idle otherwise.
                        // onRetry fills all three retry slots.
                        StatefulLists.content(contentState, modifier, loading && !entries.isEmpty() ? RefreshRunning.INSTANCE : refreshMessage != null && !entries.isEmpty() ? new RefreshFailed(refreshMessage) : RefreshIdle.INSTANCE, onRetry,
                                onRetry, onRetry, false, null, null, ComposableBlocks.rememberBlock(1512432359, new ActionSlotLambda(onAction, 10), composer),
                                ComposableBlocks.rememberBlock(1306255208, new ListBodyLambda(scrollState, uiState, firstState, secondState, footer, onRefresh, 1), composer), composer, mask << 3 & 0x70 | 0x30000000,
                                448);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 shows a share list built from the entries state. Selecting writes
                    // through a ShareLambda on selectedState, and sharing runs through a
                    // ScopeLambda bound to taskScope and messageHost.
                    ShareTarget target = (ShareTarget) secondary;
                    ShareOptions options = (ShareOptions) tertiary;
                    CoroutineScope taskScope = (CoroutineScope) callback;
                    ValueState entriesState = (ValueState) items;
                    MutableValueState selectedState = (MutableValueState) primary;
                    MessageHost messageHost = (MessageHost) extra;
                    AnimatedReceiver receiver = (AnimatedReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    FileShareScreen screen = FileShareScreen.INSTANCE;
                    receiver.getClass();
                    // Because fallback is always false, this ternary gives the same result as the
                    // plain comparison used in the other branches.
                    boolean active = (flags & 0x11) != 16 ? true : fallback;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        List value = (List) entriesState.getValue();
                        Object onSelect = composer.rememberedValue();
                        // The select callback is created once, on the pass that finds the empty
                        // marker, and reused from then on.
                        if (onSelect == empty) {
                            onSelect = new ShareLambda(27, selectedState);
                            composer.updateRememberedValue(onSelect);
                        }
                        ValueCallback selectCallback = (ValueCallback) onSelect;
                        // The share callback is rebuilt only when the taskScope instance changes;
                        // messageHost is captured but not compared.
                        boolean scopeChanged = composer.changedInstance(taskScope);
                        Object onShare = composer.rememberedValue();
                        if (scopeChanged || onShare == empty) {
                            onShare = new ScopeLambda(taskScope, messageHost, 1);
                            composer.updateRememberedValue(onShare);
                        }
                        ShareLists.shareList(target, options, value, selectCallback, (ValueCallback) onShare, null, false, false, null, composer, 3136, 480);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 shows endpoint details. With no endpoint it shows a muted message.
                    // Otherwise it shows a scheme selector and two info rows with a divider
                    // between them, then an optional secure-detail row.
                    EndpointInfo endpoint = (EndpointInfo) secondary;
                    Set schemes = (Set) tertiary;
                    ValueCallback onFirstAction = (ValueCallback) callback;
                    ValueCallback onSecondAction = (ValueCallback) items;
                    ServerState server = (ServerState) extra;
                    MutableValueState schemeState = (MutableValueState) primary;
                    ColumnReceiver receiver = (ColumnReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        Map tables;
                        LocalKey themeKey;
                        // A null endpoint takes the group keyed -361810264 and a present one takes
                        // -361566852, so each outcome has its own group.
                        if (endpoint == null) {
                            composer.startReplaceGroup(-361810264);
                            tables = Strings.tables;
                            StringTable messageTable = (StringTable) tables.get(Locales.current());
                            String message;
                            if (messageTable != null) {
                                switch (messageTable.variant) {
                                    case 0:
                                        message = StringTable.noEndpointText;
                                        break;
                                    default:
                                        message = StringTable.noEndpointTextAlt;
                                        break;
                                }
                                if (message == null) {
                                    Strings.defaultTable.getClass();
                                    message = StringTable.noEndpointText;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                message = StringTable.noEndpointText;
                            }
                            // tables and themeKey are assigned in both branches because the secure
                            // row after the if/else reads them.
                            themeKey = ThemeLocals.theme;
                            // The message combines the theme's body style with its muted color;
                            // both are read from the same theme value.
                            TextAppearance style = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                            TextLabels.label(message, null, ((ThemeValues) composer.consume(themeKey)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                    0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-361566852);
                            String scheme = endpoint.scheme;
                            // The scheme change callback is created once and writes through
                            // SchemeLambda into schemeState. The selector shows endpoint.scheme,
                            // not the state's value.
                            Object onSchemeChange = composer.rememberedValue();
                            if (onSchemeChange == empty) {
                                onSchemeChange = new SchemeLambda(8, schemeState);
                                composer.updateRememberedValue(onSchemeChange);
                            }
                            InfoRows.schemeSelector(scheme, schemes, (ValueCallback) onSchemeChange, null, composer, 384);
                            tables = Strings.tables;
                            StringTable firstTitleTable = (StringTable) tables.get(Locales.current());
                            String firstTitle;
                            if (firstTitleTable != null) {
                                switch (firstTitleTable.variant) {
                                    case 0:
                                        firstTitle = StringTable.firstRowTitle;
                                        break;
                                    default:
                                        firstTitle = StringTable.firstRowTitleAlt;
                                        break;
                                }
                                if (firstTitle == null) {
                                    Strings.defaultTable.getClass();
                                    firstTitle = StringTable.firstRowTitle;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                firstTitle = StringTable.firstRowTitle;
                            }
                            String address = endpoint.address;
                            StringTable firstActionTable = (StringTable) tables.get(Locales.current());
                            String firstActionLabel;
                            if (firstActionTable != null) {
                                switch (firstActionTable.variant) {
                                    case 0:
                                        firstActionLabel = StringTable.firstRowAction;
                                        break;
                                    default:
                                        firstActionLabel = StringTable.firstRowActionAlt;
                                        break;
                                }
                                if (firstActionLabel == null) {
                                    Strings.defaultTable.getClass();
                                    firstActionLabel = StringTable.firstRowAction;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                firstActionLabel = StringTable.firstRowAction;
                            }
                            StringTable firstNoticeTable = (StringTable) tables.get(Locales.current());
                            String firstNotice;
                            if (firstNoticeTable != null) {
                                switch (firstNoticeTable.variant) {
                                    case 0:
                                        firstNotice = StringTable.firstRowNotice;
                                        break;
                                    default:
                                        firstNotice = StringTable.firstRowNoticeAlt;
                                        break;
                                }
                                if (firstNotice == null) {
                                    Strings.defaultTable.getClass();
                                    firstNotice = StringTable.firstRowNotice;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                firstNotice = StringTable.firstRowNotice;
                            }
                            // Both info rows receive the same two action callbacks; only their
                            // title, value, action label and notice differ.
                            InfoRows.infoRow(firstTitle, address, firstActionLabel, firstNotice, onFirstAction, onSecondAction, null, composer, 0, 64);
                            themeKey = ThemeLocals.theme;
                            // A divider colored from the theme separates the two endpoint rows.
                            Dividers.divider(null, 0.0F, ((ThemeValues) composer.consume(themeKey)).colors.dividerColor, composer, 0, 3);
                            StringTable secondTitleTable = (StringTable) tables.get(Locales.current());
                            String secondTitle;
                            if (secondTitleTable != null) {
                                switch (secondTitleTable.variant) {
                                    case 0:
                                        secondTitle = StringTable.secondRowTitle;
                                        break;
                                    default:
                                        secondTitle = StringTable.secondRowTitleAlt;
                                        break;
                                }
                                if (secondTitle == null) {
                                    Strings.defaultTable.getClass();
                                    secondTitle = StringTable.secondRowTitle;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                secondTitle = StringTable.secondRowTitle;
                            }
                            String endpointDetail = endpoint.detail;
                            StringTable secondActionTable = (StringTable) tables.get(Locales.current());
                            String secondActionLabel;
                            if (secondActionTable != null) {
                                switch (secondActionTable.variant) {
                                    case 0:
                                        secondActionLabel = StringTable.secondRowAction;
                                        break;
                                    default:
                                        secondActionLabel = StringTable.secondRowActionAlt;
                                        break;
                                }
                                if (secondActionLabel == null) {
                                    Strings.defaultTable.getClass();
                                    secondActionLabel = StringTable.secondRowAction;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                secondActionLabel = StringTable.secondRowAction;
                            }
                            StringTable secondNoticeTable = (StringTable) tables.get(Locales.current());
                            String secondNotice;
                            if (secondNoticeTable != null) {
                                switch (secondNoticeTable.variant) {
                                    case 0:
                                        secondNotice = StringTable.secondRowNotice;
                                        break;
                                    default:
                                        secondNotice = StringTable.secondRowNoticeAlt;
                                        break;
                                }
                                if (secondNotice == null) {
                                    Strings.defaultTable.getClass();
                                    secondNotice = StringTable.secondRowNotice;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                secondNotice = StringTable.secondRowNotice;
                            }
                            InfoRows.infoRow(secondTitle, endpointDetail, secondActionLabel, secondNotice, onFirstAction, onSecondAction, null, composer, 0, 64);
                            composer.endGroup(false);
                        }
                        // server must be non-null here, since reading its field throws
                        // NullPointerException otherwise; this read happens even when endpoint is
                        // null.
                        String secureDetail = server.secureDetail;
                        // The secure detail row is only shown for https endpoints with a non-blank value
                        if (!Checks.areEqual(endpoint != null ? endpoint.scheme : null, "https") || StringUtil.isBlank(secureDetail)) {
                            secureDetail = null;
                        }
                        // The empty and row cases use adjacent keys, -360396169 and -360396168, so
                        // the two outcomes stay distinct groups.
                        if (secureDetail == null) {
                            composer.startReplaceGroup(-360396169);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-360396168);
                            Dividers.divider(null, 0.0F, ((ThemeValues) composer.consume(themeKey)).colors.dividerColor, composer, 0, 3);
                            StringTable secureTitleTable = (StringTable) tables.get(Locales.current());
                            String secureTitle;
                            if (secureTitleTable != null) {
                                switch (secureTitleTable.variant) {
                                    case 0:
                                        secureTitle = StringTable.secureRowTitle;
                                        break;
                                    default:
                                        secureTitle = StringTable.secureRowTitleAlt;
                                        break;
                                }
                                if (secureTitle == null) {
                                    Strings.defaultTable.getClass();
                                    secureTitle = StringTable.secureRowTitle;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                secureTitle = StringTable.secureRowTitle;
                            }
                            StringTable secureActionTable = (StringTable) tables.get(Locales.current());
                            String secureActionLabel;
                            if (secureActionTable != null) {
                                switch (secureActionTable.variant) {
                                    case 0:
                                        secureActionLabel = StringTable.secureRowAction;
                                        break;
                                    default:
                                        secureActionLabel = StringTable.secureRowActionAlt;
                                        break;
                                }
                                if (secureActionLabel == null) {
                                    Strings.defaultTable.getClass();
                                    secureActionLabel = StringTable.secureRowAction;
                                }
                            } else {
                                Strings.defaultTable.getClass();
                                secureActionLabel = StringTable.secureRowAction;
                            }
                            // The secure row passes no notice and no first callback; only
                            // onSecondAction is wired to it.
                            InfoRows.infoRow(secureTitle, secureDetail, secureActionLabel, null, null, onSecondAction, null, composer, 0, 88);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 shows a start button in a row only while no transfer is active. An
                    // active transfer leaves only an empty replace group.
                    ActiveTransfer transfer = (ActiveTransfer) primary;
                    CoroutineScope taskScope = (CoroutineScope) secondary;
                    TransferOptions options = (TransferOptions) tertiary;
                    TransferRepository repository = (TransferRepository) callback;
                    ItemActions actions = (ItemActions) items;
                    MessageHost messageHost = (MessageHost) extra;
                    RowReceiver receiver = (RowReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        if (transfer == null) {
                            composer.startReplaceGroup(-1310782493);
                            // The start callback is rebuilt when the scope, options, repository or
                            // actions instance changes. messageHost goes into StartLambda but is
                            // not compared.
                            boolean changed = composer.changedInstance(taskScope) | composer.changedInstance(options) | composer.changedInstance(repository) | composer.changedInstance(actions);
                            Object onStart = composer.rememberedValue();
                            if (changed || onStart == empty) {
                                onStart = new StartLambda(taskScope, messageHost, options, repository, actions);
                                composer.updateRememberedValue(onStart);
                            }
                            ToolbarButtons.button((ActionCallback) onStart, null, false, null, null, ToolbarContent.startIcon, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1309779209);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch, reached by any kind without a label, shows a selection
                    // sheet. itemList must be an ArrayList, and primaryState must hold a Boolean
                    // for visibility.
                    ArrayList list = (ArrayList) items;
                    MutableValueState visibleState = (MutableValueState) primary;
                    MutableValueState firstState = (MutableValueState) secondary;
                    MutableValueState secondState = (MutableValueState) tertiary;
                    MutableValueState thirdState = (MutableValueState) callback;
                    ValueState selectionState = (MutableValueState) extra;
                    SheetReceiver receiver = (SheetReceiver) scope;
                    UiComposer composerArg = (UiComposer) composerObject;
                    int flags = (Integer) changedObject;
                    receiver.getClass();
                    boolean active = (flags & 0x11) != 16 ? true : fallback;
                    int forced = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldRun(forced, active)) {
                        boolean visible = (Boolean) visibleState.getValue();
                        // selectionState must hold a List; its current value is passed to the
                        // sheet as the selected entries.
                        List value = (List) selectionState.getValue();
                        // The toggle callback is keyed on all four states and the dismiss callback
                        // on three; each uses bitwise | so that every changed call runs.
                        boolean toggleChanged = composer.changed(visibleState) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            // Both lambdas take secondState before firstState. Constructor
                            // arguments are positional, so keep this order when editing.
                            onToggle = new SheetLambda(visibleState, secondState, firstState, thirdState, 2);
                            composer.updateRememberedValue(onToggle);
                        }
                        ValueCallback toggleCallback = (ValueCallback) onToggle;
                        boolean dismissChanged = composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState);
                        Object onDismiss = composer.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new TripleStateLambda(secondState, firstState, thirdState, 19);
                            composer.updateRememberedValue(onDismiss);
                        }
                        SelectionSheet.sheet(visible, list, value, toggleCallback, (ActionCallback) onDismiss, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9 passes the raw scope, composer and flags to renderIcons and returns its
            // result instead of the unit value.
            case 9:
                return renderIcons(scope, composerObject, changedObject);
        }
    }
}

