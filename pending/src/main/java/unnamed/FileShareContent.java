/*
 * Draws one of two Compose screens from a single class. Variant 0 is a search bar over a
 * FileEditorDocumentState; variant 1 is a file-sharing panel with a selection count, action
 * buttons, a snackbar host and a copy card. Each constructor fixes variant and stores its
 * arguments into shared Object fields whose meaning depends on that variant, and invoke casts them
 * back inside its switch. Callbacks handed to child composables are kept with rememberedValue and
 * rebuilt only when the inputs used as their keys change, so recomposition reuses the same
 * objects. The MutableScreenState fields are read for current values and also captured by those
 * callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content shared by two screens; {@code variant} selects which one is drawn,
 * and the untyped fields hold that variant's arguments.
 */
public final class FileShareContent implements ContentFunction2 {
    /**
     * Set to 0 by the first constructor, which selects the search bar branch in invoke. Set to 1
     * by the second constructor; invoke's default branch handles every non-zero value.
     */
    public final int variant;
    /**
     * The Object fields hold different types per variant, as the two constructors and the casts in
     * invoke show. For example, this one is the file List in variant 0 and the Notifier in variant
     * 1. A mismatched type throws ClassCastException at the cast, so a constructor and its switch
     * branch must be changed together.
     */
    public final Object listOrNotifier;
    public final Object documentOrSelection;
    public final Object queryTransformOrPending;
    public final Object transformOrManager;
    public final Object searchTransformOrStorage;
    public final Object filterTransformOrScope;
    public final boolean enabled;
    public final Object actionOrDevice;
    public final MutableScreenState queryState;
    /**
     * Typed as state holders in both variants, but their contents differ. In variant 0
     * secondTextState is read as a String; in variant 1 it is read as a PathKind2, and
     * secondFlagState holds a Set rather than a boolean.
     */
    public final MutableScreenState secondTextState;
    public final MutableScreenState modeState;
    public final MutableScreenState colorsState;
    public final MutableScreenState firstFlagState;
    public final MutableScreenState secondFlagState;
    public final MutableScreenState alignmentState;
    public final Object secondActionOrState;
    public final Object searchControllerOrNotifier;
    public final Object suspendActionOrState;
    /**
     * In variant 0 this is cast to IntParcel and read with getIntValue. Variant 1 only hands it to
     * FileShareEffect.
     */
    public final MutableScreenState indexState;

    /**
     * Builds variant 0. The parameter order differs from the field order, so each assignment below
     * pairs a mixed-meaning field with its variant-0 value; the suspend action, for example, lands
     * in suspendActionOrState.
     */
    public FileShareContent(FileEditorDocumentState document, SearchController searchController,
            ActionCallback firstAction, ActionCallback secondAction, Transformer queryTransform,
            Transformer secondTransform, Transformer searchTransform, Transformer filterTransform,
            SuspendBiFunction suspendAction, MutableScreenState queryState, MutableScreenState secondTextState,
            MutableScreenState modeState, MutableScreenState colorsState, MutableScreenState firstFlagState,
            MutableScreenState secondFlagState, MutableScreenState alignmentState, IntParcel indexState,
            List files, boolean enabled) {
        this.variant = 0;
        this.listOrNotifier = files;
        this.documentOrSelection = document;
        this.enabled = enabled;
        this.queryTransformOrPending = queryTransform;
        this.actionOrDevice = firstAction;
        this.transformOrManager = secondTransform;
        this.secondActionOrState = secondAction;
        this.searchTransformOrStorage = searchTransform;
        this.searchControllerOrNotifier = searchController;
        this.suspendActionOrState = suspendAction;
        this.filterTransformOrScope = filterTransform;
        this.queryState = queryState;
        this.secondTextState = secondTextState;
        this.modeState = modeState;
        this.colorsState = colorsState;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.alignmentState = alignmentState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        SessionHelper empty = ComposerDefaults.EMPTY;
        // Fields are copied to locals once, so each switch branch can cast the same slots to its
        // own types.
        Object suspendActionOrState = this.suspendActionOrState;
        Object searchControllerOrNotifier = this.searchControllerOrNotifier;
        Object secondActionOrState = this.secondActionOrState;
        Object actionOrDevice = this.actionOrDevice;
        boolean enabled = this.enabled;
        Object filterTransformOrScope = this.filterTransformOrScope;
        Object searchTransformOrStorage = this.searchTransformOrStorage;
        Object transformOrManager = this.transformOrManager;
        Object queryTransformOrPending = this.queryTransformOrPending;
        Object documentOrSelection = this.documentOrSelection;
        Object listOrNotifier = this.listOrNotifier;
        switch (variant) {
            case 0:
                {
                    List files = (List) listOrNotifier;
                    FileEditorDocumentState document = (FileEditorDocumentState) documentOrSelection;
                    Transformer queryTransform = (Transformer) queryTransformOrPending;
                    ActionCallback firstAction = (ActionCallback) actionOrDevice;
                    Transformer secondTransform = (Transformer) transformOrManager;
                    ActionCallback secondAction = (ActionCallback) secondActionOrState;
                    Transformer searchTransform = (Transformer) searchTransformOrStorage;
                    SearchController searchController = (SearchController) searchControllerOrNotifier;
                    SuspendBiFunction suspendAction = (SuspendBiFunction) suspendActionOrState;
                    Transformer filterTransform = (Transformer) filterTransformOrScope;
                    IntParcel index = (IntParcel) this.indexState;
                    DrawScope contentScope = (DrawScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass throws NullPointerException on a null scope; the scope is not used
                    // otherwise.
                    contentScope.getClass();
                    // Trace: flags 16 gives (16 & 0x11) == 16, so changed is false; flags 17 or 1
                    // give true. This value and the low bit go to shouldExecute, which chooses
                    // between running the body and skipToGroupEnd.
                    boolean changed = (flags & 0x11) != 16;
                    boolean canEdit = true;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        MutableScreenState queryState = this.queryState;
                        // Current values of all state holders, the selected index and the
                        // document's search fields are read once here and passed to SearchBar as
                        // plain values.
                        String query = (String) queryState.getValue();
                        MutableScreenState secondTextState = this.secondTextState;
                        String secondText = (String) secondTextState.getValue();
                        MutableScreenState modeState = this.modeState;
                        SearchMode mode = (SearchMode) modeState.getValue();
                        MutableScreenState colorsState = this.colorsState;
                        ContentColors colors = (ContentColors) colorsState.getValue();
                        MutableScreenState firstFlagState = this.firstFlagState;
                        boolean firstFlag = SearchViewKt.readBoolean(firstFlagState);
                        MutableScreenState secondFlagState = this.secondFlagState;
                        boolean secondFlag = SearchViewKt.readFlag(secondFlagState);
                        MutableScreenState alignmentState = this.alignmentState;
                        Alignment alignment = (Alignment) alignmentState.getValue();
                        int selectedIndex = index.getIntValue();
                        List results = document.searchResults;
                        long totalCount = document.searchTotalCount;
                        boolean truncated = document.searchDetailsTruncated;
                        boolean searching = document.isSearching;
                        float progress = document.searchProgress;
                        String error = document.searchError;
                        // canEdit stays true only when document.canWrite and enabled are both
                        // true. For example, a writable document with enabled false gives false,
                        // and so does a read-only document with enabled true.
                        if (!document.canWrite || !enabled) {
                            canEdit = false;
                        }
                        // rememberedValue returns stored slots in call order, so the sequence of
                        // these remember blocks must be the same in every run. Adding, removing or
                        // reordering one would hand a callback the object stored for another.
                        // ComposerDefaults.EMPTY marks a slot that has not been filled yet.
                        Object queryValue = composerImpl.rememberedValue();
                        if (queryValue == empty) {
                            // The seven StateSetter2 instances capture only their state holder and
                            // are checked only against EMPTY. They are therefore created on the
                            // first composition and reused afterwards; the leading integers 5 to
                            // 11 keep them distinct.
                            queryValue = new StateSetter2(5, queryState);
                            composerImpl.updateRememberedValue(queryValue);
                        }
                        Transformer onQueryChange = (Transformer) queryValue;
                        Object secondTextValue = composerImpl.rememberedValue();
                        if (secondTextValue == empty) {
                            secondTextValue = new StateSetter2(6, secondTextState);
                            composerImpl.updateRememberedValue(secondTextValue);
                        }
                        Transformer onSecondTextChange = (Transformer) secondTextValue;
                        Object modeValue = composerImpl.rememberedValue();
                        if (modeValue == empty) {
                            modeValue = new StateSetter2(7, modeState);
                            composerImpl.updateRememberedValue(modeValue);
                        }
                        Transformer onModeChange = (Transformer) modeValue;
                        Object colorsValue = composerImpl.rememberedValue();
                        if (colorsValue == empty) {
                            colorsValue = new StateSetter2(8, colorsState);
                            composerImpl.updateRememberedValue(colorsValue);
                        }
                        Transformer onColorsChange = (Transformer) colorsValue;
                        Object firstFlagValue = composerImpl.rememberedValue();
                        if (firstFlagValue == empty) {
                            firstFlagValue = new StateSetter2(9, firstFlagState);
                            composerImpl.updateRememberedValue(firstFlagValue);
                        }
                        Transformer onFirstFlagChange = (Transformer) firstFlagValue;
                        Object secondFlagValue = composerImpl.rememberedValue();
                        if (secondFlagValue == empty) {
                            secondFlagValue = new StateSetter2(10, secondFlagState);
                            composerImpl.updateRememberedValue(secondFlagValue);
                        }
                        Transformer onSecondFlagChange = (Transformer) secondFlagValue;
                        Object alignmentValue = composerImpl.rememberedValue();
                        if (alignmentValue == empty) {
                            alignmentValue = new StateSetter2(11, alignmentState);
                            composerImpl.updateRememberedValue(alignmentValue);
                        }
                        Transformer onAlignmentChange = (Transformer) alignmentValue;
                        Object resetValue = composerImpl.rememberedValue();
                        if (resetValue == empty) {
                            // resetSearch captures only state holders, so like the setters it is
                            // built once and never rebuilt.
                            resetValue = new MessageStateMapper(queryState, modeState, firstFlagState, secondFlagState,
                                    alignmentState, 2);
                            composerImpl.updateRememberedValue(resetValue);
                        }
                        Transformer resetSearch = (Transformer) resetValue;
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call records its argument in a slot, so using || could skip one and
                        // shift the slots that follow. The callback is rebuilt when the document
                        // instance or queryTransform differs from the last run.
                        boolean queryActionChanged = composerImpl.changedInstance(document)
                                | composerImpl.changed(queryTransform);
                        Object queryActionValue = composerImpl.rememberedValue();
                        if (queryActionChanged || queryActionValue == empty) {
                            queryActionValue = new SearchCallbackLambda(document, queryTransform, queryState, modeState,
                                    colorsState, firstFlagState, secondFlagState, alignmentState, 2);
                            composerImpl.updateRememberedValue(queryActionValue);
                        }
                        ActionCallback queryAction = (ActionCallback) queryActionValue;
                        boolean firstIndexChanged = composerImpl.changedInstance(document)
                                | composerImpl.changed(searchTransform);
                        Object firstIndexValue = composerImpl.rememberedValue();
                        if (firstIndexChanged || firstIndexValue == empty) {
                            // firstIndexAction and secondIndexAction are both SearchLambdaA over
                            // the same document, searchTransform and index. They differ only in
                            // the trailing integer, 3 versus 2, and share the same rebuild keys.
                            firstIndexValue = new SearchLambdaA(document, searchTransform, index, 3);
                            composerImpl.updateRememberedValue(firstIndexValue);
                        }
                        ActionCallback firstIndexAction = (ActionCallback) firstIndexValue;
                        boolean secondIndexChanged = composerImpl.changedInstance(document)
                                | composerImpl.changed(searchTransform);
                        Object secondIndexValue = composerImpl.rememberedValue();
                        if (secondIndexChanged || secondIndexValue == empty) {
                            secondIndexValue = new SearchLambdaA(document, searchTransform, index, 2);
                            composerImpl.updateRememberedValue(secondIndexValue);
                        }
                        ActionCallback secondIndexAction = (ActionCallback) secondIndexValue;
                        // selectAction is keyed on searchTransform and searchController, not on
                        // the document, so replacing the document alone keeps the existing object.
                        boolean selectChanged = composerImpl.changed(searchTransform)
                                | composerImpl.changed(searchController);
                        Object selectValue = composerImpl.rememberedValue();
                        if (selectChanged || selectValue == empty) {
                            selectValue = new ContentLambda8((Object) searchTransform, (Object) searchController,
                                    (Object) index, 3);
                            composerImpl.updateRememberedValue(selectValue);
                        }
                        SuspendBiFunction selectAction = (SuspendBiFunction) selectValue;
                        boolean suspendChanged = composerImpl.changedInstance(document)
                                | composerImpl.changed(suspendAction);
                        Object suspendValue = composerImpl.rememberedValue();
                        if (suspendChanged || suspendValue == empty) {
                            // Rebuilt when the document instance or suspendAction changes. It also
                            // captures index and every text, mode, colour, flag and alignment
                            // state holder.
                            suspendValue = new SearchLambdaB(document, suspendAction, index, queryState, modeState,
                                    colorsState, firstFlagState, secondFlagState, alignmentState, secondTextState, 1);
                            composerImpl.updateRememberedValue(suspendValue);
                        }
                        ActionCallback suspendSearchAction = (ActionCallback) suspendValue;
                        boolean filterChanged = composerImpl.changedInstance(document)
                                | composerImpl.changed(filterTransform);
                        Object filterValue = composerImpl.rememberedValue();
                        // filterAction follows the same pattern, keyed on the document and
                        // filterTransform, with the same state holders captured.
                        if (filterChanged || filterValue == empty) {
                            filterValue = new SearchLambdaC(document, queryState, modeState, colorsState,
                                    firstFlagState, secondFlagState, alignmentState, filterTransform, secondTextState,
                                    1);
                            composerImpl.updateRememberedValue(filterValue);
                        }
                        ActionCallback filterAction = (ActionCallback) filterValue;
                        boolean controllerChanged = composerImpl.changed(searchController);
                        Object dismissReference = composerImpl.rememberedValue();
                        if (controllerChanged || dismissReference == empty) {
                            // Wraps a reference to dismissSearch on the current controller; the
                            // strings name that method and its signature. A different controller
                            // instance makes changed return true and rebuilds it, so it never
                            // targets a stale controller.
                            dismissReference = new ActionLambda3(0, searchController, SearchController.class,
                                    "dismissSearch", "dismissSearch()V", 0, 4);
                            composerImpl.updateRememberedValue(dismissReference);
                        }
                        // Receives current values, the per-state setters and the remembered
                        // actions. firstAction, secondTransform and secondAction come straight
                        // from the constructor and are passed without remembering.
                        SearchViewKt.SearchBar(query, secondText, mode, colors, firstFlag, secondFlag, alignment, files,
                                selectedIndex, results, totalCount, truncated, searching, progress, error, canEdit,
                                onQueryChange, onSecondTextChange, onModeChange, onColorsChange, onFirstFlagChange,
                                onSecondFlagChange, onAlignmentChange, resetSearch, queryAction, firstAction,
                                secondTransform, secondAction, firstIndexAction, secondIndexAction, selectAction,
                                suspendSearchAction, filterAction, (ActionCallback) (FunctionReferenceBase) dismissReference,
                                false, Paddings.FILL_MAX_SIZE, composerImpl, 0, 221184, 0);
                    } else {
                        // When shouldExecute declines, the group is skipped and the output from
                        // the previous composition stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // These casts give the share-panel meaning of the shared fields. extraState,
                    // effectNotifier and effectState are read only in this branch and reach only
                    // FileShareEffect.
                    Notifier notifier = (Notifier) listOrNotifier;
                    CacheList selection = (CacheList) documentOrSelection;
                    CacheList pending = (CacheList) queryTransformOrPending;
                    EasyShareHost shareManager = (EasyShareHost) transformOrManager;
                    StorageRepository storageRepository = (StorageRepository) searchTransformOrStorage;
                    CoroutineScope coroutineScope = (CoroutineScope) filterTransformOrScope;
                    DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) actionOrDevice;
                    MutableScreenState extraState = (MutableScreenState) secondActionOrState;
                    Notifier effectNotifier = (Notifier) searchControllerOrNotifier;
                    MutableScreenState effectState = (MutableScreenState) suspendActionOrState;
                    DrawScope contentScope = (DrawScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    FileShareScreen screen = FileShareScreen.INSTANCE;
                    contentScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, changed)) {
                        DialogDefaults base = DialogDefaults.INSTANCE;
                        // The layout nests three reusable nodes: outer, middle and inner. The
                        // outer node takes padding 16 and the middle one padding 8. Each
                        // startReusableNode below is closed by one end(true) further down,
                        // innermost first.
                        Modifier2 columnModifier = CounterUtils.symmetricPadding(base, 16.0F, 0.0F, 2);
                        ArrangementSpec arrangement = ShareHelpers.freePool;
                        AlignmentSpec startAlignment = ContentAccess.FLOAT_START;
                        ButtonLayout columnLayout = StyleDefaults.createLayout(arrangement, startAlignment,
                                composerImpl, 0);
                        // The key hash and composition locals are read before the node starts,
                        // then applied to it through the setters.
                        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef columnLocals = composerImpl.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = MiscUtils.applyModifier(composerImpl, columnModifier);
                        CoreCompositionHelpers2.DEFAULT.getClass();
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        NodeFactory nodeFactory = Node2.NODE_FACTORY;
                        // During first composition (inserting) a node is created from
                        // NODE_FACTORY; on later passes the existing node is reused. In both cases
                        // the setters then apply the layout, composition locals, key hash and
                        // materialized modifier in that order.
                        if (inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = TeldaLorUtils.ONE_STATE;
                        RetryHelper.applySetter(composerImpl, setPolicy, columnLayout);
                        NodeSetter setLocals = TeldaLorUtils.ZERO_STATE;
                        RetryHelper.applySetter(composerImpl, setLocals, columnLocals);
                        Integer columnKeyHashValue = columnKeyHash;
                        NodeSetter setKeyHash = TeldaLorUtils.TWO_STATE;
                        RetryHelper.applySetter(composerImpl, setKeyHash, columnKeyHashValue);
                        RetryHelper.applyPending(composerImpl);
                        ModifierNodeSetter setModifier = TeldaLorUtils.SPEC_29;
                        RetryHelper.applySetter(composerImpl, setModifier, columnMaterialized);
                        Modifier2 rowModifier = CounterUtils.sidePadding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        BoxMeasurePolicy rowPolicy = BoxLayouts.createPolicy(ShareHelpers.threeSlotPool,
                                ContentAccess.ALIGN_START, composerImpl, 0);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef rowLocals = composerImpl.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = MiscUtils.applyModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        RetryHelper.applySetter(composerImpl, setPolicy, rowPolicy);
                        RetryHelper.applySetter(composerImpl, setLocals, rowLocals);
                        // For the middle and inner nodes, the key hash goes through
                        // DescriptorHelper.setCompositeKey instead of the applySetter and
                        // applyPending calls used for the outer node.
                        DescriptorHelper.setCompositeKey(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        RetryHelper.applySetter(composerImpl, setModifier, rowMaterialized);
                        ButtonLayout innerLayout = StyleDefaults.createLayout(arrangement, startAlignment,
                                composerImpl, 0);
                        int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef innerLocals = composerImpl.currentCompositionLocalMap();
                        Modifier2 innerMaterialized = MiscUtils.applyModifier(composerImpl, base);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        RetryHelper.applySetter(composerImpl, setPolicy, innerLayout);
                        RetryHelper.applySetter(composerImpl, setLocals, innerLocals);
                        DescriptorHelper.setCompositeKey(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                        RetryHelper.applySetter(composerImpl, setModifier, innerMaterialized);
                        Map localeStrings = LocaleTable.BY_LOCALE;
                        // Fallback for the count format: with no entry for the current locale, the
                        // default countFormat is used. An entry with localeIndex 0 takes
                        // countFormat; any other index takes countFormatAlt, and a null
                        // alternative falls back to countFormat.
                        ErrorMessages strings = (ErrorMessages) localeStrings.get(LocaleUtils.currentLocaleKey());
                        FormatString countFormat;
                        if (strings != null) {
                            switch (strings.localeIndex) {
                                case 0:
                                    countFormat = LocalizedStrings.countFormat;
                                    break;
                                default:
                                    countFormat = LocalizedStrings.countFormatAlt;
                                    break;
                            }
                            if (countFormat == null) {
                                LocaleTable.FALLBACK.getClass();
                                countFormat = LocalizedStrings.countFormat;
                            }
                        } else {
                            LocaleTable.FALLBACK.getClass();
                            countFormat = LocalizedStrings.countFormat;
                        }
                        String[] formatArgs = new String[1];
                        // The single format argument is the selection size as text. For example,
                        // three selected items give "3", which is passed with countFormat.pattern
                        // to StringFormatter.format.
                        String count = formatArgs[0] = String.valueOf(selection.size());
                        // Both getClass calls throw if the format or the count is null, including
                        // a null format left after the fallback.
                        countFormat.getClass();
                        count.getClass();
                        TextComposables.text(StringFormatter.format(formatArgs, countFormat.pattern), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        // When enabled, a spacer of height 4 and a hint in the theme's label style
                        // are added. The else branch opens and closes an empty group under a
                        // different key, so each branch keeps its own group identity when enabled
                        // flips.
                        if (enabled) {
                            composerImpl.startReplaceGroup(149636211);
                            AppHelpers.ProvideLocalContent(composerImpl, Paddings.height(base, 4.0F));
                            // The hint follows the same locale fallback as the count format:
                            // enabledHint by default, enabledHintAlt for a non-zero localeIndex
                            // unless it is null.
                            ErrorMessages hintStrings = (ErrorMessages) localeStrings.get(
                                    LocaleUtils.currentLocaleKey());
                            String hint;
                            if (hintStrings != null) {
                                switch (hintStrings.localeIndex) {
                                    case 0:
                                        hint = LocalizedStrings.enabledHint;
                                        break;
                                    default:
                                        hint = LocalizedStrings.enabledHintAlt;
                                        break;
                                }
                                if (hint == null) {
                                    LocaleTable.FALLBACK.getClass();
                                    hint = LocalizedStrings.enabledHint;
                                }
                            } else {
                                LocaleTable.FALLBACK.getClass();
                                hint = LocalizedStrings.enabledHint;
                            }
                            TextComposables.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTheme) composerImpl.consume(AppThemeLocals.LOCAL_THEME)).typography.labelStyle,
                                    composerImpl, 0, 0, 131070);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(149855319);
                            composerImpl.end(false);
                        }
                        // Closes the inner node; everything up to the next end(true) is placed in
                        // the middle node after it.
                        composerImpl.end(true);
                        AppHelpers.ProvideLocalContent(composerImpl, new nh6(1.0F, true));
                        // The action row appears only while pending has entries. ActionTask is
                        // rebuilt when selection, coroutineScope, pending or shareManager changes;
                        // notifier and queryState are captured but are not keys.
                        boolean pendingEmpty = pending.isEmpty();
                        MutableScreenState queryState = this.queryState;
                        if (!pendingEmpty) {
                            composerImpl.startReplaceGroup(-1451994285);
                            boolean taskChanged = composerImpl.changed(selection)
                                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pending)
                                    | composerImpl.changedInstance(shareManager);
                            Object taskValue = composerImpl.rememberedValue();
                            if (taskChanged || taskValue == empty) {
                                taskValue = new ActionTask(pending, coroutineScope, selection, notifier, shareManager,
                                        queryState);
                                composerImpl.updateRememberedValue(taskValue);
                            }
                            SharedUtils2.TextButtonRow((ActionCallback) taskValue, null, false, null, null,
                                    MiscUtils.DEFAULT_CONTENT, composerImpl, 1572864, 62);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1451538771);
                            composerImpl.end(false);
                        }
                        MutableScreenState secondTextState = this.secondTextState;
                        MutableScreenState colorsState = this.colorsState;
                        MutableScreenState firstFlagState = this.firstFlagState;
                        if (enabled) {
                            composerImpl.startReplaceGroup(-1451317679);
                            // buttonAllowed is 0 only when secondTextState holds PathKind2.SYSTEM
                            // and pending is empty; any other kind, or a non-empty pending list,
                            // gives 1.
                            int buttonAllowed = (PathKind2) secondTextState.getValue() == PathKind2.SYSTEM
                                    && pending.isEmpty() ? 0 : 1;
                            // The effect is rebuilt when shareManager, deviceConnectionManager,
                            // coroutineScope or pending changes. It captures every state holder
                            // and the variant-1-only fields without using them as keys.
                            boolean effectChanged = composerImpl.changedInstance(shareManager)
                                    | composerImpl.changedInstance(deviceConnectionManager)
                                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pending);
                            Object effectValue = composerImpl.rememberedValue();
                            MutableScreenState secondFlagState = this.secondFlagState;
                            if (effectChanged || effectValue == empty) {
                                effectValue = new FileShareEffect(shareManager, pending, deviceConnectionManager,
                                        coroutineScope, secondTextState, modeState, colorsState, firstFlagState,
                                        secondFlagState, this.alignmentState, extraState, effectNotifier, effectState,
                                        this.indexState);
                                composerImpl.updateRememberedValue(effectValue);
                            }
                            // Trace of the enabled argument. With SYSTEM and pending empty, the
                            // button is disabled. With another kind, pending empty and a null Set,
                            // it is enabled. With a non-null Set and pending empty, it is
                            // disabled. With pending non-empty and a kind other than SYSTEM, it is
                            // always enabled.
                            SextFieldHelper.iconButton((ActionCallback) effectValue, null,
                                    buttonAllowed != 0
                                            && ((Set) secondFlagState.getValue() == null || !pending.isEmpty()),
                                    null, null, null, null, null,
                                    AppUtils5.rememberCachedIcon(-737094345,
                                            new ComposeContentLambda(secondFlagState, secondTextState, 4), composerImpl),
                                    composerImpl, 805306368, 506);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1446062931);
                            composerImpl.end(false);
                        }
                        // Closes the middle node.
                        composerImpl.end(true);
                        // A non-empty selection shows a bar with start content (ScreenLambda3) and
                        // end content (ScrollLambda), combined through SwitchedComposable. An
                        // empty selection gets a spacer of height 16 instead, in its own keyed
                        // group.
                        if (!selection.isEmpty()) {
                            composerImpl.startReplaceGroup(-31290002);
                            ComposeLambda4 startContent = AppUtils5.rememberCachedIcon(-1594024261,
                                    new ScreenLambda3(shareManager, selection, pending, queryState, 29), composerImpl);
                            ComposeLambda4 endContent = AppUtils5.rememberCachedIcon(202344015,
                                    new ScrollLambda(enabled, secondTextState, colorsState, firstFlagState),
                                    composerImpl);
                            IntrinsicsHelper.ShowIconButtonBar(
                                    CounterUtils.sidePadding(Paddings.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 16.0F, 7), null,
                                    AppUtils5.rememberCachedIcon(1417298754,
                                            new SwitchedComposable(4, startContent, endContent), composerImpl),
                                    composerImpl, 3078, 6);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-26081413);
                            AppHelpers.ProvideLocalContent(composerImpl, Paddings.height(base, 16.0F));
                            composerImpl.end(false);
                        }
                        // Closes the outer node, so the snackbar host and the card below are
                        // placed after it as siblings rather than inside it.
                        composerImpl.end(true);
                        SizeModifier fullWidth = Paddings.FILL_MAX_WIDTH;
                        // The host shows messages posted to the notifier and is padded 16 across
                        // full width.
                        SnackbarHosts.SnackbarPaneHost(notifier, CounterUtils.symmetricPadding(fullWidth, 16.0F, 0.0F, 2),
                                null, composerImpl, 54, 4);
                        // The copy action is rebuilt when selection, pending, shareManager,
                        // storageRepository or coroutineScope changes. It captures queryState and
                        // notifier without using them as keys.
                        boolean copyChanged = composerImpl.changed(selection) | composerImpl.changed(pending)
                                | composerImpl.changedInstance(shareManager)
                                | composerImpl.changedInstance(storageRepository)
                                | composerImpl.changedInstance(coroutineScope);
                        Object copyValue = composerImpl.rememberedValue();
                        if (copyChanged || copyValue == empty) {
                            copyValue = new CopyAction(selection, pending, shareManager, storageRepository, queryState,
                                    coroutineScope, notifier);
                            composerImpl.updateRememberedValue(copyValue);
                        }
                        // The remembered CopyAction is passed to the card as its Transformer
                        // callback.
                        MiscHelpers.CardButtonLayout(fullWidth, null, null, null, null, null, false, null,
                                (Transformer) copyValue, composerImpl, 6, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. queryState through indexState go into the same typed fields as in variant
     * 0. extraState, effectNotifier and effectState take the slots used in variant 0 for the
     * second action, the search controller and the suspend action.
     */
    public FileShareContent(Notifier notifier, CacheList selection, CacheList pending,
            EasyShareHost shareManager, StorageRepository storageRepository, CoroutineScope coroutineScope,
            boolean enabled, DeviceConnectionManager deviceConnectionManager, MutableScreenState queryState,
            MutableScreenState secondTextState, MutableScreenState modeState, MutableScreenState colorsState,
            MutableScreenState firstFlagState, MutableScreenState secondFlagState, MutableScreenState alignmentState,
            MutableScreenState extraState, Notifier effectNotifier, MutableScreenState effectState,
            MutableScreenState indexState) {
        this.variant = 1;
        this.listOrNotifier = notifier;
        this.documentOrSelection = selection;
        this.queryTransformOrPending = pending;
        this.transformOrManager = shareManager;
        this.searchTransformOrStorage = storageRepository;
        this.filterTransformOrScope = coroutineScope;
        this.enabled = enabled;
        this.actionOrDevice = deviceConnectionManager;
        this.queryState = queryState;
        this.secondTextState = secondTextState;
        this.modeState = modeState;
        this.colorsState = colorsState;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.alignmentState = alignmentState;
        this.secondActionOrState = extraState;
        this.searchControllerOrNotifier = effectNotifier;
        this.suspendActionOrState = effectState;
        this.indexState = indexState;
    }
}
