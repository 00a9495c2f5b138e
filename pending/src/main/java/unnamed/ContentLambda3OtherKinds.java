/*
 * Holds a five-slot composable callback whose integer kind picks one of many UI bodies, each
 * drawing a screen fragment through the ComposerEngine from the values captured in first to fifth.
 * Each constructor fixes kind and stores its arguments into the slots in its own order, and the
 * branch for that kind casts the slots back in that order, so a mismatch only surfaces as
 * ClassCastException when invoke runs. invoke usually receives the composer handle and a changed
 * int, dispatches on kind and returns UnitResult.INSTANCE unless a cast or call throws. Most
 * bodies gate on shouldExecute, cache callback lambdas in the composer's remembered slots and emit
 * layout nodes in a fixed create-or-reuse, set, children, close order; the rest forward all five
 * slots to one UI function.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The kinds of ContentLambda3 that nothing in the build constructs (0 to 20, 22 to 28 and the
// default), with the constructors only they use, moved unchanged; kept out of the build. The
// build's ContentLambda3 is kind 21, the share history page's top bar.
public final class ContentLambda3OtherKinds implements Invokable2 {
    /**
     * Selects the branch in invoke: 0 to 4 run inline, 5 to 20 and 22 to 28 call a private method,
     * and every other value, 21 included, runs the default share history body.
     */
    public final int kind;
    /**
     * The five slots hold whatever the constructor for the current kind passed. Their types differ
     * per kind and are checked only by the casts in each branch, so reading a slot under the wrong
     * kind throws ClassCastException at that cast.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Builds kind 9, whose branch is onTransferDrag. It stores state in first, stateHolder in
     * second, taskHolder in third, scope in fourth and controller in fifth, which is exactly how
     * onTransferDrag casts them back. transferContent passes its values in this same argument
     * order when it builds the progress callback.
     */
    public ContentLambda3OtherKinds(TransferState state, CoroutineScope scope, MutableValue stateHolder, MutableValue taskHolder,
            TransferController controller) {
        kind = 9;
        this.first = state;
        fourth = scope;
        this.second = stateHolder;
        this.third = taskHolder;
        fifth = controller;
    }

    /**
     * Kind 22: draws an icon button whose click action is an ActionLambda (built with 7) cached in
     * the composer. The cached action is rebuilt only when controller, navigator, scope or request
     * is a different instance, or when no value has been cached yet.
     */
    private final Object fileShareButton(Object p1, Object p2) {
        ShareController controller = (ShareController) this.first;
        Context3 navigator = (Context3) this.second;
        CoroutineScope scope = (CoroutineScope) this.third;
        ShareRequest request = (ShareRequest) fourth;
        MessageHost messageHost = (MessageHost) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        FileShareScreen screen = FileShareScreen.INSTANCE;
        // Worked values: changed 2 gives dirty false and force 0, changed 3 gives dirty true and
        // force 1, and changed 0 gives dirty true and force 0. shouldExecute receives both, and
        // when it returns false the body is replaced by skipToGroupEnd.
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            // Uses the non-short-circuit |, so every changedInstance call runs on each pass even
            // after an earlier one has returned true.
            boolean invalid = composer.changedInstance(controller) | composer.changedInstance(navigator)
                    | composer.changedInstance(scope) | composer.changedInstance(request);
            Object remembered = composer.rememberedValue();
            // A remembered value equal to ComposerConstants.EMPTY means nothing is cached yet, so
            // the first pass always builds the action and stores it. On later passes the stored
            // action is reused unless invalid is true.
            if (invalid || remembered == ComposerConstants.EMPTY) {
                ActionLambda action = new ActionLambda(controller, navigator, scope, request, messageHost, 7);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // rememberedValue returns Object, so the cached action is cast back to Invokable0
            // before being handed over. The trailing numbers are fixed flag values passed through
            // unchanged.
            ActionUi.iconButton((Invokable0) remembered, null, false, null, null, UiSupport.ICON_CONTENT, composer,
                    1572864, 62);
        } else {
            // Taken when shouldExecute returns false; no button call is made on this pass.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 23: forwards the five slots as header, body, footer, modifier and actions to
     * CommonUi.sectionLayout. It has no shouldExecute check of its own, and a fixed flag value is
     * sent in place of p2.
     */
    private final Object sectionLayout(Object p1, Object p2) {
        ComposableBlock header = (ComposableBlock) this.first;
        ComposableBlock body = (ComposableBlock) this.second;
        ComposableBlock footer = (ComposableBlock) this.third;
        UiModifier modifier = (UiModifier) fourth;
        ComposableBlock actions = (ComposableBlock) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        CommonUi.sectionLayout(header, body, footer, modifier, actions, handle, ChangedFlags.update(3073));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 24: unlike most kinds, p1 and p2 here are a String name and an EntryItem rather than a
     * composer and flags. The menu is hidden first, and only then is a LaunchLambda over entry,
     * repository, name, sync and messageHost launched in scope on WorkDispatchers.IO.
     */
    private final Object openHomeEntry(Object p1, Object p2) {
        MenuState menu = (MenuState) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        EntryRepository repository = (EntryRepository) this.third;
        SyncController sync = (SyncController) fourth;
        MessageHost messageHost = (MessageHost) fifth;
        String name = (String) p1;
        EntryItem entry = (EntryItem) p2;
        HomeScreen screen = HomeScreen.INSTANCE;
        // getClass on a null reference throws NullPointerException, so a null name or entry stops
        // here before the menu is touched.
        name.getClass();
        entry.getClass();
        menu.setVisible(false);
        // The launch result is not kept, so nothing in this method can cancel that job later.
        Coroutines.launch(scope, WorkDispatchers.IO, null,
                new LaunchLambda(entry, repository, name, sync, messageHost, null, 24), 2);
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 25: hands title, message, confirm label and the confirm and dismiss callbacks straight
     * to Dialogs.confirmDialog. p2 is only checked to be a non-null Integer before a fixed flag
     * value is sent instead.
     */
    private final Object confirmDialog(Object p1, Object p2) {
        String title = (String) this.first;
        String message = (String) this.second;
        String confirmLabel = (String) this.third;
        Invokable0 onConfirm = (Invokable0) fourth;
        Invokable0 onDismiss = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        Dialogs.confirmDialog(title, message, confirmLabel, onConfirm, onDismiss, handle, ChangedFlags.update(3073));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 26: forwards to ComposeSupport.detailPanel. The callbacks sit in first to third and the
     * two strings in fourth and fifth, the reverse of the confirmDialog layout.
     */
    private final Object detailPanel(Object p1, Object p2) {
        Invokable1 onChange = (Invokable1) this.first;
        Invokable0 onConfirm = (Invokable0) this.second;
        Invokable0 onDismiss = (Invokable0) this.third;
        String title = (String) fourth;
        String message = (String) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        ComposeSupport.detailPanel(onChange, onConfirm, onDismiss, title, message, handle, ChangedFlags.update(433));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 27: emits one box node aligned from the top start corner. The box's modifier is wrapped
     * by UiExtras.observeLayout with a StateUpdateLambda over sizeHolder. Inside the box it
     * composes content and then renders the overlay with onDismiss.
     */
    private final Object overlayBox(Object p1, Object p2) {
        UiModifier modifier = (UiModifier) this.first;
        MutableValue sizeHolder = (MutableValue) this.second;
        ComposableBlock content = (ComposableBlock) this.third;
        OverlayHost overlay = (OverlayHost) fourth;
        Invokable0 onDismiss = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            Object remembered = composer.rememberedValue();
            // Built only when the slot is EMPTY, with no change check, so the sizeHolder captured
            // on the first pass stays in the cached lambda.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new StateUpdateLambda(2, sizeHolder);
                composer.updateRememberedValue(remembered);
            }
            UiModifier observed = UiExtras.observeLayout(modifier, (Invokable1) remembered);
            BoxPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For v =
            // 0x100000002 the low word becomes 2 ^ 1, giving 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = UiSupport.materialize(composer, observed);
            UiNode.COMPANION.getClass();
            // Node emission follows one order throughout this class. First startReusableNode, then
            // createNode while the composer is inserting or useNode otherwise. Then the measure
            // policy, locals, key hash and modifier setters, then the children, and last
            // endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            ComposeSupport.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeSupport.updateKeyHash(composer);
            ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Children are composed between the setters and endGroup(true). content comes first
            // and the overlay second, so both are children of this one box node.
            content.invoke(composer, 0);
            overlay.render(onDismiss, composer, 6);
            // Closes the node opened by startReusableNode. Each node start in this class is
            // matched by one such endGroup(true).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 28: a centered column, padded by 24, holding the icon, the title, an optional subtitle
     * and an optional action button. The subtitle appears only when it is non-null. The button
     * appears only when both actionLabel and onAction are non-null, so a label without a callback
     * draws no button.
     */
    private final Object emptyStateCard(Object p1, Object p2) {
        ComposableBlock icon = (ComposableBlock) this.first;
        String title = (String) this.second;
        String subtitle = (String) this.third;
        String actionLabel = (String) fourth;
        Invokable0 onAction = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            UiModifier padded = PaddingModifiers.padding(base, 24.0F);
            // Both semantics lambdas (built with 8 and with 9) are cached once under the EMPTY
            // check with no change check. Each is built from a fixed number only, so no input of
            // this call can make it stale.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new SemanticsLambda(8);
                composer.updateRememberedValue(remembered);
            }
            UiModifier withSemantics = SemanticsModifiers.semantics(padded, false, (Invokable1) remembered);
            HorizontalAlignment centered = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, false, new ArrangementAlignment(9)), centered, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = UiSupport.materialize(composer, withSemantics);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            ComposeSupport.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeSupport.updateKeyHash(composer);
            ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
            icon.invoke(composer, 0);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            // The theme is read through composer.consume each time a style is needed. The title
            // uses typography.title and the subtitle typography.body.
            TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            Object rememberedTitle = composer.rememberedValue();
            if (rememberedTitle == empty) {
                rememberedTitle = new SemanticsLambda(9);
                composer.updateRememberedValue(rememberedTitle);
            }
            TextViews.text(title, SemanticsModifiers.semantics(base, false, (Invokable1) rememberedTitle), 0L, 0L,
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130044);
            // Each branch opens a replace group under its own key and closes it, so the null and
            // non-null subtitle cases keep separate group identities. The group stack is balanced
            // on both paths.
            if (subtitle == null) {
                composer.startReplaceGroup(1053325625);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1053325626);
                TextStyleSpec bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
                TextViews.text(subtitle, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 130046);
                composer.endGroup(false);
            }
            // Worked cases: a label with a callback shows the button. A null label or a null
            // callback opens the empty group under the third key instead.
            if (actionLabel != null && onAction != null) {
                composer.startReplaceGroup(1053614391);
                float minHeight = ButtonStyles.MIN_HEIGHT;
                // The button's label content is a LabelLambda over actionLabel cached through
                // AppUtils5.remember under a fixed key. Its colors come from
                // ButtonStyles.outlinedColors, and the modifier chain adds padding, width and
                // height bounds.
                CommonUi.filledButton(onAction, ButtonStyles.outlinedColors(composer),
                        SizeModifiers.heightIn(SizeModifiers.widthIn(
                                PaddingModifiers.paddingEdges(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 160.0F, 0.0F, 2),
                                48.0F, 0.0F, 2),
                        false, null, null, null, null,
                        AppUtils5.remember(-795234538, new LabelLambda(actionLabel, 5), composer), composer,
                        805306752, 504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1054198679);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 5: picks one of four bodies in priority order. A preview when both source and renderer
     * are non-null; else a thumbnail strip when files is not empty; else the property editor and
     * metadata table when document is non-null; else an empty group. Example: source set, renderer
     * null, files empty and a document present gives the property editor.
     */
    private final Object previewContent(Object p1, Object p2) {
        PreviewSource source = (PreviewSource) this.first;
        Invokable2 renderer = (Invokable2) this.second;
        List files = (List) this.third;
        PreviewHandler handler = (PreviewHandler) fourth;
        DocumentInfo document = (DocumentInfo) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            if (source != null && renderer != null) {
                composer.startReplaceGroup(-1124156692);
                PreviewUi.preview(source, renderer,
                        PaddingModifiers.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 24.0F, 24.0F), composer, 384);
                composer.endGroup(false);
            } else {
                // files must be non-null once the preview case is ruled out, since isEmpty on null
                // throws NullPointerException.
                boolean noFiles = files.isEmpty();
                EmptySlot empty = ComposerConstants.EMPTY;
                if (!noFiles) {
                    composer.startReplaceGroup(-1123830417);
                    // The DetailsLambda (built with 9) is rebuilt when handler changes instance;
                    // the strip receives files directly, outside the cached lambda.
                    boolean invalid = composer.changedInstance(handler);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new DetailsLambda(handler, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    FileListUi.thumbnailStrip(files, (Invokable1) remembered,
                            PaddingModifiers.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 24.0F, 24.0F), composer,
                            384);
                    composer.endGroup(false);
                } else if (document != null) {
                    // properties is read once and given to both the editor and the table, so both
                    // show the same map on this pass.
                    Map properties = document.properties;
                    composer.startReplaceGroup(-1123453829);
                    boolean invalid = composer.changedInstance(document) | composer.changedInstance(handler);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The edit callback PropertyLambda (built with 5) is rebuilt when either
                        // document or handler is a different instance.
                        remembered = new PropertyLambda(5, document, handler);
                        composer.updateRememberedValue(remembered);
                    }
                    Invokable0 onEdit = (Invokable0) remembered;
                    FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                    PropertyUi.propertyEditor(properties, onEdit, PaddingModifiers.paddingSymmetric(fill, 24.0F, 24.0F),
                            composer, 384);
                    PreviewUi.metadataTable(properties, PaddingModifiers.paddingSymmetric(fill, 24.0F, 24.0F), null,
                            composer, 48);
                    composer.endGroup(false);
                } else {
                    // Even with nothing to show, this path opens and closes a replace group, so
                    // each of the four paths leaves exactly one replace group.
                    composer.startReplaceGroup(-1122945460);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 6: a primary button whose click runs a cached SubmitLambda over onSubmit, name,
     * accepted and errorHolder. The slots are not in parameter order: name is in first,
     * errorHolder in second and accepted in third.
     */
    private final Object submitButton(Object p1, Object p2) {
        ObservedValue name = (ObservedValue) this.first;
        ObservedValue accepted = (ObservedValue) this.third;
        Invokable1 onSubmit = (Invokable1) fourth;
        FormState form = (FormState) fifth;
        MutableValue errorHolder = (MutableValue) this.second;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            // The SubmitLambda is rebuilt when composer.changed reports a change for name,
            // accepted or onSubmit, or when nothing is cached yet.
            boolean invalid = composer.changed(name) | composer.changed(accepted) | composer.changed(onSubmit);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                SubmitLambda action = new SubmitLambda((Object) onSubmit, (Object) name, (Object) accepted,
                        (Object) errorHolder, 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Invokable0 onClick = (Invokable0) remembered;
            // Enabled only when the form is not busy, is valid, accepted holds true and the name
            // is not blank. Example: busy false, valid true, accepted true and name "   " gives
            // false because the name is blank. A null accepted value throws NullPointerException
            // when unboxed.
            boolean enabled = !form.busy && form.valid && (Boolean) accepted.getValue()
                    && !StringChecks.isBlank((String) name.getValue());
            float minHeight = ButtonStyles.MIN_HEIGHT;
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            // The container and content colors both come from the theme, read twice through
            // composer.consume, and ButtonStyles.colors combines them with the composer.
            CommonUi.primaryButton(onClick, null, enabled, null,
                    ButtonStyles.colors(((AppTheme) composer.consume(themeKey)).colors.buttonContainer,
                            ((AppTheme) composer.consume(themeKey)).colors.buttonContent, composer),
                    null, null, null, PaddingModifiers.DEFAULT_BUTTON_CONTENT, composer, 805306368, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 7: forwards five click callbacks, first to fifth in slot order, to ToolbarUi.toolbar.
     * No shouldExecute check or caching happens here.
     */
    private final Object toolbar(Object p1, Object p2) {
        Invokable0 onFirst = (Invokable0) this.first;
        Invokable0 onSecond = (Invokable0) this.second;
        Invokable0 onThird = (Invokable0) this.third;
        Invokable0 onFourth = (Invokable0) fourth;
        Invokable0 onFifth = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        ToolbarUi.toolbar(onFirst, onSecond, onThird, onFourth, onFifth, handle, ChangedFlags.update(3073));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 8: always composes content first, then a dialog chosen by the current value in
     * stateHolder. Null shows none, PendingTransferState a confirmation dialog and
     * ActiveTransferState a progress dialog. Any other state type throws from
     * ComposeErrors.unexpectedBranch, so a new state subtype needs its own branch here.
     */
    private final Object transferContent(Object p1, Object p2) {
        ComposableBlock content = (ComposableBlock) this.first;
        TransferController controller = (TransferController) fourth;
        CoroutineScope scope = (CoroutineScope) fifth;
        MutableValue stateHolder = (MutableValue) this.second;
        MutableValue taskHolder = (MutableValue) this.third;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            content.invoke(composer, 0);
            // The state is read from stateHolder on each pass, so the dialog follows the value it
            // holds now, not one captured at construction.
            TransferState state = (TransferState) stateHolder.getValue();
            if (state == null) {
                composer.startReplaceGroup(597738685);
                composer.endGroup(false);
            } else {
                boolean pending = state instanceof PendingTransferState;
                EmptySlot empty = ComposerConstants.EMPTY;
                if (pending) {
                    composer.startReplaceGroup(597741410);
                    // Two callbacks are cached in consecutive remembered slots: the dismiss
                    // TransferLambda built with 0 and the confirm ConfirmLambda. Each is rebuilt
                    // when one of its own inputs, state included, is a different instance.
                    boolean dismissInvalid = composer.changedInstance(controller) | composer.changedInstance(state);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissInvalid || rememberedDismiss == empty) {
                        rememberedDismiss = new TransferLambda(state, controller, taskHolder, stateHolder, 0);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Invokable0 onDismiss = (Invokable0) rememberedDismiss;
                    boolean confirmInvalid = composer.changedInstance(scope) | composer.changedInstance(controller)
                            | composer.changedInstance(state);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmInvalid || rememberedConfirm == empty) {
                        ConfirmLambda action = new ConfirmLambda(scope, taskHolder, controller, state, stateHolder, 3);
                        composer.updateRememberedValue(action);
                        rememberedConfirm = action;
                    }
                    TransferUi.confirmDialog(0, composer, onDismiss, (Invokable1) rememberedConfirm, null);
                    composer.endGroup(false);
                } else {
                    if (!(state instanceof ActiveTransferState)) {
                        throw ComposeErrors.unexpectedBranch(composer, 597740493, false);
                    }
                    composer.startReplaceGroup(597779140);
                    ActiveTransferState active = (ActiveTransferState) state;
                    TransferTarget target = active.target;
                    boolean started = active.started;
                    // Same pattern as the pending branch. Here the dismiss TransferLambda is built
                    // with 1, and the second cached value is the progress callback rather than a
                    // confirm action.
                    boolean dismissInvalid = composer.changedInstance(controller) | composer.changedInstance(state);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissInvalid || rememberedDismiss == empty) {
                        rememberedDismiss = new TransferLambda(state, controller, taskHolder, stateHolder, 1);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Invokable0 onDismiss = (Invokable0) rememberedDismiss;
                    boolean progressInvalid = composer.changedInstance(state) | composer.changedInstance(scope)
                            | composer.changedInstance(controller);
                    Object rememberedProgress = composer.rememberedValue();
                    if (progressInvalid || rememberedProgress == empty) {
                        // The progress callback receives state, scope, stateHolder, taskHolder and
                        // controller in that order. That is the order the kind 9 constructor of
                        // this class stores them, and kind 9 reacts to drag amounts in
                        // onTransferDrag.
                        rememberedProgress = new ContentLambda3(state, scope, stateHolder, taskHolder, controller);
                        composer.updateRememberedValue(rememberedProgress);
                    }
                    ActionUi.progressDialog(target, started, onDismiss, (Invokable2) rememberedProgress, composer, 0);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 9: p1 is a GestureScope and p2 a Float drag amount. It starts a transfer only when the
     * captured state has not started and the amount is positive. It first stores a started copy of
     * the state, then cancels any running task and launches a TransferJob, keeping its handle in
     * taskHolder.
     */
    private final Object onTransferDrag(Object p1, Object p2) {
        TransferState state = (TransferState) this.first;
        CoroutineScope scope = (CoroutineScope) fourth;
        MutableValue stateHolder = (MutableValue) this.second;
        MutableValue taskHolder = (MutableValue) this.third;
        TransferController controller = (TransferController) fifth;
        GestureScope gesture = (GestureScope) p1;
        float amount = (Float) p2;
        gesture.getClass();
        // The cast assumes the captured state is an ActiveTransferState; a PendingTransferState
        // here throws ClassCastException. started is read from this captured state, not from
        // stateHolder.
        ActiveTransferState active = (ActiveTransferState) state;
        boolean started = active.started;
        UnitResult result = UnitResult.INSTANCE;
        // Worked values: an amount of 0 or -1.5 does nothing, while 2.5 with started false starts
        // a transfer. Because the test is written as !(amount <= 0), a NaN amount also passes,
        // since NaN <= 0 is false.
        if (!started && !(amount <= 0.0F)) {
            long id = active.id;
            TransferTarget target = active.target;
            target.getClass();
            // The new state keeps the id and target and sets started to true. It is stored before
            // the old task is cancelled and the new job is launched.
            stateHolder.setValue(new ActiveTransferState(id, target, true));
            RunningTask running = (RunningTask) taskHolder.getValue();
            // At most one job is held: any previous job in taskHolder is cancelled before the new
            // handle replaces it.
            if (running != null) {
                running.cancel(null);
            }
            taskHolder.setValue(Coroutines.launch(scope, null, null,
                    new TransferJob(controller, state, gesture, amount, taskHolder, stateHolder, null), 3));
        }
        return result;
    }

    /**
     * Kind 10: forwards selection, items, selected, onDone and itemContent to
     * SelectionUi.selectionList. selection is stored in fifth but passed first, matching the kind
     * 10 constructor.
     */
    private final Object selectionList(Object p1, Object p2) {
        SelectionState selection = (SelectionState) fifth;
        List items = (List) this.first;
        List selected = (List) this.second;
        Invokable0 onDone = (Invokable0) this.third;
        Invokable2 itemContent = (Invokable2) fourth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        SelectionUi.selectionList(selection, items, selected, onDone, itemContent, handle, ChangedFlags.update(3081));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 11: builds a scaffold from three cached slot lambdas, each through AppUtils5.remember
     * under its own fixed key. They are a DeviceTitleLambda over screen, a NavigationLambda over
     * navigator built with 8, and a DeviceActionsLambda over scope, session, screen, navigator and
     * messageHost.
     */
    private final Object deviceMessageScaffold(Object p1, Object p2) {
        DeviceMessageScreen screen = (DeviceMessageScreen) this.first;
        Context3 navigator = (Context3) this.second;
        CoroutineScope scope = (CoroutineScope) this.third;
        DeviceSession session = (DeviceSession) fourth;
        MessageHost messageHost = (MessageHost) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            ScreenScaffold.scaffold(AppUtils5.remember(-589563592, new DeviceTitleLambda(screen), composer),
                    null, AppUtils5.remember(-2092661898, new NavigationLambda(navigator, 8), composer),
                    AppUtils5.remember(-1802221075,
                            new DeviceActionsLambda(scope, session, screen, navigator, messageHost), composer),
                    0.0F, null, null, null, composer, 3462, 498);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 12: a text button labelled ButtonLabels.SAVE, enabled only while textHolder holds a
     * non-empty string. Example: "" disables it and " " enables it, since only length is tested; a
     * null text throws NullPointerException.
     */
    private final Object saveDraftButton(Object p1, Object p2) {
        DraftState draft = (DraftState) this.first;
        MutableValue titleHolder = (MutableValue) this.second;
        Invokable2 onSave = (Invokable2) fourth;
        MutableValue textHolder = (MutableValue) this.third;
        Invokable0 onDone = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            // draft is compared by instance while the other four inputs go through
            // composer.changed. Any difference rebuilds the save ActionLambda over draft, onSave,
            // onDone, titleHolder and textHolder.
            boolean invalid = composer.changedInstance(draft) | composer.changed(titleHolder)
                    | composer.changed(onSave) | composer.changed(textHolder) | composer.changed(onDone);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new ActionLambda(draft, onSave, onDone, titleHolder, textHolder);
                composer.updateRememberedValue(remembered);
            }
            CommonUi.textButton((Invokable0) remembered, null, ((String) textHolder.getValue()).length() > 0, null,
                    null, null, ButtonLabels.SAVE, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 13: forwards draft, onChange, onSave, onCancel and modifier to DraftUi.draftEditor,
     * with a fixed flag value in place of p2.
     */
    private final Object draftEditor(Object p1, Object p2) {
        DraftState draft = (DraftState) this.first;
        Invokable1 onChange = (Invokable1) this.second;
        Invokable0 onSave = (Invokable0) this.third;
        Invokable0 onCancel = (Invokable0) fourth;
        UiModifier modifier = (UiModifier) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        DraftUi.draftEditor(draft, onChange, onSave, onCancel, modifier, handle, ChangedFlags.update(24577));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 14: forwards participant, label and the three callbacks to
     * ParticipantUi.participantRow. p2 is checked to be a non-null Integer and then replaced by a
     * fixed flag value.
     */
    private final Object participantRow(Object p1, Object p2) {
        Participant participant = (Participant) this.first;
        String label = (String) this.second;
        Invokable1 onChange = (Invokable1) this.third;
        Invokable0 onRemove = (Invokable0) fourth;
        Invokable1 onSelect = (Invokable1) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        ParticipantUi.participantRow(participant, label, onChange, onRemove, onSelect, handle,
                ChangedFlags.update(3457));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 15: draws a plain text field when decoration is null and a decorated field otherwise.
     * Both read the current text, take hasError from the first element of validation and attach
     * focus through the FocusHandle. Only the plain field gets a trailing element over textHolder.
     */
    private final Object inputField(Object p1, Object p2) {
        InputDecoration decoration = (InputDecoration) this.first;
        Pair validation = (Pair) this.third;
        FocusHandle focus = (FocusHandle) fourth;
        MutableValue textHolder = (MutableValue) this.second;
        String hint = (String) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            EmptySlot empty = ComposerConstants.EMPTY;
            if (decoration == null) {
                composer.startReplaceGroup(-897601479);
                String value = (String) textHolder.getValue();
                // validation.getFirst() must hold a Boolean; a null first element throws
                // NullPointerException on unboxing.
                boolean hasError = (Boolean) validation.getFirst();
                UiModifier focused = FocusModifiers.withFocus(base, focus);
                boolean invalid = composer.changed(textHolder);
                Object remembered = composer.rememberedValue();
                // Each branch caches its own change handler in its own replace group:
                // ValueChangeLambda built with 10 for the plain field and with 11 for the
                // decorated one. Each is rebuilt when textHolder is reported changed.
                if (invalid || remembered == empty) {
                    remembered = new ValueChangeLambda(10, textHolder);
                    composer.updateRememberedValue(remembered);
                }
                InputUi.textField(value, (Invokable1) remembered, focused, false, null,
                        AppUtils5.remember(2052677682, new HintLambda(hint, 2, (byte) 0), composer), null, null,
                        AppUtils5.remember(460914191, new TrailingLambda(14, textHolder), composer),
                        AppUtils5.remember(395341759, new ErrorLambda(validation, 1), composer), hasError, null,
                        null, null, false, 0, 0, null, null, composer, 806879232, 384, 8375480);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-896571256);
                String value = (String) textHolder.getValue();
                boolean hasError = (Boolean) validation.getFirst();
                UiModifier focused = FocusModifiers.withFocus(base, focus);
                boolean invalid = composer.changed(textHolder);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ValueChangeLambda(11, textHolder);
                    composer.updateRememberedValue(remembered);
                }
                DecoratedInputs.decoratedField(decoration, value, (Invokable1) remembered, focused, false, false, false,
                        null, null, null,
                        AppUtils5.remember(1941963657, new HintLambda(hint, 3, (byte) 0), composer),
                        AppUtils5.remember(1397126308, new ErrorLambda(validation, 2), composer),
                        hasError, null, null, null, true, 0, 0, null, null, composer, 0, 196614, 6, 65956848);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 16: forwards title, options and the choice, confirm and dismiss callbacks to
     * Dialogs.choiceDialog, with a fixed flag value in place of p2.
     */
    private final Object choiceDialog(Object p1, Object p2) {
        String title = (String) this.first;
        ChoiceOptions options = (ChoiceOptions) this.second;
        Invokable1 onChoice = (Invokable1) this.third;
        Invokable0 onConfirm = (Invokable0) fourth;
        Invokable0 onDismiss = (Invokable0) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        Dialogs.choiceDialog(title, options, onChoice, onConfirm, onDismiss, handle, ChangedFlags.update(24577));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 17: composes content, then up to two prompts read from holders. A confirm prompt shows
     * when confirmHolder holds a callback, and a choice prompt when choiceHolder holds a Pair.
     * Both can appear on the same pass, confirm first.
     */
    private final Object promptDialogs(Object p1, Object p2) {
        ComposableBlock content = (ComposableBlock) this.first;
        MutableValue confirmHolder = (MutableValue) this.second;
        CoroutineScope scope = (CoroutineScope) fourth;
        MutableValue resultHolder = (MutableValue) this.third;
        MutableValue choiceHolder = (MutableValue) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            content.invoke(composer, 0);
            Invokable1 onConfirm = (Invokable1) confirmHolder.getValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (onConfirm == null) {
                composer.startReplaceGroup(-890589844);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-890589843);
                // The prompt sits in a movable group keyed by the callback instance inside the
                // replace group. That is why two endGroup calls close this branch: one for the
                // movable group, one for the replace group.
                composer.startMovableGroup(1480124153, onConfirm);
                boolean invalid = composer.changed(onConfirm);
                Object rememberedDismiss = composer.rememberedValue();
                if (invalid || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(onConfirm, confirmHolder, 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Invokable0 onDismiss = (Invokable0) rememberedDismiss;
                // The ConfirmTaskLambda over scope, onConfirm, confirmHolder and resultHolder is
                // rebuilt when scope changes instance or onConfirm is reported changed.
                boolean confirmInvalid = composer.changedInstance(scope) | composer.changed(onConfirm);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmTaskLambda(scope, onConfirm, confirmHolder, resultHolder);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                PromptDialogs.confirmPrompt(0, composer, onDismiss, (Invokable1) rememberedConfirm, null);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            Pair choice = (Pair) choiceHolder.getValue();
            if (choice == null) {
                composer.startReplaceGroup(-889820362);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-889820361);
                // The callback is the Pair's second element; the first element is not read here.
                // The same two-group structure as the confirm branch follows.
                Invokable1 onChoice = (Invokable1) choice.getSecond();
                composer.startMovableGroup(-1586957604, onChoice);
                boolean invalid = composer.changed(onChoice);
                Object rememberedDismiss = composer.rememberedValue();
                if (invalid || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(onChoice, choiceHolder, 12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Invokable0 onDismiss = (Invokable0) rememberedDismiss;
                boolean choiceInvalid = composer.changed(onChoice);
                Object rememberedChoice = composer.rememberedValue();
                if (choiceInvalid || rememberedChoice == empty) {
                    rememberedChoice = new ChoiceLambda(onChoice, choiceHolder, 1);
                    composer.updateRememberedValue(rememberedChoice);
                }
                PromptDialogs.choicePrompt(0, composer, onDismiss, (Invokable1) rememberedChoice, null);
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 18: forwards folder, stats, colors, onClick and modifier to FolderUi.folderCard, with a
     * fixed flag value in place of p2.
     */
    private final Object folderCard(Object p1, Object p2) {
        FolderEntry folder = (FolderEntry) this.first;
        FolderStats stats = (FolderStats) this.second;
        CardColors colors = (CardColors) this.third;
        Invokable0 onClick = (Invokable0) fourth;
        UiModifier modifier = (UiModifier) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        FolderUi.folderCard(folder, stats, colors, onClick, modifier, handle, ChangedFlags.update(73));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 19: forwards the two strings, the two callbacks and modifier to FolderUi.folderHeader.
     */
    private final Object folderHeader(Object p1, Object p2) {
        String title = (String) this.first;
        String subtitle = (String) this.second;
        Invokable0 onPrimary = (Invokable0) this.third;
        Invokable0 onSecondary = (Invokable0) fourth;
        UiModifier modifier = (UiModifier) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        FolderUi.folderHeader(title, subtitle, onPrimary, onSecondary, modifier, handle, ChangedFlags.update(1));
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 20: forwards options, the selected value, onSelect, onConfirm and modifier to
     * LanguageUi.optionList.
     */
    private final Object languageOptions(Object p1, Object p2) {
        List options = (List) this.first;
        String selected = (String) this.second;
        Invokable1 onSelect = (Invokable1) this.third;
        Invokable1 onConfirm = (Invokable1) fourth;
        UiModifier modifier = (UiModifier) fifth;
        ComposerHandle handle = (ComposerHandle) p1;
        ((Integer) p2).getClass();
        LanguageUi.optionList(options, selected, onSelect, onConfirm, modifier, handle, ChangedFlags.update(24577));
        return UnitResult.INSTANCE;
    }

    /**
     * Copies the five slots into locals once, then dispatches on kind. Kinds 0 to 4 and the
     * default run inline and share base, constructor, empty and result from these locals; the
     * other listed kinds re-read the fields in their own methods. Kind 21 has no case here, so it
     * runs the default body like any unknown kind.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        EmptyUiModifier base = EmptyUiModifier.INSTANCE;
        UnitResult result = UnitResult.INSTANCE;
        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
        EmptySlot empty = ComposerConstants.EMPTY;
        Object fifthValue = fifth;
        Object thirdValue = this.third;
        Object fourthValue = fourth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            // A row spanning the width, holding a heading and a box with a source button and its
            // dropdown. The button opens the dropdown and is enabled only when there is more than
            // one source.
            case 0:
                {
                    ArrayList sources = (ArrayList) firstValue;
                    MutableValue expandedHolder = (MutableValue) secondValue;
                    SourceOption option = (SourceOption) fourthValue;
                    SelectionState selection = (SelectionState) fifthValue;
                    MutableValue selectedHolder = (MutableValue) thirdValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(changed & 1, dirty)) {
                        FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(16.0F, true, new ArrangementAlignment(10)), centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, fill);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeSupport.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeSupport.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeSupport.set(composer, setKeyHash, keyHashValue);
                        ComposeSupport.updateKeyHash(composer);
                        ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeSupport.set(composer, setModifier, materialized);
                        StringTable defaultStrings = Strings.DEFAULT;
                        // The heading comes from the language table for the current language. With
                        // no table, or a null sourceTitle, StringTable.SOURCE_TITLE is used.
                        // Calling getClass on Strings.DEFAULT throws if that default table is
                        // null.
                        StringTable strings = (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                        String title;
                        if (strings == null || (title = strings.sourceTitle()) == null) {
                            Strings.DEFAULT.getClass();
                            title = StringTable.SOURCE_TITLE;
                        }
                        TextViews.text(title, new nh6(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0,
                                ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.heading, composer,
                                0, 0, 131068);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap boxLocals = composer.currentLocalMap();
                        UiModifier boxModifier = UiSupport.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, setPolicy, boxPolicy);
                        ComposeSupport.set(composer, setLocals, boxLocals);
                        // The box sets its key hash through KeyHashSupport.apply instead of the
                        // direct set and updateKeyHash calls used for the row.
                        KeyHashSupport.apply(boxKeyHash, composer, setKeyHash, composer);
                        ComposeSupport.set(composer, setModifier, boxModifier);
                        // Worked values: one source gives false, so the button is drawn disabled;
                        // two or more enable it. An empty list also gives false.
                        boolean canChoose = sources.size() > 1;
                        // The anchor caps the button's width through widthIn and carries the test
                        // tag copy-source-endpoint.
                        UiModifier anchor = TagModifiers.testTag(SizeModifiers.widthIn(base, 0.0F, 160.0F, 1),
                                "copy-source-endpoint");
                        Object rememberedOpen = composer.rememberedValue();
                        // The open and close toggles, ToggleLambda built with 24 and with 25 over
                        // expandedHolder, are each built once under the EMPTY check with no change
                        // check.
                        if (rememberedOpen == empty) {
                            rememberedOpen = new ToggleLambda(24, expandedHolder);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        CommonUi.textButton((Invokable0) rememberedOpen, anchor, canChoose, null, null, null,
                                AppUtils5.remember(1819911173, new SourceLabelLambda(11, option), composer),
                                composer, 805306422, 504);
                        // expandedHolder must hold a Boolean; it decides whether the dropdown is
                        // shown on this pass.
                        boolean expanded = (Boolean) expandedHolder.getValue();
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new ToggleLambda(25, expandedHolder);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        // The dropdown's items come from a ScreenContentLambda over sources,
                        // selection, selectedHolder and expandedHolder, cached under a fixed key.
                        Menus.dropdown(expanded, (Invokable0) rememberedClose, null, 0L, null, null, null, 0L, 0.0F,
                                AppUtils5.remember(-525827475,
                                        new ScreenContentLambda(sources, selection, selectedHolder, expandedHolder, 21),
                                        composer),
                                composer, 48, 2044);
                        // The two closes end the box node and then the row node, in reverse of
                        // their opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // A spaced column with a name field followed by two option cards. The primary card
            // uses the accent color with content over targetHolder, entries and primaryHolder. The
            // secondary card uses the danger color with content over secondaryHolder.
            case 1:
                {
                    MutableValue nameHolder = (MutableValue) secondValue;
                    MutableValue targetHolder = (MutableValue) thirdValue;
                    ArrayList entries = (ArrayList) firstValue;
                    MutableValue primaryHolder = (MutableValue) fourthValue;
                    MutableValue secondaryHolder = (MutableValue) fifthValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(changed & 1, dirty)) {
                        ColumnPolicy policy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, true, new ArrangementAlignment(10)), Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, base);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeSupport.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        ComposeSupport.updateKeyHash(composer);
                        ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        String name = (String) nameHolder.getValue();
                        // nameEmpty is passed in the argument position where inputField passes
                        // hasError. A null name throws NullPointerException at length().
                        boolean nameEmpty = ((String) nameHolder.getValue()).length() == 0;
                        FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                        boolean invalid = composer.changed(nameHolder);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ValueChangeLambda(7, nameHolder);
                            composer.updateRememberedValue(remembered);
                        }
                        InputUi.textField(name, (Invokable1) remembered, fill, false, null, ActionUi.NAME_LABEL, null,
                                null, null, null, nameEmpty, null, null, null,
                                false, 0, 0, null, null, composer, 1573248, 0, 8380344);
                        IconAsset primaryIcon = UiExtras.primaryIcon();
                        StringTable defaultStrings = Strings.DEFAULT;
                        String primaryTitle = Strings.primaryOptionTitle();
                        Map tables = Strings.BY_LANGUAGE;
                        StringTable strings = (StringTable) tables.get(LanguageUi.currentLanguage());
                        String primaryHint;
                        // Hint lookup: a table with language 0 gives PRIMARY_OPTION_HINT and any
                        // other language PRIMARY_OPTION_HINT_ALT. A null result or a missing table
                        // falls back to PRIMARY_OPTION_HINT. Example: language 1 with the ALT
                        // constant null ends with PRIMARY_OPTION_HINT.
                        if (strings != null) {
                            switch (strings.language) {
                                case 0:
                                    primaryHint = StringTable.PRIMARY_OPTION_HINT;
                                    break;
                                default:
                                    primaryHint = StringTable.PRIMARY_OPTION_HINT_ALT;
                                    break;
                            }
                            if (primaryHint == null) {
                                Strings.DEFAULT.getClass();
                                primaryHint = StringTable.PRIMARY_OPTION_HINT;
                            }
                        } else {
                            Strings.DEFAULT.getClass();
                            primaryHint = StringTable.PRIMARY_OPTION_HINT;
                        }
                        LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        OptionCards.optionCard(primaryIcon, primaryTitle, primaryHint,
                                ((AppTheme) composer.consume(themeKey)).colors.accent,
                                AppUtils5.remember(73956990,
                                        new OptionContentLambda(targetHolder, entries, primaryHolder, 1), composer),
                                composer, 24576);
                        IconAsset secondaryIcon = UiSupport.secondaryIcon();
                        String secondaryTitle = Strings.secondaryOptionTitle();
                        // The table is looked up again for the secondary hint with the same rules,
                        // using the SECONDARY_OPTION_HINT constants.
                        StringTable secondaryStrings = (StringTable) tables.get(LanguageUi.currentLanguage());
                        String secondaryHint;
                        if (secondaryStrings != null) {
                            switch (secondaryStrings.language) {
                                case 0:
                                    secondaryHint = StringTable.SECONDARY_OPTION_HINT;
                                    break;
                                default:
                                    secondaryHint = StringTable.SECONDARY_OPTION_HINT_ALT;
                                    break;
                            }
                            if (secondaryHint == null) {
                                Strings.DEFAULT.getClass();
                                secondaryHint = StringTable.SECONDARY_OPTION_HINT;
                            }
                        } else {
                            Strings.DEFAULT.getClass();
                            secondaryHint = StringTable.SECONDARY_OPTION_HINT;
                        }
                        OptionCards.optionCard(secondaryIcon, secondaryTitle, secondaryHint,
                                ((AppTheme) composer.consume(themeKey)).colors.danger,
                                AppUtils5.remember(-177749899, new ActionContentLambda(0, secondaryHolder),
                                        composer),
                                composer, 24576);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // A column with a value field over valueHolder and a flow row below it. The field
            // takes hasError from validation's first element, focus through withFocus, and its
            // hint, trailing and error content from cached lambdas.
            case 2:
                {
                    Pair validation = (Pair) firstValue;
                    FocusHandle focus = (FocusHandle) fourthValue;
                    MutableValue valueHolder = (MutableValue) secondValue;
                    String hint = (String) fifthValue;
                    MutableValue actionsHolder = (MutableValue) thirdValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(changed & 1, dirty)) {
                        ColumnPolicy policy = ColumnLayout.measurePolicy(SharedUi.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, base);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeSupport.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        ComposeSupport.updateKeyHash(composer);
                        ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        TextValue value = (TextValue) valueHolder.getValue();
                        boolean hasError = (Boolean) validation.getFirst();
                        FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                        UiModifier focused = FocusModifiers.withFocus(fill, focus);
                        // The change handler ValueChangeLambda built with 9 is rebuilt whenever
                        // composer.changed reports valueHolder as changed.
                        boolean invalid = composer.changed(valueHolder);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ValueChangeLambda(9, valueHolder);
                            composer.updateRememberedValue(remembered);
                        }
                        InputUi.valueField(value, (Invokable1) remembered, focused, false, false, null,
                                AppUtils5.remember(675532153, new HintLambda(hint, 1, (byte) 0), composer),
                                AppUtils5.remember(57562236, new TrailingLambda(13, valueHolder), composer),
                                AppUtils5.remember(-2029689652, new ErrorLambda(validation, 0), composer),
                                hasError,
                                null, null, null, false, 0, 0, null, null, composer, 806879232, 384, 8375480);
                        // The flow row spans the width and takes its content from an
                        // ActionContentLambda built with 9 over actionsHolder.
                        CommonUi.flowRow(fill, new SpacedArrangement(8.0F, true, new ArrangementAlignment(10)), null,
                                null, 0, 0,
                                AppUtils5.remember(131209296, new ActionContentLambda(9, actionsHolder),
                                        composer),
                                composer, 1572918, 60);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // A searchable list. A search field appears above the results only when there are more
            // than six options. Below it comes either an empty-results text or a height-capped
            // lazy list of filtered.
            case 3:
                {
                    List options = (List) firstValue;
                    List filtered = (List) thirdValue;
                    String selectedKey = (String) fourthValue;
                    Invokable1 onSelect = (Invokable1) fifthValue;
                    MutableValue queryHolder = (MutableValue) secondValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(changed & 1, dirty)) {
                        FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                        float spacing = Spacing.MEDIUM;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(spacing, true, new ArrangementAlignment(10)), Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, fill);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeSupport.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        ComposeSupport.updateKeyHash(composer);
                        ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // Worked values: 7 options show the search field, 6 or fewer do not. The
                        // test uses options while the results use filtered, so a query that
                        // matches nothing keeps the search field visible.
                        if (options.size() > 6) {
                            composer.startReplaceGroup(-344271127);
                            String query = (String) queryHolder.getValue();
                            Object remembered = composer.rememberedValue();
                            // The query handler QueryLambda built with 9 is cached once, with no
                            // change check.
                            if (remembered == empty) {
                                remembered = new QueryLambda(9, queryHolder);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeSupport.searchField(query, (Invokable1) remembered, fill, false, false, null,
                                    ListUi.SEARCH_PLACEHOLDER, null, ListUi.SEARCH_ICON, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 102236592, 12582912, 8257208);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-343858300);
                            composer.endGroup(false);
                        }
                        if (filtered.isEmpty()) {
                            composer.startReplaceGroup(-343799958);
                            // Same lookup rules as the hints above: language 0 picks EMPTY_RESULTS
                            // and any other language EMPTY_RESULTS_ALT. A null result or a missing
                            // table falls back to EMPTY_RESULTS. The text is drawn in the theme's
                            // muted color.
                            StringTable strings = (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                            String emptyText;
                            if (strings != null) {
                                switch (strings.language) {
                                    case 0:
                                        emptyText = StringTable.EMPTY_RESULTS;
                                        break;
                                    default:
                                        emptyText = StringTable.EMPTY_RESULTS_ALT;
                                        break;
                                }
                                if (emptyText == null) {
                                    Strings.DEFAULT.getClass();
                                    emptyText = StringTable.EMPTY_RESULTS;
                                }
                            } else {
                                Strings.DEFAULT.getClass();
                                emptyText = StringTable.EMPTY_RESULTS;
                            }
                            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                            TextViews.text(emptyText, null, ((AppTheme) composer.consume(themeKey)).colors.mutedText,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTheme) composer.consume(themeKey)).typography.body, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-343477682);
                            // The list's height is capped at Spacing.LIST_MAX_HEIGHT. Its
                            // ListContentLambda is rebuilt when filtered changes instance or when
                            // selectedKey or onSelect is reported changed.
                            UiModifier listModifier = SizeModifiers.heightIn(fill, 0.0F, Spacing.LIST_MAX_HEIGHT, 1);
                            boolean invalid = composer.changedInstance(filtered) | composer.changed(selectedKey)
                                    | composer.changed(onSelect);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ListContentLambda(filtered, selectedKey, onSelect, 4);
                                composer.updateRememberedValue(remembered);
                            }
                            ListUi.lazyList(listModifier, null, null, null, null, null, false, null,
                                    (Invokable1) remembered, composer, 6, 510);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // A titled radio group. It shows the title, a spacer of height 16 and one clickable
            // row per option with a radio button and label. A fallback text follows when there are
            // no options.
            case 4:
                {
                    ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    String title = (String) firstValue;
                    // The option list comes from the OptionGroup in second; a null group throws
                    // NullPointerException here, before the skip check.
                    ArrayList items = ((OptionGroup) secondValue).items;
                    String emptyText = (String) thirdValue;
                    Invokable1 onSelect = (Invokable1) fourthValue;
                    Long selectedId = (Long) fifthValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    boolean dirty = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(changed & 1, dirty)) {
                        ColumnPolicy policy = ColumnLayout.measurePolicy(SharedUi.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, base);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, setPolicy, policy);
                        ComposeSupport.set(composer, setLocals, locals);
                        ComposeSupport.set(composer, setKeyHash, keyHash);
                        ComposeSupport.updateKeyHash(composer);
                        ComposeSupport.set(composer, setModifier, materialized);
                        TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                        InputUi.spacer(composer, SizeModifiers.height(base, 16.0F));
                        // All rows sit inside one replace group that opens before the loop and
                        // closes after it, so an empty list still leaves one group.
                        composer.startReplaceGroup(-394890166);
                        // size is read once. The loop walks indices 0 to size-1, incrementing
                        // before the cast, so each option is visited once in list order.
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            Option option = (Option) item;
                            FillWidthModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                            // Each row caches two SelectLambda callbacks, built with 0 for the row
                            // click and with 1 for the radio. Both are rebuilt when onSelect or
                            // the option is reported changed.
                            boolean clickInvalid = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickInvalid || rememberedClick == empty) {
                                rememberedClick = new SelectLambda(onSelect, option, 0);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            UiModifier clickable = FileListUi.clickable(fill, false, null, null,
                                    (Invokable0) rememberedClick, 15);
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            RowPolicy rowPolicy = RowLayout.measurePolicy(SharedUi.START, centerVertically, composer,
                                    48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocals = composer.currentLocalMap();
                            UiModifier rowModifier = UiSupport.materialize(composer, clickable);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(composer, setPolicy, rowPolicy);
                            ComposeSupport.set(composer, setLocals, rowLocals);
                            ComposeSupport.set(composer, setKeyHash, rowKeyHash);
                            ComposeSupport.updateKeyHash(composer);
                            ComposeSupport.set(composer, setModifier, rowModifier);
                            long id = option.id;
                            // Worked values: selectedId 5 marks the option with id 5, and a null
                            // selectedId marks none. The comparison uses longValue, so boxed
                            // identity plays no part.
                            boolean selected = selectedId != null && selectedId.longValue() == id;
                            boolean radioInvalid = composer.changed(onSelect) | composer.changed(option);
                            Object rememberedRadio = composer.rememberedValue();
                            if (radioInvalid || rememberedRadio == empty) {
                                rememberedRadio = new SelectLambda(onSelect, option, 1);
                                composer.updateRememberedValue(rememberedRadio);
                            }
                            Selectors.radioButton(selected, (Invokable0) rememberedRadio, null, false, null, composer,
                                    0);
                            InputUi.spacer(composer, SizeModifiers.width(base, 8.0F));
                            TextViews.text(option.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262142);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The fallback text shows only when items is empty and emptyText is
                        // neither null nor blank. With items present it is never shown, even if
                        // emptyText is set.
                        if (items.isEmpty() && emptyText != null && !StringChecks.isBlank(emptyText)) {
                            composer.startReplaceGroup(643992309);
                            TextViews.text(emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262142);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(644045164);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Each of these kinds hands both arguments unchanged to its own method. Kind 9
            // receives a gesture scope and a drag amount, and kind 24 a name and an entry, rather
            // than a composer and flags.
            case 5:
                return previewContent(p1, p2);
            case 6:
                return submitButton(p1, p2);
            case 7:
                return toolbar(p1, p2);
            case 8:
                return transferContent(p1, p2);
            case 9:
                return onTransferDrag(p1, p2);
            case 10:
                return selectionList(p1, p2);
            case 11:
                return deviceMessageScaffold(p1, p2);
            case 12:
                return saveDraftButton(p1, p2);
            case 13:
                return draftEditor(p1, p2);
            case 14:
                return participantRow(p1, p2);
            case 15:
                return inputField(p1, p2);
            case 16:
                return choiceDialog(p1, p2);
            case 17:
                return promptDialogs(p1, p2);
            case 18:
                return folderCard(p1, p2);
            case 19:
                return folderHeader(p1, p2);
            case 20:
                return languageOptions(p1, p2);
            case 22:
                return fileShareButton(p1, p2);
            case 23:
                return sectionLayout(p1, p2);
            case 24:
                return openHomeEntry(p1, p2);
            case 25:
                return confirmDialog(p1, p2);
            case 26:
                return detailPanel(p1, p2);
            case 27:
                return overlayBox(p1, p2);
            case 28:
                return emptyStateCard(p1, p2);
            // The share history body: a spaced column showing the versions tab or the shares tab
            // according to history.tab. A footer button follows when a pending action exists.
            default:
                {
                    ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    FileHistoryState history = (FileHistoryState) firstValue;
                    MutableValue linkHolder = (MutableValue) secondValue;
                    Invokable0 onPendingAction = (Invokable0) fourthValue;
                    MutableValue restoreHolder = (MutableValue) thirdValue;
                    MutableValue revokeHolder = (MutableValue) fifthValue;
                    ComposerHandle handle = (ComposerHandle) p1;
                    int changed = (Integer) p2;
                    VerticalArrangement top = SharedUi.TOP;
                    HorizontalAlignment start = Alignments.START;
                    boolean dirty = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerEngine composer = (ComposerEngine) handle;
                    if (composer.shouldExecute(force, dirty)) {
                        ColumnPolicy policy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, true, new ArrangementAlignment(10)), start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, base);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, setPolicy, policy);
                        ComposeSupport.set(composer, setLocals, locals);
                        ComposeSupport.set(composer, setKeyHash, keyHash);
                        ComposeSupport.updateKeyHash(composer);
                        ComposeSupport.set(composer, setModifier, materialized);
                        HistoryTab tab = history.tab;
                        List shares = history.shares;
                        List versions = history.versions;
                        boolean loading = history.loading;
                        // Any tab other than HistoryTab.Versions shows shares, so the else branch
                        // covers every other tab value.
                        if (tab == HistoryTab.Versions) {
                            composer.startReplaceGroup(-211946596);
                            // The empty text shows only when not loading and the list is empty.
                            // Each branch opens its own replace group, and the shared endGroup
                            // below closes whichever was opened.
                            if (!loading && versions.isEmpty()) {
                                composer.startReplaceGroup(1101543247);
                                // Language 0 gives NO_VERSIONS and any other language
                                // NO_VERSIONS_ALT. A null result or a missing table falls back to
                                // NO_VERSIONS.
                                StringTable strings =
                                        (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                                String emptyText;
                                if (strings != null) {
                                    switch (strings.language) {
                                        case 0:
                                            emptyText = StringTable.NO_VERSIONS;
                                            break;
                                        default:
                                            emptyText = StringTable.NO_VERSIONS_ALT;
                                            break;
                                    }
                                    if (emptyText == null) {
                                        Strings.DEFAULT.getClass();
                                        emptyText = StringTable.NO_VERSIONS;
                                    }
                                } else {
                                    Strings.DEFAULT.getClass();
                                    emptyText = StringTable.NO_VERSIONS;
                                }
                                TextViews.text(emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 262142);
                            } else {
                                composer.startReplaceGroup(-211863113);
                            }
                            composer.endGroup(false);
                            composer.startReplaceGroup(1101546612);
                            // Each version is wrapped in a movable group keyed by its label and
                            // holds one column node. endGroup(true) closes the node and
                            // endGroup(false) the movable group.
                            for (VersionEntry version : (List<VersionEntry>) versions) {
                                composer.startMovableGroup(435201528, version.label);
                                ColumnPolicy itemPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalValueMap itemLocals = composer.currentLocalMap();
                                UiModifier itemModifier = UiSupport.materialize(composer, base);
                                UiNode.COMPANION.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeSupport.set(composer, setPolicy, itemPolicy);
                                ComposeSupport.set(composer, setLocals, itemLocals);
                                ComposeSupport.set(composer, setKeyHash, itemKeyHash);
                                ComposeSupport.updateKeyHash(composer);
                                ComposeSupport.set(composer, setModifier, itemModifier);
                                TextViews.text(version.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0,
                                        null, composer, 0, 24576, 245758);
                                Long timestamp = version.timestamp;
                                // Worked values: a timestamp and a size of 2048 give the date and
                                // the formatted size joined with a middle dot. A null timestamp
                                // leaves only the size, since nonNullList drops nulls before
                                // joining.
                                String date = timestamp != null ? DateFormats.format(timestamp.longValue()) : null;
                                Number size = version.size;
                                String sizeText;
                                if (size != null) {
                                    long bytes = size.longValue();
                                    ByteUnit unit = ByteUnit.DEFAULT;
                                    sizeText = ByteFormatter.of(bytes).toString();
                                } else {
                                    sizeText = null;
                                }
                                TextViews.text(CollectionText.join(NullFilters.nonNullList(new String[]{date, sizeText}),
                                        " \u00b7 ", null, null, null, 62), null, 0L,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.caption,
                                        composer, 0, 0, 131070);
                                // The permission check runs per row but does not depend on the
                                // version, so every restore button is enabled or disabled
                                // together.
                                boolean canRestore = history.allows(Permission.RESTORE_VERSION);
                                // EntryLambda built with 9 over the version and restoreHolder is
                                // rebuilt when restoreHolder is reported changed or the version is
                                // a different instance.
                                boolean invalid = composer.changed(restoreHolder) | composer.changedInstance(version);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new EntryLambda(9, version, restoreHolder);
                                    composer.updateRememberedValue(remembered);
                                }
                                CommonUi.textButton((Invokable0) remembered, null, canRestore, null, null, null,
                                        DecoratedInputs.RESTORE_CONTENT, composer, 805306368, 506);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            Permission restore = Permission.RESTORE_VERSION;
                            // When restore is not allowed, a caption explains why. While loading
                            // it shows the loading message; otherwise it shows the restriction
                            // message for the permission's reason.
                            if (!history.allows(restore)) {
                                composer.startReplaceGroup(-210886458);
                                String message;
                                if (loading) {
                                    StringTable defaultStrings = Strings.DEFAULT;
                                    StringTable strings =
                                            (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                                    if (strings != null) {
                                        // loadingMessage() comes from the language table; a null
                                        // result or a missing table falls back to
                                        // StringTable.LOADING_MESSAGE.
                                        message = strings.loadingMessage();
                                        if (message == null) {
                                            Strings.DEFAULT.getClass();
                                            message = StringTable.LOADING_MESSAGE;
                                        }
                                    } else {
                                        Strings.DEFAULT.getClass();
                                        message = StringTable.LOADING_MESSAGE;
                                    }
                                } else {
                                    message = SharedUi.restrictionMessage(history.permissions.reasonFor(restore));
                                }
                                TextViews.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.caption,
                                        composer, 0, 0, 131070);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-210531849);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-210461882);
                            // Mirrors the versions branch: the empty text shows only when not
                            // loading and shares is empty. Language 0 gives NO_SHARES, any other
                            // language NO_SHARES_ALT, and null falls back to NO_SHARES.
                            if (!loading && shares.isEmpty()) {
                                composer.startReplaceGroup(1101591341);
                                StringTable strings =
                                        (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                                String emptyText;
                                if (strings != null) {
                                    switch (strings.language) {
                                        case 0:
                                            emptyText = StringTable.NO_SHARES;
                                            break;
                                        default:
                                            emptyText = StringTable.NO_SHARES_ALT;
                                            break;
                                    }
                                    if (emptyText == null) {
                                        Strings.DEFAULT.getClass();
                                        emptyText = StringTable.NO_SHARES;
                                    }
                                } else {
                                    Strings.DEFAULT.getClass();
                                    emptyText = StringTable.NO_SHARES;
                                }
                                TextViews.text(emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 262142);
                            } else {
                                composer.startReplaceGroup(-210374121);
                            }
                            composer.endGroup(false);
                            composer.startReplaceGroup(1101594697);
                            for (ShareEntry share : (List<ShareEntry>) shares) {
                                ShareKind shareKind = share.kind;
                                String shareKey = share.key;
                                // The slot reader's current group is read only while current is
                                // below end; at the end null is passed. A null joined key is
                                // replaced by a new JoinedKey of kind and key.
                                SlotCursor reader = composer.reader;
                                int current = reader.current;
                                // Reuses the key already stored in the slot table when it matches this share
                                Object groupKey = KeyUtils.joinKey(
                                        current < reader.end ? reader.objectKey(reader.groups, current) : null,
                                        shareKind, shareKey);
                                if (groupKey == null) {
                                    groupKey = new JoinedKey(shareKind, shareKey);
                                }
                                // Each share row's movable group is keyed by the share's kind and
                                // key rather than by its position in the list.
                                composer.startMovableGroup(-646395585, groupKey);
                                ColumnPolicy itemPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalValueMap itemLocals = composer.currentLocalMap();
                                UiModifier itemModifier = UiSupport.materialize(composer, base);
                                UiNode.COMPANION.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeSupport.set(composer, setPolicy, itemPolicy);
                                ComposeSupport.set(composer, setLocals, itemLocals);
                                ComposeSupport.set(composer, setKeyHash, itemKeyHash);
                                ComposeSupport.updateKeyHash(composer);
                                ComposeSupport.set(composer, setModifier, itemModifier);
                                String recipient = share.recipient;
                                // A share without a recipient shows unnamedShare() from the
                                // language table, or StringTable.UNNAMED_SHARE when that is null
                                // or the table is missing.
                                if (recipient == null) {
                                    StringTable defaultStrings = Strings.DEFAULT;
                                    StringTable strings =
                                            (StringTable) Strings.BY_LANGUAGE.get(LanguageUi.currentLanguage());
                                    if (strings != null) {
                                        recipient = strings.unnamedShare();
                                        if (recipient == null) {
                                            Strings.DEFAULT.getClass();
                                            recipient = StringTable.UNNAMED_SHARE;
                                        }
                                    } else {
                                        Strings.DEFAULT.getClass();
                                        recipient = StringTable.UNNAMED_SHARE;
                                    }
                                }
                                TextViews.text(recipient, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 0, 0, 262142);
                                String scopeLabel = SharedUi.shareScopeLabel(share.scope);
                                LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                                TextViews.text(scopeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((AppTheme) composer.consume(themeKey)).typography.caption, composer,
                                        0, 0, 131070);
                                Number size = share.size;
                                // The size caption shows only for a non-null size. Both branches
                                // open a replace group with adjacent keys, and the shared endGroup
                                // below closes it.
                                if (size == null) {
                                    composer.startReplaceGroup(-468837338);
                                } else {
                                    composer.startReplaceGroup(-468837337);
                                    long bytes = size.longValue();
                                    ByteUnit unit = ByteUnit.DEFAULT;
                                    TextViews.text(ByteFormatter.of(bytes).toString(), null, 0L, 0L, null, null, 0L,
                                            null, 0L, 0, false,
                                            0, 0, ((AppTheme) composer.consume(themeKey)).typography.caption, composer,
                                            0, 0, 131070);
                                }
                                composer.endGroup(false);
                                String note = share.note;
                                // A note adds a note card whose content is a NoteLambda over the
                                // note text, cached under a fixed key.
                                if (note == null) {
                                    composer.startReplaceGroup(-468685841);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-468685840);
                                    Notes.noteCard(null,
                                            AppUtils5.remember(-1577067701,
                                                    new NoteLambda(note, 8, (byte) 0), composer),
                                            composer, 48, 1);
                                    composer.endGroup(false);
                                }
                                // Worked values: revocable true with REVOKE_SHARE allowed enables
                                // the revoke button. If either is false the button is disabled.
                                boolean canRevoke = share.revocable && history.allows(Permission.REVOKE_SHARE);
                                boolean invalid = composer.changed(revokeHolder) | composer.changedInstance(share);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new EntryLambda(10, share, revokeHolder);
                                    composer.updateRememberedValue(remembered);
                                }
                                CommonUi.textButton((Invokable0) remembered, null, canRevoke, null, null, null,
                                        DecoratedInputs.REVOKE_CONTENT, composer, 805306368, 506);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            // After the share rows comes the share settings section. Its callback,
                            // StateUpdateLambda built with 5 over linkHolder, is rebuilt when
                            // linkHolder is reported changed.
                            boolean linkInvalid = composer.changed(linkHolder);
                            Object rememberedLink = composer.rememberedValue();
                            if (linkInvalid || rememberedLink == empty) {
                                rememberedLink = new StateUpdateLambda(5, linkHolder);
                                composer.updateRememberedValue(rememberedLink);
                            }
                            SharedUi.shareSettingsSection(history, (Invokable1) rememberedLink, composer, 0);
                            composer.endGroup(false);
                        }
                        // The footer button appears whenever pendingAction is non-null and is
                        // enabled only while history is not busy. It calls onPendingAction from
                        // the fourth slot directly, without caching.
                        if (history.pendingAction != null) {
                            composer.startReplaceGroup(1101629641);
                            CommonUi.textButton(onPendingAction, null, !history.busy, null, null, null,
                                    DecoratedInputs.FOOTER_CONTENT, composer, 805306368, 506);
                        } else {
                            composer.startReplaceGroup(-209129161);
                        }
                        composer.endGroup(false);
                        // Closes the column node opened at the start of this body.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    /**
     * Builds kind 8 for transferContent: content in first, stateHolder in second, taskHolder in
     * third, controller in fourth and scope in fifth. scope and controller swap places compared
     * with the kind 9 constructor.
     */
    public ContentLambda3OtherKinds(ComposableBlock content, TransferController controller, CoroutineScope scope,
            MutableValue stateHolder, MutableValue taskHolder) {
        kind = 8;
        this.first = content;
        fourth = controller;
        fifth = scope;
        this.second = stateHolder;
        this.third = taskHolder;
    }

    /**
     * Builds kind 10 for selectionList, with selection in fifth and the list arguments in first to
     * fourth.
     */
    public ContentLambda3OtherKinds(SelectionState selection, List items, List selected, Invokable0 onDone,
            Invokable2 itemContent, int flags) {
        kind = 10;
        fifth = selection;
        this.first = items;
        this.second = selected;
        this.third = onDone;
        fourth = itemContent;
    }

    /**
     * Builds kind 1: entries go into first and the name holder into second, although the name
     * holder is the first parameter.
     */
    public ContentLambda3OtherKinds(MutableValue nameHolder, MutableValue targetHolder, ArrayList entries,
            MutableValue primaryHolder, MutableValue secondaryHolder) {
        kind = 1;
        this.second = nameHolder;
        this.third = targetHolder;
        this.first = entries;
        fourth = primaryHolder;
        fifth = secondaryHolder;
    }

    /**
     * Builds kind 2: validation in first, valueHolder in second, actionsHolder in third, focus in
     * fourth and hint in fifth, as case 2 reads them.
     */
    public ContentLambda3OtherKinds(Pair validation, FocusHandle focus, MutableValue valueHolder, String hint,
            MutableValue actionsHolder) {
        kind = 2;
        this.first = validation;
        fourth = focus;
        this.second = valueHolder;
        fifth = hint;
        this.third = actionsHolder;
    }

    /**
     * Builds kind 15 for inputField: decoration in first, textHolder in second, validation in
     * third, focus in fourth and hint in fifth.
     */
    public ContentLambda3OtherKinds(InputDecoration decoration, Pair validation, FocusHandle focus,
            MutableValue textHolder, String hint) {
        kind = 15;
        this.first = decoration;
        this.third = validation;
        fourth = focus;
        this.second = textHolder;
        fifth = hint;
    }

    /**
     * General constructor for kinds whose second and third slots are MutableValue holders.
     * Arguments map to slots by name, and the caller chooses kind.
     */
    public ContentLambda3OtherKinds(Object first, MutableValue second, Object fourth, MutableValue third, Object fifth,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Fully positional: each argument lands in the slot of the same name, and kind is taken as
     * given. The caller must match the slot layout that kind's branch casts back.
     */
    public ContentLambda3OtherKinds(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same positional mapping as the previous constructor, with an extra int parameter before
     * kind.
     */
    public ContentLambda3OtherKinds(Object first, Object second, Object third, Object fourth, Object fifth, int mask,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds kind 0: sources in first, expandedHolder in second, selectedHolder in third, option
     * in fourth and selection in fifth.
     */
    public ContentLambda3OtherKinds(ArrayList sources, MutableValue expandedHolder, SourceOption option,
            SelectionState selection, MutableValue selectedHolder) {
        kind = 0;
        this.first = sources;
        this.second = expandedHolder;
        fourth = option;
        fifth = selection;
        this.third = selectedHolder;
    }
}
