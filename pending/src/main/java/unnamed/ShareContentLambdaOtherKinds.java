package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;
import java.util.Map;

// Cases 0, 1, 3 to 6 and the default of ShareContentLambda with the constructors only they use, moved
// unchanged: nothing in the build constructs these kinds, and they draw through composables and
// types of another version of the app that the tree does not hold under these names; kept out of
// the build. (The first commit's share history screen passes this class ten values; no constructor
// of this version takes ten.)
public final class ShareContentLambdaOtherKinds {
    public final int caseId;
    public final Object primary;
    public final Object item;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object content;
    public final Object header;
    public final Object footer;

    /**
     * Builds case 0. onClose goes to content and onOpenChangelog to header, which is where case 0
     * reads them back.
     */
    public ShareContentLambdaOtherKinds(AppUpdateHistorySnapshot primary, UpdateInfo release, Transformer onDismiss, ActionCallback onClose, ActionCallback onOpenChangelog, Transformer onSelect, ActionCallback footer) {
        caseId = 0;
        this.primary = primary;
        item = release;
        this.onDismiss = onDismiss;
        content = onClose;
        header = onOpenChangelog;
        this.onSelect = onSelect;
        this.footer = footer;
    }


    /**
     * Builds caseId 7, which invoke handles in its default branch. transferActions goes to header
     * and onSelectAll to content.
     */
    public ShareContentLambdaOtherKinds(MutableState primary, SourceSelection selectedSources, MutableState onDismiss, List onSelect, TransferActions transferActions, ActionCallback onSelectAll, SuspendFunction2 footer) {
        caseId = 7;
        this.primary = primary;
        item = selectedSources;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        header = transferActions;
        content = onSelectAll;
        this.footer = footer;
    }


    /**
     * Builds case 1. itemScrollIndices goes to content, listState to header and the list strategy
     * to footer.
     */
    public ShareContentLambdaOtherKinds(String primary, List tags, Map itemScrollIndices, ChannelState listState, ItemState footer, Transformer onDismiss, Transformer onSelect) {
        caseId = 1;
        this.primary = primary;
        item = tags;
        content = itemScrollIndices;
        header = listState;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }


    /**
     * Builds case 4. optionContent goes to item, and the three lastRendered states go to content,
     * header and footer.
     */
    public ShareContentLambdaOtherKinds(List primary, Transformer onDismiss, Transformer onSelect, ContentFunction2 optionContent, MutableState lastRenderedPreferences, MutableState lastRenderedPendingPreferences, MutableState footer) {
        caseId = 4;
        this.primary = primary;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        item = optionContent;
        content = lastRenderedPreferences;
        header = lastRenderedPendingPreferences;
        this.footer = footer;
    }

    public final Object invoke(Object $this$BoxWithConstraints, Object p1, Object p2) {
        NodeFactory nodeFactory = LEmit.INSTANCE;
        Object emptyMarker = ComposerDefaults.EMPTY;
        DialogDefaults baseModifier = DialogDefaults.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
            AppUpdateHistorySnapshot appUpdateHistorySnapshot = (AppUpdateHistorySnapshot) primary;
            UpdateInfo release = (UpdateInfo) item;
            Transformer onDismiss = (Transformer) this.onDismiss;
            ActionCallback onClose = (ActionCallback) content;
            ActionCallback onOpenChangelog = (ActionCallback) header;
            Transformer onReleaseChange = (Transformer) onSelect;
            ActionCallback onInstall = (ActionCallback) footer;
            final BoxWithConstraintsScopeImpl p = (BoxWithConstraintsScopeImpl) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            // Throws NullPointerException when the scope is null, before any composer work.
            p.getClass();
            // If both bits of 6 are clear, the caller gave no change state for the scope. It is
            // then compared here and recorded as 4 (changed) or 2 (same).
            if (($dirty & 6) == 0) {
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                $dirty |= $composer2.changed(p) ? 4 : 2;
            }
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            // shouldExecute gets false as its second argument only when bits 1, 2 and 16 read
            // exactly 18: scope unchanged, bit 16 set, bit 1 clear. Otherwise the body runs; the
            // else branch skips to the group end.
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                // The wide layout starts at 600 dp of width. The rail is 160 dp below 480 dp of
                // height, else 320 dp, and only the narrow branch uses it.
                boolean wideLayout = Dp.compare(p.getMaxWidth(), 600.0f) >= 0;
                float railWidth = Dp.compare(p.getMaxHeight(), 480.0f) < 0 ? 160.0f : 320.0f;
                if (wideLayout) {
                    // Each branch opens a group with its own key and closes it on every path. The
                    // distinct keys keep the two layouts' remembered state apart.
                    $composer2.startGroup(-962822969);
                    AppUpdateHistorySnapshot appUpdateHistorySnapshot2 = appUpdateHistorySnapshot;
                    float widthPx = p.getMaxWidth() * 0.4f;
                    // The detail pane is 40% of the width, clamped to 280..420 dp. 800 dp gives
                    // 320; 600 gives 240, raised to 280; 1200 gives 480, cut to 420.
                    float detailWidthPx = ((Dp) RangesKt.coerceIn(new Dp(widthPx), new Dp(280.0f), new Dp(420.0f))).value;
                    SizeModifier fillMaxSize = Paddings.fillMaxSize;
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Arrangements.horizontal, ContentAccess.rowAlignment, $composer2, 0);
                    int i = Long.hashCode($composer2.compoundKeyHash);
                    CompositionRef locals = $composer2.currentLocals();
                    Modifier2 nodeModifier = ComposeNodeProps.materialize($composer2, fillMaxSize);
                    UiNodeDefaults.INSTANCE.getClass();
                    // The node is created on first insertion and reused afterwards. Policy,
                    // locals, key hash and modifier are set in this order; end(true) closes the
                    // node before end(false) closes the group.
                    $composer2.startNode();
                    if ($composer2.inserting) $composer2.createNode(nodeFactory); else $composer2.useNode();
                    RetryHelper.set($composer2, TeldaLorUtils.measurePolicySetter, measurePolicy);
                    RetryHelper.set($composer2, TeldaLorUtils.localsSetter, locals);
                    RetryHelper.set($composer2, TeldaLorUtils.keyHashSetter, Integer.valueOf(i));
                    RetryHelper.applyKeyHash($composer2);
                    RetryHelper.set($composer2, TeldaLorUtils.modifierSetter, nodeModifier);
                    Modifier2 detailModifier = Paddings.width(baseModifier, detailWidthPx);
                    SizeModifier fillMaxHeight = Paddings.fillMaxHeight;
                    // List and detail fill the height. The detail takes the remaining width
                    // through weight 1.
                    UiHelpers.releaseList(appUpdateHistorySnapshot2, release, onDismiss, onClose, onOpenChangelog, detailModifier.then(fillMaxHeight), $composer2, 8);
                    ShareHelpers.divider(fillMaxHeight, 0.0f, ((ThemeSnapshot) $composer2.consume(ThemeKey.LOCAL)).colors.dividerColor, $composer2, 6, 2);
                    UiHelpers.releaseDetail(release, onReleaseChange, new nh6(1.0f, true).then(fillMaxHeight), $composer2, 0);
                    $composer2.end(true);
                    $composer2.end(false);
                } else {
                    $composer2.startGroup(-961711681);
                    UiHelpers.releaseList(appUpdateHistorySnapshot, release, onDismiss, onClose, onOpenChangelog, Paddings.fillMaxSize, $composer2, 1572872);
                    // The else branch opens and closes an empty group, so both outcomes of the
                    // null check leave a group at this position.
                    if (release != null) {
                        $composer2.startGroup(-961320864);
                        String detailText = Strings.formatDetail(release.details);
                        String title = release.title;
                        // Falls back to the release name when the title is blank.
                        String primaryText = TextUtils.isBlank(title) ? release.name : title;
                        SoftwareUpdateSection.show(release, detailText, railWidth, onReleaseChange, onInstall, primaryText, $composer2, 0, 0);
                        $composer2.end(false);
                    } else {
                        $composer2.startGroup(-960941269);
                        $composer2.end(false);
                    }
                    $composer2.end(false);
                }
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            case 1: {
            String url = (String) primary;
            List tags = (List) item;
            Map itemScrollIndices = (Map) content;
            ChannelState listState = (ChannelState) header;
            ItemState listStrategy = (ItemState) footer;
            Transformer onPreviewClick = (Transformer) onDismiss;
            Transformer onSelectClick = (Transformer) onSelect;
            final BoxWithConstraintsScopeImpl p = (BoxWithConstraintsScopeImpl) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            p.getClass();
            if (($dirty & 6) == 0) {
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                $dirty |= $composer2.changed(p) ? 4 : 2;
            }
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                // The grid is used from 600 dp of width, the list below that.
                boolean gridEnabled = Dp.compare(p.getMaxWidth(), 600.0f) >= 0;
                boolean useGrid = gridEnabled;
                int itemCount = tags.size();
                // Any of these inputs rebuilds the stored sync effect. The effect itself is keyed
                // only on url, layout mode and item count.
                boolean changed = $composer2.changedInstance(itemScrollIndices) | $composer2.changed(url) | $composer2.changedInstance(tags) | $composer2.changedFlag(gridEnabled) | $composer2.changed(listState) | $composer2.changed(listStrategy);
                Object syncEffect = $composer2.rememberedValue();
                if (changed || syncEffect == emptyMarker) {
                    syncEffect = new NotificationSyncContinuation(itemScrollIndices, url, tags, gridEnabled, listState, listStrategy, null, 0);
                    $composer2.updateRememberedValue(syncEffect);
                }
                EffectHelpers.launchedEffect(url, Boolean.valueOf(useGrid), Integer.valueOf(itemCount), (SuspendFunction2) syncEffect, $composer2);
                if (useGrid) {
                    $composer2.startGroup(-1645973935);
                    // Grid cells of 280 dp, with 12 dp padding on all sides and 12 dp spacing on
                    // both axes.
                    AdaptiveGridCells cells = new AdaptiveGridCells(280.0f);
                    Modifier2 mod = EffectHelpers.testTag(Paddings.fillMaxSize, "file-selector-grid");
                    Insets contentPadding = new Insets(12.0f, 12.0f, 12.0f, 12.0f);
                    SpacedArrangement verticalArrangement = new SpacedArrangement(12.0f, true, new Spacer(10));
                    SpacedArrangement horizontalArrangement = new SpacedArrangement(12.0f, true, new Spacer(10));
                    boolean changed2 = $composer2.changedInstance(tags) | $composer2.changed(onPreviewClick) | $composer2.changed(onSelectClick);
                    Object gridItems = $composer2.rememberedValue();
                    if (changed2 || gridItems == emptyMarker) {
                        // Variant 0 builds grid items and variant 1 list items, from the same tags
                        // and callbacks.
                        gridItems = new ListItemsBuilder(tags, onPreviewClick, onSelectClick, 0);
                        $composer2.updateRememberedValue(gridItems);
                    }
                    // The grid scrolls with listState; the list below uses listStrategy instead.
                    ShareHelpers.lazyGrid(cells, mod, listState, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, (Transformer) gridItems, $composer2, 1772592, 912);
                    $composer2.end(false);
                } else {
                    $composer2.startGroup(-1644967675);
                    Modifier2 mod2 = EffectHelpers.testTag(Paddings.fillMaxSize, "file-selector-list");
                    boolean changed3 = $composer2.changedInstance(tags) | $composer2.changed(onPreviewClick) | $composer2.changed(onSelectClick);
                    Object listItems = $composer2.rememberedValue();
                    if (changed3 || listItems == emptyMarker) {
                        listItems = new ListItemsBuilder(tags, onPreviewClick, onSelectClick, 1);
                        $composer2.updateRememberedValue(listItems);
                    }
                    MiscHelpers.lazyColumn(mod2, listStrategy, null, null, null, null, false, null, (Transformer) listItems, $composer2, 6, 508);
                    $composer2.end(false);
                }
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            case 3: {
            NotificationIconPalette iconPalette = (NotificationIconPalette) primary;
            NotificationCallback notification = (NotificationCallback) item;
            NavigatorHolder onNotificationAction = (NavigatorHolder) onDismiss;
            CoroutineScope scope = (CoroutineScope) onSelect;
            NotificationsViewModel onNotificationTap = (NotificationsViewModel) content;
            Context3 context = (Context3) header;
            Notifier notificationPendingDeletionIds = (Notifier) footer;
            final ParamScope p = (ParamScope) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            p.getClass();
            if (($dirty & 6) == 0) {
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                $dirty |= $composer2.changed(p) ? 4 : 2;
            }
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                CounterUtils2.notificationCard(iconPalette.foreground, iconPalette.background, Strings2.titleOf(notification), SharedHelpers.formatTime(notification.createdAt), notification.message, CounterUtils.padding(baseModifier, p).then(Paddings.fillMaxSize), AppUtils5.rememberLambda(1253568895, new NotificationBody(notification, onNotificationAction, scope, onNotificationTap, context, notificationPendingDeletionIds, 2), $composer2), AppUtils5.rememberLambda(-922347426, new ComposeLambda5(5, notification, onNotificationAction), $composer2), $composer2, 14155776);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            case 4: {
            Iterable visibleOptionIds = (List) primary;
            Transformer isOptionSelected = (Transformer) onDismiss;
            Transformer onToggle = (Transformer) onSelect;
            ContentFunction2 optionContent = (ContentFunction2) item;
            MutableState lastRenderedPreferences = (MutableState) content;
            MutableState lastRenderedPendingPreferences = (MutableState) header;
            MutableState lastRenderedIsBusy = (MutableState) footer;
            SheetContentScope $this$items = (SheetContentScope) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            $this$items.getClass();
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            // This case never compares its scope, so only bits 1 and 16 decide. The argument is
            // false only when they read 16.
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                // Each option runs one remember in sequence, so stored values match by position.
                // optionId and checked are keys, so reordering or toggling rebuilds the callback
                // instead of reusing another option's.
                for (String optionId : (Iterable<String>) visibleOptionIds) {
                    // A null result from isOptionSelected throws NullPointerException on unboxing.
                    boolean checked = (Boolean) isOptionSelected.invoke(optionId);
                    ComposeLambda4 optionLabel = AppUtils5.rememberLambda(2093340049, new SlotContentLambda2(optionContent, optionId, 1), $composer2);
                    boolean changed = $composer2.changedFlag(checked) | $composer2.changed(optionId) | $composer2.changed(onToggle);
                    Object onCheckedChange = $composer2.rememberedValue();
                    if (changed || onCheckedChange == emptyMarker) {
                        // The three lastRendered states are passed in but not compared, so the
                        // stored callback keeps the instances it was built with.
                        onCheckedChange = new ListItemContent(checked, optionId, onToggle, lastRenderedPreferences, lastRenderedPendingPreferences, lastRenderedIsBusy);
                        $composer2.updateRememberedValue(onCheckedChange);
                    }
                    CheckboxHelper.checkboxRow(optionLabel, (ActionCallback) onCheckedChange, null, null, null, checked, null, Colors.defaults, $composer2, 6, 348);
                }
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            case 5: {
            MutableState isFixingUrl = (MutableState) primary;
            EasyShareHost uiState = (EasyShareHost) item;
            ServerManager onFixBaseUrl = (ServerManager) onDismiss;
            CoroutineScope scope = (CoroutineScope) onSelect;
            SessionToken session = (SessionToken) content;
            MutableState session2 = (MutableState) header;
            Notifier context = (Notifier) footer;
            final ClipboardHelper $this$Screen = (ClipboardHelper) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            FileShareScreen instance = FileShareScreen.INSTANCE;
            $this$Screen.getClass();
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                // A column node built in the same order as case 0's row. The section and the
                // animated block both sit inside it, before end(true).
                ColumnMeasurePolicy measurePolicy = ButtonBoxes.measurePolicy(Arrangements.vertical, ContentAccess.columnAlignment, $composer2, 0);
                int i = Long.hashCode($composer2.compoundKeyHash);
                CompositionRef locals = $composer2.currentLocals();
                Modifier2 nodeModifier = ComposeNodeProps.materialize($composer2, baseModifier);
                UiNodeDefaults.INSTANCE.getClass();
                $composer2.startNode();
                if ($composer2.inserting) $composer2.createNode(nodeFactory); else $composer2.useNode();
                RetryHelper.set($composer2, TeldaLorUtils.measurePolicySetter, measurePolicy);
                RetryHelper.set($composer2, TeldaLorUtils.localsSetter, locals);
                RetryHelper.set($composer2, TeldaLorUtils.keyHashSetter, Integer.valueOf(i));
                RetryHelper.applyKeyHash($composer2);
                RetryHelper.set($composer2, TeldaLorUtils.modifierSetter, nodeModifier);
                ErrorMessages2 errorMessages = ErrorMessages.bundle;
                String sectionTitle = ErrorMessages.sectionTitle();
                Modifier2 modifier2 = CounterUtils.paddingEdges(baseModifier, 16.0f, 0.0f, 16.0f, 16.0f);
                ComposeLambda4 content2 = AppUtils5.rememberLambda(642561502, new StateContent(7, isFixingUrl), $composer2);
                ShareHelpers.section(sectionTitle, modifier2, content2, $composer2, 384, 0);
                // The fix-URL block is shown while isFixingUrl holds true.
                StringUtils2.animatedVisibility((Boolean) isFixingUrl.getValue(), null, null, null, null, AppUtils5.rememberLambda(-1312705404, new ComposeScreenLambda(uiState, onFixBaseUrl, scope, session, session2, context), $composer2), $composer2, 1572870, 30);
                $composer2.end(true);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            case 6: {
            ZTitled previewMode = (ZTitled) primary;
            NavigatorHolder pages = (NavigatorHolder) item;
            Disposable2 isCurrentPageTextLoading = (Disposable2) onDismiss;
            SessionToken currentLoadedTextPage = (MutableState) onSelect;
            Notifier onScaleChange = (Notifier) content;
            SessionToken currentLoadedTextPage2 = (MutableState) header;
            SuspendFunction2 sharedPageTextContent = (SuspendFunction2) footer;
            final BoxWithConstraintsScopeImpl p = (BoxWithConstraintsScopeImpl) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            p.getClass();
            if (($dirty & 6) == 0) {
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                $dirty |= $composer2.changed(p) ? 4 : 2;
            }
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                // Single-tile layout unless the mode allows two tiles and there is room for them.
                boolean compactLayout;
                if (previewMode != ZTitled.Compact && Dp.compare(p.getMaxWidth(), RoundedShape.tileWidth * 2.0f) >= 0) {
                    compactLayout = false;
                } else {
                    compactLayout = true;
                }
                // Rebuilt when pages or the layout flag change.
                boolean changed = $composer2.changedInstance(pages) | $composer2.changedFlag(compactLayout);
                Object layoutEffect = $composer2.rememberedValue();
                if (changed || layoutEffect == emptyMarker) {
                    layoutEffect = new LayoutSyncEffect(pages, compactLayout, 1);
                    $composer2.updateRememberedValue(layoutEffect);
                }
                EffectHelpers.sideEffect((ActionCallback) layoutEffect, $composer2);
                boolean changed2 = $composer2.changedInstance(pages);
                Object pagesDisposer = $composer2.rememberedValue();
                if (changed2 || pagesDisposer == emptyMarker) {
                    pagesDisposer = new PagesDisposer(pages, 1);
                    $composer2.updateRememberedValue(pagesDisposer);
                }
                // Keyed on pages only.
                EffectHelpers.disposableEffect(pages, (Transformer) pagesDisposer, $composer2);
                boolean changed3 = $composer2.changedFlag(compactLayout) | $composer2.changed(isCurrentPageTextLoading) | $composer2.changedInstance(pages);
                Object layoutLaunch = $composer2.rememberedValue();
                if (changed3 || layoutLaunch == emptyMarker) {
                    TileLayoutEffect tileEffect = new TileLayoutEffect(compactLayout, isCurrentPageTextLoading, pages, null, 7);
                    $composer2.updateRememberedValue(tileEffect);
                    layoutLaunch = tileEffect;
                }
                // The two launched effects reuse the layoutLaunch and changed3 variables but take
                // separate remembered slots. The first is keyed on layout and loading state; the
                // second on layout and the value of currentLoadedTextPage read in this
                // composition.
                EffectHelpers.launchedEffectPair(Boolean.valueOf(compactLayout), isCurrentPageTextLoading, (SuspendFunction2) layoutLaunch, $composer2);
                changed3 = $composer2.changedFlag(compactLayout) | $composer2.changed(currentLoadedTextPage) | $composer2.changed(isCurrentPageTextLoading);
                layoutLaunch = $composer2.rememberedValue();
                if (changed3 || layoutLaunch == emptyMarker) {
                    TileLayoutEffect loadEffect = new TileLayoutEffect(compactLayout, isCurrentPageTextLoading, currentLoadedTextPage, null, 8);
                    $composer2.updateRememberedValue(loadEffect);
                    layoutLaunch = loadEffect;
                }
                EffectHelpers.launchedEffectPair(Boolean.valueOf(compactLayout), Boolean.valueOf(((Boolean) currentLoadedTextPage.getValue()).booleanValue()), (SuspendFunction2) layoutLaunch, $composer2);
                // Compact shows the pager only. Otherwise a themed row shows the animated text
                // pane followed by sharedPageTextContent.
                if (compactLayout) {
                    $composer2.startGroup(163955543);
                    // The pager flag is true while currentLoadedTextPage2 holds null.
                    PagedLayouts.pager(null, isCurrentPageTextLoading, (SelectionState2) currentLoadedTextPage2.getValue() == null, 0L, AppUtils5.rememberLambda(-1639523486, new ContentWrapper(sharedPageTextContent, 6, (byte) 0), $composer2), $composer2, 196614);
                    $composer2.end(false);
                } else {
                    $composer2.startGroup(164338765);
                    Modifier2 modifier2 = MiscHelpers.background(baseModifier, ((ThemeSnapshot) $composer2.consume(ThemeKey.LOCAL)).colors.containerColor, ContentDescriptor.defaultShape);
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Arrangements.horizontal, ContentAccess.rowAlignment, $composer2, 0);
                    int i = Long.hashCode($composer2.compoundKeyHash);
                    CompositionRef locals = $composer2.currentLocals();
                    Modifier2 nodeModifier = ComposeNodeProps.materialize($composer2, modifier2);
                    UiNodeDefaults.INSTANCE.getClass();
                    $composer2.startNode();
                    if ($composer2.inserting) $composer2.createNode(nodeFactory); else $composer2.useNode();
                    RetryHelper.set($composer2, TeldaLorUtils.measurePolicySetter, measurePolicy);
                    RetryHelper.set($composer2, TeldaLorUtils.localsSetter, locals);
                    RetryHelper.set($composer2, TeldaLorUtils.keyHashSetter, Integer.valueOf(i));
                    RetryHelper.applyKeyHash($composer2);
                    RetryHelper.set($composer2, TeldaLorUtils.modifierSetter, nodeModifier);
                    StringUtils2.animatedVisibilityWith((Boolean) currentLoadedTextPage.getValue(), null, TextFieldDefaults.enterTransition(null, null, 15).plus(TextFieldDefaults.enterFade(null, 3)), TextFieldDefaults.exitTransition(null, null, 15).plus(TextFieldDefaults.exitFade(null, 3)), null, Strings.pageTextContent, $composer2, 1600518);
                    sharedPageTextContent.invoke($composer2, 0);
                    $composer2.end(true);
                    $composer2.end(false);
                }
                // The snackbar host and its effect run after either layout, outside both groups.
                SnackbarPaneKt.SnackbarPaneHost(onScaleChange, p.align(baseModifier, ContentAccess.snackbarAlignment), null, $composer2, 6, 4);
                StringUtils2.snackbarEffect((SelectionState2) currentLoadedTextPage2.getValue(), null, $composer2, SelectionState2.STATE_FLAGS);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            default: {
            MutableState isSelectionModeActive = (MutableState) primary;
            SourceSelection selectedSources = (SourceSelection) item;
            MutableState selectedSourceCount = (MutableState) onDismiss;
            List sourceEntries = (List) onSelect;
            // These slot reads match the caseId 7 constructor: transfer actions in header,
            // onSelectAll in content.
            TransferActions onTransferClick = (TransferActions) header;
            ActionCallback onSelectAll = (ActionCallback) content;
            SuspendFunction2 onClearSelection = (SuspendFunction2) footer;
            final BoxWithConstraintsScopeImpl p = (BoxWithConstraintsScopeImpl) $this$BoxWithConstraints;
            Composer $composer = (Composer) p1;
            int $dirty = ((Integer) p2).intValue();
            p.getClass();
            if (($dirty & 6) == 0) {
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                $dirty |= $composer2.changed(p) ? 4 : 2;
            }
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                float maxWidth = p.getMaxWidth();
                // The margin applies on both sides. With a 16 dp margin, a 300 dp width leaves 268
                // dp; a 20 dp width gives -12, which is raised to 1.
                float margins = SpacingTokens.panelMargin * 2.0f;
                // Panel size: available space minus margins, clamped to [1, max].
                Dp panelWidth = new Dp(maxWidth - margins);
                Dp minWidth = new Dp(1.0f);
                if (panelWidth.compareTo(minWidth) < 0) {
                    panelWidth = minWidth;
                }
                Dp maxPanelWidth = new Dp(SpacingTokens.panelMaxWidth);
                if (panelWidth.compareTo(maxPanelWidth) > 0) {
                    panelWidth = maxPanelWidth;
                }
                float availableHeight = p.getMaxHeight() - margins;
                Dp panelHeight = new Dp(availableHeight);
                Dp minHeight = new Dp(1.0f);
                if (panelHeight.compareTo(minHeight) < 0) {
                    panelHeight = minHeight;
                }
                Dp maxPanelHeight = new Dp(SpacingTokens.panelMaxHeight);
                // The height follows the same rule, with panelMaxHeight as the cap.
                Dp clampedHeight = panelHeight.compareTo(maxPanelHeight) > 0 ? maxPanelHeight : panelHeight;
                Modifier2 mod = Paddings.size(p.align(baseModifier, ContentAccess.panelAlignment), panelWidth.value, clampedHeight.value);
                CompositionKey themeKey = ThemeKey.LOCAL;
                ComposeLambda4 panelContent = AppUtils5.rememberLambda(-611162847, new SelectionPanelContent(isSelectionModeActive, selectedSources, selectedSourceCount, sourceEntries, onTransferClick, onSelectAll, onClearSelection, 1), $composer2);
                ShellKt.surface(mod, ((ThemeSnapshot) $composer2.consume(themeKey)).shapes.panelShape, ((ThemeSnapshot) $composer2.consume(themeKey)).colors.surfaceColor, 0L, SpacingTokens.panelElevation, 0.0f, null, panelContent, $composer2, 12607488, 104);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
        }
    }

}
