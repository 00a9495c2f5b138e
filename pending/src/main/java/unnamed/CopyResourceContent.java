/*
 * Draws one copy endpoint as a padded column: a header row with a device icon, the label, an add
 * button and a selector, then a divider and a heading, then one row per listed entry, then a
 * footer with either a spinner or the listing error and a button. The constructor only stores the
 * captured inputs, and invoke rebuilds the whole tree from them each time it is called with a
 * composer and change bits. Each entry is marked hidden, excluded or already in the root listing
 * by comparing its node with sameAs against the matching lists, and those marks choose its title,
 * its note and which controls are enabled. Click handlers are kept in the composer and rebuilt
 * only when the values they capture change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CopyResourceContent implements SuspendBiFunction {
    public final CopyEndpointIdentity resource;
    /**
     * Raw list whose elements are read as Item. Its order is the row order, and when it is empty,
     * the root listing is not loading and it carries no error, the empty-state text is shown
     * instead.
     */
    public final ArrayList entries;
    /**
     * May be null. When present, its loading flag picks the spinner footer, its error is the
     * fallback error for every row, and its items decide which rows get the matched title.
     */
    public final ChangeItem rootEntry;
    public final Transformer onDelete;
    /**
     * When true, the add, remove, toggle and footer buttons are all drawn disabled. invoke reads
     * it as forceSelectable.
     */
    public final boolean selectable;
    public final String label;
    /**
     * May be null. The add button is enabled only when it is set, and it is captured in the add
     * action.
     */
    public final Item selected;
    public final Transformer onAddDirectory;
    public final SelectorState listState;
    public final Transformer onSelectResource;
    public final ArrayList selectedItems;
    public final boolean multiSelect;
    /**
     * An entry whose node matches one of these gets the selection box state set, and it stays
     * toggleable even when it has an error.
     */
    public final List excludedItems;
    /**
     * A match here disables the entry's remove and toggle controls and replaces its error line
     * with the hidden note.
     */
    public final ArrayList hiddenItems;
    public final Transformer onRemoveDirectory;
    public final Transformer onSelectDirectory;

    /**
     * Several arguments are stored under other names: onAddEntry goes to onAddDirectory,
     * onSelectTarget to onSelectResource, selectedTargets to selectedItems, onSelectResource to
     * onRemoveDirectory and onSelectAndReturn to onSelectDirectory. Callers must therefore match
     * arguments by position, not by parameter name.
     */
    public CopyResourceContent(CopyEndpointIdentity endpoint, ArrayList entries, ChangeItem rootEntry, Transformer onDelete, boolean selectable, String resourceLabel, Item selected, Transformer onAddEntry, SelectorState listState, Transformer onSelectTarget, ArrayList selectedTargets, boolean multiSelect, List excludedItems, ArrayList hiddenItems, Transformer onSelectResource, Transformer onSelectAndReturn) {
        this.resource = endpoint;
        this.entries = entries;
        this.rootEntry = rootEntry;
        this.onDelete = onDelete;
        this.selectable = selectable;
        this.label = resourceLabel;
        this.selected = selected;
        this.onAddDirectory = onAddEntry;
        this.listState = listState;
        this.onSelectResource = onSelectTarget;
        this.selectedItems = selectedTargets;
        this.multiSelect = multiSelect;
        this.excludedItems = excludedItems;
        this.hiddenItems = hiddenItems;
        this.onRemoveDirectory = onSelectResource;
        this.onSelectDirectory = onSelectAndReturn;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // These four setters are applied after every startNode below, always in the same sequence:
        // the measure policy through ONE_STATE, the current locals through ZERO_STATE, the key
        // hash through TWO_STATE, and the materialized modifier through SPEC_29.
        ModifierSetter specValue = TeldaLorUtils.SPEC_29;
        NodeSetter twoStateValue = TeldaLorUtils.TWO_STATE;
        NodeSetter zeroStateValue = TeldaLorUtils.ZERO_STATE;
        NodeSetter oneStateValue = TeldaLorUtils.ONE_STATE;
        UiComposer uiComposer = (UiComposer) object;
        int changed = ((Number) object2).intValue();
        FloatPosition horizontalArrangement = ContentAccess.FLOAT_START;
        VerticalAlignment verticalAlignment = ContentAccess.ALIGN_MIDDLE;
        // shouldRender is false only when the low two bits of changed are exactly 2, and forced is
        // bit 0. For example, changed 6 gives 6 & 3 = 2, so shouldRender is false and forced is 0,
        // while changed 1 gives true and 1. Both values go to shouldExecute, and a false result
        // skips the whole body.
        boolean shouldRender = (changed & 3) != 2;
        int forced = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(forced, shouldRender)) {
            EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
            UiModifier padded = PaddingModifiers.padding(baseModifier, 16.0f);
            // Every layout node here follows the same order. First its measure policy, key hash,
            // locals and materialized modifier are taken, then startNode opens it, then createNode
            // runs while inserting or useNode while reusing, then the setters run, and end(true)
            // closes it later. This outer column spaces its children 8 apart inside the 16 of
            // padding from the line above.
            ColumnPolicy column = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, true, new IndexedLambda(10)), horizontalArrangement, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rememberedValue = composer.currentLocals();
            UiModifier materializedModifier = ComposeHelpers.materialize(composer, padded);
            UiNodeDefaults.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, oneStateValue, column);
            NodeUpdates.set(composer, zeroStateValue, rememberedValue);
            CompositeKeyHelper.setHash(compositeKeyHash, composer, twoStateValue, composer);
            NodeUpdates.set(composer, specValue, materializedModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            CopyEndpointIdentity copyEndpointIdentity = this.resource;
            String str = copyEndpointIdentity.id;
            // Test tags embed the endpoint id, so an id of "a" tags this row
            // "copy-resource-header:a". The per-entry tags below also append the source path,
            // giving tags such as "copy-target:a:docs" that differ for each endpoint and entry.
            UiModifier headerWithTag = TagModifiers.testTag(fillWidth, "copy-resource-header:" + str);
            RowPolicy row = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new IndexedLambda(10)), verticalAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rememberedValue2 = composer.currentLocals();
            UiModifier materializedModifier2 = ComposeHelpers.materialize(composer, headerWithTag);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, oneStateValue, row);
            NodeUpdates.set(composer, zeroStateValue, rememberedValue2);
            CompositeKeyHelper.setHash(compositeKeyHash2, composer, twoStateValue, composer);
            NodeUpdates.set(composer, specValue, materializedModifier2);
            hw5 icon;
            // The icon follows the ordinal of the device kind: 0 uses the default device icon, 1 a
            // smartphone, 2 a laptop and 3 a TV. Any other ordinal calls Unreachable.fail and
            // returns null.
            switch (copyEndpointIdentity.device.kind.ordinal()) {
                case 0:
                    icon = AppDefaults.defaultDeviceIcon();
                    break;
                case 1:
                    icon = SmartphoneIcon.cached;
                    // The smartphone vector is built on first use and stored in the static
                    // SmartphoneIcon.cached, so later passes reuse it. The path draws a curved
                    // outline on a 24 by 24 viewport, then a second closed rectangle spanning x 7
                    // to 17 and y 5 to 19 inside it.
                    if (icon == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        SolidBrush brush = new SolidBrush(Colors.DEFAULT);
                        PathBuilder pathBuilder = PathStarts.moveLine(17.0f, 1.01f, 7.0f, 1.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 19.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, brush);
                        icon = vectorBuilder.build();
                        SmartphoneIcon.cached = icon;
                    }
                    break;
                case 2:
                    icon = LaptopIcon.get();
                    break;
                case 3:
                    icon = TvIcon.get();
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            IconView.draw(icon, null, SizeModifiers.size(baseModifier, 24.0f), 0L, composer, 432, 8);
            nh6 labelWeight = new nh6(1.0f, true);
            TextStyleValue titleStyle = Theme.typography(composer).titleStyle;
            String resourceLabel = this.label;
            TextView.draw(resourceLabel, labelWeight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110588);
            boolean forceSelectable = this.selectable;
            Item item = this.selected;
            // The add button is enabled only when selectable is false and an item is selected. For
            // example, selectable false with selected null gives a disabled button.
            boolean canAdd = !forceSelectable && item != null;
            UiModifier addDir = SizeModifiers.size(baseModifier, 48.0f);
            UiModifier addDirWithTag = TagModifiers.testTag(addDir, "copy-add-directory:" + str);
            Transformer onAdd = this.onAddDirectory;
            // The action is rebuilt only when the selected item instance or onAdd has changed, or
            // when nothing has been stored yet (the slot returns the EMPTY marker); otherwise the
            // stored action is reused. The non-short-circuit | makes both change checks run on
            // every pass. The semantics, select, remove, toggle and footer actions below are
            // cached the same way.
            boolean addChanged = composer.changedInstance(item) | composer.changed(onAdd);
            Object addAction = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (addChanged || addAction == empty) {
                addAction = new EntryAction(item, onAdd);
                composer.updateRememberedValue(addAction);
            }
            ComposableContent addIcon = ComposeHelpers.ADD_ICON;
            IconButtons.show((ActionCallback) addAction, addDirWithTag, canAdd, null, null, addIcon, composer, 1572864, 56);
            UiModifier selectModifier = SizeModifiers.size(baseModifier, 48.0f);
            boolean labelChanged = composer.changed(resourceLabel);
            Object labelSemantics = composer.rememberedValue();
            // The semantics object captures only the label, so it is rebuilt when the label string
            // changes.
            if (labelChanged || labelSemantics == empty) {
                labelSemantics = new LabelSemantics(resourceLabel, 2);
                composer.updateRememberedValue(labelSemantics);
            }
            UiModifier selectWithTag = TagModifiers.testTag(SemanticsModifiers.semantics(selectModifier, false, (Transformer) labelSemantics), "copy-resource-select:" + str);
            Transformer onSelect = this.onSelectResource;
            ArrayList selectedTargets = this.selectedItems;
            // The select action captures onSelectResource and the selectedItems list, and is
            // rebuilt when the callback or the list instance changes.
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(selectedTargets);
            Object selectAction = composer.rememberedValue();
            if (selectChanged || selectAction == empty) {
                selectAction = new IndexedAction(4, onSelect, selectedTargets);
                composer.updateRememberedValue(selectAction);
            }
            CopyWidgets.selectorField(this.listState, (ActionCallback) selectAction, selectWithTag, this.multiSelect, null, composer, 0);
            // Closes the header row. The divider and everything after it are children of the outer
            // column.
            composer.end(true);
            long dividerColor = Theme.colors(composer).divider;
            Dividers.horizontal(null, 0.0f, dividerColor, composer, 0, 3);
            Map map = Strings.BY_LANGUAGE;
            // The heading is looked up for the current language. Table variant 0 takes
            // TARGETS_HEADER and any other variant takes the ALT constant; a missing table or a
            // null pick falls back to TARGETS_HEADER. For example, variant 1 with a null ALT value
            // still shows TARGETS_HEADER. The matched label and the hidden note below are chosen
            // the same way.
            StringTable table = (StringTable) map.get(AppDefaults.languageKey());
            String text;
            if (table != null) {
                switch (table.variant) {
                    case 0:
                        text = StringTable.TARGETS_HEADER;
                        break;
                    default:
                        text = StringTable.TARGETS_HEADER_ALT;
                        break;
                }
                if (text == null) {
                    Strings.DEFAULT.getClass();
                    text = StringTable.TARGETS_HEADER;
                }
            } else {
                Strings.DEFAULT.getClass();
                text = StringTable.TARGETS_HEADER;
            }
            TextStyleValue style = Theme.typography(composer).labelStyle;
            TextView.draw(text, null, Theme.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            ArrayList entries = this.entries;
            ChangeItem rootEntry = this.rootEntry;
            // The empty-state text shows only when there are no entries, the root listing is
            // absent or not loading, and it carries no error. For example, an empty list with
            // rootEntry loading shows nothing here, and the spinner appears in the footer instead.
            if (entries.isEmpty() && (rootEntry == null || !rootEntry.loading) && (rootEntry != null ? rootEntry.error : null) == null) {
                StringTable emptyTable = (StringTable) GroupHelpers.startAndGet(composer, -334588102, map);
                String emptyText;
                // When there is no table, or the table yields no empty text, EMPTY_TEXT is used.
                if (emptyTable == null || (emptyText = emptyTable.emptyText()) == null) {
                    Strings.DEFAULT.getClass();
                    emptyText = StringTable.EMPTY_TEXT;
                }
                TextStyleValue style2 = Theme.typography(composer).bodyStyle;
                long fontColor = Theme.colors(composer).muted;
                TextView.draw(emptyText, null, fontColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                // This branch opens an empty group, so either way exactly one group is opened and
                // closed at this point.
                composer.startReplaceGroup(-334426809);
                composer.end(false);
            }
            // One group wraps all entry rows. It is closed by the end(false) after the loop.
            composer.startReplaceGroup(681952357);
            int size = entries.size();
            int i = 0;
            // Each entry is checked against three lists by linear scans, so a pass costs about the
            // number of entries times the excluded, hidden and root item counts in sameAs calls.
            // Each scan stops at the first match, and an empty or null list leaves its flag false.
            while (i < size) {
                Item entry = (Item) entries.get(i);
                i++;
                List excluded = this.excludedItems;
                boolean isExcluded = false;
                if (!excluded.isEmpty()) {
                    for (Object element : excluded) {
                        if (((Item) element).node.sameAs(entry.node)) {
                            isExcluded = true;
                            break;
                        }
                    }
                }
                ArrayList hidden = this.hiddenItems;
                boolean isHidden = false;
                if (!hidden.isEmpty()) {
                    int hiddenCount = hidden.size();
                    for (int j = 0; j < hiddenCount; j++) {
                        if (((Item) hidden.get(j)).node.sameAs(entry.node)) {
                            isHidden = true;
                            break;
                        }
                    }
                }
                boolean inRoot = false;
                // inRoot stays false when rootEntry, or its item list, is null or empty. A match
                // swaps the row's title for the matched label.
                if (rootEntry != null) {
                    List rootItems = rootEntry.items;
                    if (rootItems != null && !rootItems.isEmpty()) {
                        Iterator iterator = rootItems.iterator();
                        while (iterator.hasNext()) {
                            if (((Item) iterator.next()).node.sameAs(entry.node)) {
                                inRoot = true;
                                break;
                            }
                        }
                    }
                }
                // The entry's own error wins over the listing's error.
                String entryError = entry.error;
                if (entryError == null) {
                    entryError = rootEntry == null ? null : rootEntry.error;
                }
                // Toggling needs selectable false and the entry not hidden, and then either the
                // entry is excluded or it has no error. For example, an entry that is not excluded
                // and carries the error "denied" cannot be toggled, but the same entry while
                // excluded can.
                boolean canToggle = !forceSelectable && !isHidden && (isExcluded || entryError == null);
                NamedNode namedNode = entry.node;
                EntrySource source = namedNode.source;
                UiModifier targetWithTag = TagModifiers.testTag(SizeModifiers.FILL_WIDTH, "copy-target:" + str + ":" + source.path);
                RowPolicy row3 = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new IndexedLambda(10)), verticalAlignment, composer, 54);
                int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rememberedValue3 = composer.currentLocals();
                UiModifier materializedModifier3 = ComposeHelpers.materialize(composer, targetWithTag);
                UiNodeDefaults.INSTANCE.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, oneStateValue, row3);
                NodeUpdates.set(composer, zeroStateValue, rememberedValue3);
                CompositeKeyHelper.setHash(compositeKeyHash3, composer, twoStateValue, composer);
                NodeUpdates.set(composer, specValue, materializedModifier3);
                nh6 weight = new nh6(1.0f, true);
                // The inner column, 4 apart, holds the title, the path and the note or error line.
                // It takes the modifier built just above, so it sits beside the two buttons in the
                // entry row.
                ColumnPolicy column2 = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new IndexedLambda(10)), horizontalArrangement, composer, 6);
                int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rememberedValue4 = composer.currentLocals();
                UiModifier materializedModifier4 = ComposeHelpers.materialize(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, oneStateValue, column2);
                NodeUpdates.set(composer, zeroStateValue, rememberedValue4);
                CompositeKeyHelper.setHash(compositeKeyHash4, composer, twoStateValue, composer);
                NodeUpdates.set(composer, specValue, materializedModifier4);
                String title;
                // The title is the matched label for entries already in the root listing.
                // Otherwise it is the entry name, or the source path when the name is blank; a
                // name of "  " with path "docs" shows "docs" both as the title and as the path
                // line.
                if (inRoot) {
                    StringTable matchTable = (StringTable) Strings.BY_LANGUAGE.get(AppDefaults.languageKey());
                    String matched;
                    if (matchTable != null) {
                        switch (matchTable.variant) {
                            case 0:
                                matched = StringTable.MATCHED_LABEL;
                                break;
                            default:
                                matched = StringTable.MATCHED_LABEL_ALT;
                                break;
                        }
                        if (matched == null) {
                            Strings.DEFAULT.getClass();
                            matched = StringTable.MATCHED_LABEL;
                        }
                    } else {
                        Strings.DEFAULT.getClass();
                        matched = StringTable.MATCHED_LABEL;
                    }
                    title = matched;
                } else {
                    String name = entry.name;
                    if (StringChecks.isBlank(name)) {
                        name = source.path;
                    }
                    title = name;
                }
                TextStyleValue style3 = Theme.typography(composer).labelStyle;
                TextView.draw(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, style3, composer, 0, 24960, 110590);
                TextView.draw(source.path, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, Theme.typography(composer).bodyStyle, composer, 0, 24960, 110590);
                // Hidden entries show only the hidden note, in the primary colour, and never their
                // error. Other entries show an error line in the error colour when entryError is
                // set.
                if (isHidden) {
                    composer.startReplaceGroup(-1783458624);
                    StringTable noteTable = (StringTable) Strings.BY_LANGUAGE.get(AppDefaults.languageKey());
                    String note;
                    if (noteTable != null) {
                        switch (noteTable.variant) {
                            case 0:
                                note = StringTable.HIDDEN_NOTE;
                                break;
                            default:
                                note = StringTable.HIDDEN_NOTE_ALT;
                                break;
                        }
                        if (note == null) {
                            Strings.DEFAULT.getClass();
                            note = StringTable.HIDDEN_NOTE;
                        }
                    } else {
                        Strings.DEFAULT.getClass();
                        note = StringTable.HIDDEN_NOTE;
                    }
                    TextStyleValue style4 = Theme.typography(composer).labelStyle;
                    ColorScheme colors = Theme.colors(composer);
                    TextView.draw(note, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style4, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    // This branch opens an outer group plus one inner group chosen by entryError,
                    // and the two end(false) calls close both, so the nesting balances whichever
                    // way it goes.
                    composer.startReplaceGroup(-1783272314);
                    if (entryError == null) {
                        composer.startReplaceGroup(-1783272315);
                    } else {
                        composer.startReplaceGroup(-1783272314);
                        TextStyleValue style5 = Theme.typography(composer).captionStyle;
                        TextView.draw(entryError, null, Theme.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style5, composer, 0, 0, 131066);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                // Closes the inner column. The remove button and the selection box follow as
                // siblings in the same entry row.
                composer.end(true);
                // Remove stays enabled for excluded or failing entries; only selectable and hidden
                // disable it.
                boolean canRemove = !forceSelectable && !isHidden;
                UiModifier removeDirWithTag = TagModifiers.testTag(SizeModifiers.size(baseModifier, 48.0f), "copy-remove-directory:" + str + ":" + source.path);
                Transformer onRemove = this.onRemoveDirectory;
                boolean removeChanged = composer.changed(onRemove) | composer.changedInstance(entry);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    // Captures onRemoveDirectory together with this entry, so each row's button
                    // acts on its own entry. The argument order is callback first, the reverse of
                    // the add action's EntryAction(item, onAdd).
                    removeAction = new EntryAction(onRemove, entry);
                    composer.updateRememberedValue(removeAction);
                }
                IconButtons.show((ActionCallback) removeAction, removeDirWithTag, canRemove, null, null, ComposeHelpers.REMOVE_ICON, composer, 1572864, 56);
                UiModifier selectDir = SizeModifiers.size(baseModifier, 48.0f);
                boolean entryChanged = composer.changedInstance(entry);
                Object entrySemantics = composer.rememberedValue();
                if (entryChanged || entrySemantics == empty) {
                    entrySemantics = new EntrySemantics(2, entry);
                    composer.updateRememberedValue(entrySemantics);
                }
                UiModifier selectDirWithTag = TagModifiers.testTag(SemanticsModifiers.semantics(selectDir, false, (Transformer) entrySemantics), "copy-select-directory:" + str + ":" + source.path);
                Transformer onSelectDir = this.onSelectDirectory;
                boolean toggleChanged = composer.changed(onSelectDir) | composer.changedInstance(entry);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new EntryToggle(24, onSelectDir, entry);
                    composer.updateRememberedValue(toggleAction);
                }
                // The box's state is isExcluded and its enabled flag is canToggle. Its action
                // captures onSelectDirectory and the entry, and is rebuilt when either changes.
                CopyWidgets.selectionBox(isExcluded, (Transformer) toggleAction, selectDirWithTag, canToggle, null, composer, 0, 48);
                // Closes the entry row opened for this entry.
                composer.end(true);
            }
            composer.end(false);
            // Footer choice: while the root listing loads, a 20-size spinner and the loading text.
            // Otherwise, if the listing has an error, the error text followed by the button.
            // Otherwise an empty group. The error text appears only when no entries are listed,
            // because each listed row already falls back to that error itself.
            if (rootEntry != null && rootEntry.loading) {
                composer.startReplaceGroup(-331751168);
                RowPolicy row5 = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new IndexedLambda(10)), verticalAlignment, composer, 54);
                int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rememberedValue5 = composer.currentLocals();
                UiModifier materializedModifier5 = ComposeHelpers.materialize(composer, baseModifier);
                UiNodeDefaults.INSTANCE.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, oneStateValue, row5);
                NodeUpdates.set(composer, zeroStateValue, rememberedValue5);
                CompositeKeyHelper.setHash(compositeKeyHash5, composer, twoStateValue, composer);
                NodeUpdates.set(composer, specValue, materializedModifier5);
                ProgressIndicators.circular(SizeModifiers.size(baseModifier, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                TextView.draw(Strings.loadingText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.CURRENT)).typography.captionStyle, composer, 0, 0, 131070);
                composer.end(true);
                composer.end(false);
            } else if ((rootEntry != null ? rootEntry.error : null) != null) {
                composer.startReplaceGroup(-331396435);
                if (entries.isEmpty()) {
                    composer.startReplaceGroup(-331350121);
                    String error = rootEntry.error;
                    // Falls back to an empty string if the error read here is null.
                    String secondaryLabel = error == null ? "" : error;
                    LocalKey themeKey = ThemeLocals.CURRENT;
                    TextStyleValue style6 = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                    TextView.draw(secondaryLabel, null, ((ThemeValues) composer.consume(themeKey)).colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style6, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-331242489);
                }
                composer.end(false);
                Transformer onDelete = this.onDelete;
                // The button's action captures onDelete with the endpoint identity and is rebuilt
                // when either changes. The button is disabled when selectable is true.
                boolean retryChanged = composer.changed(onDelete) | composer.changedInstance(copyEndpointIdentity);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new IndexedAction(5, onDelete, copyEndpointIdentity);
                    composer.updateRememberedValue(retryAction);
                }
                Buttons.text((ActionCallback) retryAction, null, !forceSelectable, null, null, null, ComposeHelpers.RETRY_LABEL, composer, 805306368, 506);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-331094681);
                composer.end(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.end(true);
        } else {
            // When shouldExecute returns false, nothing is drawn in this pass, and the composer
            // moves past the group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
