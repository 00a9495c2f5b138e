/*
 * Draws the notification screen body as one column holding an optional tab bar, a header and the
 * notification list, all fed from state holders captured at construction. invoke first works out
 * dirty bits for the page argument, then either emits the column node and its children or skips to
 * the group end. Each callback handed to the children is cached through rememberedValue. A cached
 * callback is rebuilt only when one of the objects it captures reports a change, or when the slot
 * still holds the EMPTY marker. Because rememberedValue is called without a key, cached values are
 * matched purely by call order, so adding, removing or reordering a remember step shifts which
 * value each later step reads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.main.NotificationScreen;

import java.util.List;
import java.util.Set;

public final class NotificationContent implements ContentFunction2 {

    /**
     * Passed to availableTabs; the size of the list it yields decides whether a tab bar is drawn.
     */
    public final boolean extendedMode;

    /**
     * Given to TabBar, and its ordinal is one of the inputs that decides when TabActions is
     * rebuilt.
     */
    public final ScreenState screenState;

    /**
     * Its filter value feeds the header, and a change to this object rebuilds both the
     * tab-selection and header callbacks.
     */
    public final NotificationScreen screen;

    public final NotificationItem focusedItem;

    /**
     * When true, this takes precedence over secondaryActionEnabled in choosing the extra list
     * action, and it is also passed to the list itself.
     */
    public final boolean primaryActionEnabled;

    public final boolean secondaryActionEnabled;

    public final ScreenModel screenModel;

    public final FileSystemPaths paths;

    public final Context3 appContext;

    public final TaskScope scope;

    public final NotificationsViewModel notificationsViewModel;

    public final DeviceConnectionManager connectionManager;

    public final AppDatabase database;

    public final EasyShareHost fileShareManager;

    public final PageLoader pageLoader;

    /**
     * Read as a Boolean for the list's selecting flag and captured by the tab, selection and
     * toggle callbacks.
     */
    public final MutableScreenState selectionActive;

    /**
     * Read as a Set of selected entries each time the body runs.
     */
    public final MutableScreenState selectedIds;

    public final MutableScreenState pendingState;

    /**
     * Its value is cast to List and shown as the notification rows.
     */
    public final ItemsState itemsState;

    public final MutableScreenState listStatus;

    public final MutableScreenState listOptions;

    /**
     * Paired with dialogTarget inside one cached StatePairAction that is handed to the list as its
     * dialog callback.
     */
    public final MutableScreenState dialogState;

    public final MutableScreenState dialogTarget;

    /**
     * Paired with transferTarget and handed to ShareHandler, but not checked for changes when
     * deciding whether to rebuild it.
     */
    public final MutableScreenState transferState;

    public final MutableScreenState transferTarget;

    public NotificationContent(boolean extendedMode, ScreenState screenState, NotificationScreen screen, NotificationItem focusedItem, boolean primaryActionEnabled, boolean secondaryActionEnabled, ScreenModel screenModel, FileSystemPaths paths, Context3 appContext, TaskScope scope, NotificationsViewModel notificationsViewModel, DeviceConnectionManager connectionManager, AppDatabase database, EasyShareHost fileShareManager, PageLoader pageLoader, MutableScreenState selectionActive, MutableScreenState selectedIds, MutableScreenState pendingState, ItemsState itemsState, MutableScreenState listStatus, MutableScreenState listOptions, MutableScreenState dialogState, MutableScreenState dialogTarget, MutableScreenState transferState, MutableScreenState transferTarget) {
        this.extendedMode = extendedMode;
        this.screenState = screenState;
        this.screen = screen;
        this.focusedItem = focusedItem;
        this.primaryActionEnabled = primaryActionEnabled;
        this.secondaryActionEnabled = secondaryActionEnabled;
        this.screenModel = screenModel;
        this.paths = paths;
        this.appContext = appContext;
        this.scope = scope;
        this.notificationsViewModel = notificationsViewModel;
        this.connectionManager = connectionManager;
        this.database = database;
        this.fileShareManager = fileShareManager;
        this.pageLoader = pageLoader;
        this.selectionActive = selectionActive;
        this.selectedIds = selectedIds;
        this.pendingState = pendingState;
        this.itemsState = itemsState;
        this.listStatus = listStatus;
        this.listOptions = listOptions;
        this.dialogState = dialogState;
        this.dialogTarget = dialogTarget;
        this.transferState = transferState;
        this.transferTarget = transferTarget;
    }
    
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ParamScope page = (ParamScope) o;
        ComposerHandle $composer = (ComposerHandle) o2;
        int $dirty = (Integer) o3;

        // Bits 2 and 4 (mask 6) say whether page changed; if the caller set neither, the composer
        // is asked and the result is recorded as 4 (changed) or 2 (same).
        if (($dirty & 6) == 0) {
            $dirty |= ((RuntimeComposer) $composer).changed(page) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 1, 2 and 16; only the exact pattern 18 (16|2) allows skipping.
        // For example, dirty 18 gives 18&19=18, so the body may skip, while dirty 20 gives 16, so
        // it runs.
        boolean shouldRun = ($dirty & 0x13) != 18;
        UiComposer composer = (UiComposer) $composer;
        if (composer.shouldExecute($dirty & 1, shouldRun)) {
            // The page scope is applied first, then fill, then a background in the theme palette's
            // background colour using the default shape.
            Modifier2 modifier = MiscHelpers.background(
                    CounterUtils.withScope(ModifierRoot.INSTANCE, page).then(Paddings.fill),
                    ((ThemeSnapshot) composer.consume(ThemeKey.local)).palette.backgroundColor,
                    JobUtils.defaultShape);
            LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            // Opens a node that is only closed by end(true) near the bottom, so every child call
            // below is emitted inside this column.
            composer.startReusableNode();
            // A fresh layout node is created on first insertion; otherwise the existing node is
            // reused and the setters below overwrite its properties.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHashValue);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);

            boolean extended = this.extendedMode;
            // Tabs are only shown when there is more than one to choose from.
            boolean showTabs = ArrayHash.availableTabs(extended).size() > 1;
            ScreenState state = this.screenState;
            NotificationScreen screen = this.screen;
            MutableScreenState selectionActive = this.selectionActive;
            MutableScreenState selectedIds = this.selectedIds;
            MutableScreenState pendingState = this.pendingState;
            Object empty = ComposerConstants.EMPTY;
            // Both branches open a replace group with its own key, so the tab bar's cached slots
            // stay apart from the empty branch when showTabs flips between runs.
            if (showTabs) {
                composer.startReplaceGroup(-1222082349);
                List tabs = ArrayHash.availableTabs(extended);
                boolean screenChanged = composer.changed(screen);
                Object onTabSelected = composer.rememberedValue();
                if (screenChanged || onTabSelected == empty) {
                    onTabSelected = new ScreenActions(screen, selectionActive, selectedIds, pendingState, 26);
                    composer.updateRememberedValue(onTabSelected);
                }
                ArrayHash.TabBar(state, tabs, (SingleArgAction) onTabSelected, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1221633562);
                composer.end(false);
            }

            // The header shows the screen's current filter and is told whether tabs are present.
            FilterKind header = (FilterKind) screen.filter.getValue();
            boolean headerScreenChanged = composer.changed(screen);
            Object onHeaderAction = composer.rememberedValue();
            if (headerScreenChanged || onHeaderAction == empty) {
                onHeaderAction = new ScreenCallback(7, screen);
                composer.updateRememberedValue(onHeaderAction);
            }
            ArrayHash.Header(header, (SingleArgAction) onHeaderAction, showTabs, null, composer, 0);

            List items = (List) this.itemsState.getValue();
            Set selected = (Set) selectedIds.getValue();
            boolean selecting = (Boolean) selectionActive.getValue();
            SyncState status = (SyncState) this.listStatus.getValue();
            ListOptions options = (ListOptions) this.listOptions.getValue();

            // Built once and never rebuilt, because no inputs are compared here.
            Object dialogAction = composer.rememberedValue();
            if (dialogAction == empty) {
                dialogAction = new StatePairAction(this.dialogState, this.dialogTarget, 11);
                composer.updateRememberedValue(dialogAction);
            }
            SingleArgAction onDialog = (SingleArgAction) dialogAction;

            FileSystemPaths paths = this.paths;
            Context3 appContext = this.appContext;
            CoroutineScope scope = this.scope;
            NotificationsViewModel viewModel = this.notificationsViewModel;
            // The single | operator makes every changedInstance call run on each pass, so none is
            // skipped after an earlier one reports a change.
            boolean selectionInputsChanged = composer.changedInstance(paths) | composer.changedInstance(appContext)
                    | composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object selectionAction = composer.rememberedValue();
            if (selectionInputsChanged || selectionAction == empty) {
                // selectionActive, selectedIds and pendingState are captured here but are not part
                // of the rebuild check above.
                selectionAction = new SwitchedComposeLambda(selectionActive, selectedIds, paths, appContext, scope, pendingState, viewModel);
                composer.updateRememberedValue(selectionAction);
            }
            SuspendBiFunction onSelectionAction = (SuspendBiFunction) selectionAction;

            Object toggleAction = composer.rememberedValue();
            if (toggleAction == empty) {
                // Built once; it captures the selection holders themselves rather than their
                // current values.
                toggleAction = new StatePairAction(selectionActive, selectedIds, 12);
                composer.updateRememberedValue(toggleAction);
            }
            SingleArgAction onToggle = (SingleArgAction) toggleAction;

            DeviceConnectionManager connectionManager = this.connectionManager;
            AppDatabase database = this.database;
            EasyShareHost fileShareManager = this.fileShareManager;
            boolean shareInputsChanged = composer.changedInstance(connectionManager) | composer.changedInstance(scope)
                    | composer.changedInstance(database) | composer.changedInstance(fileShareManager);
            Object shareAction = composer.rememberedValue();
            if (shareInputsChanged || shareAction == empty) {
                shareAction = new ShareHandler(connectionManager, scope, fileShareManager, database, this.transferState, this.transferTarget);
                composer.updateRememberedValue(shareAction);
            }
            SuspendBiFunction onShare = (SuspendBiFunction) shareAction;

            ScreenModel screenModel = this.screenModel;
            boolean modelChanged = composer.changedInstance(screenModel);
            Object modelAction = composer.rememberedValue();
            if (modelChanged || modelAction == empty) {
                modelAction = new ModelCallback(screenModel, 3);
                composer.updateRememberedValue(modelAction);
            }
            SingleArgAction onModelAction = (SingleArgAction) modelAction;

            PageLoader pageLoader = this.pageLoader;
            // The screen state is compared by ordinal, so a switch to a different state rebuilds
            // TabActions.
            boolean tabInputsChanged = composer.changedInstance(scope) | composer.changedInt(state.ordinal())
                    | composer.changedInstance(viewModel) | composer.changedInstance(pageLoader);
            Object tabAction = composer.rememberedValue();
            if (tabInputsChanged || tabAction == empty) {
                tabAction = new TabActions(scope, state, viewModel, pageLoader, 23);
                composer.updateRememberedValue(tabAction);
            }
            NoArgAction onTabAction = (NoArgAction) tabAction;

            boolean primaryEnabled = this.primaryActionEnabled;
            boolean secondaryEnabled = this.secondaryActionEnabled;
            NoArgAction extraAction;
            // Primary is checked first, so when both flags are true only PrimaryAction is built;
            // when neither is true extraAction stays null.
            if (primaryEnabled) {
                composer.startReplaceGroup(-1219596459);
                boolean primaryInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object primary = composer.rememberedValue();
                if (primaryInputsChanged || primary == empty) {
                    primary = new PrimaryAction(scope, viewModel, 0);
                    composer.updateRememberedValue(primary);
                }
                extraAction = (NoArgAction) primary;
                composer.end(false);
            } else if (secondaryEnabled) {
                composer.startReplaceGroup(-1219422704);
                boolean secondaryInputsChanged = composer.changedInstance(scope) | composer.changedInstance(pageLoader);
                Object secondary = composer.rememberedValue();
                if (secondaryInputsChanged || secondary == empty) {
                    secondary = new SecondaryAction(scope, pageLoader, 0);
                    composer.updateRememberedValue(secondary);
                }
                extraAction = (NoArgAction) secondary;
                composer.end(false);
            } else {
                // An empty group still opens and closes here, so all three outcomes keep a
                // matching group structure.
                composer.startReplaceGroup(-1219275455);
                composer.end(false);
                extraAction = null;
            }

            nh6 weight = new nh6(1.0F, true);
            // The list receives the values read above together with every cached callback;
            // extraAction may be null.
            ArrayHash.NotificationList(items, selected, selecting, this.focusedItem, status, primaryEnabled, options,
                    secondaryEnabled, screenModel, onDialog, onSelectionAction, onToggle, onShare, onModelAction,
                    onTabAction, extraAction, weight, composer, 941654016);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            // Reached only when shouldExecute declined, so nothing in this group is emitted or
            // changed.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
