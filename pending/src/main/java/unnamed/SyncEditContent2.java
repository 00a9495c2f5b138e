/*
 * Renders one block of a sync-edit form, chosen by the index given at construction, through a
 * three-argument invoke that receives a layout scope, a composer and an integer flag word. Cases 0
 * to 28 are dedicated blocks; any other index falls to a default switch-row block. Each block
 * first tests the flag word to decide whether to draw or skip its group, then reads the shared
 * state, casting its value to the type that block expects, and builds dropdowns, text fields,
 * choice rows, labels or buttons from it. Most blocks cache their write-back callbacks in the
 * composer's remembered slots and rebuild them when the state reports a change or the slot is
 * empty. Blocks 10, 11, 17, 18, 23 and 24 lay out a flow row whose content is another instance of
 * this class over the same state, using index 13, 12, 20, 19, 26 and 25 respectively.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncEditScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Composable content blocks of the sync edit screen; {@link #index} selects which block is rendered.
 */
public final class SyncEditContent2 implements ContentFunction2 {
    /**
     * Chooses the block that invoke renders. Values 0 to 20 are handled inline, 21 to 28 are
     * handed to the private render methods, and any other value, including a negative one, reaches
     * the default switch-row block.
     */
    public final int index;

    /**
     * The single state object every block reads and passes to its callbacks. Each block casts
     * getValue() to its own type: String, StorageType, Boolean, ItemType, one of several enums, a
     * Set, a FileEditorDocumentState or a Status. The value held must therefore match what the
     * chosen index expects, or the cast throws ClassCastException during invoke.
     */
    public final MutableScreenState state;

    /**
     * Stores both arguments as given and checks neither. A mismatched index and state pair only
     * fails later, when invoke casts the state's value.
     */
    public SyncEditContent2(int index, MutableScreenState state) {
        this.index = index;
        this.state = state;
    }

    /**
     * Dispatches on index and renders that block. obj is the layout scope, obj2 must be a
     * ComposerImpl and obj3 a boxed Integer flag word; a wrong type in any of them throws
     * ClassCastException, and a null obj3 throws on unboxing. The result is UnitValue.INSTANCE on
     * every normal path. The enum-driven blocks instead return null if Unreachable.fail() returns
     * for an ordinal they do not list.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        // Fetched on every call whatever the index, although only blocks 4 and 5 use it, to list
        // the storage type titles.
        List types = StorageType.getEntries();
        // Node type handed to createNode when block 4 or 5 is inserting a new layout node rather
        // than reusing one.
        GroupKey key = NodeFactory.layoutNode;
        // OR-ed into the flag word by block 6 when the composer reports the scope unchanged; block
        // 6 uses 4 instead when the scope changed.
        int defaultFlag = 2;
        // Every block compares a remembered slot against this object by identity. A match means
        // the slot holds no callback yet, so a new one is created and stored with
        // updateRememberedValue.
        SessionHelper emptyMarker = ComposerDefaults.empty;
        // The value returned by each inline block on both the draw and the skip branch.
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState state = this.state;
        // Never reassigned, so the "? true : fallback" ternaries below give the same result as the
        // bare comparison they wrap.
        boolean fallback = false;
        switch (index) {
            case 0: {
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Called only so that a null scope throws NullPointerException here. This block
                // does not otherwise use the scope; the same call opens every block.
                scope.getClass();
                // 0x11 tests bits 0 and 4 of the flag word, and the result is false only when bit
                // 4 is set and bit 0 is clear. Example: 16 gives 16 & 17 = 16, so false; 17 gives
                // 17 and 0 gives 0, both true.
                boolean shouldRun = (intValue & 0x11) != 16;
                // Bit 0 alone. It is passed with shouldRun to V, and V's answer alone decides
                // whether the block draws.
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When V returns false the block builds nothing and the else branch calls
                // skipToGroupEnd instead. Every block in this class follows this shape.
                if (impl.V(forceFlag, shouldRun)) {
                    // The dropdown offers the full ConnectionStatusUtil.values list on every pass;
                    // nothing here filters it by the current text.
                    TextSource options = new TextSource(ConnectionStatusUtil.values.toList());
                    // The raw String value is shown as the dropdown's text.
                    String value = (String) state.getValue();
                    // True only for a zero-length string. It comes from a second getValue() read,
                    // and a null value would throw NullPointerException on length().
                    boolean isEmpty = ((String) state.getValue()).length() == 0;
                    FillModifier modifier = Paddings.fieldModifier;
                    // The composer is asked whether the state changed before the slot is read. If
                    // it did, or the slot is still empty, a new TextAction replaces the cached
                    // one; otherwise the cached one is reused across passes.
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // TextAction receives 4 and the state. The object is cast to Transformer
                        // for the dropdown call, so a TextAction that is not a Transformer throws
                        // ClassCastException there.
                        cached = new TextAction(4, state);
                        impl.updateRememberedValue(cached);
                    }
                    // Takes the options, current text, cached callback, field modifier and
                    // SharedUtils2.fieldLabel. The trailing integers pass through unchanged to
                    // editableDropdown.
                    StyleFactoryAlt.editableDropdown(options, value, (Transformer) cached, modifier, false, true, false, null, null, null, SharedUtils2.fieldLabel, null, isEmpty, null, null, null, false, 0, 0, null, null, impl, 199680, 6, 0, 67042256);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Block 1 is a plain text field over a String state. Its StateGetter callback is
                // cached in the same way as block 0, and its DualSlot scope is only null-checked.
                DualSlot scope = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    String value = (String) state.getValue();
                    FillModifier modifier = Paddings.fieldModifier;
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // StateGetter receives 10 and the state. It is rebuilt whenever the
                        // composer reports a change of the state object.
                        cached = new StateGetter(10, state);
                        impl.updateRememberedValue(cached);
                    }
                    // Label is MiscHelpers.textFieldLabel. The remaining positional arguments pass
                    // through to RetryHelper.textField unchanged.
                    RetryHelper.textField(value, (Transformer) cached, modifier, false, false, null, MiscHelpers.textFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, impl, 1573248, 12582912, 8257464);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Block 2 is the include-rules text field. It has the same shape as block 3 apart
                // from the tag, the StateStore argument (13 here, 29 there), the label, the
                // placeholder and two small integer arguments, so a change to one field usually
                // belongs in the other as well.
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    String value = (String) state.getValue();
                    // Wraps the shared field modifier with the tag "sync-include-rules". Block 3
                    // tags its field "sync-filter-rules".
                    Modifier2 modifier = FileOps.withTestTag(Paddings.fieldModifier, "sync-include-rules");
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // StateStore receives 13 and the state. Each text field passes a different
                        // first argument to StateStore.
                        cached = new StateStore(13, state);
                        impl.updateRememberedValue(cached);
                    }
                    // Label and placeholder both come from MiscHelpers. The 6 and 2 arguments here
                    // differ from block 3's 8 and 3.
                    RetryHelper.textField(value, (Transformer) cached, modifier, false, false, null, MiscHelpers.includeRulesLabel, null, null, null, MiscHelpers.includeRulesPlaceholder, false, null, null, null, false, 6, 2, null, null, impl, 1573248, 905970048, 7598008);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Block 3 is the filter-rules text field, built exactly like block 2 with its own
                // tag, label, placeholder and StateStore(29) callback.
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    String value = (String) state.getValue();
                    Modifier2 modifier = FileOps.withTestTag(Paddings.fieldModifier, "sync-filter-rules");
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        cached = new StateStore(29, state);
                        impl.updateRememberedValue(cached);
                    }
                    RetryHelper.textField(value, (Transformer) cached, modifier, false, false, null, MiscHelpers.filterRulesLabel, null, null, null, MiscHelpers.filterRulesPlaceholder, false, null, null, null, false, 8, 3, null, null, impl, 1573248, 905970048, 7598008);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Block 4 wraps a storage-type dropdown in its own layout node. The node is
                // opened, configured through NodeSetters in a fixed order, filled with the
                // dropdown, and closed by end(true) at the bottom of the draw branch.
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    FillModifier fillModifier = Paddings.fieldModifier;
                    // Measure policy built from ContentAccess.defaultAlignment with false as its
                    // second argument. It is stored on the node after the node exists.
                    StyleRef measurePolicy = StyleHelpers.createPolicy(ContentAccess.defaultAlignment, false);
                    // The composer's compound key hash is folded from long to int by
                    // Long.hashCode, which XORs the high and low 32 bits. Example: 0x1_00000002
                    // gives 1 ^ 2 = 3. The result becomes a node property.
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    // The local map and the materialized modifier are read before the node is
                    // started, and are set as properties after it is created or reused.
                    CompositionRef localMap = impl.getCurrentCompositionLocalMap();
                    Modifier2 modifier = MiscUtils.materializeModifier(impl, fillModifier);
                    DefaultValues2.instance.getClass();
                    // Emits the layout node that hosts the dropdown
                    impl.startReusableNode();
                    // When inserting is true, createNode builds a node of type key; otherwise
                    // useNode takes the existing one. The setters below run in both cases.
                    if (impl.inserting) {
                        impl.createNode(key);
                    } else {
                        impl.useNode();
                    }
                    // Setter order: measure policy, local map and key hash, then finishNodeSetup,
                    // then the modifier. Block 5 repeats the same order.
                    RetryHelper.setNodeProperty(impl, NodeSetters.measurePolicySetter, measurePolicy);
                    RetryHelper.setNodeProperty(impl, NodeSetters.localMapSetter, localMap);
                    // Boxed because setNodeProperty takes the hash as an object.
                    Integer boxedHash = hashCode;
                    RetryHelper.setNodeProperty(impl, NodeSetters.keyHashSetter, boxedHash);
                    RetryHelper.finishNodeSetup(impl);
                    RetryHelper.setNodeProperty(impl, NodeSetters.modifierSetter, modifier);
                    // Titles follow StorageType entry order. The capacity hint comes from
                    // collectionSizeOrDefault with 10 as its default argument.
                    ArrayList titles = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(types, 10));
                    for (StorageType type : (Iterable<StorageType>) types) {
                        titles.add(SyncEditScreen.typeTitle(type));
                    }
                    TextSource options = new TextSource(titles);
                    // Built with the same typeTitle function as the options, so when the state
                    // holds a StorageType the selected title matches one option exactly. Any other
                    // value type throws ClassCastException here.
                    String selectedTitle = SyncEditScreen.typeTitle((StorageType) state.getValue());
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // StateStore(14) is rebuilt whenever the composer reports a change of the
                        // state object.
                        cached = new StateStore(14, state);
                        impl.updateRememberedValue(cached);
                    }
                    // The dropdown is laid out inside the node opened above, with
                    // Paddings.fieldModifier and MiscHelpers.firstTypeLabel.
                    StyleFactoryAlt.selectDropdown(options, selectedTitle, (Transformer) cached, Paddings.fieldModifier, false, true, null, MiscHelpers.firstTypeLabel, null, null, null, false, 0, 0, null, null, impl, 12782592, 0, 8388432);
                    // Pairs with startReusableNode above. It runs only on the draw branch, which
                    // is the only branch that opened the node.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Block 5 builds the same node and dropdown as block 4 over the same StorageType
                // state. It differs only in StateStore(22) and MiscHelpers.secondTypeLabel, so the
                // two blocks must be kept in step.
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    FillModifier fillModifier = Paddings.fieldModifier;
                    StyleRef measurePolicy = StyleHelpers.createPolicy(ContentAccess.defaultAlignment, false);
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    CompositionRef localMap = impl.getCurrentCompositionLocalMap();
                    Modifier2 modifier = MiscUtils.materializeModifier(impl, fillModifier);
                    DefaultValues2.instance.getClass();
                    // Opens the node that the end(true) call at the bottom of this branch closes.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(key);
                    } else {
                        impl.useNode();
                    }
                    RetryHelper.setNodeProperty(impl, NodeSetters.measurePolicySetter, measurePolicy);
                    RetryHelper.setNodeProperty(impl, NodeSetters.localMapSetter, localMap);
                    Integer boxedHash = hashCode;
                    RetryHelper.setNodeProperty(impl, NodeSetters.keyHashSetter, boxedHash);
                    // finishNodeSetup runs between the hash setter and the modifier setter,
                    // matching block 4.
                    RetryHelper.finishNodeSetup(impl);
                    RetryHelper.setNodeProperty(impl, NodeSetters.modifierSetter, modifier);
                    ArrayList titles = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(types, 10));
                    for (StorageType type : (Iterable<StorageType>) types) {
                        titles.add(SyncEditScreen.typeTitle(type));
                    }
                    TextSource options = new TextSource(titles);
                    String selectedTitle = SyncEditScreen.typeTitle((StorageType) state.getValue());
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // StateStore receives 22 here, where block 4 passes 14. The rest of the
                        // dropdown setup is identical.
                        cached = new StateStore(22, state);
                        impl.updateRememberedValue(cached);
                    }
                    StyleFactoryAlt.selectDropdown(options, selectedTitle, (Transformer) cached, Paddings.fieldModifier, false, true, null, MiscHelpers.secondTypeLabel, null, null, null, false, 0, 0, null, null, impl, 12782592, 0, 8388432);
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Block 6 chooses a layout orientation from the scope's maximum size. Because this
                // block needs the scope's own change status, it is the only one that adjusts the
                // flag word before testing it.
                ConstraintsContentScope scope = (ConstraintsContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // Applies only when neither bit 1 nor bit 2 is set. The scope's change status is
                // then folded in: 4 if the composer reports it changed, otherwise defaultFlag (2).
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : defaultFlag;
                }
                // 0x13 tests bits 0, 1 and 4, and drawing is skipped only for the pattern 18.
                // Example: flags 16 with an unchanged scope become 18, and 18 & 19 = 18, so the
                // block skips. With a changed scope they become 20, and 20 & 19 = 16, so it draws.
                boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Height and width come from the scope's maximum constraints on every drawn
                    // pass, so a resize can flip the orientation.
                    float height = scope.maxHeightDp();
                    float width = scope.maxWidthDp();
                    List sections = PolicyTexts.sections;
                    // Row when DpMath.compare returns a positive value, Column when it returns
                    // zero or a negative value.
                    RowOrColumn orientation = DpMath.compare(height, width) > 0 ? RowOrColumn.Row : RowOrColumn.Column;
                    Object cached = impl.rememberedValue();
                    // The cache is checked only for an empty slot, not for a change of state. The
                    // SizeLambda(6) built on the first pass is kept on later passes.
                    if (cached == emptyMarker) {
                        cached = new SizeLambda(6, state);
                        impl.updateRememberedValue(cached);
                    }
                    // Passes the computed orientation, the cached callback and
                    // Paddings.layoutModifier to adaptiveLayout.
                    ComposeHelpers.adaptiveLayout(orientation, (Transformer) cached, Paddings.layoutModifier, impl, 432);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Block 7 is a text-button row. Its click action and its content are built from
                // the same state.
                RowContentScope scope = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // ClickHandler(22) is cached once per slot, with no state check, and becomes
                    // the row's action.
                    Object cached = impl.rememberedValue();
                    if (cached == emptyMarker) {
                        cached = new ClickHandler(22, state);
                        impl.updateRememberedValue(cached);
                    }
                    // The row carries the tag "copy-view-sources" over DialogDefaults.base. Its
                    // content is a StateLambda(7) remembered under the fixed key 40300608.
                    SharedUtils2.TextButtonRow((ActionCallback) cached, FileOps.withTestTag(DialogDefaults.base, "copy-view-sources"), false, null, null, AppUtils5.rememberLambda(40300608, new StateLambda(7, state), impl), impl, 1572918, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Block 8 shows one line of status text, chosen by a Boolean state and then
                // resolved for the current language.
                BoxContentScope scope = (BoxContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    String s;
                    // True picks the active status text and false the inactive one. A null Boolean
                    // would throw on unboxing here.
                    if ((Boolean) state.getValue()) {
                        // Strings of the current language, or the default set when it has none
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            // languageIndex 0 picks the primary static field and any other index
                            // picks the Alt field. A null result from either falls back to the
                            // primary field, so the primary field is the last resort for every
                            // language.
                            switch (strings.languageIndex) {
                                case 0:
                                    s = ErrorMessages.activeStatusText;
                                    break;
                                default:
                                    s = ErrorMessages.activeStatusTextAlt;
                                    break;
                            }
                            if (s == null) {
                                // getClass() is called only for its effect of throwing
                                // NullPointerException if LocalizedStrings.fallback is null. The
                                // text itself comes from the static primary field, not from that
                                // object.
                                LocalizedStrings.fallback.getClass();
                                s = ErrorMessages.activeStatusText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            s = ErrorMessages.activeStatusText;
                        }
                    } else {
                        // The inactive branch repeats the lookup with the inactive fields. Both
                        // branches produce a String for the same text call.
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    s = ErrorMessages.inactiveStatusText;
                                    break;
                                default:
                                    s = ErrorMessages.inactiveStatusTextAlt;
                                    break;
                            }
                            if (s == null) {
                                LocalizedStrings.fallback.getClass();
                                s = ErrorMessages.inactiveStatusText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            s = ErrorMessages.inactiveStatusText;
                        }
                    }
                    // Plain text with every style argument left at its default.
                    ComposeUtils2.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Block 9 shows two choice rows over one ItemType state, FILE first and FOLDER
                // second.
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // FILE selects the first row and FOLDER the second; any other value leaves
                    // both rows unselected.
                    boolean isFile = (ItemType) state.getValue() == ItemType.FILE;
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    // Each row has its own remembered slot and callback, StateStore2 with 21 or
                    // 22. The two slots are read in the same order on every pass.
                    if (changed || cached == emptyMarker) {
                        cached = new StateStore2(21, state);
                        impl.updateRememberedValue(cached);
                    }
                    // The file row's trailing content is StateLambda(15), remembered under its own
                    // fixed key; the folder row uses StateLambda(16) under another key.
                    ChoiceRow.render(isFile, (ActionCallback) cached, MiscHelpers.fileLabel, null, false, AppUtils5.rememberLambda(309178138, new StateLambda(15, state), impl), null, null, null, null, null, null, null, impl, 196992, 0, 16344);
                    // The state is read again for the second row rather than reusing the first
                    // read.
                    boolean isFolder = (ItemType) state.getValue() == ItemType.FOLDER;
                    boolean changed2 = impl.changed(state);
                    Object cached2 = impl.rememberedValue();
                    if (changed2 || cached2 == emptyMarker) {
                        cached2 = new StateStore2(22, state);
                        impl.updateRememberedValue(cached2);
                    }
                    ChoiceRow.render(isFolder, (ActionCallback) cached2, MiscHelpers.folderLabel, null, false, AppUtils5.rememberLambda(344011331, new StateLambda(16, state), impl), null, null, null, null, null, null, null, impl, 196992, 0, 16344);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Block 10 is a flow row of SimpleKind options.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Flow row with 8.0F spacing in both directions. Its content is block 13 of a
                    // new instance over the same state, remembered under a fixed key.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(-448429009, new SyncEditContent2(13, state), impl), impl, 1573296, 57);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Block 11 is a flow row of RadioChoice options.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Same flow row as block 10 but hosting block 12, under a different fixed key.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(2099520496, new SyncEditContent2(12, state), impl), impl, 1573296, 57);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Block 12 renders one selectable title per RadioChoice entry, in entry order.
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    for (RadioChoice choice : (Iterable<RadioChoice>) RadioChoice.entries) {
                        // Only the entry equal to the state's value is marked selected.
                        boolean selected = (RadioChoice) state.getValue() == choice;
                        List labels = OptionLabels.labels;
                        choice.getClass();
                        int ordinal = choice.ordinal();
                        String label;
                        // Ordinal 0 uses LocalizedStrings.defaultOptionLabel(), and ordinals 1 and
                        // 2 are resolved per language like the other labels. Any further ordinal
                        // calls Unreachable.fail() and then returns null from invoke, which ends
                        // the loop early.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Unreachable.fail();
                                    return null;
                                }
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    switch (strings.languageIndex) {
                                        case 0:
                                            label = ErrorMessages.thirdChoiceLabel;
                                            break;
                                        default:
                                            label = ErrorMessages.thirdChoiceLabelAlt;
                                            break;
                                    }
                                    if (label == null) {
                                        LocalizedStrings.fallback.getClass();
                                        label = ErrorMessages.thirdChoiceLabel;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    label = ErrorMessages.thirdChoiceLabel;
                                }
                            } else {
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    switch (strings.languageIndex) {
                                        case 0:
                                            label = ErrorMessages.secondChoiceLabel;
                                            break;
                                        default:
                                            label = ErrorMessages.secondChoiceLabelAlt;
                                            break;
                                    }
                                    if (label == null) {
                                        LocalizedStrings.fallback.getClass();
                                        label = ErrorMessages.secondChoiceLabel;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    label = ErrorMessages.secondChoiceLabel;
                                }
                            }
                        } else {
                            ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                            // The first choice skips the per-language switch; its label comes
                            // straight from defaultOptionLabel().
                            label = LocalizedStrings.defaultOptionLabel();
                        }
                        // The single | evaluates both changed calls for every item, whereas ||
                        // would skip the ordinal check once the state reports a change. The
                        // callback is rebuilt if either call reports true.
                        boolean changed = impl.changed(state) | impl.changed(choice.ordinal());
                        Object cached = impl.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // CategoryLambda(25) captures this entry and the state, so each
                            // title's callback is bound to its own choice.
                            cached = new CategoryLambda(25, choice, state);
                            impl.updateRememberedValue(cached);
                        }
                        // One title per entry, drawn with its label, selection flag and cached
                        // callback.
                        MiscHelpers.SettingsTitleText(0, impl, (ActionCallback) cached, label, selected);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Block 13 renders one title per SimpleKind entry. It matches block 12 in shape
                // but uses simpler labels.
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    for (SimpleKind kind : (Iterable<SimpleKind>) SimpleKind.entries) {
                        boolean selected = (SimpleKind) state.getValue() == kind;
                        // Labels come from OptionLabels.labelFor, with no per-language switch in
                        // this block.
                        String s = OptionLabels.labelFor(kind);
                        // Rebuilds the callback when either the state or this entry's ordinal
                        // reports a change; both checks always run.
                        boolean changed = impl.changed(state) | impl.changed(kind.ordinal());
                        Object cached = impl.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // EntryLambda receives 0 as its last argument, where block 26 passes 1
                            // for the same SimpleKind list.
                            cached = new EntryLambda(kind, state, 0);
                            impl.updateRememberedValue(cached);
                        }
                        MiscHelpers.SettingsTitleText(0, impl, (ActionCallback) cached, s, selected);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Block 14 is a wrapped content area.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Content is StateLambda(28) remembered under a fixed key and wrapped by
                    // MiscUtils.wrapContent. Block 15 differs only in StateLambda(27) and its key.
                    MiscUtils.wrapContent(AppUtils5.rememberLambda(1753608664, new StateLambda(28, state), impl), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Block 15 repeats block 14 with StateLambda(27) under its own fixed key.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    MiscUtils.wrapContent(AppUtils5.rememberLambda(2005291841, new StateLambda(27, state), impl), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                // Block 16 reads a FileEditorDocumentState and shows either a destructive button
                // or a status line.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // The confirmDestructive flag picks the branch.
                    if (((FileEditorDocumentState) state.getValue()).confirmDestructive) {
                        // The two branches use different group keys, 707936015 and 708373456. Each
                        // branch closes its own group with end(false) before it ends.
                        impl.startReplaceGroup(707936015);
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String label;
                        // Same language resolution as the other labels, using the
                        // destructive-action fields.
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    label = ErrorMessages.destructiveActionLabel;
                                    break;
                                default:
                                    label = ErrorMessages.destructiveActionLabelAlt;
                                    break;
                            }
                            if (label == null) {
                                LocalizedStrings.fallback.getClass();
                                label = ErrorMessages.destructiveActionLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            label = ErrorMessages.destructiveActionLabel;
                        }
                        ComposeLambda4 content = CategoryParser.buttonContent;
                        // Destructive-style button labelled with the resolved text, with
                        // CategoryParser.buttonContent as its content.
                        DialogHelper.button(null, label, ButtonStyle.Destructive, content, impl, 3456, 1);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(708373456);
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String s;
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    s = ErrorMessages.documentStatusText;
                                    break;
                                default:
                                    s = ErrorMessages.documentStatusTextAlt;
                                    break;
                            }
                            if (s == null) {
                                LocalizedStrings.fallback.getClass();
                                s = ErrorMessages.documentStatusText;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            s = ErrorMessages.documentStatusText;
                        }
                        // Text is styled with the body style of the theme, read from the composer
                        // through ThemeKey.local.
                        ComposeUtils2.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.consume(ThemeKey.local)).typography.bodyStyle, impl, 0, 0, 131070);
                        impl.end(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // Block 17 is a flow row of InviteKind options.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Hosts block 20 under a fixed key. Block 18 below hosts block 19, the
                    // LinkKind options.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(1131389278, new SyncEditContent2(20, state), impl), impl, 1573296, 57);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Block 18 is a flow row of LinkKind options, built like block 17.
                SectionScope scope = (SectionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(-1209174009, new SyncEditContent2(19, state), impl), impl, 1573296, 57);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                // Block 19 renders one title per LinkKind entry.
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    for (LinkKind kind : (Iterable<LinkKind>) LinkKind.entries) {
                        // Only the entry equal to the state's value is marked selected.
                        boolean selected = (LinkKind) state.getValue() == kind;
                        LinkedHashMap statusLabels = ConnectionStatusUi.statusLabels;
                        int ordinal = kind.ordinal();
                        String s;
                        // Ordinal 0 uses defaultOptionLabel(), ordinal 1 the per-language static
                        // fields, and ordinal 2 a method on the language's string set. Any other
                        // ordinal calls Unreachable.fail() and then returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Unreachable.fail();
                                    return null;
                                }
                                ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    // Unlike the other lookups, this one calls a method on the
                                    // string set that was found instead of reading a static field.
                                    // A null return falls back to the static thirdLinkKindLabel.
                                    s = strings.thirdLinkKindText();
                                    if (s == null) {
                                        LocalizedStrings.fallback.getClass();
                                        s = ErrorMessages.thirdLinkKindLabel;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    s = ErrorMessages.thirdLinkKindLabel;
                                }
                            } else {
                                ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (strings != null) {
                                    switch (strings.languageIndex) {
                                        case 0:
                                            s = ErrorMessages.secondLinkKindLabel;
                                            break;
                                        default:
                                            s = ErrorMessages.secondLinkKindLabelAlt;
                                            break;
                                    }
                                    if (s == null) {
                                        LocalizedStrings.fallback.getClass();
                                        s = ErrorMessages.secondLinkKindLabel;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    s = ErrorMessages.secondLinkKindLabel;
                                }
                            }
                        } else {
                            ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                            s = LocalizedStrings.defaultOptionLabel();
                        }
                        // Keyed on the ordinal alone. A change of state does not rebuild the
                        // callback here, unlike blocks 12 and 13.
                        boolean changed = impl.changed(kind.ordinal());
                        Object cached = impl.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // TaskContinuation(18) captures this kind and the state; block 20
                            // passes 17 for the InviteKind list.
                            cached = new TaskContinuation(18, kind, state);
                            impl.updateRememberedValue(cached);
                        }
                        MiscHelpers.SettingsTitleText(0, impl, (ActionCallback) cached, s, selected);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                // Block 20 renders one title per InviteKind entry, with the same caching as block
                // 19.
                ModifierFactory scope = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    for (InviteKind kind : (Iterable<InviteKind>) InviteKind.entries) {
                        boolean selected = (InviteKind) state.getValue() == kind;
                        LinkedHashMap statusLabels = ConnectionStatusUi.statusLabels;
                        int ordinal = kind.ordinal();
                        String s;
                        // Each of the four ordinals takes its label from a LocalizedStrings
                        // method, with no per-language switch in this block. Ordinal 4 and above
                        // reach Unreachable.fail() and return null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                                    s = LocalizedStrings.fourthInviteKindLabel();
                                } else {
                                    ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                                    s = LocalizedStrings.thirdInviteKindLabel();
                                }
                            } else {
                                ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                                s = LocalizedStrings.secondInviteKindLabel();
                            }
                        } else {
                            ErrorMessages fallbackStrings = LocalizedStrings.fallback;
                            s = LocalizedStrings.defaultOptionLabel();
                        }
                        // As in block 19, only a change of ordinal or an empty slot rebuilds the
                        // callback.
                        boolean changed = impl.changed(kind.ordinal());
                        Object cached = impl.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            cached = new TaskContinuation(17, kind, state);
                            impl.updateRememberedValue(cached);
                        }
                        MiscHelpers.SettingsTitleText(0, impl, (ActionCallback) cached, s, selected);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
                // Blocks 21 to 28 are delegated to private methods that keep the same flag test
                // and skip branch.
                return renderSelectionList(obj, obj2, obj3);
            case 22:
                return renderToggleHeader(obj, obj2, obj3);
            case 23:
                return renderSectionPanel(obj, obj2, obj3);
            case 24:
                return renderPanelTop(obj, obj2, obj3);
            case 25:
                return renderRadioOptions(obj, obj2, obj3);
            case 26:
                return renderEnumOptions(obj, obj2, obj3);
            case 27:
                return renderLinkInvitationChoices(obj, obj2, obj3);
            case 28:
                return renderStatusBanner(obj, obj2, obj3);
            default: {
                // The default block draws a labelled switch row over a Boolean state. Any index
                // outside 0 to 28 lands here.
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.V(forceFlag, shouldRun)) {
                    // Switch label resolved per language like the other texts, with switchLabel as
                    // the last fallback.
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String s;
                    if (strings != null) {
                        switch (strings.languageIndex) {
                            case 0:
                                s = ErrorMessages.switchLabel;
                                break;
                            default:
                                s = ErrorMessages.switchLabelAlt;
                                break;
                        }
                        if (s == null) {
                            LocalizedStrings.fallback.getClass();
                            s = ErrorMessages.switchLabel;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        s = ErrorMessages.switchLabel;
                    }
                    // Unboxed from the state, so a null value throws NullPointerException here.
                    boolean booleanValue = (Boolean) state.getValue();
                    boolean changed = impl.changed(state);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // StateStore(28) is rebuilt whenever the composer reports a change of the
                        // state object.
                        cached = new StateStore(28, state);
                        impl.updateRememberedValue(cached);
                    }
                    // Receives the label, the current Boolean and the cached callback; the other
                    // arguments are left null.
                    CollectionsKt2.switchRow(s, booleanValue, (Transformer) cached, null, null, null, impl, 0, 56);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Block 21 shows the state's Set through Lengths.showSelection. It has no remembered callback,
     * and a non-Set value throws ClassCastException.
     */
    private final Object renderSelectionList(Object obj, Object obj2, Object obj3) {
        DualSlot scope = (DualSlot) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.V(forceFlag, shouldRun)) {
            Lengths.showSelection((Set) state.getValue(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 22 uses a Boolean state to pick both the icon (OnStateIcons or OffStateIcons) and the
     * on or off label. The two are drawn together by IconKt.LabeledText.
     */
    private final Object renderToggleHeader(Object obj, Object obj2, Object obj3) {
        RowContentScope scope = (RowContentScope) obj;
        Composer composer = (Composer) obj2;
        int value = (int) (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (value & 0x11) != 16;
        int forceFlag = value & 1;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        String string;
        if (composerImpl2.V(forceFlag, shouldRun)) {
            BooleanState screenState = this.state;
            // The state is read separately for the icon and for the label, so both follow the same
            // value within one pass only if the state does not change in between.
            IconImage icon = ((Boolean) screenState.getValue()).booleanValue() ? OnStateIcons.icon() : OffStateIcons.icon();
            if ((Boolean) screenState.getValue()) {
                // The on label is resolved through the same language lookup and primary-field
                // fallback as the other texts.
                ErrorMessages instance = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (instance != null) {
                    switch (instance.languageIndex) {
                        case 0:
                            string = ErrorMessages.toggleOnLabel;
                            break;
                        default:
                            string = ErrorMessages.toggleOnLabelAlt;
                            break;
                    }
                    if (string == null) {
                        LocalizedStrings.fallback.getClass();
                        string = ErrorMessages.toggleOnLabel;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    string = ErrorMessages.toggleOnLabel;
                }
            } else {
                ErrorMessages instance2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (instance2 != null) {
                    switch (instance2.languageIndex) {
                        case 0:
                            string = ErrorMessages.toggleOffLabel;
                            break;
                        default:
                            string = ErrorMessages.toggleOffLabelAlt;
                            break;
                    }
                    if (string == null) {
                        LocalizedStrings.fallback.getClass();
                        string = ErrorMessages.toggleOffLabel;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    string = ErrorMessages.toggleOffLabel;
                }
            }
            // Icon and resolved label are drawn together; the null and 0L arguments keep their
            // defaults.
            IconKt.LabeledText(icon, string, null, 0L, composerImpl2, 0, 12);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 23 is a flow row hosting block 26, the SimpleKind options, under a fixed key.
     */
    private final Object renderSectionPanel(Object obj, Object obj2, Object obj3) {
        SectionScope scope = (SectionScope) obj;
        Composer composer = (Composer) obj2;
        int value = (int) (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (value & 0x11) != 16;
        int forceFlag = value & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(825870257, new SyncEditContent2(26, state), composerImpl), composerImpl, 1573296, 57);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 24 is a flow row hosting block 25, the ToggleMode options, under a fixed key.
     */
    private final Object renderPanelTop(Object obj, Object obj2, Object obj3) {
        SectionScope scope = (SectionScope) obj;
        Composer composer = (Composer) obj2;
        int value = (int) (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (value & 0x11) != 16;
        int forceFlag = value & 1;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.V(forceFlag, shouldRun)) {
            FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Logger4(10)), new SpacedArrangement(8.0F, true, new Logger4(10)), null, 0, 0, AppUtils5.rememberLambda(-1525125134, new SyncEditContent2(25, state), composerImpl2), composerImpl2, 1573296, 57);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 25 renders one title per ToggleMode entry. Labels are resolved per language for
     * ordinals 0 to 3, and any other ordinal calls Unreachable.fail() and returns null.
     */
    private final Object renderRadioOptions(Object obj, Object obj2, Object obj3) {
        ModifierFactory scope = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int flags = (int) (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            for (ToggleMode value : (Iterable<ToggleMode>) ToggleMode.entries) {
                BooleanState screenState = this.state;
                // The state is read once per entry and cast to ToggleMode for the comparison.
                boolean selected = ((ToggleMode) screenState.getValue() == value) ? true : false;
                List labels = OptionLabels.labels;
                value.getClass();
                String string;
                // Each case repeats the lookup pattern: primary field for languageIndex 0, Alt
                // field for any other index, and the primary field when the entry or the chosen
                // field is missing.
                switch (value.ordinal()) {
                    case 0:
                        ErrorMessages instance = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (instance != null) {
                            switch (instance.languageIndex) {
                                case 0:
                                    string = ErrorMessages.firstModeLabel;
                                    break;
                                default:
                                    string = ErrorMessages.firstModeLabelAlt;
                                    break;
                            }
                            if (string == null) {
                                LocalizedStrings.fallback.getClass();
                                string = ErrorMessages.firstModeLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            string = ErrorMessages.firstModeLabel;
                        }
                        break;
                    case 1:
                        ErrorMessages instance2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (instance2 != null) {
                            switch (instance2.languageIndex) {
                                case 0:
                                    string = ErrorMessages.secondModeLabel;
                                    break;
                                default:
                                    string = ErrorMessages.secondModeLabelAlt;
                                    break;
                            }
                            if (string == null) {
                                LocalizedStrings.fallback.getClass();
                                string = ErrorMessages.secondModeLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            string = ErrorMessages.secondModeLabel;
                        }
                        break;
                    case 2:
                        ErrorMessages instance3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (instance3 != null) {
                            switch (instance3.languageIndex) {
                                case 0:
                                    string = ErrorMessages.thirdModeLabel;
                                    break;
                                default:
                                    string = ErrorMessages.thirdModeLabelAlt;
                                    break;
                            }
                            if (string == null) {
                                LocalizedStrings.fallback.getClass();
                                string = ErrorMessages.thirdModeLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            string = ErrorMessages.thirdModeLabel;
                        }
                        break;
                    case 3:
                        ErrorMessages instance4 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (instance4 != null) {
                            switch (instance4.languageIndex) {
                                case 0:
                                    string = ErrorMessages.fourthModeLabel;
                                    break;
                                default:
                                    string = ErrorMessages.fourthModeLabelAlt;
                                    break;
                            }
                            if (string == null) {
                                LocalizedStrings.fallback.getClass();
                                string = ErrorMessages.fourthModeLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            string = ErrorMessages.fourthModeLabel;
                        }
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                // Rebuilds the callback when either the state or this entry's ordinal reports a
                // change; both checks run for every entry.
                boolean changed = composerImpl.changed(screenState) | composerImpl.changed(value.ordinal());
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == ComposerDefaults.empty) {
                    // SwitchSupplier3(27) captures this entry and the state.
                    cached = new SwitchSupplier3(27, value, screenState);
                    composerImpl.updateRememberedValue(cached);
                }
                MiscHelpers.SettingsTitleText(0, composerImpl, (ActionCallback) cached, string, selected);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 26 is the same as block 13, except that EntryLambda receives 1 as its last argument.
     */
    private final Object renderEnumOptions(Object obj, Object obj2, Object obj3) {
        ModifierFactory scope = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int flags = (int) (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            for (SimpleKind kind : (Iterable<SimpleKind>) SimpleKind.entries) {
                MutableScreenState screenState = this.state;
                boolean selected = ((SimpleKind) screenState.getValue() == kind) ? true : false;
                String labelFor = OptionLabels.labelFor(kind);
                // Both the state and the ordinal are checked on every entry before the slot is
                // read.
                boolean changed = composerImpl.changed(screenState) | composerImpl.changed(kind.ordinal());
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == ComposerDefaults.empty) {
                    cached = new EntryLambda(kind, screenState, 1);
                    composerImpl.updateRememberedValue(cached);
                }
                MiscHelpers.SettingsTitleText(0, composerImpl, (ActionCallback) cached, labelFor, selected);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 27 shows two choice rows over an InviteType state, LINK and INVITATION. Each has its
     * own cached StateSetterAction, 23 and 24.
     */
    private final Object renderLinkInvitationChoices(Object obj, Object obj2, Object obj3) {
        ModifierFactory scope = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (intValue & 0x11) != 16 ? true : false;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            MutableScreenState screenState = this.state;
            // LINK selects the first row and INVITATION the second; any other value leaves both
            // unselected.
            boolean isLink = ((InviteType) screenState.getValue() == InviteType.LINK) ? true : false;
            boolean changed = composerImpl.changed(screenState);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == ComposerDefaults.empty) {
                cached = new StateSetterAction(23, screenState);
                composerImpl.updateRememberedValue(cached);
            }
            // These rows pass no trailing content, unlike block 9's rows.
            ChoiceRow.render(isLink, (ActionCallback) cached, StyleFactoryAlt.linkLabel, null, false, null, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
            boolean isInvitation = ((InviteType) screenState.getValue() == InviteType.INVITATION) ? true : false;
            boolean changed2 = composerImpl.changed(screenState);
            Object cached2 = composerImpl.rememberedValue();
            // The second row's slot is read after the first row is drawn, so the two slots keep a
            // fixed order.
            if (changed2 || cached2 == ComposerDefaults.empty) {
                cached2 = new StateSetterAction(24, screenState);
                composerImpl.updateRememberedValue(cached2);
            }
            ChoiceRow.render(isInvitation, (ActionCallback) cached2, StyleFactoryAlt.invitationLabel, null, false, null, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Block 28 shows the state's Status in a StatusBanner.
     */
    private final Object renderStatusBanner(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        boolean shouldRun = (intValue & 0x11) != 16 ? true : false;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            MutableScreenState screenState = this.state;
            Status status = (Status) screenState.getValue();
            boolean changed = composerImpl.changed(screenState);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == ComposerDefaults.empty) {
                // StateStore(27) is rebuilt whenever the composer reports a change of the state
                // object.
                cached = new StateStore(27, screenState);
                composerImpl.updateRememberedValue(cached);
            }
            // Receives the current Status and the cached callback.
            StatusBanner.show(status, (Transformer) cached, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
