package unnamed;

import android.content.Intent;
import com.teldalor.MainActivity;
import com.teldalor.ui.screen.file.FavoriteScreen;
import java.util.List;
import java.util.Map;

// Cases of ComposableBlock that nothing in the build constructs, with the constructor of kind 23 and
// the bodies only they use; kept out of the build. They draw the favourites title, intent banner,
// file editor analysis and search parts, lazy grids and dialogs under names no class of the tree
// holds (LayoutConstraints, ArrangementSpec, Density2, ItemContentFactory, ...).
public final class ComposableBlockOtherKinds {
    public final int kind;
    public final Object first;
    public final Object second;

    // The constructor of kind 23, as it stood in ComposableBlock.
    /**
     * Always builds kind 23, which reads first as the content padding and second as the
     * arrangement.
     */
    public ComposableBlockOtherKinds(ContentPadding wrapper, ColumnSpec items, ArrangementSpec layoutProvider) {
        this.kind = 23;
        this.first = wrapper;
        this.second = layoutProvider;
    }

    /**
     * Shows the banner only when it is enabled and not dismissed, then hands that flag and the
     * launch intent to the activity through two cached actions.
     */
    private final Object drawIntentBanner(Object p17, Object p18) {
        MainActivity mainActivity = (MainActivity) this.first;
        LazyValue lazyValue = mainActivity.settings;
        Intent intent = (Intent) this.second;
        int i = (Integer) p18;
        boolean showBanner = true;
        UiComposerCore composer = (UiComposerCore) p17;
        // The body runs only when shouldExecute allows it. Its second argument is false only when
        // the low two flag bits are exactly 2 (e.g. flags 2 or 6). Otherwise the group is skipped
        // as a whole.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            BooleanState enabledState = MiscUtils2.rememberValue(((AppSettings) lazyValue.getValue()).bannerEnabled, composer);
            BooleanState dismissedState = MiscUtils2.rememberValue(((AppSettings) lazyValue.getValue()).bannerDismissed, composer);
            // Either setting flips the flag: enabled=false or dismissed=true both hide the banner.
            if (!(Boolean) enabledState.getValue() || (Boolean) dismissedState.getValue()) {
                showBanner = false;
            }
            // A non-short-circuit | is used so both change checks run on every pass; with || the
            // second check would be skipped whenever the first reports a change.
            boolean changed = composer.changedInstance(mainActivity) | composer.changedBoolean(showBanner);
            Object objQ = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The action is built on first composition, while the slot still holds the EMPTY
            // marker, and rebuilt when the activity or the flag changes.
            if (changed || objQ == empty) {
                objQ = new ActivityFlagAction(mainActivity, showBanner, 2);
                composer.updateRememberedValue(objQ);
            }
            AppContextHolder.sideEffect((ActionCallback) objQ, composer);
            // The intent action is rebuilt when the activity instance or the intent instance
            // changes; the banner flag does not affect it.
            boolean changed2 = composer.changedInstance(mainActivity) | composer.changedInstance(intent);
            Object objQ2 = composer.rememberedValue();
            if (changed2 || objQ2 == empty) {
                objQ2 = new TwoValueAction(5, mainActivity, intent);
                composer.updateRememberedValue(objQ2);
            }
            AppContextHolder.actionEffect(null, (ActionCallback) objQ2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * In compact mode only the item description is shown. Otherwise a localized prefix, a spaced
     * middle dot and the description are joined, e.g. prefix + " · " + description.
     */
    private final Object drawSubtitle(Object p17, Object p18) {
        SubtitleOptions options = (SubtitleOptions) this.first;
        ItemInfo itemInfo = (ItemInfo) this.second;
        int i = (Integer) p18;
        UiComposerCore composer = (UiComposerCore) p17;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            String string;
            // Both branches open and close their own replace group so the slot layout stays stable
            // when compact toggles.
            if (options.compact) {
                composer.startReplaceGroup(-882206998);
                string = Lengths.describe(itemInfo);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-882121345);
                // Pick the string for the current language, falling back to the default table.
                ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                String prefix;
                if (table != null) {
                    // Variant 0 uses the primary entry and any other variant uses the alternate
                    // one. A null alternate, or no table for the language, falls back to the
                    // primary entry.
                    switch (table.variant) {
                        case 0:
                            prefix = ErrorMessages.subtitlePrefix;
                            break;
                        default:
                            prefix = ErrorMessages.subtitlePrefixAlt;
                            break;
                    }
                    if (prefix == null) {
                        prefix = ErrorMessages.subtitlePrefix;
                    }
                } else {
                    prefix = ErrorMessages.subtitlePrefix;
                }
                string = prefix + " \u00b7 " + Lengths.describe(itemInfo);
                composer.endGroup(false);
            }
            ComposeUtils2.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    // The cases as they stood in ComposableBlock's invoke (its fields: this.* as there).
    @Override
    public final Object invoke(Object p17, Object p18) {
        NodeFactory nodeFactory = Node2.CONSTRUCTOR;
        DialogDefaults base = DialogDefaults.BASE;
        Object empty = ComposerDefaults.EMPTY;
        VoidResult done = VoidResult.INSTANCE;
        // Each kind is the body of one captured composable or callback.
        switch (this.kind) {
            // App bar title: the selected-count text while a selection is active, otherwise the
            // favorites title.
            case 0: {
                CacheList cacheList = (CacheList) this.first;
                MutableScreenState mutableScreenState = (MutableScreenState) this.second;
                int i2 = (Integer) p18;
                UiComposerCore composer = (UiComposerCore) p17;
                if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    if (FavoriteScreen.isSelectionActive(mutableScreenState)) {
                        composer.startReplaceGroup(496059630);
                        SelectionCountFormat format = LocalizedStrings.selectedCountFormat();
                        String[] args = new String[1];
                        // The count is passed as its decimal string, e.g. 3 selected items fill
                        // the pattern with "3".
                        args[0] = String.valueOf(cacheList.size());
                        ComposeUtils2.text(MessageFormatter.format(args, format.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(496207593);
                        ComposeUtils2.text(LocalizedStrings.favoritesTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // List row: a padded horizontal row holding a weighted text column and a trailing icon
            // button.
            case 1: {
                ActionCallback actionCallback = (ActionCallback) this.first;
                EntryItem entryItem = (EntryItem) this.second;
                int i3 = (Integer) p18;
                UiComposerCore composer2 = (UiComposerCore) p17;
                if (composer2.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    Modifier2 modifierF = CounterUtils.padding(base, 16.0F, 10.0F);
                    VerticalAlign centerVertically = ContentAccess.centerVertically;
                    // Children are spaced 10 apart and centered vertically.
                    BoxMeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new Logger4(10)), centerVertically, composer2, 54);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionRef localMap = composer2.currentLocalMap();
                    Modifier2 modifierY = MiscUtils.materializeModifier(composer2, modifierF);
                    composer2.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and only the updates below are applied.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    SwitchFunction2 setMeasurePolicy = TeldaLorUtils.ONE_STATE;
                    RetryHelper.applyUpdate(composer2, setMeasurePolicy, rowPolicy);
                    SwitchFunction2 setLocalMap = TeldaLorUtils.ZERO_STATE;
                    RetryHelper.applyUpdate(composer2, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    SwitchFunction2 setKeyHash = TeldaLorUtils.TWO_STATE;
                    RetryHelper.applyUpdate(composer2, setKeyHash, keyHashValue);
                    RetryHelper.finishKeyHash(composer2);
                    ModifierUpdate setModifier = TeldaLorUtils.SPEC_29;
                    RetryHelper.applyUpdate(composer2, setModifier, modifierY);
                    // A weight of 1 lets the text column take the width left after the icon
                    // button.
                    ScrollThumbModifierElement weight = new ScrollThumbModifierElement(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ShareHelpers.freePool, ContentAccess.FLOAT_START, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionRef localMap2 = composer2.currentLocalMap();
                    Modifier2 modifierY2 = MiscUtils.materializeModifier(composer2, weight);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    RetryHelper.applyUpdate(composer2, setMeasurePolicy, columnPolicy);
                    RetryHelper.applyUpdate(composer2, setLocalMap, localMap2);
                    DescriptorHelper.setKeyHash(keyHash2, composer2, setKeyHash, composer2);
                    RetryHelper.applyUpdate(composer2, setModifier, modifierY2);
                    String str = entryItem.title;
                    ThemeTokenKey themeTokenKey = ThemeKey.current;
                    ComposeUtils2.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeSnapshot) composer2.consume(themeTokenKey)).typography.titleStyle, composer2, 0, 24960, 110590);
                    // Details line is the primary and secondary detail joined by a spaced middle
                    // dot.
                    String details = HashUtil.join3(EntryViews.primaryDetail(entryItem), " \u00b7 ", EntryViews.secondaryDetail(entryItem));
                    TextStyleSpec captionStyle = ((ThemeSnapshot) composer2.consume(themeTokenKey)).typography.captionStyle;
                    ComposeUtils2.text(details, null, ((ThemeSnapshot) composer2.consume(themeTokenKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131066);
                    // Closes the inner column node. The icon button that follows therefore lands
                    // in the row, after the column. The second endGroup(true) closes the row.
                    composer2.endGroup(true);
                    IconButtons.iconButton(actionCallback, null, false, null, null, null, ContextHolder2.trailingIcon, composer2, 805306368, 510);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return done;
            }
            // Wrapper that forwards the captured list and modifier with recomputed flags. The
            // Integer cast and getClass() make a null or non-Integer second argument fail here.
            case 2: {
                List list = (List) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                UiComposer composer3 = (UiComposer) p17;
                ((Integer) p18).getClass();
                EntryViews.entryList(list, modifier2, composer3, ComposeRuntimeUtils.updateFlags(1));
                return done;
            }
            case 3: {
                EntryGroup entryGroup = (EntryGroup) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                UiComposer composer4 = (UiComposer) p17;
                ((Integer) p18).getClass();
                EntryViews.entryGroup(entryGroup, modifier2, composer4, ComposeRuntimeUtils.updateFlags(1));
                return done;
            }
            // Stores the index into the parcel before the transformer sees the search result, so
            // the transformer can read the new index.
            case 4: {
                Transformer transformer = (Transformer) this.first;
                IntParcel intParcel = (IntParcel) this.second;
                int iIntValue = (Integer) p17;
                EditorSearchResult searchResult = (EditorSearchResult) p18;
                intParcel.setInt(iIntValue);
                transformer.transform(searchResult);
                return done;
            }
            // Search hint text chosen from the current query and search mode.
            case 5: {
                String str2 = (String) this.first;
                SearchMode searchMode = (SearchMode) this.second;
                int i5 = (Integer) p18;
                UiComposerCore composer5 = (UiComposerCore) p17;
                if (composer5.shouldExecute(i5 & 1, (i5 & 3) != 2)) {
                    String hint;
                    // The whitespace-only branch leaves through break pick with hint already set.
                    // All other queries fall through to the mode hints below.
                    pick: {
                        // A query made only of whitespace is shown with its whitespace made visible.
                        if (str2.length() > 0) {
                            // Scans every character. The loop reaching the end means no
                            // non-whitespace character was found. An empty query skips the scan
                            // and gets the mode hint.
                            int index = 0;
                            while (true) {
                                if (index >= str2.length()) {
                                    ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                                    WhitespaceFormat format;
                                    if (table != null) {
                                        switch (table.variant) {
                                            case 0:
                                                format = ErrorMessages.whitespaceQueryFormat;
                                                break;
                                            default:
                                                format = ErrorMessages.whitespaceQueryFormatAlt;
                                                break;
                                        }
                                        if (format == null) {
                                            format = ErrorMessages.whitespaceQueryFormat;
                                        }
                                    } else {
                                        format = ErrorMessages.whitespaceQueryFormat;
                                    }
                                    String[] args = {SearchViewKt.showWhitespace(str2)};
                                    hint = MessageFormatter.format(args, format.pattern);
                                    break pick;
                                }
                                if (!AboutScreenUtils.isWhitespaceOrSpace(str2.charAt(index))) {
                                    // The first visible character ends the scan, and the mode hint
                                    // is used.
                                    break;
                                }
                                index++;
                            }
                        }
                        // Regex mode gets its own hint. Every other mode gets the plain search
                        // hint.
                        if (searchMode == SearchMode.Regex) {
                            ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            if (table != null) {
                                switch (table.variant) {
                                    case 0:
                                        hint = ErrorMessages.regexHint;
                                        break;
                                    default:
                                        hint = ErrorMessages.regexHintAlt;
                                        break;
                                }
                                if (hint == null) {
                                    hint = ErrorMessages.regexHint;
                                }
                            } else {
                                hint = ErrorMessages.regexHint;
                            }
                        } else {
                            ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            if (table != null) {
                                switch (table.variant) {
                                    case 0:
                                        hint = ErrorMessages.searchHint;
                                        break;
                                    default:
                                        hint = ErrorMessages.searchHintAlt;
                                        break;
                                }
                                if (hint == null) {
                                    hint = ErrorMessages.searchHint;
                                }
                            } else {
                                hint = ErrorMessages.searchHint;
                            }
                        }
                    }
                    ComposeUtils2.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return done;
            }
            // Applies a selection from two character offsets to the editor state and reports the
            // outcome into the screen state.
            case 6: {
                AnalysisSession analysisSession = (AnalysisSession) this.first;
                MutableScreenState mutableScreenState2 = (MutableScreenState) this.second;
                int iIntValue2 = (Integer) p17;
                int iIntValue3 = (Integer) p18;
                StateBox editorState = analysisSession.editorState;
                FileEditorDocumentState fileEditorDocumentState = (FileEditorDocumentState) editorState.getValue();
                Object result;
                // Both offsets must lie in 0..length inclusive, so an offset equal to the content
                // length, i.e. the end, is accepted. Either one out of range gives the localized
                // invalid-range error.
                if (iIntValue2 >= 0 && iIntValue2 <= fileEditorDocumentState.content.length() && iIntValue3 >= 0 && iIntValue3 <= fileEditorDocumentState.content.length()) {
                    CharsetCodec decoderCodec = analysisSession.codec;
                    // Without a codec the character offsets cannot be mapped to bytes, so an error
                    // is reported and the editor state is left unchanged.
                    if (decoderCodec == null) {
                        result = analysisSession.errorState(LocalizedStrings.noCodecMessage());
                    } else {
                        // Argument order does not matter. For example, offsets 7 and 3 both give
                        // the range 3..7 before the conversion to byte offsets.
                        int min = Math.min(iIntValue2, iIntValue3);
                        int max = Math.max(iIntValue2, iIntValue3);
                        editorState.update(null,
                                FileEditorDocumentState.copy(fileEditorDocumentState, 0L, 0L, 0L, 0L, 0L, null, null, false, null, null, false, null, null,
                                AnalysisSession.charToByteOffset(fileEditorDocumentState, analysisSession, decoderCodec, min),
                                AnalysisSession.charToByteOffset(fileEditorDocumentState, analysisSession, decoderCodec, max), null, false, 0.0F, false,
                                0.0F, null, 0L, false, false, null, null, false, 0.0F, null, null, null, false,
                                null, false, false, false, null, false, false, 0, 0L, 0L, null, false, false, false,
                                0.0F, null, false, -196609, 1572863));
                        result = done;
                    }
                } else {
                    ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String message;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                message = ErrorMessages.invalidRangeMessage;
                                break;
                            default:
                                message = ErrorMessages.invalidRangeMessageAlt;
                                break;
                        }
                        if (message == null) {
                            message = ErrorMessages.invalidRangeMessage;
                        }
                    } else {
                        message = ErrorMessages.invalidRangeMessage;
                    }
                    result = analysisSession.errorState(message);
                }
                // The result, done or an error state, is written in every path, so callers always
                // see the outcome of the last attempt.
                SearchViewKt.assignState(mutableScreenState2, result);
                return done;
            }
            case 7: {
                String str7 = (String) this.first;
                FileEntryDetailsHolder fileEntryDetailsHolder = (FileEntryDetailsHolder) this.second;
                int i7 = (Integer) p18;
                UiComposerCore composer6 = (UiComposerCore) p17;
                if (composer6.shouldExecute(i7 & 1, (i7 & 3) != 2)) {
                    // Icon precedence: a non-null message, even an empty one, shows the warning
                    // icon. Otherwise completed shows the done icon, and anything else the default
                    // icon.
                    IconKt.LabeledText(str7 != null ? CommonIcons.warningIcon() : fileEntryDetailsHolder.completed ? PointPreCompInfo.doneIcon() : MiscUtils2.defaultIcon(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return done;
            }
            case 8: {
                HeaderEntry entry = (HeaderEntry) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                UiComposer composer7 = (UiComposer) p17;
                ((Integer) p18).getClass();
                ComposeUtils.ShowHeaderLayout(entry, actionCallback, composer7, ComposeRuntimeUtils.updateFlags(49));
                return done;
            }
            // Device panel: name, id and entry count lines, then a height-capped list of the log
            // entries.
            case 9: {
                DeviceInfo deviceInfo = (DeviceInfo) this.first;
                DeviceLog deviceLog = (DeviceLog) this.second;
                List list2 = deviceLog.entries;
                int i9 = (Integer) p18;
                UiComposerCore composer8 = (UiComposerCore) p17;
                if (composer8.shouldExecute(i9 & 1, (i9 & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ShareHelpers.freePool, ContentAccess.FLOAT_START, composer8, 0);
                    int keyHash = Long.hashCode(composer8.compoundKeyHash);
                    CompositionRef localMap = composer8.currentLocalMap();
                    Modifier2 modifierY = MiscUtils.materializeModifier(composer8, base);
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    RetryHelper.applyUpdate(composer8, TeldaLorUtils.ONE_STATE, columnPolicy);
                    RetryHelper.applyUpdate(composer8, TeldaLorUtils.ZERO_STATE, localMap);
                    Integer keyHashValue = keyHash;
                    RetryHelper.applyUpdate(composer8, TeldaLorUtils.TWO_STATE, keyHashValue);
                    RetryHelper.finishKeyHash(composer8);
                    RetryHelper.applyUpdate(composer8, TeldaLorUtils.SPEC_29, modifierY);
                    Map byLanguage = LocalizedStrings.byLanguage;
                    // The language table is looked up again for each field, so every line follows
                    // the current language code on each pass.
                    ErrorMessages table = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
                    DeviceFieldFormat nameFormat;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                nameFormat = ErrorMessages.deviceNameFormat;
                                break;
                            default:
                                nameFormat = ErrorMessages.deviceNameFormatAlt;
                                break;
                        }
                        if (nameFormat == null) {
                            nameFormat = ErrorMessages.deviceNameFormat;
                        }
                    } else {
                        nameFormat = ErrorMessages.deviceNameFormat;
                    }
                    String[] nameArgs = new String[1];
                    nameArgs[0] = deviceInfo.name;
                    ComposeUtils2.text(MessageFormatter.format(nameArgs, nameFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    AppHelpers.ProvideLocalContent(composer8, Paddings.height(base, 8.0F));
                    ErrorMessages table2 = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
                    DeviceFieldFormat idFormat;
                    if (table2 != null) {
                        switch (table2.variant) {
                            case 0:
                                idFormat = ErrorMessages.deviceIdFormat;
                                break;
                            default:
                                idFormat = ErrorMessages.deviceIdFormatAlt;
                                break;
                        }
                        if (idFormat == null) {
                            idFormat = ErrorMessages.deviceIdFormat;
                        }
                    } else {
                        idFormat = ErrorMessages.deviceIdFormat;
                    }
                    String[] idArgs = new String[1];
                    idArgs[0] = deviceInfo.id;
                    ComposeUtils2.text(MessageFormatter.format(idArgs, idFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    AppHelpers.ProvideLocalContent(composer8, Paddings.height(base, 8.0F));
                    ErrorMessages table3 = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
                    EntryCountFormat countFormat;
                    if (table3 != null) {
                        switch (table3.variant) {
                            case 0:
                                countFormat = ErrorMessages.entryCountFormat;
                                break;
                            default:
                                countFormat = ErrorMessages.entryCountFormatAlt;
                                break;
                        }
                        if (countFormat == null) {
                            countFormat = ErrorMessages.entryCountFormat;
                        }
                    } else {
                        countFormat = ErrorMessages.entryCountFormat;
                    }
                    String[] countArgs = new String[1];
                    countArgs[0] = String.valueOf(list2.size());
                    ComposeUtils2.text(MessageFormatter.format(countArgs, countFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    AppHelpers.ProvideLocalContent(composer8, Paddings.height(base, 4.0F));
                    ViewState listState = ListStates.rememberListState(0, 3, composer8);
                    Integer entryCount = list2.size();
                    // The | again keeps both change checks running on every pass.
                    boolean changed = composer8.changedObject(deviceLog) | composer8.changedObject(listState);
                    Object objQ3 = composer8.rememberedValue();
                    if (changed || objQ3 == empty) {
                        objQ3 = new ShareContinuation(deviceLog, listState, null, 18);
                        composer8.updateRememberedValue(objQ3);
                    }
                    // The effect is keyed on the entry count, so it restarts when entries are
                    // added or removed. It also restarts when the cached continuation is rebuilt.
                    AppContextHolder.launchedEffect(composer8, (SuspendBiFunction) objQ3, entryCount);
                    // The list may grow from 0 up to 200 in height and then scrolls within that
                    // bound.
                    Modifier2 listModifier = Paddings.heightIn(base, 0.0F, 200.0F, 1);
                    boolean changed2 = composer8.changedObject(deviceLog);
                    Object objQ4 = composer8.rememberedValue();
                    if (changed2 || objQ4 == empty) {
                        objQ4 = new SuspendDispatcher(17, deviceLog);
                        composer8.updateRememberedValue(objQ4);
                    }
                    // The item content builder is recreated only when the log object itself
                    // changes.
                    MiscHelpers.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Transformer) objQ4, composer8, 6, 508);
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return done;
            }
            case 10: {
                DialogSpec dialogSpec = (DialogSpec) this.first;
                ActionCallback actionCallback2 = (ActionCallback) this.second;
                UiComposer composer9 = (UiComposer) p17;
                ((Integer) p18).getClass();
                UiHelpers.dialogContent(dialogSpec, actionCallback2, composer9, ComposeRuntimeUtils.updateFlags(49));
                return done;
            }
            // Status text. A null status maps to -1 and, like any unmapped index, shows the idle
            // text.
            case 11: {
                SubmissionStatus submissionStatus = (SubmissionStatus) this.first;
                String str8 = (String) this.second;
                int i10 = (Integer) p18;
                UiComposerCore composer10 = (UiComposerCore) p17;
                if (composer10.shouldExecute(i10 & 1, (i10 & 3) != 2)) {
                    int statusIndex = -1;
                    if (submissionStatus != null) {
                        // The index comes from the switch map for the status ordinal, not from the
                        // ordinal itself.
                        statusIndex = SubmissionStatusMappings.$SwitchMap$unnamed$fi1[submissionStatus.ordinal()];
                    }
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            if (statusIndex != 3) {
                                if (statusIndex != 4) {
                                    // Index 5 keeps a non-blank message and uses the localized
                                    // rejected text only when the message is null or blank.
                                    if (statusIndex != 5) {
                                        str8 = LocalizedStrings.idleText();
                                    } else if (str8 == null || StringChecks.isBlank(str8)) {
                                        ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                                        if (table != null) {
                                            switch (table.variant) {
                                                case 0:
                                                    str8 = ErrorMessages.rejectedText;
                                                    break;
                                                default:
                                                    str8 = ErrorMessages.rejectedTextAlt;
                                                    break;
                                            }
                                            if (str8 == null) {
                                                str8 = ErrorMessages.rejectedText;
                                            }
                                        } else {
                                            str8 = ErrorMessages.rejectedText;
                                        }
                                    }
                                } else if (str8 == null || StringChecks.isBlank(str8)) {
                                    str8 = LocalizedStrings.failureText();
                                }
                            } else {
                                ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                                if (table != null) {
                                    switch (table.variant) {
                                        case 0:
                                            str8 = ErrorMessages.completedText;
                                            break;
                                        default:
                                            str8 = ErrorMessages.completedTextAlt;
                                            break;
                                    }
                                    if (str8 == null) {
                                        str8 = ErrorMessages.completedText;
                                    }
                                } else {
                                    str8 = ErrorMessages.completedText;
                                }
                            }
                        } else {
                            ErrorMessages table = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            if (table != null) {
                                switch (table.variant) {
                                    case 0:
                                        str8 = ErrorMessages.processingText;
                                        break;
                                    default:
                                        str8 = ErrorMessages.processingTextAlt;
                                        break;
                                }
                                if (str8 == null) {
                                    str8 = ErrorMessages.processingText;
                                }
                            } else {
                                str8 = ErrorMessages.processingText;
                            }
                        }
                    } else {
                        str8 = LocalizedStrings.submittedText();
                    }
                    ComposeUtils2.text(str8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return done;
            }
            // Confirm button. It is enabled only while at least one item is selected.
            case 12: {
                SelectionModel selectionModel = (SelectionModel) this.first;
                MutableScreenState mutableScreenState3 = (MutableScreenState) this.second;
                int i12 = (Integer) p18;
                UiComposerCore composer11 = (UiComposerCore) p17;
                if (composer11.shouldExecute(i12 & 1, (i12 & 3) != 2)) {
                    Object objQ5 = composer11.rememberedValue();
                    // The action has no change keys, so it is built once on first composition and
                    // kept after that.
                    if (objQ5 == empty) {
                        objQ5 = new ScreenStateActions(7, mutableScreenState3);
                        composer11.updateRememberedValue(objQ5);
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) objQ5, null, !selectionModel.selected.isEmpty(), null, null, FileOps.confirmLabel, composer11, 1572870, 58);
                } else {
                    composer11.skipToGroupEnd();
                }
                return done;
            }
            // Release pass over a group's slot contents. Remembered holders are queued for later,
            // and reusable markers are left alone.
            case 14: {
                ReleaseTracker releaseTracker = (ReleaseTracker) this.first;
                Transaction tx = (Transaction) this.second;
                int intValue = (Integer) p17;
                if (p18 instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) p18;
                    ((NodeStack) releaseTracker.pending).add(holder);
                } else if (!(p18 instanceof ReusableMarker)) {
                    // For node counts and update scopes the slot is released first and the object
                    // itself second.
                    if (p18 instanceof TypedCount) {
                        AboutScreenUtils.releaseSlot(tx, intValue, p18);
                        releaseTracker.releaseNode((TypedCount) p18);
                    } else if (p18 instanceof UpdateScope) {
                        AboutScreenUtils.releaseSlot(tx, intValue, p18);
                        ((UpdateScope) p18).release();
                    }
                }
                return done;
            }
            case 15: {
                ListSpec listSpec = (ListSpec) this.first;
                Context3 context3 = (Context3) this.second;
                int i15 = (Integer) p18;
                UiComposerCore composer13 = (UiComposerCore) p17;
                if (composer13.shouldExecute(i15 & 1, (i15 & 3) != 2)) {
                    ComposeUtils.ShowListContent(listSpec, context3, composer13, 64);
                } else {
                    composer13.skipToGroupEnd();
                }
                return done;
            }
            case 16: {
                HomeViewModel navigator = (HomeViewModel) this.first;
                Context3 context3 = (Context3) this.second;
                UiComposer composer14 = (UiComposer) p17;
                ((Integer) p18).getClass();
                ComposeUtils.ShowStatefulContent(navigator, context3, composer14, ComposeRuntimeUtils.updateFlags(73));
                return done;
            }
            // The captured content is always drawn first. An alert is added on top only while the
            // dialog state holds a value.
            case 17: {
                ComposeLambda4 composeLambda4 = (ComposeLambda4) this.first;
                FileOpsHolder fileOpsHolder = (FileOpsHolder) this.second;
                int i17 = (Integer) p18;
                UiComposerCore composer15 = (UiComposerCore) p17;
                if (composer15.shouldExecute(i17 & 1, (i17 & 3) != 2)) {
                    composeLambda4.invoke(composer15, 0);
                    PvHolder pvHolder = (PvHolder) fileOpsHolder.dialogState.getValue();
                    if (pvHolder != null) {
                        composer15.startReplaceGroup(1853589123);
                        String str13 = pvHolder.title;
                        String str14 = pvHolder.text;
                        Object objQ6 = composer15.rememberedValue();
                        if (objQ6 == empty) {
                            // The dismiss reference is created once and reused on every pass.
                            objQ6 = new ActionLambda3(0, fileOpsHolder, FileOpsHolder.class, "dismiss", "dismiss()V", 0, 17);
                            composer15.updateRememberedValue(objQ6);
                        }
                        Dialogs.alert(str13, str14, (ActionCallback) (FunctionReferenceBase) objQ6, composer15, 0);
                        composer15.endGroup(false);
                    } else {
                        // An empty group keeps the group structure the same whether or not the
                        // dialog is shown.
                        composer15.startReplaceGroup(1853762103);
                        composer15.endGroup(false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return done;
            }
            // Shows the content while active and deactivates it otherwise, without dropping its
            // slots.
            case 18: {
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.first;
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) this.second;
                int i18 = (Integer) p18;
                UiComposerCore composer16 = (UiComposerCore) p17;
                if (composer16.shouldExecute(i18 & 1, (i18 & 3) != 2)) {
                    Boolean active = (Boolean) visibilityHolder.active.getValue();
                    boolean zBooleanValue = active;
                    // The group is keyed on the flag, so switching it changes the group identity.
                    composer16.startKeyedGroup(active);
                    boolean zH = composer16.changedBoolean(zBooleanValue);
                    if (zBooleanValue) {
                        suspendBiFunction.invoke(composer16, 0);
                    } else {
                        // Deactivate the content up to the end of the group.
                        if (composer16.groupNodeCount != 0) {
                            // Deactivation must come before any node is emitted in this group.
                            ComposeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting, there is nothing existing to deactivate.
                        if (!composer16.inserting) {
                            // An unchanged inactive flag means the group is already deactivated,
                            // so it is only skipped.
                            if (!zH) {
                                composer16.skipReaderToGroupEnd();
                            } else {
                                SlotCursor reader = composer16.reader;
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeWriter writer = composer16.changeWriter;
                                writer.realizePending(false);
                                // Deactivation is queued as a change, and pending invalidations
                                // inside the group's range are dropped so they cannot recompose
                                // the inactive content.
                                writer.changeList.operations.push(SlotOps.DEACTIVATE_CURRENT_GROUP);
                                AboutScreenUtils.removeInvalidations(groupStart, groupEnd, composer16.invalidations);
                                composer16.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back at the group that started it.
                    if (composer16.reusing && composer16.reader.parent == composer16.reusingGroup) {
                        composer16.reusingGroup = -1;
                        composer16.reusing = false;
                    }
                    composer16.endGroup(false);
                } else {
                    composer16.skipToGroupEnd();
                }
                return done;
            }
            // Column layout for a vertical grid. It needs a bounded width, and an unbounded max
            // width (Integer.MAX_VALUE) fails.
            case 19: {
                GridColumns gridColumns = (GridColumns) this.first;
                ArrangementSpec arrangement = (ArrangementSpec) this.second;
                Density2 density2 = (Density2) p17;
                LayoutConstraints constraints = (LayoutConstraints) p18;
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Checks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                // Spacing is converted to pixels before the column sizes are computed. The
                // arrangement then fills in one start position per size.
                int[] sizes = IntLists.toIntArray(gridColumns.calculate(density2, maxWidth, density2.roundToPx(arrangement.spacing())));
                int[] positions = new int[sizes.length];
                arrangement.arrange(density2, maxWidth, sizes, Direction.Ltr, positions);
                return new GridSlots(sizes, positions);
            }
            // Item body. It finds the item's current index by key and emits its content.
            case 20: {
                ItemContentFactory factory = (ItemContentFactory) this.first;
                ItemSlot itemSlot = (ItemSlot) this.second;
                int i20 = (Integer) p18;
                UiComposerCore composer17 = (UiComposerCore) p17;
                if (composer17.shouldExecute(i20 & 1, (i20 & 3) != 2)) {
                    ItemProvider provider = (ItemProvider) factory.itemsSource.current();
                    // The cached index is reused only if it is still in range and the key there
                    // matches.
                    int index = itemSlot.lastIndex;
                    Object key = itemSlot.key;
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                        index = provider.indexOf(key);
                        // A lookup of -1 leaves the cache as it was, and an empty group is
                        // emitted.
                        if (index != -1) {
                            itemSlot.lastIndex = index;
                        }
                    }
                    if (index != -1) {
                        composer17.startReplaceGroup(-1664741271);
                        ItemComposables.itemContent(provider, factory.stateHolder, index, itemSlot.key, composer17, 0);
                        composer17.endGroup(false);
                    } else {
                        composer17.startReplaceGroup(-1664505826);
                        composer17.endGroup(false);
                    }
                    boolean changed = composer17.changedInstance(itemSlot);
                    Object objQ7 = composer17.rememberedValue();
                    if (changed || objQ7 == empty) {
                        objQ7 = new ErrorMapper(12, itemSlot);
                        composer17.updateRememberedValue(objQ7);
                    }
                    // The disposable effect is keyed on the item key and restarts when the key
                    // changes.
                    AppContextHolder.disposableEffect(key, (Transformer) objQ7, composer17);
                } else {
                    composer17.skipToGroupEnd();
                }
                return done;
            }
            case 21: {
                ItemContentFactory factory = (ItemContentFactory) this.first;
                ResponseFactory responseFactory = (ResponseFactory) this.second;
                SubcomposeScope scope = (SubcomposeScope) p17;
                LayoutConstraints constraints = (LayoutConstraints) p18;
                return responseFactory.measure(new ItemMeasureScope(factory, scope), constraints.value);
            }
            case 22: {
                ComposeLambda4 composeLambda42 = (ComposeLambda4) this.first;
                SavedState savedState = (SavedState) this.second;
                int i22 = (Integer) p18;
                UiComposerCore composer18 = (UiComposerCore) p17;
                if (composer18.shouldExecute(i22 & 1, (i22 & 3) != 2)) {
                    composeLambda42.invokeWith(savedState, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return done;
            }
            // Staggered-grid columns. The horizontal padding is removed from the width first, and
            // each column is at least 320 (in dp, converted to pixels) wide.
            case 23: {
                ContentPadding padding = (ContentPadding) this.first;
                ArrangementSpec arrangement = (ArrangementSpec) this.second;
                Density2 density22 = (Density2) p17;
                LayoutConstraints constraints = (LayoutConstraints) p18;
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Checks.fail("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                Direction direction = Direction.Ltr;
                float startPadding = CounterUtils.startPadding(padding, direction);
                float horizontalPadding = CounterUtils.endPadding(padding, direction) + startPadding;
                // Padding is taken in left-to-right order, start plus end. The result may be
                // negative for a very narrow width.
                int available = LayoutConstraints.maxWidth(constraints.value) - density22.roundToPx(horizontalPadding);
                int spacing = density22.roundToPx(arrangement.spacing());
                // As many columns of at least 320dp as fit, never fewer than one.
                int columns = Math.max((available + spacing) / (density22.roundToPx(320.0F) + spacing), 1);
                // Example at density 1: width 1000, no padding, spacing 10 gives
                // (1000+10)/(320+10) = 3 columns. That leaves 1000-2*10 = 980, so 326 each with 2
                // left over.
                int remaining = available - (columns - 1) * spacing;
                int columnWidth = remaining / columns;
                int extra = remaining % columns;
                int[] widths = new int[columns];
                for (int column = 0; column < columns; column++) {
                    // The leftover pixels go one each to the leading columns, e.g. 327, 327, 326.
                    // A negative share is clamped to 0.
                    widths[column] = columnWidth < 0 ? 0 : (column < extra ? 1 : 0) + columnWidth;
                }
                int[] positions = new int[columns];
                // Positions are arranged within the padded width, not the full max width.
                arrangement.arrange(density22, available, widths, direction, positions);
                return new StaggeredSlots(positions, widths);
            }
            case 24: {
                ActionCallback actionCallback3 = (ActionCallback) this.first;
                ProfileState profileState = (ProfileState) this.second;
                int i24 = (Integer) p18;
                UiComposerCore composer19 = (UiComposerCore) p17;
                if (composer19.shouldExecute(i24 & 1, (i24 & 3) != 2)) {
                    CommonIcons.actionButton(0, composer19, actionCallback3, null, !profileState.busy);
                } else {
                    composer19.skipToGroupEnd();
                }
                return done;
            }
            case 25:
                return drawIntentBanner(p17, p18);
            case 26: {
                AudioSettings audioSettings = (AudioSettings) this.first;
                SuspendBiFunction suspendBiFunction2 = (SuspendBiFunction) this.second;
                UiComposer composer20 = (UiComposer) p17;
                ((Integer) p18).getClass();
                StyleFactoryPlatform.settingsPanel(audioSettings, suspendBiFunction2, composer20, ComposeRuntimeUtils.updateFlags(1));
                return done;
            }
            case 27:
                return drawSubtitle(p17, p18);
            case 28: {
                // Draws only while the layout node is attached. Otherwise the draw is marked
                // pending and the canvas and layer are not stored.
                Point2 point2 = (Point2) this.first;
                DrawBlock drawBlock = (DrawBlock) this.second;
                CanvasCommands canvasCommands = (CanvasCommands) p17;
                LayerHandle layerHandle = (LayerHandle) p18;
                Node2 layoutNode = point2.layoutNode;
                if (layoutNode.isAttached()) {
                    point2.canvas = canvasCommands;
                    point2.layer = layerHandle;
                    ObserverHub snapshotObserver = ((OwnerView) LayoutNodeUtils.requireOwner(layoutNode)).getSnapshotObserver();
                    CommitCallback onCommit = Point2.ON_COMMIT;
                    // Reads made by the draw block are observed, so a later change to them
                    // triggers the commit callback for this point.
                    snapshotObserver.observer.observeReads(point2, onCommit, drawBlock);
                    point2.pendingDraw = false;
                } else {
                    point2.pendingDraw = true;
                }
                return done;
            }
        }
    }
}
