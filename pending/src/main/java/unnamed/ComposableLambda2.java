/*
 * Holds six composable bodies in one class. Each constructor stores a body id, up to five captured
 * values and one boolean flag, and invoke(first, composer, flags) switches on that id to emit UI
 * through ComposerImpl. The generic constructor takes the id as an argument, while the typed ones
 * fix it at 1, 2, 4 or 5. Each branch casts the captured slots back to the types its constructor
 * stored. It then uses the change flags to decide whether to compose, and otherwise skips to the
 * end of its group. The branches emit layout nodes, localized text, buttons, menus and remembered
 * callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas sharing one class; {@code classId} selects the body that runs.
 */
public final class ComposableLambda2 implements ContentFunction2 {
    /**
     * Selects the branch of invoke. Values 0 to 4 have their own cases, and every other value,
     * including the 5 set by one typed constructor, runs the default branch.
     */
    public final int classId;
    /**
     * The five captured slots are untyped, and their meaning depends on classId. For example,
     * capturedA is the report in case 0, the editor state in case 1, the device list in case 4 and
     * a callback in the default branch. Any new constructor must put each value in the slot its
     * branch casts.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    /**
     * The one flag every body reads, used as a branch switch. It shows the feedback button in case
     * 0, hides the hint in case 1, hides the ticket actions in case 3, adds the divider block and
     * drops the section padding in case 4, and picks the enabled menu item in the default branch.
     */
    public final boolean showCrash;

    /**
     * Generic constructor. The caller supplies classId, and the arguments fill the slots in the
     * order A, flag, D, E, B, C. The id must name a branch whose casts match the values passed, as
     * cases 0 and 3 expect here.
     */
    public ComposableLambda2(Object obj, boolean z, ActionCallback actionCallback, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.capturedA = obj;
        this.showCrash = z;
        this.capturedD = actionCallback;
        this.capturedE = obj2;
        this.capturedB = obj3;
        this.capturedC = obj4;
    }

    /**
     * Fixes classId at 5, which the switch handles in its default branch. The four callbacks go to
     * D, E, A and B, and the menu state goes to C.
     */
    public ComposableLambda2(boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, MutableState mutableState) {
        this.classId = 5;
        this.showCrash = z;
        this.capturedD = actionCallback;
        this.capturedE = actionCallback2;
        this.capturedA = actionCallback3;
        this.capturedB = actionCallback4;
        this.capturedC = mutableState;
    }

    /**
     * Fixes classId at 4. The device list goes to A, the selection set to D, the connection
     * manager to E, the context to B and the sheet state to C.
     */
    public ComposableLambda2(boolean z, ArrayList arrayList, Set set, DeviceConnectionManager deviceConnectionManager, Context3 context3, MutableState mutableState) {
        this.classId = 4;
        this.showCrash = z;
        this.capturedA = arrayList;
        this.capturedD = set;
        this.capturedE = deviceConnectionManager;
        this.capturedB = context3;
        this.capturedC = mutableState;
    }

    /**
     * Fixes classId at 1. The editor state goes to A, the two statistics objects to D and E, and
     * the mode and text states to B and C.
     */
    public ComposableLambda2(EditorState editorState, EditorFileStatistics editorFileStatistics, EditorFileStatistics2 editorFileStatistics2, boolean z, MutableState mutableState, MutableState mutableState2) {
        this.classId = 1;
        this.capturedA = editorState;
        this.capturedD = editorFileStatistics;
        this.capturedE = editorFileStatistics2;
        this.showCrash = z;
        this.capturedB = mutableState;
        this.capturedC = mutableState2;
    }

    /**
     * Fixes classId at 2. Share state and info go to A and B, the transformer to C and the two
     * callbacks to D and E.
     */
    public ComposableLambda2(ShareState shareState, ShareInfo shareInfo, boolean z, Transformer transformer, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.classId = 2;
        this.capturedA = shareState;
        this.capturedB = shareInfo;
        this.showCrash = z;
        this.capturedC = transformer;
        this.capturedD = actionCallback;
        this.capturedE = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every field is copied into a local once so that each branch reads the same values.
        // modifier, nodeFactory and empty are shared constants. empty is the sentinel that
        // rememberedValue is compared against, to tell that no value has been stored yet.
        int classId = this.classId;
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        NodeFactory nodeFactory = UiNodeFactories.CONSTRUCTOR;
        Sentinel empty = ComposerEmpty.EMPTY;
        boolean showCrash = this.showCrash;
        Unit unit = Unit.INSTANCE;
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        Object capturedA = this.capturedA;
        Object capturedE = this.capturedE;
        Object capturedD = this.capturedD;
        // Only read by case 2, where it is the value for the unchanged case.
        boolean fallback = false;
        switch (classId) {
            case 0:
                {
                    // Case 0 builds a column with a title row (icon and title), a message, a panel
                    // built from the report, and a row of feedback, close, send and details
                    // buttons.
                    CollectiblePassportNft report = (CollectiblePassportNft) capturedA;
                    ActionCallback feedbackAction = (ActionCallback) capturedD;
                    ActionCallback closeAction = (ActionCallback) capturedE;
                    CoroutineScope coroutineScope = (CoroutineScope) capturedB;
                    ResourceProvider resources = (ResourceProvider) capturedC;
                    ContentPadding padding = (ContentPadding) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass() throws NullPointerException on a null padding, so null is
                    // rejected before anything is composed.
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller gave no state for padding, so
                    // the composer is asked: 4 marks it changed and 2 marks it the same. For
                    // example, flags 0 with an unchanged padding become 2.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // The body is skipped only when the masked value is 18: padding unchanged (2),
                    // plus 16 set and bit 0 clear. Flags 18 give false. Flags 20 mask to 16 and
                    // run.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd
                    // instead of emitting anything.
                    if (impl.shouldExecute(intValue & 1, shouldRun)) {
                        // The outer column fills the space, applies the incoming padding and then
                        // 16 on every side, and spaces its children 16 apart at the start
                        // alignment.
                        Modifier2 columnModifier = PaddingModifiers.paddingAll(PaddingModifiers.paddingValues(Paddings.FILL_SIZE, padding), 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0F, true, new Transformer2(10)), AlignmentConstants.START, impl, 6);
                        // The key hash, locals and materialized modifier are read before startNode
                        // and written to the node after it is created or reused. Every node in
                        // this class follows this same sequence.
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef locals = impl.currentLocals();
                        Modifier2 materialized = ComposeNodes.materializeModifier(impl, columnModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        impl.startNode();
                        // While inserting, a new node is built from nodeFactory. Otherwise the
                        // existing node is reused. The setters below run in both cases, so a
                        // reused node picks up the new policy, locals, hash and modifier.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeCommon.setNodeValue(impl, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeCommon.setNodeValue(impl, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeCommon.setNodeValue(impl, setKeyHash, integer);
                        ComposeCommon.initNode(impl);
                        ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeCommon.setNodeValue(impl, setModifier, materialized);
                        Modifier2 fillWidth = Paddings.FILL_WIDTH;
                        VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                        // The title row spans the full width, centers its children vertically and
                        // spaces them 12 apart. The end(true) right after the title text closes
                        // it.
                        RowPolicy titleRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0F, true, new Transformer2(10)), centerVertically, impl, 54);
                        int titleRowHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef titleRowLocals = impl.currentLocals();
                        Modifier2 titleRowModifier = ComposeNodes.materializeModifier(impl, fillWidth);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeCommon.setNodeValue(impl, setPolicy, titleRowPolicy);
                        ComposeCommon.setNodeValue(impl, setLocals, titleRowLocals);
                        NodeKeys.setCompoundHash(titleRowHash, impl, setKeyHash, impl);
                        ComposeCommon.setNodeValue(impl, setModifier, titleRowModifier);
                        hw5 icon = AppIcons.alertIcon();
                        ThemeTokenKey themeKey = ThemeKey.LOCAL_THEME;
                        // The icon and the title both use the error color of the theme read
                        // through consume(themeKey).
                        IconView.icon(icon, null, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.error, impl, 48, 4);
                        Map byLocale = Strings.BY_LOCALE;
                        // Localized lookup: the table for the current locale gives crashTitle when
                        // its variant is 0 and crashTitleAlt otherwise. A null result, or a locale
                        // with no table, falls back to crashTitle. For example, a locale missing
                        // from BY_LOCALE yields crashTitle. The later string lookups follow this
                        // same rule.
                        StringTable titleTable = (StringTable) byLocale.get(Locales.current());
                        String title;
                        if (titleTable != null) {
                            switch (titleTable.variant) {
                                case 0:
                                    title = StringTable.crashTitle;
                                    break;
                                default:
                                    title = StringTable.crashTitleAlt;
                                    break;
                            }
                            if (title == null) {
                                Strings.DEFAULT.getClass();
                                title = StringTable.crashTitle;
                            }
                        } else {
                            Strings.DEFAULT.getClass();
                            title = StringTable.crashTitle;
                        }
                        TypeStyle titleStyle = ((ThemeSnapshot) impl.consume(themeKey)).typography.title;
                        TextLabel.text(title, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0,
                                131066);
                        impl.end(true);
                        // The message goes into the outer column below the title row, because the
                        // title row was closed just before. It uses body typography and keeps the
                        // default color.
                        StringTable messageTable = (StringTable) byLocale.get(Locales.current());
                        String message;
                        if (messageTable != null) {
                            switch (messageTable.variant) {
                                case 0:
                                    message = StringTable.crashMessage;
                                    break;
                                default:
                                    message = StringTable.crashMessageAlt;
                                    break;
                            }
                            if (message == null) {
                                Strings.DEFAULT.getClass();
                                message = StringTable.crashMessage;
                            }
                        } else {
                            Strings.DEFAULT.getClass();
                            message = StringTable.crashMessage;
                        }
                        TextLabel.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.consume(themeKey)).typography.body, impl, 0, 0,
                                131070);
                        // The panel fills the width, and its content is a lambda over the report,
                        // passed through rememberLambda with a fixed key.
                        Surfaces.panel(fillWidth.then(new nh6(1.0F, true)), null, null, null, null, AppUtils5.rememberLambda(1564264109, new MultiLambda(13, report), impl),
                                impl, 196608, 30);
                        HorizontalAlignment end = AlignmentConstants.END;
                        // The button row aligns its children to the end, 12 apart. It stays open
                        // until the first of the two end(true) calls at the bottom of this case.
                        RowPolicy buttonRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentSpacing(end)), centerVertically, impl, 54);
                        int buttonRowHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef buttonRowLocals = impl.currentLocals();
                        Modifier2 buttonRowModifier = ComposeNodes.materializeModifier(impl, fillWidth);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeCommon.setNodeValue(impl, setPolicy, buttonRowPolicy);
                        ComposeCommon.setNodeValue(impl, setLocals, buttonRowLocals);
                        NodeKeys.setCompoundHash(buttonRowHash, impl, setKeyHash, impl);
                        ComposeCommon.setNodeValue(impl, setModifier, buttonRowModifier);
                        // The feedback button is emitted only when the flag is true. The empty
                        // else group keeps the start and end calls paired on both paths, each
                        // under its own key.
                        if (showCrash) {
                            impl.startReplaceGroup(-1441777322);
                            Buttons.textButton(feedbackAction, ModifierTags.testTag(modifier, "crash-feedback"), false, null, null, null, CrashButtonContents.FEEDBACK_LABEL, impl, 805306416, 508);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-1441510164);
                            impl.end(false);
                        }
                        // The close button is always present, whatever the flag is.
                        Buttons.outlinedButton(closeAction, null, true, null, null, null, null, null, CrashButtonContents.CLOSE_LABEL, impl, 805306368, 506);
                        // The scope, the report and the resources are compared, so a change to
                        // any of them builds a new Task.
                        boolean changed = impl.changedInstance(coroutineScope) | impl.changedInstance(report) | impl.changedInstance(resources);
                        // On the first composition the slot holds the empty sentinel, so a Task is
                        // built and stored then. After that it is reused until one of the compared
                        // inputs changes.
                        Object sendAction = impl.rememberedValue();
                        if (changed || sendAction == empty) {
                            sendAction = new Task(coroutineScope, report, resources, 15);
                            impl.updateRememberedValue(sendAction);
                        }
                        Buttons.filledButton((ActionCallback) sendAction, null, true, null, null, null, null, CrashButtonContents.SEND_LABEL, impl, 805306368, 506);
                        // The details button's enabled state follows report.actionEnabled. Its
                        // action is created once and never rebuilt, because nothing is compared
                        // for it.
                        boolean enabled = report.actionEnabled;
                        Object detailsAction = impl.rememberedValue();
                        if (detailsAction == empty) {
                            detailsAction = new SimpleAction(27);
                            impl.updateRememberedValue(detailsAction);
                        }
                        Buttons.textButton((ActionCallback) detailsAction, null, enabled, null, null, null, CrashButtonContents.DETAILS_LABEL, impl, 805306374, 506);
                        // These two end(true) calls close the button row and then the outer
                        // column, in reverse of the order they were opened.
                        impl.end(true);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 builds an editor body. A heading, a card, an optional hint and a text
                    // field sit inside two nested columns. The saving, error, statistics and
                    // details rows are emitted after both columns close.
                    EditorState editorState = (EditorState) capturedA;
                    EditorFileStatistics statistics = (EditorFileStatistics) capturedD;
                    EditorFileStatistics2 details = (EditorFileStatistics2) capturedE;
                    ReadableState modeState = (MutableState) capturedB;
                    MutableState textState = (MutableState) capturedC;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // Only bits 0 and 4 are checked, and the scope's own state is never asked of
                    // the composer. Flags 16 skip, while flags 0 or 17 run.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(intValue & 1, shouldRun)) {
                        // The outer column fills the width, starts its children at the start edge
                        // and spaces them 8 apart. It holds the heading and the inner column.
                        FillModifier fillWidth = Paddings.FILL_WIDTH;
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Transformer2(10));
                        HorizontalAlignment start = AlignmentConstants.START;
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(spacing, start, impl, 6);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef locals = impl.currentLocals();
                        Modifier2 materialized = ComposeNodes.materializeModifier(impl, fillWidth);
                        UiNodeCompanion.INSTANCE.getClass();
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeCommon.setNodeValue(impl, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeCommon.setNodeValue(impl, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeCommon.setNodeValue(impl, setKeyHash, integer);
                        ComposeCommon.initNode(impl);
                        ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeCommon.setNodeValue(impl, setModifier, materialized);
                        StringTable defaults = Strings.DEFAULT;
                        Map byLocale = Strings.BY_LOCALE;
                        StringTable headingTable = (StringTable) byLocale.get(Locales.current());
                        String heading;
                        if (headingTable != null) {
                            switch (headingTable.variant) {
                                case 0:
                                    heading = StringTable.editorHeading;
                                    break;
                                default:
                                    heading = StringTable.editorHeadingAlt;
                                    break;
                            }
                            if (heading == null) {
                                Strings.DEFAULT.getClass();
                                heading = StringTable.editorHeading;
                            }
                        } else {
                            Strings.DEFAULT.getClass();
                            heading = StringTable.editorHeading;
                        }
                        ThemeTokenKey themeKey = ThemeKey.LOCAL_THEME;
                        TextLabel.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) impl.consume(themeKey)).typography.heading, impl, 0, 0,
                                131070);
                        // The inner column uses the empty modifier, spaces its children 8 apart,
                        // and holds the card, the hint and the text field.
                        ColumnPolicy innerPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, new Transformer2(10)), start, impl, 6);
                        int innerHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef innerLocals = impl.currentLocals();
                        Modifier2 innerModifier = ComposeNodes.materializeModifier(impl, modifier);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeCommon.setNodeValue(impl, setPolicy, innerPolicy);
                        ComposeCommon.setNodeValue(impl, setLocals, innerLocals);
                        NodeKeys.setCompoundHash(innerHash, impl, setKeyHash, impl);
                        ComposeCommon.setNodeValue(impl, setModifier, innerModifier);
                        // The card fills the width, and its content is a lambda over the editor
                        // state, the flag and the mode state, passed through rememberLambda.
                        Cards.card(fillWidth, 0.0F, AppUtils5.rememberLambda(1071462699, new ContentRenderer2(editorState, showCrash, modeState, 3), impl), impl, 390, 2);
                        // The hint is shown only when the flag is false. startGroupAndGet gets the
                        // group key and the locale map, its result is used as the table, and the
                        // matching end(false) follows the hint text.
                        if (!showCrash) {
                            StringTable hintTable = (StringTable) ComposeGroups.startGroupAndGet(impl, 495806126, byLocale);
                            String hint;
                            if (hintTable != null) {
                                switch (hintTable.variant) {
                                    case 0:
                                        hint = StringTable.editorHint;
                                        break;
                                    default:
                                        hint = StringTable.editorHintAlt;
                                        break;
                                }
                                if (hint == null) {
                                    Strings.DEFAULT.getClass();
                                    hint = StringTable.editorHint;
                                }
                            } else {
                                Strings.DEFAULT.getClass();
                                hint = StringTable.editorHint;
                            }
                            TypeStyle hintStyle = ((ThemeSnapshot) impl.consume(themeKey)).typography.caption;
                            TextLabel.text(hint, null, ((ThemeSnapshot) impl.consume(themeKey)).colors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, impl, 0,
                                    0, 131066);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(496058466);
                            impl.end(false);
                        }
                        // The field shows textState's current string and writes edits back through
                        // a StateSetter that is created once. The field is read-only while
                        // editorState.saving is true. It shows 3 to 1 lines by the arguments
                        // passed.
                        String value = (String) textState.getValue();
                        boolean editable = !editorState.saving;
                        Object onValueChange = impl.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetter2(13, textState);
                            impl.updateRememberedValue(onValueChange);
                        }
                        ComposeCommon.textField(value, (Transformer) onValueChange, fillWidth, editable, false, null, TextEntry.KEYBOARD_OPTIONS, null, null, null, null, false, null, null,
                                null, false, 3, 1, null, null, impl, 1573296, 905969664, 7602096);
                        // These two end(true) calls close the inner column and then the outer one,
                        // so every row below is emitted outside both columns.
                        impl.end(true);
                        impl.end(true);
                        // shownStatistics ends up equal to statistics on both paths. The saving
                        // branch assigns it inside the PairLambda argument.
                        EditorFileStatistics shownStatistics;
                        // A saving row in the Accent style appears only while editorState.saving
                        // is true. Its content is a remembered lambda over the editor state and
                        // the statistics.
                        if (editorState.saving) {
                            StringTable savingTable = (StringTable) ComposeGroups.startGroupAndGet(impl, -1499625392, byLocale);
                            String savingLabel;
                            if (savingTable != null) {
                                switch (savingTable.variant) {
                                    case 0:
                                        savingLabel = StringTable.savingLabel;
                                        break;
                                    default:
                                        savingLabel = StringTable.savingLabelAlt;
                                        break;
                                }
                                if (savingLabel == null) {
                                    Strings.DEFAULT.getClass();
                                    savingLabel = StringTable.savingLabel;
                                }
                            } else {
                                Strings.DEFAULT.getClass();
                                savingLabel = StringTable.savingLabel;
                            }
                            ActionFunction savingContent = AppUtils5.rememberLambda(-640557985, new PairLambda(3, editorState, shownStatistics = statistics), impl);
                            InfoRows.infoRow(null, savingLabel, ButtonStyle.Accent, savingContent, impl, 3456, 1);
                            impl.end(false);
                        } else {
                            shownStatistics = statistics;
                            impl.startReplaceGroup(-1498666314);
                            impl.end(false);
                        }
                        String errorMessage = editorState.errorMessage;
                        // There is no error row when errorMessage is null. Otherwise the label
                        // comes from the table's errorLabelText(), and falls back to the default
                        // errorLabel when the table or that text is null. The row uses the
                        // Destructive style.
                        if (errorMessage == null) {
                            impl.startReplaceGroup(-1498629425);
                            impl.end(false);
                        } else {
                            StringTable errorTable = (StringTable) ComposeGroups.startGroupAndGet(impl, -1498629424, byLocale);
                            String errorLabel;
                            if (errorTable == null || (errorLabel = errorTable.errorLabelText()) == null) {
                                Strings.DEFAULT.getClass();
                                errorLabel = StringTable.errorLabel;
                            }
                            ActionFunction errorContent = AppUtils5.rememberLambda(-1412596420, new TextLambda(errorMessage, 14), impl);
                            InfoRows.infoRow(null, errorLabel, ButtonStyle.Destructive, errorContent, impl, 3456, 1);
                            impl.end(false);
                        }
                        // The statistics row is left out entirely when no statistics object was
                        // captured.
                        if (shownStatistics == null) {
                            impl.startReplaceGroup(-1498352564);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-1498352563);
                            // The countsByType entries are sorted with the comparator and at most
                            // the first 8 are kept. For example, 11 types give 8 entries and 3
                            // types give all 3. The formatter given to joinToString is created
                            // once and remembered.
                            List topEntries = CollectionUtils.take(CollectionUtils.sortedWith((Iterable) shownStatistics.countsByType.entrySet(), new ElementComparatorSecondary(15)), 8);
                            Object entryFormatter = impl.rememberedValue();
                            if (entryFormatter == empty) {
                                entryFormatter = new EntryFormatter(16);
                                impl.updateRememberedValue(entryFormatter);
                            }
                            String summary = CollectionUtils.joinToString(topEntries, null, null, null, (Transformer) entryFormatter, 31);
                            List sizes = shownStatistics.sizes;
                            int positiveCount;
                            // Counts the sizes that are greater than zero. If the incremented
                            // count turns negative, the int has overflowed and throwCountOverflow
                            // is called. For sizes [0, 12, 5] the count is 2, and an empty list
                            // gives 0.
                            if (sizes.isEmpty()) {
                                positiveCount = 0;
                            } else {
                                Iterator iterator = sizes.iterator();
                                positiveCount = 0;
                                while (iterator.hasNext()) {
                                    if (((Number) iterator.next()).longValue() > 0L && ++positiveCount < 0) {
                                        CollectionChecks.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            StringTable defaultTable = Strings.DEFAULT;
                            byLocale = Strings.BY_LOCALE;
                            // The stats template follows the same variant and fallback rule as the
                            // other strings, with statsFormat as the default.
                            StringTable formatTable = (StringTable) byLocale.get(Locales.current());
                            StringTemplate template;
                            if (formatTable != null) {
                                switch (formatTable.variant) {
                                    case 0:
                                        template = StringTable.statsFormat;
                                        break;
                                    default:
                                        template = StringTable.statsFormatAlt;
                                        break;
                                }
                                if (template == null) {
                                    Strings.DEFAULT.getClass();
                                    template = StringTable.statsFormat;
                                }
                            } else {
                                Strings.DEFAULT.getClass();
                                template = StringTable.statsFormat;
                            }
                            // Mode ordinals 0, 1 and 2 select the first, second and third labels.
                            // Any other ordinal calls Unreachable.fail() and the branch returns
                            // null.
                            int ordinal = ((Mode) modeState.getValue()).ordinal();
                            String modeLabel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    modeLabel = Strings.thirdModeLabel();
                                } else {
                                    modeLabel = Strings.secondModeLabel();
                                }
                            } else {
                                modeLabel = Strings.firstModeLabel();
                            }
                            template.getClass();
                            modeLabel.getClass();
                            String pattern = template.pattern;
                            // The mode label is the only argument formatted into the template's
                            // pattern. The row content receives the statistics, the joined summary
                            // and the positive count.
                            InfoRows.infoRow(null, MessageFormatter.format(new String[]{modeLabel}, pattern), null, AppUtils5.rememberLambda(725281738, new StatsContent(shownStatistics, summary, positiveCount), impl), impl,
                                    3072, 5);
                            impl.end(false);
                        }
                        Map detailMap;
                        // A null details object and an empty entries map are both treated as null,
                        // so an empty map produces no details row.
                        if (details == null || (detailMap = details.entries).isEmpty()) {
                            detailMap = null;
                        }
                        if (detailMap == null) {
                            impl.startReplaceGroup(-1497179028);
                            impl.end(false);
                        } else {
                            StringTable detailsTable = (StringTable) ComposeGroups.startGroupAndGet(impl, -1497179027, byLocale);
                            String detailsLabel;
                            if (detailsTable != null) {
                                switch (detailsTable.variant) {
                                    case 0:
                                        detailsLabel = StringTable.detailsLabel;
                                        break;
                                    default:
                                        detailsLabel = StringTable.detailsLabelAlt;
                                        break;
                                }
                                if (detailsLabel == null) {
                                    Strings.DEFAULT.getClass();
                                    detailsLabel = StringTable.detailsLabel;
                                }
                            } else {
                                Strings.DEFAULT.getClass();
                                detailsLabel = StringTable.detailsLabel;
                            }
                            InfoRows.infoRow(null, detailsLabel, null, AppUtils5.rememberLambda(-2052236725, new MultiLambda(18, detailMap), impl), impl, 3072, 5);
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 passes the file path, its display name and the share link to
                    // shareContent, together with the flag, the transformer and both callbacks.
                    ShareState shareState = (ShareState) capturedA;
                    ShareInfo shareInfo = (ShareInfo) capturedB;
                    Transformer transformer = (Transformer) capturedC;
                    ActionCallback actionCallback = (ActionCallback) capturedD;
                    ActionCallback actionCallback2 = (ActionCallback) capturedE;
                    VisibilityScope scope = (VisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // This is the same check on bits 0 and 4 as in the other scope bodies. Because
                    // fallback is false, the ternary equals the comparison alone.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int executeMask = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(executeMask, shouldRun)) {
                        ShareViews.shareContent(shareState.file.path(), shareState.file.displayName(), shareInfo.link, this.showCrash, transformer, actionCallback, actionCallback2, null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 emits a ticket's row actions: an overflow menu whose items capture
                    // the controller and menu state, and a send icon button.
                    SyncWorkTask task = (SyncWorkTask) capturedA;
                    ActionCallback sendAction = (ActionCallback) capturedD;
                    FeedbackTicketDetailUiState uiState = (FeedbackTicketDetailUiState) capturedE;
                    TicketController controller = (TicketController) capturedB;
                    MutableState menuState = (MutableState) capturedC;
                    PositionProvider rowScope = (PositionProvider) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(intValue & 1, shouldRun)) {
                        // The actions appear only when task.showActions is true and the flag is
                        // false. Otherwise an empty replace group is opened and closed.
                        if (task.showActions && !showCrash) {
                            impl.startReplaceGroup(1574322136);
                            ActionMenus.overflowMenu(AppUtils5.rememberLambda(-467138044, new TicketLambda(uiState, 0), impl), null, AppUtils5.rememberLambda(-2041164862, new PairLambda(24, controller, menuState), impl),
                                    impl, 390);
                            // The send button is disabled while task.sending is true.
                            IconButtons.iconButton(sendAction, null, !task.sending, null, null, NavIcons.SEND_ICON, impl, 1572864, 58);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1575407105);
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 builds a column with an optional divider block, then a section whose
                    // content captures the selection, connection manager, context and sheet state.
                    // The device list is only checked for emptiness here.
                    ArrayList devices = (ArrayList) capturedA;
                    Set selected = (Set) capturedD;
                    DeviceConnectionManager connectionManager = (DeviceConnectionManager) capturedE;
                    Context3 context = (Context3) capturedB;
                    MutableState sheetState = (MutableState) capturedC;
                    SheetColumnScope scope = (SheetColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int executeMask = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(executeMask, shouldRun)) {
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, AlignmentConstants.START, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef locals = impl.currentLocals();
                        EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
                        Modifier2 materialized = ComposeNodes.materializeModifier(impl, emptyModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeCommon.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        ComposeCommon.setNodeValue(impl, NodeSetters.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        ComposeCommon.setNodeValue(impl, NodeSetters.SET_KEY_HASH, integer);
                        ComposeCommon.initNode(impl);
                        ComposeCommon.setNodeValue(impl, NodeSetters.SET_MODIFIER, materialized);
                        // When the flag is true, a 16-high spacer is added first only if the
                        // device list is empty, then a divider with 16 symmetric padding, then
                        // another 16 spacer. When the flag is false, only an empty group is
                        // opened.
                        if (showCrash) {
                            impl.startReplaceGroup(900476435);
                            if (devices.isEmpty()) {
                                impl.startReplaceGroup(900533909);
                                Spacers.spacer(impl, Paddings.height(emptyModifier, 16.0F));
                                impl.end(false);
                            } else {
                                impl.startReplaceGroup(900631931);
                                impl.end(false);
                            }
                            Sections.divider(PaddingModifiers.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2), 0.0F, 0L, impl, 6, 6);
                            Spacers.spacer(impl, Paddings.height(emptyModifier, 16.0F));
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(900822395);
                            impl.end(false);
                        }
                        StringTable defaults = Strings.DEFAULT;
                        // The section gets paddingSides with 16, 0, 16 and 12 only when the flag
                        // is false. With the flag set, null is passed as its modifier.
                        Sections.section(Strings.shareSectionTitle(), showCrash ? null : PaddingModifiers.paddingSides(emptyModifier, 16.0F, 0.0F, 16.0F, 12.0F, 2),
                                AppUtils5.rememberLambda(-202044135, new QuadLambda(selected, connectionManager, context, sheetState, 28), impl), impl, 384, 0);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch covers classId 5 and any id outside 0 to 4. It emits
                    // three menu items, and the first is the enabled or disabled variant chosen by
                    // the flag.
                    ActionCallback enabledAction = (ActionCallback) capturedD;
                    ActionCallback disabledAction = (ActionCallback) capturedE;
                    ActionCallback secondAction = (ActionCallback) capturedA;
                    ActionCallback thirdAction = (ActionCallback) capturedB;
                    MutableState menuState = (MutableState) capturedC;
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int executeMask = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(executeMask, shouldRun)) {
                        if (showCrash) {
                            impl.startReplaceGroup(643689014);
                            ActionFunction enabledText = MenuContents.ENABLED_TEXT;
                            // Each click handler wraps its callback, together with the menu state,
                            // in a DismissingAction. It is rebuilt when impl.changed reports a new
                            // callback, or when nothing has been stored yet.
                            boolean changed = impl.changed(enabledAction);
                            Object onClick = impl.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new DismissingAction(enabledAction, menuState, 5);
                                impl.updateRememberedValue(onClick);
                            }
                            MenuItems.item(enabledText, (ActionCallback) onClick, null, MenuContents.ENABLED_ICON, null, false, null, null, impl, 3078, 500);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(644319461);
                            ActionFunction disabledText = MenuContents.DISABLED_TEXT;
                            boolean changed = impl.changed(disabledAction);
                            Object onClick = impl.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new DismissingAction(disabledAction, menuState, 6);
                                impl.updateRememberedValue(onClick);
                            }
                            MenuItems.item(disabledText, (ActionCallback) onClick, null, MenuContents.DISABLED_ICON, null, false, null, null, impl, 3078, 500);
                            impl.end(false);
                        }
                        // The second and third items are always emitted and follow the same
                        // remember-and-rebuild rule as the first.
                        ActionFunction secondText = MenuContents.SECOND_TEXT;
                        boolean secondChanged = impl.changed(secondAction);
                        Object secondClick = impl.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new DismissingAction(secondAction, menuState, 7);
                            impl.updateRememberedValue(secondClick);
                        }
                        MenuItems.item(secondText, (ActionCallback) secondClick, null, MenuContents.SECOND_ICON, null, false, null, null, impl, 3078, 500);
                        ActionFunction thirdText = MenuContents.THIRD_TEXT;
                        boolean thirdChanged = impl.changed(thirdAction);
                        Object thirdClick = impl.rememberedValue();
                        if (thirdChanged || thirdClick == empty) {
                            thirdClick = new DismissingAction(thirdAction, menuState, 8);
                            impl.updateRememberedValue(thirdClick);
                        }
                        MenuItems.item(thirdText, (ActionCallback) thirdClick, null, MenuContents.THIRD_ICON, null, false, null, null, impl, 3078, 500);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
