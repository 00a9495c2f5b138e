package unnamed;

import kotlin.collections.builders.MapBuilder;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Cases 1 to 7, 9 to 12 and the default of ScreenComposeLambda and the composables only they call,
// moved unchanged: nothing in the build constructs these kinds, and they draw through composables and
// Compose internals of another version of the app that the tree does not hold under these names;
// kept out of the build.
public final class ScreenComposeLambdaOtherKinds {
    public final Object captured1;
    public final Object captured2;
    public final Object captured4;
    public final Object captured3;
    public final Object captured5;
    public final int caseIndex;

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogDefaults dialogDefaults = DialogDefaults.DEFAULT;
        SessionHelper emptyValue = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object captured4 = this.captured4;
        Object captured5 = this.captured5;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        switch (this.caseIndex) {
            case 1: {
                SourceInfo sourceInfo = (SourceInfo) captured1;
                SourceKind sourceKind = (SourceKind) captured3;
                ActionCallback f = (ActionCallback) captured2;
                ActionCallback f2 = (ActionCallback) captured4;
                ActionCallback f3 = (ActionCallback) captured5;
                ScopeMarker scopeMarker = (ScopeMarker) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                scopeMarker.getClass();
                boolean z3 = (iIntValue2 & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, z3)) {
                    // The test tag is "mcp_token_details_" followed by sourceInfo.id.
                    // String.concat throws NullPointerException on a null id.
                    Modifier modifierWithTestTag = FileEditorDocumentState.withTestTag(dialogDefaults, "mcp_token_details_".concat(sourceInfo.id));
                    VerticalArrangement freePool = ShareHelpers.freePool;
                    HorizontalAlignment floatStart = ContentAccess.FLOAT_START;
                    MeasurePolicyAlt measurePolicyAltCreateMeasurePolicy = LayoutHelpers.createMeasurePolicy(freePool, floatStart, composerImpl2, 0);
                    int iHashCode = Long.hashCode(composerImpl2.compositeKeyHash);
                    CompositionRef currentCompositionRef = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed = MiscUtils.resolveComposedModifier(composerImpl2, modifierWithTestTag);
                    DefaultValues2.DEFAULT.getClass();
                    // Two nodes are nested here: an outer column holding the divider, and an inner
                    // padded column. The two end(true) calls at the end close the inner one first,
                    // then the outer one.
                    composerImpl2.startReusableNode();
                    boolean inserting = composerImpl2.inserting;
                    NodeFactory nodeFactory = Node2.NODE_FACTORY;
                    if (inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    SlotSetter oneState = SlotKeys.ONE_STATE;
                    RetryHelper.setSlot(composerImpl2, oneState, measurePolicyAltCreateMeasurePolicy);
                    SlotSetter zeroState = SlotKeys.ZERO_STATE;
                    RetryHelper.setSlot(composerImpl2, zeroState, currentCompositionRef);
                    Integer integer = iHashCode;
                    SlotSetter twoState = SlotKeys.TWO_STATE;
                    RetryHelper.setSlot(composerImpl2, twoState, integer);
                    RetryHelper.flushSlots(composerImpl2);
                    ModifierSlotSetter modifierSlot = SlotKeys.SPEC_29;
                    RetryHelper.setSlot(composerImpl2, modifierSlot, modifierComposed);
                    CompositionKey themeKey = ThemeKey.current;
                    Dividers.horizontalDivider(null, 0.0F, ((ThemeSnapshot) composerImpl2.consume(themeKey)).colors.divider, composerImpl2, 0, 3);
                    Modifier modifierWithPadding = CounterUtils.withPadding(dialogDefaults, Dimens.SMALL_PADDING);
                    float mediumSpacing = Dimens.MEDIUM_SPACING;
                    MeasurePolicyAlt measurePolicyAltCreateMeasurePolicy2 = LayoutHelpers.createMeasurePolicy(new SpacedArrangement(mediumSpacing, true, new Logger4(10)), floatStart, composerImpl2, 6);
                    int iHashCode2 = Long.hashCode(composerImpl2.compositeKeyHash);
                    CompositionRef currentCompositionRef2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifierComposed2 = MiscUtils.resolveComposedModifier(composerImpl2, modifierWithPadding);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    RetryHelper.setSlot(composerImpl2, oneState, measurePolicyAltCreateMeasurePolicy2);
                    RetryHelper.setSlot(composerImpl2, zeroState, currentCompositionRef2);
                    SlotHelpers.updateCompositeKeyHash(iHashCode2, composerImpl2, twoState, composerImpl2);
                    RetryHelper.setSlot(composerImpl2, modifierSlot, modifierComposed2);
                    // Only Custom sources show the label and detail row with a second divider.
                    // Other kinds open and at once close an empty group under a different key, so
                    // both paths leave the group sequence balanced.
                    if (sourceKind == SourceKind.Custom) {
                        composerImpl2.startReplaceGroup(1516657761);
                        Lengths.renderRow(sourceInfo.label, sourceInfo.detail, null, composerImpl2, 0);
                        Dividers.horizontalDivider(null, 0.0F, ((ThemeSnapshot) composerImpl2.consume(themeKey)).colors.divider, composerImpl2, 0, 3);
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(1516960476);
                        composerImpl2.end(false);
                    }
                    ModifierSource modifierSource = Paddings.fillWidth;
                    float largeSpacing = Dimens.LARGE_SPACING;
                    HorizontalAlignment rowAlignment = ContentAccess.ROW_ALIGNMENT;
                    TextFieldKt.renderSurface(modifierSource, new SpacedArrangement(largeSpacing, true, new AlignmentWrapper(rowAlignment)), null, null, 0, 0,
                            AppUtils5.remember(742870785, new CallbackRowContent(f, f2, f3, 24), composerImpl2), composerImpl2, 1572918, 60);
                    // Dropping either of these two end(true) calls would leave later siblings
                    // nested inside this card.
                    composerImpl2.end(true);
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                List list2 = (List) captured1;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) captured2;
                AccountInfo2 account = (AccountInfo2) captured3;
                MapBuilder v = (MapBuilder) captured4;
                Transformer q = (Transformer) captured5;
                LayoutScope scope = (LayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                scope.getClass();
                boolean z5 = (iIntValue3 & 0x11) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(iIntValue3 & 1, z5)) {
                    // When libraries are known, a dropdown of their mapped names is shown. With an
                    // empty list, a text field edits account.library directly.
                    if (!list2.isEmpty()) {
                        composerImpl3.startReplaceGroup(-985977837);
                        ArrayList arrayList = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(list2, 10));
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            // Each library id is looked up in linkedHashMap2, and the resulting
                            // names keep the order of list2.
                            arrayList.add((String) MapFactory.requireValue(((StorageLibrary) it.next()).id, linkedHashMap2));
                        }
                        StringList libraryNames = new StringList(arrayList);
                        // A library id with no mapped name, or a null id, leaves the dropdown with
                        // no selected name instead of failing.
                        String str = (String) linkedHashMap2.get(account.library);
                        String str2 = str == null ? "" : str;
                        // The dropdown's error flag is on whenever v has a non-null "library"
                        // entry. v is also handed to the content lambda built with
                        // ScreenActionHandler.
                        boolean z6 = v.get("library") != null;
                        ModifierSource modifierSource2 = Paddings.fillWidth;
                        boolean zChanged = composerImpl3.changedInstance(list2) | composerImpl3.changedInstance(linkedHashMap2) | composerImpl3.changed(q) | composerImpl3.changed(account);
                        Object rememberedValue = composerImpl3.rememberedValue();
                        if (zChanged || rememberedValue == emptyValue) {
                            SuspendAction action = new SuspendAction(list2, linkedHashMap2, q, account, 22);
                            composerImpl3.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        StyleFactoryAlt.renderList(libraryNames, str2, (Transformer) rememberedValue, modifierSource2, false, true, false, null, CategoryParser.dropdownLabel, null, CategoryParser.dropdownIcon,
                                AppUtils5.remember(-1673227500, new ScreenActionHandler(18, v), composerImpl3), z6, null, null, null, false, 0, 0, null,
                                null, composerImpl3, 100862976, 196614, 0, 67009232);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(-308880848);
                        String str3 = account.library;
                        // The text field's setter depends only on q and account, so it is rebuilt
                        // only when one of those changes.
                        boolean zChanged2 = composerImpl3.changed(q) | composerImpl3.changed(account);
                        Object rememberedValue2 = composerImpl3.rememberedValue();
                        if (zChanged2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new SaveLambda(3, q, account);
                            composerImpl3.updateRememberedValue(rememberedValue2);
                        }
                        Transformer q2 = (Transformer) rememberedValue2;
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        Map entries = LocalizedStrings.entries;
                        ErrorMessages localizedEntry2 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        String libraryLabel;
                        if (localizedEntry2 != null) {
                            switch (localizedEntry2.variant) {
                                case 0:
                                    libraryLabel = ErrorMessages.libraryLabel;
                                    break;
                                default:
                                    libraryLabel = ErrorMessages.libraryLabelAlt;
                                    break;
                            }
                            if (libraryLabel == null) {
                                LocalizedStrings.fallback.getClass();
                                libraryLabel = ErrorMessages.libraryLabel;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            libraryLabel = ErrorMessages.libraryLabel;
                        }
                        String str4 = (String) v.get("library");
                        ErrorMessages localizedEntry3 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        String libraryPlaceholder;
                        if (localizedEntry3 == null || (libraryPlaceholder = localizedEntry3.getLibraryPlaceholder()) == null) {
                            LocalizedStrings.fallback.getClass();
                            libraryPlaceholder = ErrorMessages.libraryPlaceholder;
                        }
                        ProviderUi.ProviderTitle(str3, q2, libraryLabel, str4, libraryPlaceholder, composerImpl3, 0, 0);
                        composerImpl3.end(false);
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ModifierSlotSetter modifierSlot = SlotKeys.SPEC_29;
                SlotSetter twoState = SlotKeys.TWO_STATE;
                SlotSetter zeroState = SlotKeys.ZERO_STATE;
                SlotSetter oneState = SlotKeys.ONE_STATE;
                Iterable targets = (List) captured1;
                SyncTargetEditor editor = (SyncTargetEditor) captured2;
                MutableScreenState targetState = (MutableScreenState) captured3;
                MutableScreenState menuExpanded = (MutableScreenState) captured4;
                MutableScreenState dialogState = (MutableScreenState) captured5;
                LayoutScope scope = (LayoutScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                scope.getClass();
                boolean z7 = (iIntValue4 & 0x11) != 16;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(iIntValue4 & 1, z7)) {
                    ModifierSource fillWidth = Paddings.fillWidth;
                    // Layout order: a column with the title, one list item per target, a box with
                    // the add button and its dropdown, then the footer.
                    MeasurePolicyAlt measurePolicy = LayoutHelpers.createMeasurePolicy(new SpacedArrangement(8.0F, true, new Logger4(10)), ContentAccess.FLOAT_START, composerImpl4, 6);
                    int iHashCode = Long.hashCode(composerImpl4.compositeKeyHash);
                    CompositionRef currentCompositionRef = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier modifierComposed = MiscUtils.resolveComposedModifier(composerImpl4, fillWidth);
                    DefaultValues2.DEFAULT.getClass();
                    composerImpl4.startReusableNode();
                    boolean inserting = composerImpl4.inserting;
                    NodeFactory nodeFactory = Node2.NODE_FACTORY;
                    if (inserting) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    RetryHelper.setSlot(composerImpl4, oneState, measurePolicy);
                    RetryHelper.setSlot(composerImpl4, zeroState, currentCompositionRef);
                    RetryHelper.setSlot(composerImpl4, twoState, iHashCode);
                    RetryHelper.flushSlots(composerImpl4);
                    RetryHelper.setSlot(composerImpl4, modifierSlot, modifierComposed);
                    ErrorMessages localizedEntry = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String title;
                    if (localizedEntry != null) {
                        switch (localizedEntry.variant) {
                            case 0:
                                title = ErrorMessages.backupTargetsTitle;
                                break;
                            default:
                                title = ErrorMessages.backupTargetsTitleAlt;
                                break;
                        }
                        if (title == null) {
                            LocalizedStrings.fallback.getClass();
                            title = ErrorMessages.backupTargetsTitle;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        title = ErrorMessages.backupTargetsTitle;
                    }
                    ComposeUtils2.renderText(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                    // The item loop sits in its own replace group, so a changing number of targets
                    // stays inside one group.
                    composerImpl4.startReplaceGroup(-603480972);
                    for (SyncSource source : (Iterable<SyncSource>) targets) {
                        ListItems.render(AppUtils5.remember(1680287856, new PairLambda(7, editor, source), composerImpl4), null, null,
                                AppUtils5.remember(1013442637, new SingleLambda(15, source), composerImpl4), null,
                                AppUtils5.remember(2000534923, new TripleLambda(targetState, source, targets, 26), composerImpl4), null, composerImpl4, 199686, 470);
                    }
                    composerImpl4.end(false);
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(ContentAccess.BOX_ALIGNMENT, false);
                    int iHashCode2 = Long.hashCode(composerImpl4.compositeKeyHash);
                    CompositionRef currentCompositionRef2 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier modifierComposed2 = MiscUtils.resolveComposedModifier(composerImpl4, dialogDefaults);
                    DefaultValues2.DEFAULT.getClass();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    RetryHelper.setSlot(composerImpl4, oneState, boxMeasurePolicy);
                    RetryHelper.setSlot(composerImpl4, zeroState, currentCompositionRef2);
                    RetryHelper.setSlot(composerImpl4, twoState, iHashCode2);
                    RetryHelper.flushSlots(composerImpl4);
                    RetryHelper.setSlot(composerImpl4, modifierSlot, modifierComposed2);
                    // The open and close actions are remembered with no key. Each is built once
                    // for its slot and keeps the menuExpanded instance from the first composition,
                    // even if a later call captures another state.
                    Object openMenu = composerImpl4.rememberedValue();
                    if (openMenu == emptyValue) {
                        openMenu = new StateLambda(25, menuExpanded);
                        composerImpl4.updateRememberedValue(openMenu);
                    }
                    TextFieldKt.renderIconButton((ActionCallback) openMenu, FileEditorDocumentState.withTestTag(dialogDefaults, "sync-add-backup-target"), false, null, null, null, null, ButtonContents.addBackupTargetIcon, composerImpl4,
                            805306422, 508);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composerImpl4.rememberedValue();
                    if (closeMenu == emptyValue) {
                        closeMenu = new StateLambda(26, menuExpanded);
                        composerImpl4.updateRememberedValue(closeMenu);
                    }
                    Menus.dropdown(expanded, (ActionCallback) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                            AppUtils5.remember(1485743079, new DialogContentLambda(editor, dialogState, menuExpanded, 5), composerImpl4), composerImpl4, 48, 2044);
                    // This closes the box holding the button and the menu. The footer after it
                    // belongs to the outer column, which the last end(true) closes.
                    composerImpl4.end(true);
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    ErrorMessages localizedEntry2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String footer;
                    if (localizedEntry2 == null || (footer = localizedEntry2.getBackupTargetsFooter()) == null) {
                        LocalizedStrings.fallback.getClass();
                        footer = ErrorMessages.backupTargetsFooter;
                    }
                    ComposeUtils2.renderText(footer, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                    composerImpl4.end(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) captured1;
                PageRepository repository = (PageRepository) captured2;
                DrawerBookmark bookmark = (DrawerBookmark) captured4;
                Notifier notifier = (Notifier) captured5;
                MutableScreenState pm = (MutableScreenState) captured3;
                String playbackState = (String) obj;
                String game = (String) obj2;
                BookmarkKind kind = (BookmarkKind) obj3;
                playbackState.getClass();
                game.getClass();
                kind.getClass();
                SyncUtilsKt.launch(scope, DispatcherProvider.background, null, new BookmarkSaveBlock(repository, bookmark, playbackState, kind, game, scope, notifier, null), 2);
                // pm is set to null in the same call that hands the save to launch, whatever the
                // outcome of the save.
                pm.setValue(null);
                return unitValue;
            }
            case 5: {
                DocumentSource document = (DocumentSource) captured1;
                String s = (String) captured2;
                MutableScreenState pm = (MutableScreenState) captured3;
                ViewerMode viewerMode = (ViewerMode) captured4;
                ScreenState contentState = (MutableScreenState) captured5;
                BoxScopeMarker scope = (BoxScopeMarker) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                scope.getClass();
                boolean z8 = (iIntValue5 & 0x11) != 16;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(iIntValue5 & 1, z8)) {
                    // With no document, only a padded no-document text is shown.
                    if (document == null) {
                        composerImpl5.startReplaceGroup(-1434190207);
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        ComposeUtils2.renderText(LocalizedStrings.noDocumentText(), CounterUtils.withPadding(dialogDefaults, 24.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5,
                                48, 0, 262140);
                        composerImpl5.end(false);
                    } else {
                        composerImpl5.startReplaceGroup(-1513641143);
                        // The movable group is keyed by contentState's current value, so a
                        // different value gives the viewer a new group identity. The two
                        // end(false) calls close the movable group and then the replace group, in
                        // that order.
                        composerImpl5.startMovableGroup(-1434187336, (ContentKey) contentState.getValue());
                        boolean changed = composerImpl5.changed(pm);
                        Object rememberedValue = composerImpl5.rememberedValue();
                        if (changed || rememberedValue == emptyValue) {
                            rememberedValue = new StateToggleLambda(20, pm);
                            composerImpl5.updateRememberedValue(rememberedValue);
                        }
                        Transformer q = (Transformer) rememberedValue;
                        ViewerModeCompanion companion = ViewerMode.Companion;
                        DocumentViewer.render(document, s, null, q, null, null, null, null, false, null, null, viewerMode, composerImpl5, 8, 64, 2036);
                        composerImpl5.end(false);
                        composerImpl5.end(false);
                    }
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) captured1;
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) captured4;
                DeviceMessageScreen screen = (DeviceMessageScreen) captured3;
                Context3 context3 = (Context3) captured5;
                Notifier notifier = (Notifier) captured2;
                RowScopeMarker rowScope = (RowScopeMarker) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                rowScope.getClass();
                boolean z9 = (iIntValue6 & 0x11) != 16;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(1 & iIntValue6, z9)) {
                    boolean changed = composerImpl6.changedInstance(scope) | composerImpl6.changedInstance(deviceConnectionManager) | composerImpl6.changedInstance(screen) | composerImpl6.changedInstance(context3);
                    Object rememberedValue = composerImpl6.rememberedValue();
                    if (changed || rememberedValue == emptyValue) {
                        DeviceMessageAction action = new DeviceMessageAction(scope, notifier, deviceConnectionManager, screen, context3, 3);
                        composerImpl6.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    // The remembered DeviceMessageAction is reused until one of its four keyed
                    // captures changes.
                    Buttons.textButton((ActionCallback) rememberedValue, null, false, null, null, CounterUtils.deviceMessageButtonContent, composerImpl6, 1572864, 62);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                EditorSettings settings = (EditorSettings) captured1;
                ActionCallback f = (ActionCallback) captured2;
                ActionCallback f1 = (ActionCallback) captured4;
                EditorMenuState menuState = (EditorMenuState) captured5;
                MutableScreenState pm = (MutableScreenState) captured3;
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = (Integer) obj3;
                scope.getClass();
                boolean z10 = (iIntValue7 & 0x11) != 16;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(iIntValue7 & 1, z10)) {
                    Map entries = LocalizedStrings.entries;
                    ErrorMessages localizedEntry = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                    String title;
                    if (localizedEntry != null) {
                        switch (localizedEntry.variant) {
                            case 0:
                                title = ErrorMessages.editorMenuTitle;
                                break;
                            default:
                                title = ErrorMessages.editorMenuTitleAlt;
                                break;
                        }
                        if (title == null) {
                            LocalizedStrings.fallback.getClass();
                            title = ErrorMessages.editorMenuTitle;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        title = ErrorMessages.editorMenuTitle;
                    }
                    CompositionKey themeKey = ThemeKey.current;
                    ResolvedStyle titleStyle = ((ThemeSnapshot) composerImpl7.consume(themeKey)).typography.captionText;
                    long titleColor = ((ThemeSnapshot) composerImpl7.consume(themeKey)).colors.secondaryText;
                    ComposeUtils2.renderText(title, CounterUtils.withPaddingXY(dialogDefaults, 12.0F, 6.0F), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl7, 48, 0,
                            131064);
                    // The menu runs in this order: a title, two MenuItemContent items, three
                    // toggles, a divider, then two dismissing items. Each settings-based action is
                    // rebuilt only when settings changes.
                    LambdaContent firstItem = AppUtils5.remember(-246434642, new MenuItemContent(menuState, 0), composerImpl7);
                    boolean changed1 = composerImpl7.changed(settings);
                    Object firstAction = composerImpl7.rememberedValue();
                    if (changed1 || firstAction == emptyValue) {
                        firstAction = new MenuItemAction(settings, pm, 0);
                        composerImpl7.updateRememberedValue(firstAction);
                    }
                    Menus.item(firstItem, (ActionCallback) firstAction, null, null, null, false, null, null, composerImpl7, 6, 508);
                    LambdaContent secondItem = AppUtils5.remember(69360151, new MenuItemContent(menuState, 1), composerImpl7);
                    boolean changed2 = composerImpl7.changed(settings);
                    Object secondAction = composerImpl7.rememberedValue();
                    if (changed2 || secondAction == emptyValue) {
                        secondAction = new MenuItemAction(settings, pm, 1);
                        composerImpl7.updateRememberedValue(secondAction);
                    }
                    Menus.item(secondItem, (ActionCallback) secondAction, null, null, null, false, null, null, composerImpl7, 6, 508);
                    ErrorMessages localizedEntry2 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                    String lineNumbersLabel;
                    if (localizedEntry2 != null) {
                        switch (localizedEntry2.variant) {
                            case 0:
                                lineNumbersLabel = ErrorMessages.showLineNumbersLabel;
                                break;
                            default:
                                lineNumbersLabel = ErrorMessages.showLineNumbersLabelAlt;
                                break;
                        }
                        if (lineNumbersLabel == null) {
                            LocalizedStrings.fallback.getClass();
                            lineNumbersLabel = ErrorMessages.showLineNumbersLabel;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        lineNumbersLabel = ErrorMessages.showLineNumbersLabel;
                    }
                    // The toggle states are read from settings on every pass. The actions are
                    // references to toggleShowLineNumbers and toggleAutomaticWrap on the same
                    // settings instance.
                    boolean showLineNumbers = (Boolean) settings.showLineNumbers.getValue();
                    boolean changed3 = composerImpl7.changed(settings);
                    Object toggleLineNumbers = composerImpl7.rememberedValue();
                    if (changed3 || toggleLineNumbers == emptyValue) {
                        toggleLineNumbers = new MethodReferenceLambda(0, settings, EditorSettings.class, "toggleShowLineNumbers", "toggleShowLineNumbers()V", 0,
                                8);
                        composerImpl7.updateRememberedValue(toggleLineNumbers);
                    }
                    ToggleItems.render(0, composerImpl7, (ActionCallback) (FunctionReferenceAdapter) toggleLineNumbers, lineNumbersLabel, showLineNumbers);
                    ErrorMessages localizedEntry3 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                    String wrapLabel;
                    if (localizedEntry3 != null) {
                        switch (localizedEntry3.variant) {
                            case 0:
                                wrapLabel = ErrorMessages.automaticWrapLabel;
                                break;
                            default:
                                wrapLabel = ErrorMessages.automaticWrapLabelAlt;
                                break;
                        }
                        if (wrapLabel == null) {
                            LocalizedStrings.fallback.getClass();
                            wrapLabel = ErrorMessages.automaticWrapLabel;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        wrapLabel = ErrorMessages.automaticWrapLabel;
                    }
                    boolean automaticWrap = (Boolean) settings.automaticWrap.getValue();
                    boolean changed4 = composerImpl7.changed(settings);
                    Object toggleWrap = composerImpl7.rememberedValue();
                    if (changed4 || toggleWrap == emptyValue) {
                        MethodReferenceLambda reference = new MethodReferenceLambda(0, settings, EditorSettings.class, "toggleAutomaticWrap", "toggleAutomaticWrap()V", 0, 9);
                        composerImpl7.updateRememberedValue(reference);
                        toggleWrap = reference;
                    }
                    ToggleItems.render(0, composerImpl7, (ActionCallback) (FunctionReferenceAdapter) toggleWrap, wrapLabel, automaticWrap);
                    ErrorMessages localizedEntry4 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                    String extraLabel;
                    if (localizedEntry4 != null) {
                        switch (localizedEntry4.variant) {
                            case 0:
                                extraLabel = ErrorMessages.extraToggleLabel;
                                break;
                            default:
                                extraLabel = ErrorMessages.extraToggleLabelAlt;
                                break;
                        }
                        if (extraLabel == null) {
                            LocalizedStrings.fallback.getClass();
                            extraLabel = ErrorMessages.extraToggleLabel;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        extraLabel = ErrorMessages.extraToggleLabel;
                    }
                    boolean extraToggle = (Boolean) settings.extraToggle.getValue();
                    boolean changed5 = composerImpl7.changed(settings);
                    Object toggleExtra = composerImpl7.rememberedValue();
                    if (changed5 || toggleExtra == emptyValue) {
                        toggleExtra = new SettingsToggle(settings, 2);
                        composerImpl7.updateRememberedValue(toggleExtra);
                    }
                    ToggleItems.render(0, composerImpl7, (ActionCallback) toggleExtra, extraLabel, extraToggle);
                    Dividers.horizontalDivider(null, 0.0F, 0L, composerImpl7, 0, 7);
                    LambdaContent firstMenuItem = CategoryParser.firstMenuItemContent;
                    boolean changed6 = composerImpl7.changed(f);
                    Object firstMenuAction = composerImpl7.rememberedValue();
                    if (changed6 || firstMenuAction == emptyValue) {
                        // DismissingAction wraps f together with pm, and is rebuilt only when f
                        // changes; the next item does the same with f1.
                        firstMenuAction = new DismissingAction(f, pm, 13);
                        composerImpl7.updateRememberedValue(firstMenuAction);
                    }
                    Menus.item(firstMenuItem, (ActionCallback) firstMenuAction, null, null, null, false, null, null, composerImpl7, 6, 508);
                    LambdaContent secondMenuItem = CategoryParser.secondMenuItemContent;
                    boolean changed7 = composerImpl7.changed(f1);
                    Object secondMenuAction = composerImpl7.rememberedValue();
                    if (changed7 || secondMenuAction == emptyValue) {
                        secondMenuAction = new DismissingAction(f1, pm, 14);
                        composerImpl7.updateRememberedValue(secondMenuAction);
                    }
                    Menus.item(secondMenuItem, (ActionCallback) secondMenuAction, null, null, null, false, null, null, composerImpl7, 6, 508);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                String s = (String) captured1;
                OptionsFormState form = (OptionsFormState) captured3;
                Transformer q = (Transformer) captured2;
                ActionCallback f = (ActionCallback) captured4;
                ActionCallback f1 = (ActionCallback) captured5;
                Modifier modifier = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = (Integer) obj3;
                modifier.getClass();
                if ((iIntValue9 & 6) == 0) {
                    iIntValue9 |= ((ComposerImpl) composer9).changed(modifier) ? 4 : 2;
                }
                boolean z12 = (iIntValue9 & 0x13) != 18;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(iIntValue9 & 1, z12)) {
                    // A null title falls back to the localized default options title.
                    if (s == null) {
                        ErrorMessages localizedEntry = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (localizedEntry != null) {
                            switch (localizedEntry.variant) {
                                case 0:
                                    s = ErrorMessages.defaultOptionsTitle;
                                    break;
                                default:
                                    s = ErrorMessages.defaultOptionsTitleAlt;
                                    break;
                            }
                            if (s == null) {
                                LocalizedStrings.fallback.getClass();
                                s = ErrorMessages.defaultOptionsTitle;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            s = ErrorMessages.defaultOptionsTitle;
                        }
                    }
                    String text = form.text;
                    String hint = form.hint;
                    boolean checked = form.checked;
                    boolean enabled = form.enabled;
                    // Eight callbacks are derived from the single q, and each is rebuilt only when
                    // q changes. Their remember order is fixed, and each slot's result is cast to
                    // the type stored there.
                    boolean changed1 = composerImpl9.changed(q);
                    Object remembered1 = composerImpl9.rememberedValue();
                    if (changed1 || remembered1 == emptyValue) {
                        remembered1 = new CallbackLambda(6, q);
                        composerImpl9.updateRememberedValue(remembered1);
                    }
                    Transformer q1 = (Transformer) remembered1;
                    boolean selected = form.selected;
                    boolean expanded = form.expanded;
                    boolean changed2 = composerImpl9.changed(q);
                    Object remembered2 = composerImpl9.rememberedValue();
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new CallbackLambda(7, q);
                        composerImpl9.updateRememberedValue(remembered2);
                    }
                    Transformer q2 = (Transformer) remembered2;
                    boolean visible = form.visible;
                    boolean changed3 = composerImpl9.changed(q);
                    Object remembered3 = composerImpl9.rememberedValue();
                    if (changed3 || remembered3 == emptyValue) {
                        remembered3 = new CallbackLambda(8, q);
                        composerImpl9.updateRememberedValue(remembered3);
                    }
                    Transformer q3 = (Transformer) remembered3;
                    boolean changed4 = composerImpl9.changed(q);
                    Object remembered4 = composerImpl9.rememberedValue();
                    if (changed4 || remembered4 == emptyValue) {
                        remembered4 = new CallbackLambda(9, q);
                        composerImpl9.updateRememberedValue(remembered4);
                    }
                    Transformer q4 = (Transformer) remembered4;
                    boolean changed5 = composerImpl9.changed(q);
                    Object remembered5 = composerImpl9.rememberedValue();
                    if (changed5 || remembered5 == emptyValue) {
                        remembered5 = new CallbackAction(26, q);
                        composerImpl9.updateRememberedValue(remembered5);
                    }
                    ActionCallback f3 = (ActionCallback) remembered5;
                    boolean changed6 = composerImpl9.changed(q);
                    Object remembered6 = composerImpl9.rememberedValue();
                    if (changed6 || remembered6 == emptyValue) {
                        remembered6 = new CallbackLambda(10, q);
                        composerImpl9.updateRememberedValue(remembered6);
                    }
                    Transformer q5 = (Transformer) remembered6;
                    boolean changed7 = composerImpl9.changed(q);
                    Object remembered7 = composerImpl9.rememberedValue();
                    if (changed7 || remembered7 == emptyValue) {
                        remembered7 = new CallbackAction(24, q);
                        composerImpl9.updateRememberedValue(remembered7);
                    }
                    ActionCallback f4 = (ActionCallback) remembered7;
                    boolean changed8 = composerImpl9.changed(q);
                    Object remembered8 = composerImpl9.rememberedValue();
                    if (changed8 || remembered8 == emptyValue) {
                        remembered8 = new CallbackAction(25, q);
                        composerImpl9.updateRememberedValue(remembered8);
                    }
                    // iIntValue9 & 0xe passes only bits 1 to 3, the modifier's change flags, as
                    // the flag argument. Example: 0x15 & 0xe = 4.
                    SyncUtilsKt.renderOptionsForm(modifier, s, text, hint, checked, enabled, q1, selected, expanded, q2, visible, q3, q4, f3, q5, f4, (ActionCallback) remembered8, f, f1, composerImpl9,
                            iIntValue9 & 0xe);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10:
                return renderServerTitle(obj, obj2, obj3);
            case 11:
                return renderScheduleSettings(obj, obj2, obj3);
            case 12:
                return compositeKeyHash(obj, obj2, obj3);
            default: {
                CoroutineScope scope = (CoroutineScope) captured1;
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) captured3;
                Notification2 notification2 = (Notification2) captured2;
                Context3 context3 = (Context3) captured5;
                Notifier notifier = (Notifier) captured4;
                RowScopeMarker rowScope = (RowScopeMarker) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = (Integer) obj3;
                rowScope.getClass();
                boolean z13 = (iIntValue10 & 0x11) != 16;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(iIntValue10 & 1, z13)) {
                    boolean changed = composerImpl10.changedInstance(scope) | composerImpl10.changedInstance(notificationsViewModel) | composerImpl10.changedInstance(notification2) | composerImpl10.changedInstance(context3);
                    Object rememberedValue = composerImpl10.rememberedValue();
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new NotificationAction(scope, notifier, notificationsViewModel, notification2, context3);
                        composerImpl10.updateRememberedValue(rememberedValue);
                    }
                    // The action is rebuilt only when the scope, view model, notification or
                    // context changes.
                    Buttons.textButton((ActionCallback) rememberedValue, null, false, null, null, NotificationComposables.actionContent, composerImpl10, 1572864, 62);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    private final Object renderServerTitle(Object o, Object o1, Object o2) {
        AccountInfo2 account = (AccountInfo2) this.captured1;
        Transformer q = (Transformer) this.captured3;
        String e = (String) this.captured2;
        ActionCallback f = (ActionCallback) this.captured4;
        MapBuilder v = (MapBuilder) this.captured5;
        LayoutScope scope = (LayoutScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        scope.getClass();
        // This lambda computes no changed flags for its scope, so only the bits under mask 0x11
        // are checked. z is false only when they read 16 (0x10). Example: i = 0x10 gives false,
        // while i = 0x11 or i = 0 gives true.
        boolean z = (i & 0x11) != 16;
        int i3 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i3, z)) {
            String server = account.server;
            // A change in any of q, account, e or f rebuilds the SuspendAction. Otherwise the
            // stored instance is reused, so ProviderTitle gets the same transformer across
            // recompositions.
            boolean changedInstance = composerImpl.changed(q) | composerImpl.changed(account) | composerImpl.changed(e) | composerImpl.changed(f);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new SuspendAction(q, account, e, f, 23);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Transformer transformer = (Transformer) rememberedValue;
            ErrorMessages fallback = LocalizedStrings.fallback;
            String label = LocalizedStrings.serverLabel();
            // v holds per-field entries keyed by field name. Whatever is stored under "server",
            // including null, is passed through as ProviderTitle's fourth argument.
            String value = (String) v.get("server");
            String placeholder;
            // Localized texts are chosen the same way throughout this class. The entry for the
            // current language code only supplies a variant: variant 0 picks the primary static
            // text and any other variant picks the Alt text. The primary text is used when the
            // language has no entry or the picked text is null. NFS accounts get their own
            // placeholder pair; every other type gets the generic one.
            if (ObjectChecks.areEqual(e, "NFS")) {
                ErrorMessages localizedEntry = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (localizedEntry != null) {
                    switch (localizedEntry.variant) {
                        case 0:
                            placeholder = ErrorMessages.nfsServerPlaceholder;
                            break;
                        default:
                            placeholder = ErrorMessages.nfsServerPlaceholderAlt;
                            break;
                    }
                    if (placeholder == null) {
                        // getClass() on fallback only acts as a null check. It throws
                        // NullPointerException if fallback is null and otherwise has no effect on
                        // the chosen text.
                        LocalizedStrings.fallback.getClass();
                        placeholder = ErrorMessages.nfsServerPlaceholder;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    placeholder = ErrorMessages.nfsServerPlaceholder;
                }
            } else {
                ErrorMessages localizedEntry = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (localizedEntry != null) {
                    switch (localizedEntry.variant) {
                        case 0:
                            placeholder = ErrorMessages.serverPlaceholder;
                            break;
                        default:
                            placeholder = ErrorMessages.serverPlaceholderAlt;
                            break;
                    }
                    if (placeholder == null) {
                        LocalizedStrings.fallback.getClass();
                        placeholder = ErrorMessages.serverPlaceholder;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    placeholder = ErrorMessages.serverPlaceholder;
                }
            }
            ProviderUi.ProviderTitle(server, transformer, label, value, placeholder, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderScheduleSettings(Object o, Object o1, Object o2) {
        MutableScreenState mutableScreenState = (MutableScreenState) this.captured3;
        MutableScreenState mutableScreenState2 = (MutableScreenState) this.captured1;
        MutableScreenState mutableScreenState3 = (MutableScreenState) this.captured2;
        MutableScreenState mutableScreenState4 = (MutableScreenState) this.captured4;
        MutableScreenState mutableScreenState5 = (MutableScreenState) this.captured5;
        LayoutScope scope = (LayoutScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        scope.getClass();
        boolean z = (i & 0x11) != 16;
        int i3 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i3, z)) {
            ScheduleSettings settings = (ScheduleSettings) mutableScreenState.getValue();
            boolean booleanValue = (Boolean) mutableScreenState2.getValue();
            String str = (String) mutableScreenState3.getValue();
            String str2 = (String) mutableScreenState4.getValue();
            int intValue = ((Number) mutableScreenState5.getValue()).intValue();
            // Each setter is remembered against its own state only, so replacing one state
            // instance rebuilds just that setter. The five rememberedValue calls run in the same
            // fixed sequence on every pass, and each result is cast to the type its block stored.
            // Reordering them or making one conditional would hand a block another block's value.
            boolean zChanged = composerImpl.changed(mutableScreenState);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = ComposerDefaults.EMPTY;
            if (zChanged || rememberedValue == emptyValue) {
                rememberedValue = new CapturedLambda(17, mutableScreenState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Transformer q = (Transformer) rememberedValue;
            boolean zChanged2 = composerImpl.changed(mutableScreenState2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new CapturedLambda(18, mutableScreenState2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Transformer q2 = (Transformer) rememberedValue2;
            boolean zChanged3 = composerImpl.changed(mutableScreenState3);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new CapturedLambda(19, mutableScreenState3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Transformer q3 = (Transformer) rememberedValue3;
            boolean zChanged4 = composerImpl.changed(mutableScreenState4);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (zChanged4 || rememberedValue4 == emptyValue) {
                rememberedValue4 = new CapturedLambda(20, mutableScreenState4);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Transformer q4 = (Transformer) rememberedValue4;
            boolean zChanged5 = composerImpl.changed(mutableScreenState5);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (zChanged5 || rememberedValue5 == emptyValue) {
                rememberedValue5 = new CapturedLambda(21, mutableScreenState5);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // The setters are passed in the same order as the values they write: settings, the
            // boolean, the two strings, then the int.
            SharedHelpers2.ScheduleSettingsContent(settings, booleanValue, str, str2, intValue, q, q2, q3, q4, (Transformer) rememberedValue5, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders one sync task card in this order: an optional status, the task name, the source
     * location, the mode, one of three target renderings, and a footer filled with captured5.
     */
    private final Object compositeKeyHash(Object o, Object o1, Object o2) {
        SyncStatus syncStatus = (SyncStatus) this.captured1;
        SyncTask task = (SyncTask) this.captured3;
        StringMapUiState gson = (StringMapUiState) this.captured2;
        SyncPreview preview = (SyncPreview) this.captured4;
        String footerValue = (String) this.captured5;
        ColumnContentScope scope = (ColumnContentScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        scope.getClass();
        boolean z = (i & 0x11) != 16;
        int i3 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i3, z)) {
            Modifier modifierRemember = CounterUtils.withPadding(DialogDefaults.DEFAULT, 14.0F);
            MeasurePolicyAlt measurePolicyAltRemember = LayoutHelpers.createMeasurePolicy(new SpacedArrangement(6.0F, true, new Logger4(10)), ContentAccess.FLOAT_START, composerImpl, 6);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef currentCompositionRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = MiscUtils.resolveComposedModifier(composerImpl, modifierRemember);
            DefaultValues2.DEFAULT.getClass();
            // The node is created only while inserting and reused otherwise. The measure policy,
            // composition locals and key hash are set before flushSlots, and the modifier after
            // it. The end(true) at the bottom closes this node, so every text below is a child of
            // it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Node2.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            RetryHelper.setSlot(composerImpl, SlotKeys.ONE_STATE, measurePolicyAltRemember);
            RetryHelper.setSlot(composerImpl, SlotKeys.ZERO_STATE, currentCompositionRef);
            Integer integer = iHashCode;
            RetryHelper.setSlot(composerImpl, SlotKeys.TWO_STATE, integer);
            RetryHelper.flushSlots(composerImpl);
            RetryHelper.setSlot(composerImpl, SlotKeys.SPEC_29, modifierComposed);
            // Both branches open a replace group under different keys, and the shared end(false)
            // closes whichever one was opened. This keeps the layouts with and without a status as
            // separate groups.
            if (syncStatus != null) {
                composerImpl.startReplaceGroup(-70800140);
                AppUtils.showSyncStatus(task.application, syncStatus, null, composerImpl, 64);
            } else {
                composerImpl.startReplaceGroup(2100204281);
            }
            composerImpl.end(false);
            String str = task.name;
            SyncMode syncMode = task.mode;
            List arrayList = task.targets;
            // A name that isBlankText rejects is replaced by the localized default task name for
            // display only; task.name itself is not modified.
            if (StringChecks.isBlankText(str)) {
                ErrorMessages fallback = LocalizedStrings.fallback;
                str = LocalizedStrings.defaultTaskName();
            }
            ComposeUtils2.renderText(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.themeOf(composerImpl).titleText, composerImpl, 0, 0, 131070);
            ErrorMessages fallback = LocalizedStrings.fallback;
            Map entries = LocalizedStrings.entries;
            ErrorMessages localizedEntry = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
            SourceTemplate template;
            if (localizedEntry != null) {
                switch (localizedEntry.variant) {
                    case 0:
                        template = ErrorMessages.sourceTemplate;
                        break;
                    default:
                        template = ErrorMessages.sourceTemplateAlt;
                        break;
                }
                if (template == null) {
                    LocalizedStrings.fallback.getClass();
                    template = ErrorMessages.sourceTemplate;
                }
            } else {
                LocalizedStrings.fallback.getClass();
                template = ErrorMessages.sourceTemplate;
            }
            String[] strArr = new String[1];
            String sourceType = task.localSource.name();
            String sourceAccount = task.localAccount;
            String sourcePath = task.localPath;
            LinkedHashMap items = gson.items;
            // The source line is a location key built from the source type name, account, path and
            // the items map. That key is substituted as the single argument into the template
            // pattern.
            strArr[0] = SyncUtilsKt.buildLocationKey(sourceType, sourceAccount, sourcePath, items);
            template.getClass();
            String strFormat = MessageFormatter.format(strArr, template.pattern);
            ResolvedStyle resolvedStyle2 = BytePacker.themeOf(composerImpl).bodyText;
            ComposeUtils2.renderText(strFormat, null, BytePacker.dimensionsOf(composerImpl).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resolvedStyle2, composerImpl, 0, 0, 131066);
            ComposeUtils2.renderText(ComposeUtils3.describeMode(syncMode), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.themeOf(composerImpl).labelText, composerImpl, 0, 0, 131070);
            // The list shown is the preview's fixedTargets when present and non-empty, otherwise
            // task.targets. Example: a preview with no fixed targets and a task with 2 targets
            // gives those 2 targets.
            Collection collection = null;
            List list;
            if (preview != null) {
                list = preview.fixedTargets;
            } else {
                list = null;
            }
            if (list == null) {
                list = Collections2.EMPTY_LIST;
            }
            if (list.isEmpty()) {
                list = arrayList;
            }
            targetsBlock: {
                // This count-only path applies in every mode except Update, and only for tasks
                // with multipleTargets and at least one target. Example: 3 targets and no preview
                // render the count text with "3", and the list below is skipped.
                if (syncMode != SyncMode.Update && task.multipleTargets && !arrayList.isEmpty()) {
                    if (preview != null) {
                        collection = preview.fixedTargets;
                    }
                    // Without fixed targets only the number of targets is shown
                    if (collection == null || collection.isEmpty()) {
                        ErrorMessages localizedEntry2 = (ErrorMessages) ComposeLocale.startGroupAndGet(composerImpl, 2101021131, entries);
                        CountTemplate countTemplate;
                        if (localizedEntry2 == null || (countTemplate = localizedEntry2.getTargetCountTemplate()) == null) {
                            LocalizedStrings.fallback.getClass();
                            countTemplate = ErrorMessages.targetCountTemplate;
                        }
                        String[] strArr2 = new String[1];
                        String count = strArr2[0] = String.valueOf(arrayList.size());
                        countTemplate.getClass();
                        count.getClass();
                        ComposeUtils2.renderText(MessageFormatter.format(strArr2, countTemplate.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.themeOf(composerImpl).bodyText, composerImpl,
                                0, 0, 131070);
                        composerImpl.end(false);
                        // Leaving targetsBlock after closing this branch's group means exactly one
                        // of the three target renderings runs per pass.
                        break targetsBlock;
                    }
                }
                // With fixed targets the header is the fixed-targets text. Otherwise the header is
                // the count template filled with list.size(), which on that path is the number of
                // task targets.
                if (!list.isEmpty()) {
                    composerImpl.startReplaceGroup(2101236147);
                    String header;
                    if (preview != null && !preview.fixedTargets.isEmpty()) {
                        ErrorMessages localizedEntry2 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        if (localizedEntry2 != null) {
                            header = localizedEntry2.getFixedTargetsHeader();
                            if (header == null) {
                                LocalizedStrings.fallback.getClass();
                                header = ErrorMessages.fixedTargetsHeader;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            header = ErrorMessages.fixedTargetsHeader;
                        }
                    } else {
                        CountTemplate countTemplate = LocalizedStrings.targetListCountTemplate();
                        String[] strArr3 = new String[1];
                        String count = strArr3[0] = String.valueOf(list.size());
                        countTemplate.getClass();
                        count.getClass();
                        header = MessageFormatter.format(strArr3, countTemplate.pattern);
                    }
                    ComposeUtils2.renderText(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.themeOf(composerImpl).captionText, composerImpl, 0, 0, 131070);
                    // Each target uses the same location-key format as the source line, built from
                    // that target's own type, account and path.
                    for (SyncSource source : (List<SyncSource>) list) {
                        ComposeUtils2.renderText(SyncUtilsKt.buildLocationKey(source.type.name(), source.account, source.path, items), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((ThemeSnapshot) composerImpl.consume(ThemeKey.current)).typography.bodyText, composerImpl, 0, 0, 131070);
                    }
                    composerImpl.end(false);
                } else {
                    // There is nothing to list, so the remote location is shown instead, keyed the
                    // same way from the task's remote fields.
                    ErrorMessages localizedEntry2 = (ErrorMessages) ComposeLocale.startGroupAndGet(composerImpl, 2101747802, entries);
                    TargetTemplate remoteTemplate;
                    if (localizedEntry2 != null) {
                        switch (localizedEntry2.variant) {
                            case 0:
                                remoteTemplate = ErrorMessages.remoteTemplate;
                                break;
                            default:
                                remoteTemplate = ErrorMessages.remoteTemplateAlt;
                                break;
                        }
                        if (remoteTemplate == null) {
                            LocalizedStrings.fallback.getClass();
                            remoteTemplate = ErrorMessages.remoteTemplate;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        remoteTemplate = ErrorMessages.remoteTemplate;
                    }
                    String[] strArr5 = {SyncUtilsKt.buildLocationKey(task.remoteSource.name(), task.remoteAccount, task.remotePath, items)};
                    remoteTemplate.getClass();
                    String strFormat6 = MessageFormatter.format(strArr5, remoteTemplate.pattern);
                    ResolvedStyle resolvedStyle12 = BytePacker.themeOf(composerImpl).bodyText;
                    ComposeUtils2.renderText(strFormat6, null, BytePacker.dimensionsOf(composerImpl).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resolvedStyle12, composerImpl, 0, 0, 131066);
                    composerImpl.end(false);
                }
            }
            ErrorMessages localizedEntry3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            FooterTemplate footerTemplate;
            if (localizedEntry3 != null) {
                switch (localizedEntry3.variant) {
                    case 0:
                        footerTemplate = ErrorMessages.footerTemplate;
                        break;
                    default:
                        footerTemplate = ErrorMessages.footerTemplateAlt;
                        break;
                }
                if (footerTemplate == null) {
                    LocalizedStrings.fallback.getClass();
                    footerTemplate = ErrorMessages.footerTemplate;
                }
            } else {
                LocalizedStrings.fallback.getClass();
                footerTemplate = ErrorMessages.footerTemplate;
            }
            footerTemplate.getClass();
            // footerValue (captured5) must be non-null. getClass() throws NullPointerException
            // before any footer text is rendered.
            footerValue.getClass();
            String pattern = footerTemplate.pattern;
            String strFormat4 = MessageFormatter.format(new String[]{footerValue}, pattern);
            CompositionKey themeKey = ThemeKey.current;
            ResolvedStyle resolvedStyle8 = ((ThemeSnapshot) composerImpl.consume(themeKey)).typography.bodyText;
            ComposeUtils2.renderText(strFormat4, null, ((ThemeSnapshot) composerImpl.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resolvedStyle8, composerImpl, 0, 0, 131066);
            // This closes the column node opened by startReusableNode near the top of the method.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
