package unnamed;

import kotlin.Pair;
import unnamed.results.Result;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import android.os.Environment;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Cases 0 to 4 and 6 to 28 of ContentLambda8 and the composables only they call, moved unchanged:
// nothing in the build constructs these kinds (6 and 7 and a search kind only files that wait under
// pending/), and they draw through composables and types the tree does not hold under these names;
// kept out of the build.
public final class ContentLambda8OtherKinds {
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public final Object invoke(Object obj, Object obj2) {
        NodeFactory nodeFactory = Node2.RESTART_KEY;
        Object empty = ComposerDefaults.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.captured2;
        Object obj3 = this.captured3;
        Object obj5 = this.captured1;
        switch (this.kind) {
            case 0: {
                Context3 context3 = (Context3) obj5;
                MutableScreenState mutableScreenState = (MutableScreenState) obj4;
                CacheList cacheList = (CacheList) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the change flags decide whether the body may be skipped. A
                // value of 2 marks the call as skippable. Bit 0 is passed on separately so the
                // composer can still force a run. For example, flags 6 give 6 & 3 = 2, so
                // rendering is not required; flags 7 give 3, so it is.
                boolean shouldRender = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
                    boolean changedInstance = composerImpl.changedInstance(context3);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the context instance changes or on first
                    // composition, when the slot still holds the empty marker. Otherwise the
                    // remembered instance is reused, which keeps its identity stable across
                    // recompositions.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new DispatchingAction(context3, mutableScreenState, cacheList, 24);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.iconButton((ActionCallback) rememberedValue, null, false, null, null, AppUtils5.create(274183299, new StateClickLambda(24, mutableScreenState), composerImpl), composerImpl, 1572864, 62);
                } else {
                    // A skipped body must still move the composer past this group. Otherwise later
                    // positional slots would be read out of step.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                TransferViewModel transferViewModel = (TransferViewModel) obj5;
                CredentialHolder credentialHolder = (CredentialHolder) obj4;
                SessionRef sessionRef = (SessionRef) obj3;
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // Both strings are dereferenced up front, so a null argument throws here, before
                // any state is touched.
                str3.getClass();
                str4.getClass();
                // The download request is only recorded while the model is idle. The credential
                // handling below runs either way.
                if (transferViewModel.isIdle()) {
                    transferViewModel.pendingUpload = null;
                    String fileNameFor = FileNameUtils.fileNameFor(str4);
                    // Without a usable name derived from the second argument, the request falls
                    // back to a fixed file name.
                    String fileName = fileNameFor == null ? "feedback-attachment.bin" : fileNameFor;
                    StateFlow stateFlow = transferViewModel.state;
                    // Retry until the state update wins the compare-and-set.
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Every field other than the transfer request is carried over from the
                        // current state value. The update is built fresh on each retry so it never
                        // overwrites a newer state.
                        if (stateFlow.compareAndSet(value, FeedbackTicketDetailUiState.copy((FeedbackTicketDetailUiState) value, null, false, null, null, null, null, null, null, new DownloadRequest(TransferDirection.Download, str3, fileName, TransferStage.SelectingDestination, null, 1008), 479))) {
                            break;
                        }
                    }
                }
                if (credentialHolder != null && sessionRef != null) {
                    DispatchFunction2 dispatchFunction2 = new DispatchFunction2(8, transferViewModel, sessionRef);
                    MutableScreenState mutableScreenState2 = credentialHolder.session;
                    Pair booleanHolder = (Pair) mutableScreenState2.getValue();
                    // A request that is still pending receives a null Result before being
                    // replaced. This way it completes instead of being dropped without an answer.
                    if (booleanHolder != null) {
                        Transformer callback = (Transformer) booleanHolder.getSecond();
                        if (callback != null) {
                            callback.transform(new Result(null));
                        }
                    }
                    // The new holder pairs the second argument with a dispatcher that reports back
                    // to the model for this session.
                    mutableScreenState2.setValue(new Pair(str4, dispatchFunction2));
                } else {
                    // Without credentials or a session, the selection is cancelled and an error
                    // text is set on the model.
                    transferViewModel.cancelSelection();
                    LocalizedStrings.fallback.getClass();
                    transferViewModel.setErrorMessage(LocalizedStrings.getTextO2());
                }
                return unitValue;
            }
            case 2: {
                FeedbackTicketFilterSelection feedbackTicketFilterSelection = (FeedbackTicketFilterSelection) obj5;
                Transformer transformer = (Transformer) obj4;
                Callback callback = (Callback) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MiscUtils.ModalSheet(feedbackTicketFilterSelection, transformer, callback, composer, ComposeRuntimeUtils.sourceKey(385));
                return unitValue;
            }
            case 3: {
                Transformer transformer2 = (Transformer) obj5;
                SearchController searchController = (SearchController) obj4;
                IntParcel intParcel = (IntParcel) obj3;
                int intValue2 = (Integer) obj;
                EditorSearchResult editorSearchResult = (EditorSearchResult) obj2;
                editorSearchResult.getClass();
                // The index is written first, then the result is handed on, and only then is the
                // search collapsed. Callers that read the index from inside the transform rely on
                // this order.
                intParcel.writeInt(intValue2);
                transformer2.transform(editorSearchResult);
                searchController.setExpanded(false);
                return unitValue;
            }
            case 4: {
                MutableScreenState mutableScreenState3 = (MutableScreenState) obj4;
                MutableScreenState mutableScreenState4 = (MutableScreenState) obj5;
                AnalysisSession analysisSession = (AnalysisSession) obj3;
                Composer composer = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean shouldRender = (intValue3 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(intValue3 & 1, shouldRender)) {
                    LocalizedStrings.fallback.getClass();
                    ErrorMessages errorMessages5 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String str;
                    if (errorMessages5 != null) {
                        switch (errorMessages5.variant) {
                            case 0:
                                str = ErrorMessages.messageM2;
                                break;
                            default:
                                str = ErrorMessages.messageU30;
                                break;
                        }
                        if (str == null) {
                            LocalizedStrings.fallback.getClass();
                            str = ErrorMessages.messageM2;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        str = ErrorMessages.messageM2;
                    }
                    boolean changed = composerImpl2.changed(mutableScreenState3);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new ScreenStateActions(29, mutableScreenState3);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    TextButtonHelper.TextButton(0, 12, composerImpl2, (ActionCallback) rememberedValue2, null, str, false);
                    String variantR2 = LocalizedStrings.getVariantR2();
                    // The second button's action depends on both states and the session, so any
                    // change among them rebuilds it.
                    boolean changed2 = composerImpl2.changed(mutableScreenState3) | composerImpl2.changed(mutableScreenState4) | composerImpl2.changedInstance(analysisSession);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchingAction((Object) analysisSession, (Object) mutableScreenState3, (Object) mutableScreenState4, 27);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    TextButtonHelper.TextButton(0, 12, composerImpl2, (ActionCallback) rememberedValue3, null, variantR2, false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                DeviceInfo deviceInfo = (DeviceInfo) obj5;
                StyledBoxOptions styledBoxOptions = (StyledBoxOptions) obj4;
                ActionCallback callback = (ActionCallback) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.ShowStyledBox(deviceInfo, styledBoxOptions, callback, composer, ComposeRuntimeUtils.sourceKey(393));
                return unitValue;
            }
            case 7: {
                SelectAll selectAll = (SelectAll) obj5;
                Callback callback = (Callback) obj4;
                Transformer transformer3 = (Transformer) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HtmlHelper.showEditor(selectAll, callback, transformer3, composer, ComposeRuntimeUtils.sourceKey(49));
                return unitValue;
            }
            case 8: {
                ShareListKind listKind = (ShareListKind) obj5;
                EasyShareHost easyFileShareManager = (EasyShareHost) obj4;
                String str5 = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue5 = (Integer) obj2;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                boolean shouldRender = (intValue5 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute(intValue5 & 1, shouldRender)) {
                    // Each ordinal selects a different source list. An ordinal above 2 is treated
                    // as unreachable.
                    int ordinal = listKind.ordinal();
                    int size;
                    // Each list is counted by distinct device id.
                    if (ordinal == 0) {
                        CacheList cacheList3 = easyFileShareManager.selectedShares;
                        HashSet hashSet = new HashSet<>();
                        ArrayList arrayList = new ArrayList<>();
                        ListIterator iterator = cacheList3.listIterator();
                        while (true) {
                            ListIteratorImpl listIterator = (ListIteratorImpl) iterator;
                            if (!listIterator.hasNext()) {
                                break;
                            }
                            Object next = listIterator.next();
                            // Only the first entry per id is kept. For example, ids [a, b, a] give
                            // a size of 2.
                            if (hashSet.add(((DeviceInfo) next).id)) {
                                arrayList.add(next);
                            }
                        }
                        size = arrayList.size();
                    } else if (ordinal == 1) {
                        java.util.Set entryList = easyFileShareManager.shareEntries.keySet();
                        HashSet hashSet2 = new HashSet<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        Iterator iterator = entryList.iterator();
                        while (iterator.hasNext()) {
                            Object next2 = iterator.next();
                            if (hashSet2.add(((DeviceInfo) next2).id)) {
                                arrayList2.add(next2);
                            }
                        }
                        size = arrayList2.size();
                    } else if (ordinal == 2) {
                        CacheList cacheList4 = easyFileShareManager.recentShares;
                        HashSet hashSet3 = new HashSet<>();
                        ArrayList arrayList3 = new ArrayList<>();
                        ListIterator iterator = cacheList4.listIterator();
                        while (true) {
                            ListIteratorImpl listIterator = (ListIteratorImpl) iterator;
                            if (!listIterator.hasNext()) {
                                break;
                            }
                            Object next3 = listIterator.next();
                            if (hashSet3.add(((DeviceInfo) next3).id)) {
                                arrayList3.add(next3);
                            }
                        }
                        size = arrayList3.size();
                    } else {
                        Unreachable.throwUnreachable();
                        return null;
                    }
                    // The label is the given text followed by the count in parentheses. For
                    // example, a text "Devices" with 2 entries shows "Devices(2)".
                    TextTools.renderText(str5 + "(" + size + ")", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                ConnectionInfo connectionStatus = (ConnectionInfo) obj5;
                String fingerprint = (String) obj4;
                DeviceEntry device = (DeviceEntry) obj3;
                Composer composer = (Composer) obj;
                int intValue6 = (Integer) obj2;
                LocalizedStrings.fallback.getClass();
                boolean shouldRender = (intValue6 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if (composerImpl5.shouldExecute(intValue6 & 1, shouldRender)) {
                    ConnectionState state = device.state;
                    state.getClass();
                    int[] iArr = ConnectionStateMap.connectionStateIndex;
                    // A null status maps to -1, and the text then comes from the device state
                    // instead. Otherwise the status ordinal is mapped to a branch index through
                    // the table. The same mapping is repeated below for the badge, so text and
                    // badge must change together.
                    int i2 = connectionStatus == null ? -1 : iArr[connectionStatus.ordinal()];
                    String str;
                    if (i2 != -1) {
                        // Index 1 uses a direct text; indexes 2, 3, 4 and 5 use lookups. Index 4
                        // has its own text when the fingerprint matches the prefix. Any other
                        // index is unreachable.
                        if (i2 == 1) {
                            str = LocalizedStrings.getTextS1();
                        } else if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 != 4) {
                                    if (i2 != 5) {
                                        Unreachable.throwUnreachable();
                                        return null;
                                    }
                                    ErrorMessages errorMessages6 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                    if (errorMessages6 != null) {
                                        switch (errorMessages6.variant) {
                                            case 0:
                                                str = ErrorMessages.messageOd;
                                                break;
                                            default:
                                                str = ErrorMessages.messageWe0;
                                                break;
                                        }
                                        if (str == null) {
                                            LocalizedStrings.fallback.getClass();
                                            str = ErrorMessages.messageOd;
                                        }
                                    } else {
                                        LocalizedStrings.fallback.getClass();
                                        str = ErrorMessages.messageOd;
                                    }
                                } else if ((fingerprint == null || !TextUtils.matchesPrefix(fingerprint, LocalizedStrings.resolveVariant53(), false)) && (fingerprint == null || !TextUtils.matchesPrefix(fingerprint, LocalizedStrings.resolveVariant53(), false))) {
                                    ErrorMessages errorMessages7 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                    if (errorMessages7 != null) {
                                        switch (errorMessages7.variant) {
                                            case 0:
                                                str = ErrorMessages.messageUr;
                                                break;
                                            default:
                                                str = ErrorMessages.messageAt0;
                                                break;
                                        }
                                        if (str == null) {
                                            LocalizedStrings.fallback.getClass();
                                            str = ErrorMessages.messageUr;
                                        }
                                    } else {
                                        LocalizedStrings.fallback.getClass();
                                        str = ErrorMessages.messageUr;
                                    }
                                } else {
                                    str = LocalizedStrings.resolveVariant61();
                                }
                            } else {
                                ErrorMessages errorMessages8 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (errorMessages8 != null) {
                                    switch (errorMessages8.variant) {
                                        case 0:
                                            str = ErrorMessages.messageK4;
                                            break;
                                        default:
                                            str = ErrorMessages.messageS50;
                                            break;
                                    }
                                    if (str == null) {
                                        LocalizedStrings.fallback.getClass();
                                        str = ErrorMessages.messageK4;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    str = ErrorMessages.messageK4;
                                }
                            }
                        } else {
                            ErrorMessages errorMessages9 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages9 != null) {
                                switch (errorMessages9.variant) {
                                    case 0:
                                        str = ErrorMessages.messageSg;
                                        break;
                                    default:
                                        str = ErrorMessages.messageZh0;
                                        break;
                                }
                                if (str == null) {
                                    LocalizedStrings.fallback.getClass();
                                    str = ErrorMessages.messageSg;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                str = ErrorMessages.messageSg;
                            }
                        }
                    } else {
                        // With no connection status, the text follows the device state ordinal
                        // from 0 to 5. Ordinal 0 asks the entry for its default text before
                        // falling back.
                        int ordinal2 = state.ordinal();
                        if (ordinal2 == 0) {
                            ErrorMessages deviceName = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (deviceName != null) {
                                str = deviceName.resolveDefault();
                                if (str == null) {
                                    LocalizedStrings.fallback.getClass();
                                    str = ErrorMessages.messageKb;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                str = ErrorMessages.messageKb;
                            }
                        } else if (ordinal2 == 1) {
                            ErrorMessages errorMessages10 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (errorMessages10 != null) {
                                switch (errorMessages10.variant) {
                                    case 0:
                                        str = ErrorMessages.messageC8;
                                        break;
                                    default:
                                        str = ErrorMessages.messageK90;
                                        break;
                                }
                                if (str == null) {
                                    LocalizedStrings.fallback.getClass();
                                    str = ErrorMessages.messageC8;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                str = ErrorMessages.messageC8;
                            }
                        } else if (ordinal2 == 2) {
                            str = LocalizedStrings.getTextV1();
                        } else if (ordinal2 == 3) {
                            str = LocalizedStrings.getSettingE4();
                        } else if (ordinal2 == 4) {
                            str = LocalizedStrings.getTextT1();
                        } else if (ordinal2 == 5) {
                            str = LocalizedStrings.getTextY1();
                        } else {
                            Unreachable.throwUnreachable();
                            return null;
                        }
                    }
                    // Badge colour per index: 1 uses the accent variant colour, 2 and 3 the
                    // on-surface colour, 4 on-surface or primary depending on the fingerprint
                    // prefix, and 5 the default colours. Any other index throws.
                    int i3 = connectionStatus == null ? -1 : iArr[connectionStatus.ordinal()];
                    if (i3 != -1) {
                        if (i3 == 1) {
                            composerImpl5.startReplaceableGroup(1572285251);
                            SyncUtilsKt.renderBadge(null, ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.variant, 0L, AppUtils5.create(744951585, new LabelContent(str, 15), composerImpl5), composerImpl5, 3072, 5);
                            composerImpl5.endGroup(false);
                        } else if (i3 != 2 && i3 != 3) {
                            if (i3 != 4) {
                                if (i3 != 5) {
                                    // An index outside 1–5 ends composition with the thrown
                                    // exception instead of drawing an empty badge.
                                    throw ProviderHelpers.withRequest(composerImpl5, 1572284463, false);
                                }
                                composerImpl5.startReplaceableGroup(1572310359);
                                SyncUtilsKt.renderBadge(null, 0L, 0L, AppUtils5.create(-134923512, new LabelContent(str, 18), composerImpl5), composerImpl5, 3072, 7);
                                composerImpl5.endGroup(false);
                            } else {
                                composerImpl5.startReplaceableGroup(1572296401);
                                long badgeColor;
                                // This must use the same prefix test as the text selection above,
                                // so that the primary colour appears exactly when the special text
                                // does.
                                if ((fingerprint == null || !TextUtils.matchesPrefix(fingerprint, LocalizedStrings.resolveVariant53(), false)) && (fingerprint == null || !TextUtils.matchesPrefix(fingerprint, LocalizedStrings.resolveVariant53(), false))) {
                                    composerImpl5.startReplaceableGroup(1496832354);
                                    badgeColor = ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.onSurfaceColor;
                                    composerImpl5.endGroup(false);
                                } else {
                                    composerImpl5.startReplaceableGroup(1496761829);
                                    badgeColor = ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.primaryColor;
                                    composerImpl5.endGroup(false);
                                }
                                SyncUtilsKt.renderBadge(null, badgeColor, 0L, AppUtils5.create(1522184745, new LabelContent(str, 17), composerImpl5), composerImpl5, 3072, 5);
                                composerImpl5.endGroup(false);
                            }
                        } else {
                            composerImpl5.startReplaceableGroup(1572291300);
                            SyncUtilsKt.renderBadge(null, ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.onSurfaceColor, 0L, AppUtils5.create(-1115674294, new LabelContent(str, 16), composerImpl5), composerImpl5, 3072, 5);
                            composerImpl5.endGroup(false);
                        }
                    } else {
                        // The outer group wraps the whole state-based badge. It is closed after
                        // the labelled block, whichever branch ran.
                        composerImpl5.startReplaceableGroup(1497047370);
                        int ordinal3 = device.state.ordinal();
                        // States 0, 2, 3 and 5 fall through to the neutral badge.
                        badge: {
                            // Only ordinals 1 and 4 get coloured badges. Ordinals 2 and 3 skip the
                            // ordinal-5 check and reach the neutral badge, while ordinal 5 reaches
                            // it through that check. Any ordinal above 5 throws.
                            if (ordinal3 != 0) {
                                if (ordinal3 == 1) {
                                    composerImpl5.startReplaceableGroup(1572314027);
                                    SyncUtilsKt.renderBadge(null, ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.variant, 0L, AppUtils5.create(1733657055, new LabelContent(str, 19), composerImpl5), composerImpl5, 3072, 5);
                                    composerImpl5.endGroup(false);
                                    break badge;
                                }
                                if (ordinal3 != 2 && ordinal3 != 3) {
                                    if (ordinal3 == 4) {
                                        composerImpl5.startReplaceableGroup(1572318636);
                                        SyncUtilsKt.renderBadge(null, ((ThemeSnapshot) composerImpl5.consume(ThemeKey.appComponent)).variant.onSurfaceColor, 0L, AppUtils5.create(1167925320, new LabelContent(str, 20), composerImpl5), composerImpl5, 3072, 5);
                                        composerImpl5.endGroup(false);
                                        break badge;
                                    }
                                    if (ordinal3 != 5) {
                                        throw ProviderHelpers.withRequest(composerImpl5, 1572312504, false);
                                    }
                                }
                            }
                            composerImpl5.startReplaceableGroup(1572325847);
                            SyncUtilsKt.renderBadge(null, 0L, 0L, AppUtils5.create(199964391, new LabelContent(str, 21), composerImpl5), composerImpl5, 3072, 7);
                            composerImpl5.endGroup(false);
                        }
                        composerImpl5.endGroup(false);
                    }
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                String str = (String) obj5;
                TaggedHolder taggedHolder = (TaggedHolder) obj4;
                Callback callback = (Callback) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CursorUtil.renderRow(str, taggedHolder, callback, composer, ComposeRuntimeUtils.sourceKey(1));
                return unitValue;
            }
            case 11: {
                String str = (String) obj5;
                Callback callback = (Callback) obj4;
                Callback callback2 = (Callback) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Lengths.renderLabel(str, callback, callback2, composer, ComposeRuntimeUtils.sourceKey(385));
                return unitValue;
            }
            case 12: {
                SourceInfo sourceInfo = (SourceInfo) obj5;
                Callback callback = (Callback) obj4;
                SuspendBiFunction content = (SuspendBiFunction) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Lengths.renderSourceRow(sourceInfo, callback, content, composer, ComposeRuntimeUtils.sourceKey(57));
                return unitValue;
            }
            case 13: {
                List list = (List) obj5;
                Set set = (Set) obj4;
                Transformer transformer = (Transformer) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Lengths.renderSelectionBar(list, set, transformer, composer, ComposeRuntimeUtils.sourceKey(1));
                return unitValue;
            }
            case 14: {
                SourceInfo sourceInfo = (SourceInfo) obj5;
                Transformer transformer4 = (Transformer) obj3;
                MutableScreenState mutableScreenState5 = (MutableScreenState) obj4;
                Composer composer = (Composer) obj;
                int intValue7 = (Integer) obj2;
                boolean shouldRender = (intValue7 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if (composerImpl6.shouldExecute(intValue7 & 1, shouldRender)) {
                    AlignmentValue alignment2 = Alignments.rowDefault;
                    BoxPolicy measureBox = BoxLayouts.measureBox(Arrangements.rowDefault, alignment2, composerImpl6, 48);
                    int hashCode2 = Long.hashCode(composerImpl6.compositionKey);
                    CompositionRef compositionRef2 = composerImpl6.compositionRef();
                    DialogDefaults modifier2 = DialogDefaults.variant;
                    Modifier2 resolveComposedModifier2 = MiscUtils.resolveComposedModifier(composerImpl6, modifier2);
                    ComposeUiNode.DEFAULT.getClass();
                    composerImpl6.endDefaults();
                    if (composerImpl6.inserting) {
                        composerImpl6.startRestartGroup(nodeFactory);
                    } else {
                        composerImpl6.skipCurrentGroup();
                    }
                    RetryHelper.set(composerImpl6, NodeSetters.ONE_STATE, measureBox);
                    RetryHelper.set(composerImpl6, NodeSetters.ZERO_STATE, compositionRef2);
                    RetryHelper.set(composerImpl6, NodeSetters.TWO_STATE, Integer.valueOf(hashCode2));
                    RetryHelper.end(composerImpl6);
                    RetryHelper.set(composerImpl6, NodeSetters.SPEC_29, resolveComposedModifier2);
                    // The switch reflects the current checked flag. Toggling is reported through
                    // the transformer, not stored here.
                    boolean checked = sourceInfo.checked;
                    float iconPadding = Dimens.iconPadding;
                    SwitchHelper.renderSwitch(checked, transformer4, Paddings.padding(modifier2, iconPadding, iconPadding, 0.0f, 12), false, null, composerImpl6, 384, 120);
                    boolean changed3 = composerImpl6.changed(mutableScreenState5);
                    Object rememberedValue5 = composerImpl6.rememberedValue();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = new ToggleStateAction(21, mutableScreenState5);
                        composerImpl6.updateRememberedValue(rememberedValue5);
                    }
                    // The test tag ends with the source id, so each row's toggle can be found on
                    // its own.
                    IconButtons.iconButton((ActionCallback) rememberedValue5, TeldaLorUtils.testTag(Paddings.padding(modifier2, iconPadding, iconPadding, 0.0f, 12), "mcp_token_details_toggle_".concat(sourceInfo.id)), false, null, null, AppUtils5.create(1287875141, new ContentLambda3(10, mutableScreenState5), composerImpl6), composerImpl6, 1572864, 60);
                    composerImpl6.endGroup(true);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Modifier2 modifier22 = (Modifier2) obj5;
                PlaybackController playbackController = (PlaybackController) obj4;
                ComposeLambda4 composeLambda43 = (ComposeLambda4) obj3;
                Composer composer = (Composer) obj;
                int intValue8 = (Integer) obj2;
                boolean shouldRender = (intValue8 & 3) != 2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                if (composerImpl7.shouldExecute(intValue8 & 1, shouldRender)) {
                    // The modifier is offset and sized to the maximum intrinsic height before the
                    // controller's style is applied. That order decides what the style wraps.
                    Modifier2 applyStyle = StyleFactoryAlt.applyStyle(ComposableLambdas.withIntrinsicSize(CounterUtils.withOffset(modifier22, 0.0f, OffsetValues.defaultValue, 1), IntrinsicSize.Max), playbackController, true);
                    BoxState boxState = BoxFactory.rememberBox(Arrangements.columnDefault, Alignments.columnDefault, composerImpl7, 0);
                    int hashCode3 = Long.hashCode(composerImpl7.compositionKey);
                    CompositionRef compositionRef3 = composerImpl7.compositionRef();
                    Modifier2 resolveComposedModifier3 = MiscUtils.resolveComposedModifier(composerImpl7, applyStyle);
                    ComposeUiNode.DEFAULT.getClass();
                    composerImpl7.endDefaults();
                    if (composerImpl7.inserting) {
                        composerImpl7.startRestartGroup(nodeFactory);
                    } else {
                        composerImpl7.skipCurrentGroup();
                    }
                    RetryHelper.set(composerImpl7, NodeSetters.ONE_STATE, boxState);
                    RetryHelper.set(composerImpl7, NodeSetters.ZERO_STATE, compositionRef3);
                    RetryHelper.set(composerImpl7, NodeSetters.TWO_STATE, Integer.valueOf(hashCode3));
                    RetryHelper.end(composerImpl7);
                    RetryHelper.set(composerImpl7, NodeSetters.SPEC_29, resolveComposedModifier3);
                    // The content runs inside the new node, and the node is closed only after the
                    // content has been emitted.
                    composeLambda43.invoke(NodeBounds.scope, composerImpl7, 6);
                    composerImpl7.endGroup(true);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) obj5;
                SuspendBiFunction suspendBiFunction2 = (SuspendBiFunction) obj4;
                SuspendBiFunction suspendBiFunction3 = (SuspendBiFunction) obj3;
                Composer composer = (Composer) obj;
                int intValue9 = (Integer) obj2;
                boolean shouldRender = (intValue9 & 3) != 2;
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                if (composerImpl8.shouldExecute(intValue9 & 1, shouldRender)) {
                    float f = 1.0f;
                    // The weight is fixed at 1. It passes the positivity check and lies within
                    // float range, so the clamp keeps it at 1.
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // The first and third padding values are 12 only when the matching slot lambda
                    // is present, and 0 otherwise. An absent slot leaves no gap.
                    Modifier2 withPadding = CounterUtils.withPadding(new ScrollThumbModifierElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), suspendBiFunction != null ? 12.0f : 0.0f, 0.0f, suspendBiFunction2 != null ? 12.0f : 0.0f, 0.0f, 10);
                    MeasurePolicy measurePolicy = StyleHelpers.lookupStyle(Alignments.boxDefault, false);
                    int hashCode4 = Long.hashCode(composerImpl8.compositionKey);
                    CompositionRef compositionRef4 = composerImpl8.compositionRef();
                    Modifier2 resolveComposedModifier4 = MiscUtils.resolveComposedModifier(composerImpl8, withPadding);
                    ComposeUiNode.DEFAULT.getClass();
                    composerImpl8.endDefaults();
                    if (composerImpl8.inserting) {
                        composerImpl8.startRestartGroup(nodeFactory);
                    } else {
                        composerImpl8.skipCurrentGroup();
                    }
                    RetryHelper.set(composerImpl8, NodeSetters.ONE_STATE, measurePolicy);
                    RetryHelper.set(composerImpl8, NodeSetters.ZERO_STATE, compositionRef4);
                    RetryHelper.set(composerImpl8, NodeSetters.TWO_STATE, Integer.valueOf(hashCode4));
                    RetryHelper.end(composerImpl8);
                    RetryHelper.set(composerImpl8, NodeSetters.SPEC_29, resolveComposedModifier4);
                    ProviderHelpers.renderLayout(0, suspendBiFunction3, composerImpl8, true);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                NotificationData notificationData = (NotificationData) obj5;
                RequestInfo syncRequest2 = (RequestInfo) obj3;
                ScreenState sessionToken = (MutableScreenState) obj4;
                Composer composer = (Composer) obj;
                int intValue10 = (Integer) obj2;
                boolean shouldRender = (intValue10 & 3) != 2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                if (composerImpl9.shouldExecute(intValue10 & 1, shouldRender)) {
                    // Lines are collected in order: the resource text first, then for device
                    // shares the path and hint, then the expiry line if there is one. They are
                    // joined with newlines.
                    String str7 = (String) sessionToken.getValue();
                    ArrayList mutableList = CollectionsKt2.toMutableList(new String[]{ComposeUtils3.resolveOrDefault(notificationData.resourceKey, notificationData.defaultText)});
                    ShareMode mode = syncRequest2 != null ? syncRequest2.kind : null;
                    ShareMode shareMode = ShareMode.DeviceShare;
                    if (mode == shareMode) {
                        if (str7 != null) {
                            // A blank stored path counts as unset. Both blank and null fall back
                            // to the external storage root.
                            if (TextUtils.isBlank(str7)) {
                                str7 = null;
                            }
                            if (str7 == null) {
                                str7 = Environment.getExternalStorageDirectory().getAbsolutePath();
                                str7.getClass();
                            }
                        } else {
                            str7 = Environment.getExternalStorageDirectory().getAbsolutePath();
                            str7.getClass();
                        }
                        Map entries = LocalizedStrings.entries;
                        ErrorMessages errorMessages11 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        SingleArgTemplate pathTemplate;
                        if (errorMessages11 != null) {
                            switch (errorMessages11.variant) {
                                case 0:
                                    pathTemplate = ErrorMessages.messageUn;
                                    break;
                                default:
                                    pathTemplate = ErrorMessages.messageBo0;
                                    break;
                            }
                            if (pathTemplate == null) {
                                LocalizedStrings.fallback.getClass();
                                pathTemplate = ErrorMessages.messageUn;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            pathTemplate = ErrorMessages.messageUn;
                        }
                        pathTemplate.getClass();
                        String template = pathTemplate.template;
                        // The resolved path fills the template's single argument.
                        mutableList.add(TemplateFormatter.format(new String[]{str7}, template));
                        ErrorMessages errorMessages15 = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        String pathHint;
                        if (errorMessages15 != null) {
                            switch (errorMessages15.variant) {
                                case 0:
                                    pathHint = ErrorMessages.messagePe;
                                    break;
                                default:
                                    pathHint = ErrorMessages.messageXf0;
                                    break;
                            }
                            if (pathHint == null) {
                                LocalizedStrings.fallback.getClass();
                                pathHint = ErrorMessages.messagePe;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            pathHint = ErrorMessages.messagePe;
                        }
                        mutableList.add(pathHint);
                    }
                    String expiryText = null;
                    Object expiryLine = null;
                    if (syncRequest2 != null) {
                        long j = notificationData.timestamp;
                        ShareMode shareMode2 = syncRequest2.kind;
                        // Only device connect and device share requests show an expiry.
                        if (shareMode2 == ShareMode.DeviceConnect || shareMode2 == shareMode) {
                            // The request expires ten minutes after it was created.
                            long j2 = j + 600000L;
                            TimeZoneRef timeZoneRef = TimeZoneRef.UTC;
                            TimeZoneRef instant = NttTablesB.toInstant(j2);
                            Dispatcher3 dispatcher3 = IoDispatcher.dispatcher;
                            ZonedTime local = ErrorUtil.toLocal(instant, SharedUtils.getDefaultZone());
                            LocalDateTime localDateTime = local.localDateTime;
                            // The expiry and the current time are both converted to the default
                            // zone before comparison, so "same day" means the same local calendar
                            // day.
                            ZonedTime local2 = ErrorUtil.toLocal(NttTablesB.toInstant(Environment2.INSTANCE.clock().millis()), SharedUtils.getDefaultZone());
                            LocalDateTime localDateTime2 = local2.localDateTime;
                            Map entries2;
                            String dayLabel;
                            // Same-day check on year, day of year and day of month. For example,
                            // an expiry on the same local date as now uses the first label; one
                            // after midnight uses the other.
                            if (localDateTime.getYear() == localDateTime2.getYear() && local.getDayOfYear() == local2.getDayOfYear() && localDateTime.getDayOfMonth() == localDateTime2.getDayOfMonth()) {
                                entries2 = LocalizedStrings.entries;
                                ErrorMessages errorMessages12 = (ErrorMessages) entries2.get(AppUtil.getLanguageCode());
                                if (errorMessages12 != null) {
                                    switch (errorMessages12.variant) {
                                        case 0:
                                            dayLabel = ErrorMessages.messageD2;
                                            break;
                                        default:
                                            dayLabel = ErrorMessages.messageL30;
                                            break;
                                    }
                                    if (dayLabel == null) {
                                        LocalizedStrings.fallback.getClass();
                                        dayLabel = ErrorMessages.messageD2;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    dayLabel = ErrorMessages.messageD2;
                                }
                            } else {
                                entries2 = LocalizedStrings.entries;
                                ErrorMessages errorMessages13 = (ErrorMessages) entries2.get(AppUtil.getLanguageCode());
                                if (errorMessages13 != null) {
                                    switch (errorMessages13.variant) {
                                        case 0:
                                            dayLabel = ErrorMessages.messageLc;
                                            break;
                                        default:
                                            dayLabel = ErrorMessages.messageTd0;
                                            break;
                                    }
                                    if (dayLabel == null) {
                                        LocalizedStrings.fallback.getClass();
                                        dayLabel = ErrorMessages.messageLc;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    dayLabel = ErrorMessages.messageLc;
                                }
                            }
                            // Hour and minute are padded to two digits. For example, 9:05 becomes
                            // "09:05", and an expiry ten minutes after 09:55 shows "10:05".
                            String time = Hashing.join(TextUtils.padLeft(2, String.valueOf(localDateTime.getHour())), ":", TextUtils.padLeft(2, String.valueOf(localDateTime.getMinute())));
                            ErrorMessages errorMessages14 = (ErrorMessages) entries2.get(AppUtil.getLanguageCode());
                            VariantValueTo variantValueTo;
                            if (errorMessages14 != null) {
                                switch (errorMessages14.variant) {
                                    case 0:
                                        variantValueTo = ErrorMessages.messageCp;
                                        break;
                                    default:
                                        variantValueTo = ErrorMessages.messageIq0;
                                        break;
                                }
                                if (variantValueTo == null) {
                                    LocalizedStrings.fallback.getClass();
                                    variantValueTo = ErrorMessages.messageCp;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                variantValueTo = ErrorMessages.messageCp;
                            }
                            variantValueTo.getClass();
                            dayLabel.getClass();
                            String template2 = variantValueTo.template;
                            // The day label and the time fill the template's two arguments in that
                            // order.
                            expiryText = TemplateFormatter.format(new String[]{dayLabel, time}, template2);
                            expiryLine = expiryText;
                        }
                    }
                    // A blank expiry text is left out, so no empty line appears.
                    if (expiryLine != null && !TextUtils.isBlank(expiryText)) {
                        mutableList.add(expiryLine);
                    }
                    TextTools.renderText(CollectionsKt.joinToString(mutableList, "\n", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl9.consume(ThemeKey.appComponent)).typography.labelStyle, composerImpl9, 0, 0, 131070);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Callback callback = (Callback) obj5;
                Long l = (Long) obj4;
                String str8 = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue11 = (Integer) obj2;
                boolean shouldRender = (intValue11 & 3) != 2;
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                if (composerImpl10.shouldExecute(intValue11 & 1, shouldRender)) {
                    // The third argument is true only when a value is present.
                    TextFieldKt.renderTextField(callback, null, l != null, null, null, null, AppUtils5.create(1995319128, new LabelContent(str8, 25), composerImpl10), composerImpl10, 805306368, 506);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                SyncRequest request = (SyncRequest) obj5;
                SuspendBiFunction statusUpdater = (SuspendBiFunction) obj4;
                Modifier2 modifier5 = (Modifier2) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SyncStatusViews.renderStatus(request, statusUpdater, modifier5, composer, ComposeRuntimeUtils.sourceKey(385));
                return unitValue;
            }
            case 20:
                return composeActions(obj, obj2);
            case 21:
                return composeDialog(obj, obj2);
            case 22:
                return composeBanner(obj, obj2);
            case 23:
                return updateScrollOffset(obj, obj2);
            case 24:
                return composeResultCard(obj, obj2);
            case 25:
                return composeStatusText(obj, obj2);
            case 26:
                return composeDrawers(obj, obj2);
            case 27:
                return composeSyncEditContent(obj, obj2);
            case 28:
                return composeTaskSummary(obj, obj2);
        }
        return unitValue;
    }

    /**
     * Delegates to a composable. The int argument is only unboxed, so a null throws, and a fixed
     * source key is passed instead of the caller's flags. The other plain delegating branches
     * follow the same rule.
     */
    private final Object composeActions(Object obj, Object obj2) {
        String str = (String) this.captured1;
        Callback callback = (Callback) this.captured2;
        Modifier2 modifier = (Modifier2) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ActionComposables.actions(str, callback, modifier, composer, ComposeRuntimeUtils.sourceKey(1));
        return UnitValue.INSTANCE;
    }

    private final Object composeDialog(Object obj, Object obj2) {
        DialogSpec dialogSpec = (DialogSpec) this.captured1;
        Modifier2 modifier = (Modifier2) this.captured2;
        Callback callback = (Callback) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ActionComposables.dialog(dialogSpec, modifier, callback, composer, ComposeRuntimeUtils.sourceKey(1));
        return UnitValue.INSTANCE;
    }

    private final Object composeBanner(Object obj, Object obj2) {
        PermissionCardState cardState = (PermissionCardState) this.captured1;
        Callback callback = (Callback) this.captured2;
        Modifier2 modifier = (Modifier2) this.captured3;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        JsonStringUtil.PermissionCard(cardState, callback, modifier, composer, ComposeRuntimeUtils.sourceKey(49));
        return UnitValue.INSTANCE;
    }

    /**
     * Moves the scroll offset toward the new position passed in obj. The second float is only
     * unboxed, so a null there throws. Only the part that scrollBy actually consumes is added to
     * the offset. For example, with offset 10 and a new value of 25 the delta is 15. If scrollBy
     * consumes all of it the offset becomes 25; if it consumes 5 the offset becomes 15.
     */
    private final Object updateScrollOffset(Object obj, Object obj2) {
        ScrollFloat scrollFloat = (ScrollFloat) this.captured1;
        ScrollMath scrollMath = (ScrollMath) this.captured2;
        EdgeScrollConsumer edgeScrollConsumer = (EdgeScrollConsumer) this.captured3;
        float floatValue = (Float) obj;
        ((Float) obj2).getClass();
        long fromPx = scrollMath.fromPx(scrollMath.toDp(floatValue - scrollFloat.offset));
        ScrollMath scrollScope = edgeScrollConsumer.state;
        float dp = scrollMath.toDp(scrollMath.toPxValue(scrollScope.scrollBy(scrollScope.offset, fromPx, 1)));
        scrollFloat.offset += dp;
        return UnitValue.INSTANCE;
    }

    private final Object composeResultCard(Object obj, Object obj2) {
        SuspendBiFunction content = (SuspendBiFunction) this.captured1;
        ComposeLambda4 lambda = (ComposeLambda4) this.captured2;
        ResultCardState cardState = (ResultCardState) this.captured3;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            // The three remembered values are read by position. Their order must stay the same on
            // every composition, or the casts below would receive the wrong object.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.variant;
            if (rememberedValue == empty) {
                // The scope is created once, on the IO dispatcher, and reused on every later pass.
                rememberedValue = TeldaLorUtils.rememberScope(IoDispatcher2.IO, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The bundle is built only on first composition. A different cardState passed
                // later is not picked up, because no change check guards this slot.
                rememberedValue2 = new Bundle2(coroutineScope, cardState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Bundle2 bundle2 = (Bundle2) rememberedValue2;
            Modifier2 withPlaceholder = ComposableLambdas.withPlaceholder(DialogDefaults.variant);
            // Both content lambdas are combined into one list in this order: `content` first, then
            // `lambda`.
            ComposeLambda4 combine = PolicyChecker.combine(CollectionsKt2.asList(new SuspendBiFunction[]{content, lambda}));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new MultiContentMeasurePolicyImpl(bundle2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue3;
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionRef compositionRef = composerImpl.compositionRef();
            Modifier2 resolveComposedModifier = MiscUtils.resolveComposedModifier(composerImpl, withPlaceholder);
            ComposeUiNode.DEFAULT.getClass();
            composerImpl.endDefaults();
            // On first insertion a new node is started; on recomposition the existing one is
            // reused. The setters below run on both paths, so the node always carries the current
            // policy, composition reference, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.startRestartGroup(Node2.RESTART_KEY);
            } else {
                composerImpl.skipCurrentGroup();
            }
            RetryHelper.set(composerImpl, NodeSetters.ONE_STATE, measurePolicy);
            RetryHelper.set(composerImpl, NodeSetters.ZERO_STATE, compositionRef);
            RetryHelper.set(composerImpl, NodeSetters.TWO_STATE, Integer.valueOf(hashCode));
            RetryHelper.end(composerImpl);
            RetryHelper.set(composerImpl, NodeSetters.SPEC_29, resolveComposedModifier);
            CursorValues.renderContent(0, combine, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows one status line. An error takes precedence over a warning, and a warning over the
     * default text. Only the error text can grow a second line with details.
     */
    private final Object composeStatusText(Object obj, Object obj2) {
        ErrorDetails errorDetails = (ErrorDetails) this.captured1;
        StatusSettings statusSettings = (StatusSettings) this.captured2;
        WarningInfo warningInfo = (WarningInfo) this.captured3;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            String str;
            if (errorDetails != null) {
                Map map = LocalizedStrings.entries;
                // Localized text lookup: the current language code selects an ErrorMessages entry.
                // Variant 0 uses the first table and every other variant uses the second. A
                // missing entry, or a null text in the chosen table, falls back to the first
                // table's text. The same rule repeats for every lookup in this file.
                ErrorMessages errorMessages = (ErrorMessages) map.get(AppUtil.getLanguageCode());
                String title;
                if (errorMessages != null) {
                    switch (errorMessages.variant) {
                        case 0:
                            title = ErrorMessages.messageHu;
                            break;
                        default:
                            title = ErrorMessages.messageLv0;
                            break;
                    }
                    if (title == null) {
                        LocalizedStrings.fallback.getClass();
                        title = ErrorMessages.messageHu;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    title = ErrorMessages.messageHu;
                }
                String suffix;
                // With details off the suffix is empty, so the title is shown alone.
                if (statusSettings.showDetails) {
                    ErrorMessages errorMessages2 = (ErrorMessages) map.get(AppUtil.getLanguageCode());
                    String detail;
                    if (errorMessages2 != null) {
                        switch (errorMessages2.variant) {
                            case 0:
                                detail = ErrorMessages.messageIu;
                                break;
                            default:
                                detail = ErrorMessages.messageMv0;
                                break;
                        }
                        if (detail == null) {
                            LocalizedStrings.fallback.getClass();
                            detail = ErrorMessages.messageIu;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        detail = ErrorMessages.messageIu;
                    }
                    // The detail goes on its own line after the title.
                    suffix = HashUtils.prependNewline("\n", detail);
                } else {
                    suffix = "";
                }
                str = ProviderHelpers.concat(title, suffix);
            } else if (warningInfo != null) {
                ErrorMessages errorMessages3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (errorMessages3 != null) {
                    switch (errorMessages3.variant) {
                        case 0:
                            str = ErrorMessages.messageJu;
                            break;
                        default:
                            str = ErrorMessages.messageNv0;
                            break;
                    }
                    if (str == null) {
                        LocalizedStrings.fallback.getClass();
                        str = ErrorMessages.messageJu;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    str = ErrorMessages.messageJu;
                }
            } else {
                ErrorMessages errorMessages4 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (errorMessages4 != null) {
                    switch (errorMessages4.variant) {
                        case 0:
                            str = ErrorMessages.messageKu;
                            break;
                        default:
                            str = ErrorMessages.messageOv0;
                            break;
                    }
                    if (str == null) {
                        LocalizedStrings.fallback.getClass();
                        str = ErrorMessages.messageKu;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    str = ErrorMessages.messageKu;
                }
            }
            TextTools.renderText(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object composeDrawers(Object obj, Object obj2) {
        MutableScreenState mutableScreenState = (MutableScreenState) this.captured2;
        DrawerItems drawerItems = (DrawerItems) this.captured1;
        List list = (List) this.captured3;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            BoxState boxState = BoxFactory.rememberBox(Arrangements.columnDefault, Alignments.columnDefault, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionRef compositionRef = composerImpl.compositionRef();
            Modifier2 resolveComposedModifier = MiscUtils.resolveComposedModifier(composerImpl, DialogDefaults.variant);
            ComposeUiNode.DEFAULT.getClass();
            composerImpl.endDefaults();
            if (composerImpl.inserting) {
                composerImpl.startRestartGroup(Node2.RESTART_KEY);
            } else {
                composerImpl.skipCurrentGroup();
            }
            RetryHelper.set(composerImpl, NodeSetters.ONE_STATE, boxState);
            RetryHelper.set(composerImpl, NodeSetters.ZERO_STATE, compositionRef);
            RetryHelper.set(composerImpl, NodeSetters.TWO_STATE, Integer.valueOf(hashCode));
            RetryHelper.end(composerImpl);
            RetryHelper.set(composerImpl, NodeSetters.SPEC_29, resolveComposedModifier);
            // The callback captures the state, the items and the list, so it is rebuilt when any
            // of the three changes. Otherwise it would act on stale values.
            boolean changedInstance = composerImpl.changed(mutableScreenState) | composerImpl.changedInstance(drawerItems) | composerImpl.changedInstance(list);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.variant;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ContentActionLambda(drawerItems, list, mutableScreenState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TextFieldKt.renderTextField((ActionCallback) rememberedValue, null, false, null, null, null, DrawerLabelSingletons.firstLabel, composerImpl, 805306368, 510);
            // The second field keeps its own remembered slot with the same three inputs. Its
            // lambda takes the list and items in the opposite argument order.
            boolean changed = composerImpl.changed(mutableScreenState) | composerImpl.changedInstance(list) | composerImpl.changedInstance(drawerItems);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ContentActionLambda(list, drawerItems, mutableScreenState);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            TextFieldKt.renderTextField((ActionCallback) rememberedValue2, null, false, null, null, null, DrawerLabelSingletons.secondLabel, composerImpl, 805306368, 510);
            // Closes the node opened above. Every emitting branch ends with endGroup(true).
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object composeSyncEditContent(Object obj, Object obj2) {
        SyncEditScreen syncEditScreen = (SyncEditScreen) this.captured2;
        SyncTask syncTask = (SyncTask) this.captured3;
        Context3 context3 = (Context3) this.captured1;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            // The surface takes the screen content and an action lambda built from the context.
            // Both are wrapped with fixed keys so their slots stay stable.
            ScaffoldHelper.renderSurface(AppUtils5.create(-2058764910, new ContentBlockLambda(8, syncEditScreen, syncTask), composerImpl), null, AppUtils5.create(-1713936748, new TaskResultContentLambda(context3, 7), composerImpl), null, 0.0f, null, null, null, composerImpl, 390, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * In selection mode this shows the size of the selected set. Otherwise it shows the list size,
     * or a dedicated text when the list is empty.
     */
    private final Object composeTaskSummary(Object obj, Object obj2) {
        List list = (List) this.captured1;
        ScreenState mutableScreenState = (MutableScreenState) this.captured2;
        ScreenState mutableScreenState2 = (MutableScreenState) this.captured3;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            if ((Boolean) mutableScreenState.getValue()) {
                // Each branch uses its own replaceable group key. Switching between selection and
                // normal mode therefore replaces the slots instead of reusing ones written by the
                // other branch.
                composerImpl.startReplaceableGroup(-1308690520);
                LocalizedStrings.fallback.getClass();
                TextTools.renderText(LocalizedStrings.resolveVariant41().format(String.valueOf(((Set) mutableScreenState2.getValue()).size())), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1308542185);
                String string;
                if (list.isEmpty()) {
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    if (errorMessages != null) {
                        switch (errorMessages.variant) {
                            case 0:
                                string = ErrorMessages.messageL2;
                                break;
                            default:
                                string = ErrorMessages.messageT30;
                                break;
                        }
                        if (string == null) {
                            LocalizedStrings.fallback.getClass();
                            string = ErrorMessages.messageL2;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        string = ErrorMessages.messageL2;
                    }
                } else {
                    ErrorMessages errorMessages2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    VariantValueTo variantValueTo;
                    if (errorMessages2 != null) {
                        switch (errorMessages2.variant) {
                            case 0:
                                variantValueTo = ErrorMessages.messageTn;
                                break;
                            default:
                                variantValueTo = ErrorMessages.messageAo0;
                                break;
                        }
                        if (variantValueTo == null) {
                            LocalizedStrings.fallback.getClass();
                            variantValueTo = ErrorMessages.messageTn;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        variantValueTo = ErrorMessages.messageTn;
                    }
                    String[] args = new String[1];
                    // The count is passed as a string into the template's single argument. For
                    // example, a list of 3 yields "3".
                    String count = args[0] = String.valueOf(list.size());
                    variantValueTo.getClass();
                    count.getClass();
                    string = TemplateFormatter.format(args, variantValueTo.template);
                }
                TextTools.renderText(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The arguments are stored in order: captured1, captured2, captured3.
     */
    public ContentLambda8OtherKinds(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * The fourth int is ignored and the fifth becomes `kind`. Callers that pass two ints must put
     * the branch number last.
     */
    public ContentLambda8OtherKinds(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }
}
