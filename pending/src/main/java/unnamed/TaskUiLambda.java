/*
 * Implements a three-argument callback with thirteen bodies, cases 0 to 11 plus a default. Each
 * body casts the three captured fields and the call arguments (a receiver or modifier, a dg1
 * object and an Integer of change bits) to the types it expects, so a mismatch fails with
 * ClassCastException at call time. Every body derives a skip flag from the change bits and passes
 * changed & 1 and !skip to rawComposer.V. Depending on the result it either builds UI through
 * helper renderers or calls rawComposer.Y. Callbacks given to those renderers come from
 * rawComposer.Q; a body rebuilds one and passes it to rawComposer.o0 only when its compared inputs
 * report a change or the slot equals ComposerDefaults.EMPTY.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// One class backs several composable lambdas; caseIndex selects which body runs.
public final class TaskUiLambda implements ContentFunction2 {

    /**
     * Values 0 to 11 select a numbered body; any other value runs the default body, which calls
     * StatusBadgeRow.
     */
    public final int caseIndex;

    /**
     * Its runtime type depends on caseIndex; for example, case 0 casts it to CoroutineScope and
     * case 1 to ThemeState.
     */
    public final Object captureA;

    /**
     * In cases 1 and 2 this is the Transformer that every rebuilt callback wraps.
     */
    public final Object captureB;

    /**
     * Both List-typed constructors store their List here, and cases 0, 7, 8, 11 and the default
     * cast this field to List.
     */
    public final Object captureC;

    /**
     * Stores a, b and c in captureA, captureB and captureC in that order; the two List overloads
     * below route their arguments differently.
     */
    public TaskUiLambda(Object a, Object b, Object c, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureA = a;
        this.captureB = b;
        this.captureC = c;
    }

    /**
     * p3 must be an Integer and p2 must be castable to dg1 and then l95, because every body does
     * both casts. Each body returns UnitValue.INSTANCE whether it rendered or took the Y path.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int caseIndex = this.caseIndex;
        // Every body compares rawComposer.Q()'s result with this value; a match forces a new
        // callback to be built even when no input reports a change.
        final Object defaults = ComposerDefaults.EMPTY;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object captureB = this.captureB;
        final Object captureC = this.captureC;
        final Object captureA = this.captureA;

        switch (caseIndex) {

            case 0: {


                //  === BODY OF CASE 0 ===
                {
                    // p1 is only null-checked here; the body works from the three captures.
                    List services = (List) captureC;
                    ResolveBatch batch = (ResolveBatch) captureB;
                    CoroutineScope scope = (CoroutineScope) captureA;
                    ContentScope receiver = (ContentScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(receiver, "");
                    // skip is true only when bit 0x10 is set and bit 0x01 is clear: changed = 16
                    // gives 16 & 0x11 = 16, so skip; changed = 17 gives 17, so no skip.
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    // A false result from V sends control to Y instead of rendering.
                    if (rawComposer.V(changed & 1, !skip)) {
                        // Uses non-short-circuit |, so i is called on all three captures on every
                        // pass even after an earlier call returns true; || would skip the later
                        // calls.
                        boolean nameChanged =
                                (rawComposer.i(scope) | rawComposer.i(batch))
                                        | rawComposer.i(services);
                        Object slot = rawComposer.Q();
                        // Builds a new StateLambda over the same three captures when any of them
                        // reports a change or the slot holds defaults; otherwise the stored
                        // instance is reused.
                        if (nameChanged || slot == defaults) {
                            slot = new StateLambda(scope, batch, services, 0);
                            rawComposer.o0(slot);
                        }
                        ActionCallback generateOnClick = (ActionCallback) slot;
                        // The third argument is the negation of batch.running's current value,
                        // read again on every pass, so it is false while that state holds true.
                        sj.t(generateOnClick, null, !(Boolean) batch.running.getValue(), null, null, null, CachedContent.resolveLabel, rawComposer, 805306368, 506);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 1: {


                //  === BODY OF CASE 1 ===
                {
                    // The screen values come from the ThemeState in captureA. The eight rebuilt
                    // callbacks all wrap the single Transformer in captureB, and the
                    // ActionCallback in captureC is forwarded as the last callback to
                    // renderSettings.
                    ThemeState ui = (ThemeState) captureA;
                    Transformer callbacks = (Transformer) captureB;
                    ActionCallback configLanguage = (ActionCallback) captureC;
                    Modifier2 modifier = (Modifier2) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "");
                    // When neither bit 0x02 nor 0x04 is set, fills one in from g(modifier): 4 when
                    // it returns true, 2 otherwise, so exactly one of them is set afterwards.
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composer).g(modifier) ? 4 : 2;
                    }
                    // Skipping needs bits 0x10 and 0x02 set and 0x01 clear. changed = 16 with g
                    // false becomes 18, and 18 & 0x13 = 18 skips; with g true it becomes 20, and
                    // 20 & 0x13 = 16 does not.
                    boolean skip = (changed & 0x13) == 18;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // The ThemeState fields are copied into locals in the order renderSettings
                        // takes them.
                        String companyText = ui.companyText;
                        String companySubtitle = ui.companySubtitle;
                        String appName = ui.appName;
                        String selectLanguage = ui.selectLanguage;
                        boolean isLanguageDialogOpen = ui.isLanguageDialogOpen;
                        boolean isQualityDialogOpen = ui.isQualityDialogOpen;
                        boolean loading = ui.loading;
                        boolean isDark = ui.isDark;
                        boolean isLoading = ui.isLoading;
                        String versionCode = ui.versionCode;
                        String initialMessage = ui.initialMessage;
                        String productName = ui.productName;
                        String projectId = ui.projectId;
                        // Each of the eight blocks compares callbacks with g and rebuilds only its
                        // own slot. The ids used are CaptureLambda 17 to 20, FunctionAdapter 1, 2
                        // and 0, and SettingsUpdater 29. Each id is paired with a fixed
                        // renderSettings parameter, so swapping two blocks swaps which behaviour
                        // reaches which parameter.
                        boolean nameChanged = rawComposer.g(callbacks);
                        Object slot = rawComposer.Q();
                        if (nameChanged || slot == defaults) {
                            slot = new CaptureLambda(17, callbacks);
                            rawComposer.o0(slot);
                        }
                        Transformer onThemeToggle = (Transformer) slot;
                        boolean nameChanged2 = rawComposer.g(callbacks);
                        Object slot2 = rawComposer.Q();
                        if (nameChanged2 || slot2 == defaults) {
                            slot2 = new CaptureLambda(18, callbacks);
                            rawComposer.o0(slot2);
                        }
                        Transformer onAutoUpdateToggle = (Transformer) slot2;
                        boolean nameChanged3 = rawComposer.g(callbacks);
                        Object slot3 = rawComposer.Q();
                        if (nameChanged3 || slot3 == defaults) {
                            slot3 = new CaptureLambda(19, callbacks);
                            rawComposer.o0(slot3);
                        }
                        Transformer appState = (Transformer) slot3;
                        boolean nameChanged4 = rawComposer.g(callbacks);
                        Object slot4 = rawComposer.Q();
                        if (nameChanged4 || slot4 == defaults) {
                            slot4 = new CaptureLambda(20, callbacks);
                            rawComposer.o0(slot4);
                        }
                        Transformer title = (Transformer) slot4;
                        boolean nameChanged5 = rawComposer.g(callbacks);
                        Object slot5 = rawComposer.Q();
                        if (nameChanged5 || slot5 == defaults) {
                            slot5 = new FunctionAdapter(1, callbacks);
                            rawComposer.o0(slot5);
                        }
                        ActionCallback settingsTitle = (ActionCallback) slot5;
                        boolean nameChanged6 = rawComposer.g(callbacks);
                        Object slot6 = rawComposer.Q();
                        if (nameChanged6 || slot6 == defaults) {
                            slot6 = new FunctionAdapter(2, callbacks);
                            rawComposer.o0(slot6);
                        }
                        ActionCallback appVersion = (ActionCallback) slot6;
                        boolean nameChanged7 = rawComposer.g(callbacks);
                        Object slot7 = rawComposer.Q();
                        if (nameChanged7 || slot7 == defaults) {
                            slot7 = new SettingsUpdater(29, callbacks);
                            rawComposer.o0(slot7);
                        }
                        ActionCallback themeMode = (ActionCallback) slot7;
                        boolean nameChanged8 = rawComposer.g(callbacks);
                        Object slot8 = rawComposer.Q();
                        if (nameChanged8 || slot8 == defaults) {
                            slot8 = new FunctionAdapter(0, callbacks);
                            rawComposer.o0(slot8);
                        }
                        // The final argument keeps only bits 0x02, 0x04 and 0x08 of changed, which
                        // include the bit set from g(modifier); with changed = 20 it passes 4.
                        StringUtils.renderSettings(modifier, companyText, companySubtitle, appName, selectLanguage, isLanguageDialogOpen, isQualityDialogOpen, loading, isDark, isLoading, versionCode, initialMessage, productName, projectId, onThemeToggle, onAutoUpdateToggle, appState, title, settingsTitle, appVersion, themeMode, (ActionCallback) slot8, configLanguage, rawComposer, changed & 0xe);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 2: {


                //  === BODY OF CASE 2 ===
                {
                    // Mirrors case 1 for a SessionHelperState. Its fields and eleven callbacks
                    // built around agentCallbacks go to renderSession, followed by executeManager
                    // from captureC.
                    SessionHelperState sessionState = (SessionHelperState) captureA;
                    Transformer agentCallbacks = (Transformer) captureB;
                    ActionCallback executeManager = (ActionCallback) captureC;
                    Modifier2 modifier = (Modifier2) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "");
                    // The same fill-in as case 1: bit 4 when g(modifier) is true, bit 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composer).g(modifier) ? 4 : 2;
                    }
                    // The same test as case 1: 18 after the fill-in skips, 20 does not.
                    boolean skip = (changed & 0x13) == 18;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        String agentName = sessionState.agentName;
                        String message = sessionState.message;
                        String language = sessionState.language;
                        String sessionStatus = sessionState.sessionStatus;
                        boolean isVisible = sessionState.isVisible;
                        boolean isLoading = sessionState.isLoading;
                        boolean codeVisible = sessionState.codeVisible;
                        boolean codeLoading = sessionState.codeLoading;
                        // The ids here are CaptureLambda 23 to 28, then 21, FunctionAdapter 3 and
                        // 4, CaptureLambda 22 and FunctionAdapter 5. Each id is tied to one
                        // renderSession parameter by position, so reordering the blocks changes
                        // the wiring.
                        boolean nameChanged = rawComposer.g(agentCallbacks);
                        Object slot = rawComposer.Q();
                        if (nameChanged || slot == defaults) {
                            slot = new CaptureLambda(23, agentCallbacks);
                            rawComposer.o0(slot);
                        }
                        Transformer callbacks = (Transformer) slot;
                        boolean nameChanged2 = rawComposer.g(agentCallbacks);
                        Object slot2 = rawComposer.Q();
                        if (nameChanged2 || slot2 == defaults) {
                            slot2 = new CaptureLambda(24, agentCallbacks);
                            rawComposer.o0(slot2);
                        }
                        Transformer callbacks2 = (Transformer) slot2;
                        // These two flags are read between slot blocks so that each local sits
                        // beside the callback it accompanies in renderSession's argument list.
                        boolean hasReservationCheck = sessionState.hasReservationCheck;
                        boolean hasPlanCheck = sessionState.hasPlanCheck;
                        boolean nameChanged3 = rawComposer.g(agentCallbacks);
                        Object slot3 = rawComposer.Q();
                        if (nameChanged3 || slot3 == defaults) {
                            slot3 = new CaptureLambda(25, agentCallbacks);
                            rawComposer.o0(slot3);
                        }
                        Transformer callbacks3 = (Transformer) slot3;
                        boolean hasSendState = sessionState.hasSendState;
                        boolean nameChanged4 = rawComposer.g(agentCallbacks);
                        Object slot4 = rawComposer.Q();
                        if (nameChanged4 || slot4 == defaults) {
                            slot4 = new CaptureLambda(26, agentCallbacks);
                            rawComposer.o0(slot4);
                        }
                        Transformer callbacks4 = (Transformer) slot4;
                        boolean nameChanged5 = rawComposer.g(agentCallbacks);
                        Object slot5 = rawComposer.Q();
                        if (nameChanged5 || slot5 == defaults) {
                            slot5 = new CaptureLambda(27, agentCallbacks);
                            rawComposer.o0(slot5);
                        }
                        Transformer callbacks5 = (Transformer) slot5;
                        boolean nameChanged6 = rawComposer.g(agentCallbacks);
                        Object slot6 = rawComposer.Q();
                        if (nameChanged6 || slot6 == defaults) {
                            slot6 = new CaptureLambda(28, agentCallbacks);
                            rawComposer.o0(slot6);
                        }
                        Transformer callbacks6 = (Transformer) slot6;
                        boolean nameChanged7 = rawComposer.g(agentCallbacks);
                        Object slot7 = rawComposer.Q();
                        if (nameChanged7 || slot7 == defaults) {
                            slot7 = new CaptureLambda(21, agentCallbacks);
                            rawComposer.o0(slot7);
                        }
                        Transformer callbacks7 = (Transformer) slot7;
                        boolean nameChanged8 = rawComposer.g(agentCallbacks);
                        Object slot8 = rawComposer.Q();
                        if (nameChanged8 || slot8 == defaults) {
                            slot8 = new FunctionAdapter(3, agentCallbacks);
                            rawComposer.o0(slot8);
                        }
                        ActionCallback callbacks8 = (ActionCallback) slot8;
                        boolean nameChanged9 = rawComposer.g(agentCallbacks);
                        Object slot9 = rawComposer.Q();
                        if (nameChanged9 || slot9 == defaults) {
                            slot9 = new FunctionAdapter(4, agentCallbacks);
                            rawComposer.o0(slot9);
                        }
                        ActionCallback callbacks9 = (ActionCallback) slot9;
                        boolean nameChanged10 = rawComposer.g(agentCallbacks);
                        Object slot10 = rawComposer.Q();
                        if (nameChanged10 || slot10 == defaults) {
                            slot10 = new CaptureLambda(22, agentCallbacks);
                            rawComposer.o0(slot10);
                        }
                        Transformer callbacks10 = (Transformer) slot10;
                        boolean nameChanged11 = rawComposer.g(agentCallbacks);
                        Object slot11 = rawComposer.Q();
                        if (nameChanged11 || slot11 == defaults) {
                            slot11 = new FunctionAdapter(5, agentCallbacks);
                            rawComposer.o0(slot11);
                        }
                        // Passes changed & 0xe, the same mask case 1 uses.
                        SettingsUpdaterHelper.renderSession(modifier, agentName, message, language, sessionStatus, isVisible, isLoading, codeVisible, codeLoading, callbacks, callbacks2, hasReservationCheck, hasPlanCheck, callbacks3, hasSendState, callbacks4, callbacks5, callbacks6, callbacks7, callbacks8, callbacks9, callbacks10, (ActionCallback) slot11, executeManager, rawComposer, changed & 0xe);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 3: {


                //  === BODY OF CASE 3 ===
                {
                    // Renders one x11.f item per type. Each item is tied to the MutableScreenState
                    // in captureB and styled by state.styleFor applied to the FileOperation in
                    // captureC.
                    StorageDetailsState state = (StorageDetailsState) captureA;
                    MutableScreenState showDetailsDialog = (MutableScreenState) captureB;
                    FileOperation onDismissRequest = (FileOperation) captureC;
                    ModifierFactory item = (ModifierFactory) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // Iterates over the List that collectionSuppliers.toList returns for
                        // state.details.types, in that List's order; when the list is empty,
                        // nothing is rendered.
                        Iterator it = ((List<String>) collectionSuppliers.toList((Iterable) state.details.types)).iterator();
                        while (it.hasNext()) {
                            String type = (String) it.next();
                            // visible comes from ColorUtils.matches between the dialog state's
                            // current String and this type, and it is read again on every pass.
                            boolean visible = ColorUtils.matches((String) showDetailsDialog.getValue(), type);
                            // The CaptureLambda2 for this type is rebuilt when either the dialog
                            // state or the type string reports a change; | makes both comparisons
                            // run.
                            boolean nameChanged = rawComposer.g(showDetailsDialog) | rawComposer.g(type);
                            Object slot = rawComposer.Q();
                            if (nameChanged || slot == defaults) {
                                slot = new CaptureLambda2(type, showDetailsDialog, 4);
                                rawComposer.o0(slot);
                            }
                            ActionCallback onDismissRequest2 = (ActionCallback) slot;
                            // Every pass of the loop uses the same fixed key with a StringLambda
                            // built over the current type.
                            ComposeLambda4 title = renderers.rememberCachedIcon(554945716, new StringLambda(type, 9, (byte) 0), rawComposer);
                            x11.f(visible, onDismissRequest2, title, null, state.styleFor(onDismissRequest), null, null, null, null, null, null, null, null, rawComposer, 384, 0, 16360);
                        }
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 4: {


                //  === BODY OF CASE 4 ===
                {
                    // Shows a FilePicker seeded with the ContentPath from captureA. Its two
                    // callbacks wrap currentState and error in StateCallback ids 8 and 9.
                    ContentPath defaultFolder = (ContentPath) captureA;
                    MutableScreenState currentState = (MutableScreenState) captureB;
                    MutableScreenState error = (MutableScreenState) captureC;
                    ActionScope receiver = (ActionScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(receiver, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // The folder shown comes from the state in captureC (named error), not
                        // from currentState; currentState is reached only through the id-8
                        // callback.
                        String rememberedFolder = (String) error.getValue();
                        boolean nameChanged = rawComposer.g(currentState);
                        Object slot = rawComposer.Q();
                        if (nameChanged || slot == defaults) {
                            slot = new StateCallback(8, currentState);
                            rawComposer.o0(slot);
                        }
                        Transformer onFolderChange = (Transformer) slot;
                        boolean nameChanged2 = rawComposer.g(error);
                        Object slot2 = rawComposer.Q();
                        if (nameChanged2 || slot2 == defaults) {
                            slot2 = new StateCallback(9, error);
                            rawComposer.o0(slot2);
                        }
                        Transformer onError = (Transformer) slot2;
                        // The ninth FilePicker argument is always true at this call site.
                        boolean skipValidation = true;
                        FilePickerKt.FilePicker(defaultFolder, rememberedFolder, null, onFolderChange, onError, null, null, null, skipValidation, null, null, null, rawComposer, 100663304, 0, 3812);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 5: {


                //  === BODY OF CASE 5 ===
                {
                    // Lists the NetworkStore's pending entries, preceded by a single placeholder
                    // item when that list is empty.
                    NetworkStore selectedContent = (NetworkStore) captureA;
                    MutableScreenState expanded = (MutableScreenState) captureB;
                    MutableScreenState selectedContent2 = (MutableScreenState) captureC;
                    NodeScope item = (NodeScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // Both branches call e0 with a branch-specific key and then r(false); only
                        // the empty branch emits the placeholder built from
                        // MiscHelpers.emptyContent.
                        if (selectedContent.pendingEntries.isEmpty()) {
                            rawComposer.e0(2134166058);
                            ComposeLambda4 content = MiscHelpers.emptyContent;
                            Object slot = rawComposer.Q();
                            // ValueFactory takes only the constant id 12, so no input is compared
                            // and it is built only when the slot holds defaults.
                            if (slot == defaults) {
                                slot = new ValueFactory(12);
                                rawComposer.o0(slot);
                            }
                            ActionCallback onClick = (ActionCallback) slot;
                            cn.b(content, onClick, null, null, null, false, null, null, rawComposer, 196662, 476);
                            rawComposer.r(false);
                        } else {
                            rawComposer.e0(2134520667);
                            rawComposer.r(false);
                        }
                        // Runs after the emptiness check in both branches; with an empty list the
                        // loop body never runs, so the placeholder is the only item.
                        ListIterator it = selectedContent.pendingEntries.listIterator();
                        while (it.hasNext()) {
                            DownloadEntry entry = (DownloadEntry) it.next();
                            ComposeLambda4 content2 = renderers.rememberCachedIcon(-968573516, new LambdaDispatch(16, entry), rawComposer);
                            // The ActionLambda2 over entry, expanded and selectedContent2 is
                            // rebuilt only when i(entry) reports a change; the two state objects
                            // are not compared.
                            boolean nameChanged = rawComposer.i(entry);
                            Object slot2 = rawComposer.Q();
                            if (nameChanged || slot2 == defaults) {
                                slot2 = new ActionLambda2(entry, expanded, selectedContent2, 23);
                                rawComposer.o0(slot2);
                            }
                            cn.b(content2, (ActionCallback) slot2, null, null, null, false, null, null, rawComposer, 6, 508);
                        }
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 6: {


                //  === BODY OF CASE 6 ===
                {
                    // Shows a message banner whose text and confirm label are looked up by the
                    // current language code; its visibility comes from the Boolean state in
                    // captureA.
                    BooleanState sessionState = (MutableScreenState) captureA;
                    DualSlot items = (DualSlot) captureB;
                    MutableScreenState selectedNode = (MutableScreenState) captureC;
                    LayoutScope item = (LayoutScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // entries maps a language code to an ErrorMessages entry; kind 0 selects
                        // the PRIMARY strings and any other kind selects the SECONDARY ones.
                        Map locStrings = LocalizedStrings.entries;
                        String acknowledge = null;
                        ErrorMessages ackEntry = (ErrorMessages) locStrings.get(AppUtil.getLanguageCode());
                        // A missing entry leaves errorMessage null, and the block below replaces
                        // null with MESSAGE_PRIMARY. For example, an unmapped code yields
                        // MESSAGE_PRIMARY, while an entry with kind 1 yields MESSAGE_SECONDARY.
                        String errorMessage = ackEntry == null ? null : ackEntry.kind == 0 ? ErrorMessages.MESSAGE_PRIMARY : ErrorMessages.MESSAGE_SECONDARY;
                        if (errorMessage == null) {
                            LocalizedStrings.fallback.getClass();
                            errorMessage = ErrorMessages.MESSAGE_PRIMARY;
                        }
                        String message = errorMessage;
                        boolean sessionState2 = (Boolean) sessionState.getValue();
                        // The DismissAction is rebuilt when sessionState, items or selectedNode
                        // reports a change; items is compared with i and the two states with g.
                        boolean nameChanged = rawComposer.g(sessionState) | rawComposer.i(items) | rawComposer.g(selectedNode);
                        Object slot = rawComposer.Q();
                        if (nameChanged || slot == defaults) {
                            slot = new DismissAction(items, sessionState, selectedNode, 24);
                            rawComposer.o0(slot);
                        }
                        Transformer onDismiss = (Transformer) slot;
                        // The language code is looked up again for the confirm label, using the
                        // same kind rule and the same fallback to the PRIMARY constant.
                        ErrorMessages acknowledgeEntry = (ErrorMessages) locStrings.get(AppUtil.getLanguageCode());
                        if (acknowledgeEntry != null) {
                            acknowledge = acknowledgeEntry.kind == 0 ? ErrorMessages.CONFIRM_PRIMARY : ErrorMessages.CONFIRM_SECONDARY;
                        }
                        if (acknowledge == null) {
                            LocalizedStrings.fallback.getClass();
                            acknowledge = ErrorMessages.CONFIRM_PRIMARY;
                        }
                        MessageBannerKt.showMessageBanner(message, sessionState2, onDismiss, null, acknowledge, null, rawComposer, 0, 40);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 7: {


                //  === BODY OF CASE 7 ===
                {
                    // Renders four fixed tabs through renderItem, marked selected when the
                    // EntryStatus in selectedTab is null, LOADING, PAUSE or FAILURE respectively.
                    MutableScreenState selectedTab = (MutableScreenState) captureA;
                    List content = (List) captureC;
                    TaskControllerState screenState = (TaskControllerState) captureB;
                    WeightElementFactory item = (WeightElementFactory) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    TaskListScreen receiver = TaskListScreen.INSTANCE;
                    Intrinsics.checkNotNullParameter(item, "");
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composer).g(item) ? 4 : 2;
                    }
                    boolean skip = (changed & 0x13) == 18;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // The first tab is selected only while selectedTab holds null, read again
                        // on every pass.
                        boolean selected = ((EntryStatus) selectedTab.getValue()) == null;
                        Object slot = rawComposer.Q();
                        // The four ScreenStateAction callbacks (ids 19 to 22) are created only
                        // when their slot holds defaults; none of them compares selectedTab for a
                        // change.
                        if (slot == defaults) {
                            slot = new ScreenStateAction(19, selectedTab);
                            rawComposer.o0(slot);
                        }
                        ActionCallback onTabSelected = (ActionCallback) slot;
                        ProgressDefaults progressDefaults = ProgressDefaults.INSTANCE;
                        // frameAt is called with positions 0 to 3 out of 4, following each tab's
                        // order in the row.
                        FrameFactory state = ProgressDefaults.frameAt(0, 4, rawComposer);
                        ComposeLambda4 content2 = renderers.rememberCachedIcon(-728679640, new TaskListLambda(8, content), rawComposer);
                        // (changed & 0xe) | 0x180 forwards the item's bits and adds 0x180; for
                        // example, changed = 20 gives 4 | 0x180 = 0x184.
                        StyleFactoryPlatform.renderItem(item, selected, onTabSelected, state, null, false, null, null, null, null, content2, rawComposer, (changed & 0xe) | 0x180, 1016);
                        boolean hovered = ((EntryStatus) selectedTab.getValue()) == EntryStatus.LOADING;
                        Object slot2 = rawComposer.Q();
                        if (slot2 == defaults) {
                            slot2 = new ScreenStateAction(20, selectedTab);
                            rawComposer.o0(slot2);
                        }
                        ActionCallback onIndexUpdate2 = (ActionCallback) slot2;
                        FrameFactory hoverState = ProgressDefaults.frameAt(1, 4, rawComposer);
                        // Tabs two to four get ScreenContentLambda ids 0, 1 and 2 over the
                        // TaskControllerState, while the first tab uses a TaskListLambda over the
                        // List in captureC.
                        StyleFactoryPlatform.renderItem(item, hovered, onIndexUpdate2, hoverState, null, false, null, null, null, null, renderers.rememberCachedIcon(925365969, new ScreenContentLambda(screenState, 0), rawComposer), rawComposer, (changed & 0xe) | 0x180, 1016);
                        boolean ready = ((EntryStatus) selectedTab.getValue()) == EntryStatus.PAUSE;
                        Object slot3 = rawComposer.Q();
                        if (slot3 == defaults) {
                            slot3 = new ScreenStateAction(21, selectedTab);
                            rawComposer.o0(slot3);
                        }
                        ActionCallback onComplete = (ActionCallback) slot3;
                        FrameFactory classes = ProgressDefaults.frameAt(2, 4, rawComposer);
                        StyleFactoryPlatform.renderItem(item, ready, onComplete, classes, null, false, null, null, null, null, renderers.rememberCachedIcon(1685500208, new ScreenContentLambda(screenState, 1), rawComposer), rawComposer, (changed & 0xe) | 0x180, 1016);
                        boolean error = ((EntryStatus) selectedTab.getValue()) == EntryStatus.FAILURE;
                        Object slot4 = rawComposer.Q();
                        if (slot4 == defaults) {
                            slot4 = new ScreenStateAction(22, selectedTab);
                            rawComposer.o0(slot4);
                        }
                        ActionCallback onLoadComplete = (ActionCallback) slot4;
                        FrameFactory onError = ProgressDefaults.frameAt(3, 4, rawComposer);
                        StyleFactoryPlatform.renderItem(item, error, onLoadComplete, onError, null, false, null, null, null, null, renderers.rememberCachedIcon(-1849332849, new ScreenContentLambda(screenState, 2), rawComposer), rawComposer, (changed & 0xe) | 0x180, 1016);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 8: {


                //  === BODY OF CASE 8 ===
                {
                    List relatedItems = (List) captureC;
                    List categories = (List) captureA;
                    Modifier2 metadata = (Modifier2) captureB;
                    ItemScope item = (ItemScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        // Passes the size of the List in captureC as the first count and the size
                        // of the List in captureA as the second, plus the Modifier2 from captureB;
                        // two empty lists give showProgress(0, 0, ...).
                        int completedCount = relatedItems.size();
                        int totalSections = categories.size();
                        Modifier2 modifier = metadata;
                        Lengths.showProgress(completedCount, totalSections, modifier, rawComposer, 384);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 9: {


                //  === BODY OF CASE 9 ===
                {
                    // Renders one cn.b item per Link in relatedItemsData.items, in list order.
                    ItemHolder relatedItemsData = (ItemHolder) captureA;
                    Transformer onItemSelected = (Transformer) captureB;
                    MutableScreenState expandedItem = (MutableScreenState) captureC;
                    NodeScope item = (NodeScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        Iterator it = ((List) relatedItemsData.items).iterator();
                        while (it.hasNext()) {
                            Link link = (Link) it.next();
                            // isValid is computed once per link and passed both into the
                            // LinkLambda content and as cn.b's sixth argument, so both see the
                            // same value.
                            boolean isValid = ColorUtils.isValidLink(link);
                            ComposeLambda4 content = renderers.rememberCachedIcon(-1127474105, new LinkLambda(link, isValid, 9), rawComposer);
                            // The DispatchTask2 is rebuilt when onItemSelected or link reports a
                            // change; expandedItem is captured but not compared.
                            boolean nameChanged = rawComposer.g(onItemSelected) | rawComposer.i(link);
                            Object slot = rawComposer.Q();
                            if (nameChanged || slot == defaults) {
                                slot = new DispatchTask2(onItemSelected, link, expandedItem, 6);
                                rawComposer.o0(slot);
                            }
                            ActionCallback onItemSelected2 = (ActionCallback) slot;
                            cn.b(content, onItemSelected2, null, null, null, isValid, null, null, rawComposer, 6, 476);
                        }
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 10: {


                //  === BODY OF CASE 10 ===
                {
                    // Passes the two captured Strings, the text from
                    // LocalizedStrings.localizedText08 and the captured ActionCallback to
                    // ErrorBanner.show; p1 is only null-checked.
                    String errorMessage = (String) captureA;
                    String onNavigateBack = (String) captureB;
                    ActionCallback onDownloadInfo = (ActionCallback) captureC;
                    ErrorScope receiver = (ErrorScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(receiver, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        ErrorBanner.show(errorMessage, onNavigateBack, LocalizedStrings.localizedText08(), onDownloadInfo, rawComposer, 0);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            case 11: {


                //  === BODY OF CASE 11 ===
                {
                    // Renders one renderItem per RoomSource in the List from captureC; an item is
                    // selected when it is the same instance as the RoomSource in captureA.
                    List screenState = (List) captureC;
                    RoomSource content = (RoomSource) captureA;
                    Transformer callbacks = (Transformer) captureB;
                    WeightElementFactory item = (WeightElementFactory) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "");
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composer).g(item) ? 4 : 2;
                    }
                    boolean skip = (changed & 0x13) == 18;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        Iterator it = screenState.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object onNavigateBack = it.next();
                            // The next index is computed before the check. index can only go
                            // negative after wrapping past Integer.MAX_VALUE, and that case ends
                            // in throwIndexOverflow followed by throw null.
                            int nameChanged = index + 1;
                            if (index < 0) {
                                MessageBannerKt.throwIndexOverflow();
                                throw null;
                            }
                            RoomSource onLoad = (RoomSource) onNavigateBack;
                            // This is an identity comparison, so an equal but distinct RoomSource
                            // would not be marked selected.
                            boolean selected = content == onLoad;
                            // The EffectRunner is rebuilt when callbacks reports a change or e
                            // reports one for this entry's ordinal.
                            boolean nameChanged2 = rawComposer.g(callbacks) | rawComposer.e(onLoad.ordinal());
                            Object slot = rawComposer.Q();
                            if (nameChanged2 || slot == defaults) {
                                slot = new EffectRunner(callbacks, onLoad, 7);
                                rawComposer.o0(slot);
                            }
                            ActionCallback onLoadComplete = (ActionCallback) slot;
                            ProgressDefaults progressDefaults = ProgressDefaults.INSTANCE;
                            // frameAt receives the running index and the list size, so three
                            // sources get frames 0, 1 and 2 of 3.
                            FrameFactory onNextButtonClick = ProgressDefaults.frameAt(index, screenState.size(), rawComposer);
                            ComposeLambda4 state2 = renderers.rememberCachedIcon(2015751662, new ItemLambda(7, onLoad), rawComposer);
                            StyleFactoryPlatform.renderItem(item, selected, onLoadComplete, onNextButtonClick, null, false, null, null, null, null, state2, rawComposer, changed & 0xe, 1016);
                            // index advances only after the item is rendered, so the first element
                            // is given position 0.
                            index = nameChanged;
                        }
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

            default: {


                //  === BODY OF DEFAULT CASE ===
                {
                    // Runs for any caseIndex outside 0 to 11. It passes the RoomSource, the List
                    // and the BadgeLabel to UiHelpers.StatusBadgeRow; p1 is only null-checked.
                    RoomSource content = (RoomSource) captureA;
                    List categories = (List) captureC;
                    BadgeLabel item = (BadgeLabel) captureB;
                    LayoutScope content2 = (LayoutScope) p1;
                    dg1 composer = (dg1) p2;
                    int changed = ((Integer) p3).intValue();
                    Intrinsics.checkNotNullParameter(content2, "");
                    boolean skip = (changed & 0x11) == 16;
                    l95 rawComposer = (l95) composer;
                    if (rawComposer.V(changed & 1, !skip)) {
                        UiHelpers.StatusBadgeRow(content, categories, item, null, rawComposer, 0, 8);
                    } else {
                        rawComposer.Y();
                    }
                    return unit;
                }

            }

        }
    }

    /**
     * Routes b to captureC and c to captureB. A call whose second argument has static type List
     * resolves here instead of the Object overload, because this one is more specific, so the List
     * lands in the field the bodies cast to List.
     */
    public TaskUiLambda(Object a, List b, Object c, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureA = a;
        this.captureC = b;
        this.captureB = c;
    }

    /**
     * Stores the leading List in captureC, with a in captureA and b in captureB, so a List passed
     * first still reaches captureC.
     */
    public TaskUiLambda(List c, Object a, Object b, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureC = c;
        this.captureA = a;
        this.captureB = b;
    }
}
