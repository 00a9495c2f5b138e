/*
 * Draws one of three panels into the composer passed to invoke, and which one is fixed by the
 * constructor that was called. Case 0 is a sheet with a localized title, an item count, add and
 * close buttons, and a list. Case 1 is an attachment panel with supported formats, upload progress
 * or an empty state, and one row per attachment with remove and share buttons. Case 2 is a column
 * of five action items plus an optional sort item and an optional new-folder item with its dialog.
 * The seven fields are shared by all three constructors and hold different types in each case.
 * invoke casts them back according to caseIndex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each callback built during invoke is stored with rememberedValue/updateRememberedValue and
 * rebuilt only when the inputs it captures report a change, or when its slot still holds
 * Remembered.EMPTY.
 */
public final class FeedbackContentLambda implements ChunkWriter2 {
    /**
     * 0, 1 or 2, set by the constructor and read by the switch in invoke. Any value other than 0
     * or 1 falls to the default branch, which is case 2.
     */
    public final int caseIndex;
    /**
     * Holds the sources ArrayList in case 0, a TransferInfo that may be null in case 1, and a
     * SyncEvent in case 2. invoke casts it to match.
     */
    public final Object firstCaptured;
    /**
     * Holds the text String in case 0, the retry ActionCallback in case 1, and the sort
     * Transformer in case 2. In case 2 a null value hides the sort item.
     */
    public final Object transferState;
    /**
     * Holds the displayed items in case 0, the attachments in case 1, and the folders in case 2.
     * In case 2 an empty list hides the new-folder item.
     */
    public final List queueItems;
    /**
     * Holds busy in cases 0 and 1, where true disables the add, remove and share buttons. In case
     * 2 it is sortActive, which picks the sort icon and is captured by the sort action.
     */
    public final boolean uploadActive;
    /**
     * Holds onAdd in case 0, onCancel for transfer progress in case 1, and onCreate in case 2,
     * where null hides the new-folder item.
     */
    public final kotlin.Function feedbackListener;
    /**
     * Holds onItem in case 0, passed to the list content. In case 1 it is onOpen, used by each
     * row's share button. In case 2 it is onSelect, captured by all five action items.
     */
    public final Transformer openFeedbackDetail;
    /**
     * Holds sheetState in case 0, read by the close action. In case 1 it is onRemove, captured per
     * attachment. In case 2 it is dialogState, which drives the new-folder dialog.
     */
    public final Object openAttachment;

    public FeedbackContentLambda(List items, ArrayList sources, String text, boolean busy, Transformer onItem, ActionCallback onAdd, ValueState sheetState) {
        this.caseIndex = 0;
        this.queueItems = items;
        this.firstCaptured = sources;
        this.transferState = text;
        this.uploadActive = busy;
        this.openFeedbackDetail = onItem;
        this.feedbackListener = onAdd;
        this.openAttachment = sheetState;
    }

    /**
     * onRetry goes into transferState and is used only for upload progress. Download progress is
     * shown with a null retry.
     */
    public FeedbackContentLambda(TransferInfo transfer, ActionCallback onCancel, ActionCallback onRetry, List attachments, SuspendBiFunction onRemove, boolean busy, Transformer onOpen) {
        this.caseIndex = 1;
        this.firstCaptured = transfer;
        this.feedbackListener = onCancel;
        this.transferState = onRetry;
        this.queueItems = attachments;
        this.openAttachment = onRemove;
        this.uploadActive = busy;
        this.openFeedbackDetail = onOpen;
    }

    /**
     * sortActive lands in uploadActive, so in case 2 that field means "sort active" rather than
     * "busy".
     */
    public FeedbackContentLambda(SyncEvent event, Transformer onSelect, Transformer onSort, boolean sortActive, Transformer onCreate, List folders, ValueState dialogState) {
        this.caseIndex = 2;
        this.firstCaptured = event;
        this.openFeedbackDetail = onSelect;
        this.transferState = onSort;
        this.uploadActive = sortActive;
        this.feedbackListener = onCreate;
        this.queueItems = folders;
        this.openAttachment = dialogState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        // Copies every field into a local once, so each branch can cast the shared slots to its
        // own types.
        int caseIndex = this.caseIndex;
        List queueItems = this.queueItems;
        boolean uploadActive = this.uploadActive;
        Transformer openFeedbackDetail = this.openFeedbackDetail;
        UnitValue unit = UnitValue.INSTANCE;
        NodeConstructor nodeConstructor = NodeFactory.CONSTRUCTOR;
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        Object empty = Remembered.EMPTY;
        Object openAttachment = this.openAttachment;
        kotlin.Function feedbackListener = this.feedbackListener;
        Object transferState = this.transferState;
        Object firstCaptured = this.firstCaptured;
        // Every case returns UnitValue.INSTANCE, whether it drew its content or skipped the group.
        switch (caseIndex) {
            case 0:
                {
                    ArrayList sources = (ArrayList) firstCaptured;
                    String text = (String) transferState;
                    ActionCallback onAdd = (ActionCallback) feedbackListener;
                    ValueState sheetState = (ValueState) openAttachment;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int changedFlags = (Integer) flags;
                    // Only bits 0 and 4 are tested. With flags 16 the result is false, while 17 or
                    // 0 give true. shouldExecute also gets bit 0 separately. When it returns
                    // false, skipToGroupEnd stands in for the whole body.
                    boolean shouldCompose = (changedFlags & 0x11) != 16;
                    if (composer.shouldExecute(changedFlags & 1, shouldCompose)) {
                        Modifier2 base = Paddings.DEFAULT;
                        // The tag string marks this outer column so it can be found by that name.
                        // The same pattern is used for every "copy-*" and "feedback-*" tag below.
                        Modifier2 sheetModifier = EffectHelpers.tagged(base, "copy-source-sheet");
                        VerticalArrangement top = ShareHelpers.freePool;
                        HorizontalAlignment start = ContentAccess.FLOAT_START;
                        LayoutResult columnPolicy = PopupUtils.measureColumn(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // high and low halves, then stores it on the node below.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        SlotHints locals = composer.nextSlotHint();
                        Modifier2 materialized = CounterUtils.materialize(composer, sheetModifier);
                        // Node setup always runs in this order: start a reusable node, create it
                        // when the composer is inserting or else reuse it with useNode, then set
                        // measure policy, slot hints, key hash and materialized modifier. Each
                        // such node is closed later with endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = TeldaLorUtils.ONE_STATE;
                        RetryHelper.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = TeldaLorUtils.ZERO_STATE;
                        RetryHelper.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = TeldaLorUtils.TWO_STATE;
                        RetryHelper.set(composer, setKeyHash, keyHashValue);
                        // reconcile runs after the key hash is set and before the modifier. The
                        // nested nodes further down use NodeUpdates.setCompositeKeyHash in its
                        // place.
                        RetryHelper.reconcile(composer);
                        ModifierSetter setModifier = TeldaLorUtils.SPEC_29;
                        RetryHelper.set(composer, setModifier, materialized);
                        // Opens the header row: 24 start padding, 16 on two other sides, with
                        // content centered vertically. It holds the title column and the two
                        // buttons, and is closed by the endGroup at 185.
                        Modifier2 headerModifier = PaddingModifiers.padding(base, 24.0F, 0.0F, 16.0F, 16.0F, 2);
                        VerticalAlignment centerVertically = ContentAccess.ALIGN_MIDDLE;
                        BoxMeasurePolicy rowPolicy = BoxLayouts.measure(ShareHelpers.threeSlotPool, centerVertically, composer, 48);
                        int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                        SlotHints locals1 = composer.nextSlotHint();
                        Modifier2 materialized1 = CounterUtils.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        RetryHelper.set(composer, setPolicy, rowPolicy);
                        RetryHelper.set(composer, setLocals, locals1);
                        NodeUpdates.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer);
                        RetryHelper.set(composer, setModifier, materialized1);
                        ScrollThumbModifierElement weight = new ScrollThumbModifierElement(1.0F, true);
                        // The title column gets weight 1 so it takes the row width left over by
                        // the buttons. Its children are 4 apart and start-aligned. It is closed by
                        // the endGroup at 175.
                        LayoutResult titlePolicy = PopupUtils.measureColumn(new BlurModifier(4.0F, true, new AlignmentLambda(10)), start, composer, 6);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        SlotHints locals2 = composer.nextSlotHint();
                        Modifier2 materialized2 = CounterUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        RetryHelper.set(composer, setPolicy, titlePolicy);
                        RetryHelper.set(composer, setLocals, locals2);
                        NodeUpdates.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                        RetryHelper.set(composer, setModifier, materialized2);
                        Map messages = ErrorMessages.entries;
                        // The message table is keyed by the current language code. A missing
                        // entry, variant 0, or a null alternate all fall back to copySourcesTitle.
                        // Any other variant takes copySourcesTitleAlt.
                        ErrorMessages2 localized = (ErrorMessages2) messages.get(AppUtil.getLanguageCode());
                        String title;
                        if (localized != null) {
                            switch (localized.variant) {
                                case 0:
                                    title = ErrorMessages2.copySourcesTitle;
                                    break;
                                default:
                                    title = ErrorMessages2.copySourcesTitleAlt;
                                    break;
                            }
                            if (title == null) {
                                title = ErrorMessages2.copySourcesTitle;
                            }
                        } else {
                            title = ErrorMessages2.copySourcesTitle;
                        }
                        LocalKey themeKey = ThemeLocals.KEY;
                        // The title uses the theme's titleStyle, consumed from ThemeLocals.KEY.
                        // All other arguments are zero, null or false.
                        TextLabel.draw(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composer.consume(themeKey)).typography.titleStyle, composer, 0, 0,
                                131070);
                        // The language lookup is repeated for the count template, with the same
                        // fallback rules as the title.
                        ErrorMessages2 localized2 = (ErrorMessages2) messages.get(AppUtil.getLanguageCode());
                        MessageTemplate countTemplate;
                        if (localized2 != null) {
                            switch (localized2.variant) {
                                case 0:
                                    countTemplate = ErrorMessages2.copySourcesCount;
                                    break;
                                default:
                                    countTemplate = ErrorMessages2.copySourcesCountAlt;
                                    break;
                            }
                            if (countTemplate == null) {
                                countTemplate = ErrorMessages2.copySourcesCount;
                            }
                        } else {
                            countTemplate = ErrorMessages2.copySourcesCount;
                        }
                        String[] args = new String[1];
                        List items = this.queueItems;
                        // The count comes from queueItems, not from sources. For example, three
                        // items put "3" into args[0], which ClipUtils.format fills into the
                        // template's pattern.
                        args[0] = String.valueOf(items.size());
                        TextLabel.draw(ClipUtils.format(args, countTemplate.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeSnapshot) composer.consume(themeKey)).typography.bodyStyle, composer, 0, 0, 131070);
                        composer.endGroup(true);
                        boolean busy = this.uploadActive;
                        // Add is enabled only when not busy and no sources are held yet. For
                        // example, busy=false with an empty sources list gives true, while a
                        // single source or busy=true gives false.
                        boolean canAdd = !busy && sources.isEmpty();
                        SharedUtils2.TextButtonRow(onAdd, EffectHelpers.tagged(modifier, "copy-add-sources"), canAdd, null, null, CounterUtils.addSourcesLabel, composer, 1572912, 56);
                        // The close handler is built only when the slot is empty. It is never
                        // rebuilt, so it keeps the sheetState it captured on the first run.
                        Object closeAction = composer.rememberedValue();
                        if (closeAction == empty) {
                            closeAction = new ClickHandler(21, sheetState);
                            composer.updateRememberedValue(closeAction);
                        }
                        // The close button is passed false as its enabled argument.
                        SharedUtils2.TextButtonRow((ActionCallback) closeAction, EffectHelpers.tagged(modifier, "copy-close-sources"), false, null, null, CounterUtils.closeSourcesLabel, composer, 1572918, 60);
                        composer.endGroup(true);
                        ErrorMapper2.spacer(null, 0.0F, 0L, composer, 0, 7);
                        // The list fills the width and takes weight 1 without fill, below a spacer
                        // after the header. listPadding adds 24 on one side.
                        Modifier2 listModifier = EffectHelpers.tagged(base.then(new ScrollThumbModifierElement(1.0F, false)), "copy-source-list");
                        SpacingValue listPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 24.0F, 7);
                        // Uses | rather than || so every changed check runs on each pass, whatever
                        // the earlier ones return. The list content is rebuilt when items,
                        // sources, text, busy or onItem changes.
                        boolean changed = composer.changedInstance(items) | composer.changedInstance(sources) | composer.changed(text) | composer.changed(busy);
                        Transformer onItem = this.openFeedbackDetail;
                        boolean changedAll = changed | composer.changed(onItem);
                        Object listContent = composer.rememberedValue();
                        if (changedAll || listContent == empty) {
                            listContent = new ShareDeviceCallback(items, sources, text, busy, onItem);
                            composer.updateRememberedValue(listContent);
                        }
                        MiscHelpers.CardButtonLayout(listModifier, null, listPadding, null, null, null, false, null, (Transformer) listContent, composer, 384, 506);
                        // Closes the outer "copy-source-sheet" column opened at 85.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The four node setters are fetched once up front, because the empty-state row
                    // and every attachment row and column reuse them.
                    ModifierSetter setModifier = TeldaLorUtils.SPEC_29;
                    NodeSetter setKeyHash = TeldaLorUtils.TWO_STATE;
                    NodeSetter setLocals = TeldaLorUtils.ZERO_STATE;
                    NodeSetter setPolicy = TeldaLorUtils.ONE_STATE;
                    TransferInfo transfer = (TransferInfo) firstCaptured;
                    ActionCallback onCancel = (ActionCallback) feedbackListener;
                    ActionCallback onRetry = (ActionCallback) transferState;
                    SuspendBiFunction onRemove = (SuspendBiFunction) openAttachment;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int changedFlags = (Integer) flags;
                    VerticalAlignment centerVertically = ContentAccess.ALIGN_MIDDLE;
                    boolean shouldCompose = (changedFlags & 0x11) != 16;
                    if (composer.shouldExecute(changedFlags & 1, shouldCompose)) {
                        Map messages = ErrorMessages.entries;
                        ErrorMessages2 localized = (ErrorMessages2) messages.get(AppUtil.getLanguageCode());
                        MessagePattern formatsPattern;
                        if (localized != null) {
                            switch (localized.variant) {
                                case 0:
                                    formatsPattern = ErrorMessages2.attachmentFormats;
                                    break;
                                default:
                                    formatsPattern = ErrorMessages2.attachmentFormatsAlt;
                                    break;
                            }
                            if (formatsPattern == null) {
                                formatsPattern = ErrorMessages2.attachmentFormats;
                            }
                        } else {
                            formatsPattern = ErrorMessages2.attachmentFormats;
                        }
                        String[] args = new String[1];
                        // Joins every entry of FeedbackEntries.ALL with ", ", each formatted by
                        // ExtensionFormatter(8), into the single argument of the formats pattern.
                        // That pattern is chosen with the same language fallback as case 0.
                        args[0] = StrUtil.joinToString(FeedbackEntries.ALL, ", ", null, null, new ExtensionFormatter(8), 30);
                        String formats = ClipUtils.format(args, formatsPattern.pattern);
                        LocalKey themeKey = ThemeLocals.KEY;
                        TextAppearance captionStyle = ((ThemeSnapshot) composer.consume(themeKey)).typography.captionStyle;
                        TextLabel.draw(formats, null, ((ThemeSnapshot) composer.consume(themeKey)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                131066);
                        // A null transfer yields a null direction, so no upload progress is shown.
                        // Progress appears only for an Upload transfer, with onRetry and the tag
                        // "feedback-upload-transfer-progress".
                        if ((transfer != null ? transfer.direction : null) == TransferDirection.Upload) {
                            // Each branch of every conditional below opens and closes its own
                            // replaceable group with a distinct key, so the groups stay balanced
                            // whichever branch runs.
                            composer.startReplaceableGroup(-951167926);
                            TransferProgress.show(transfer, onCancel, onRetry, EffectHelpers.tagged(modifier, "feedback-upload-transfer-progress"), false, composer, 3072, 16);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-950892119);
                            composer.endGroup(false);
                        }
                        // The empty-state row, with an icon and the noAttachments text, appears
                        // only for an empty list. The loop below then draws nothing.
                        if (queueItems.isEmpty()) {
                            composer.startReplaceableGroup(-950814805);
                            // The row fills the width and has 12 vertical padding. Its children
                            // are 8 apart and centered vertically. It is closed by endGroup(true)
                            // at 293 and its replaceable group at 294.
                            Modifier2 emptyModifier = PaddingModifiers.paddingSymmetric(EffectHelpers.tagged(Paddings.DEFAULT, "feedback-attachment-empty-state"), 0.0F, 12.0F, 1);
                            BoxMeasurePolicy rowPolicy = BoxLayouts.measure(new BlurModifier(8.0F, true, new AlignmentLambda(10)), centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            SlotHints locals = composer.nextSlotHint();
                            Modifier2 materialized = CounterUtils.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            RetryHelper.set(composer, setPolicy, rowPolicy);
                            RetryHelper.set(composer, setLocals, locals);
                            NodeUpdates.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                            RetryHelper.set(composer, setModifier, materialized);
                            StyleRef icon = AppIcons.attachmentIcon();
                            // The icon's description reuses fallbackTitle, the same text used for
                            // attachments with a blank title.
                            String iconDescription = ErrorMessages.fallbackTitle();
                            long iconTint = ((ThemeSnapshot) composer.consume(themeKey)).colors.mutedText;
                            IconPainter.draw(icon, iconDescription, Paddings.size(modifier, 20.0F), iconTint, composer, 384, 0);
                            ErrorMessages2 localized2 = (ErrorMessages2) messages.get(AppUtil.getLanguageCode());
                            String emptyText;
                            if (localized2 != null) {
                                switch (localized2.variant) {
                                    case 0:
                                        emptyText = ErrorMessages2.noAttachments;
                                        break;
                                    default:
                                        emptyText = ErrorMessages2.noAttachmentsAlt;
                                        break;
                                }
                                if (emptyText == null) {
                                    emptyText = ErrorMessages2.noAttachments;
                                }
                            } else {
                                emptyText = ErrorMessages2.noAttachments;
                            }
                            TextAppearance bodySmallStyle = ((ThemeSnapshot) composer.consume(themeKey)).typography.bodySmallStyle;
                            TextLabel.draw(emptyText, null, ((ThemeSnapshot) composer.consume(themeKey)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 0,
                                    0, 131066);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-949945751);
                            composer.endGroup(false);
                        }
                        // Walks the attachments with a manual index so the index can decide
                        // whether a spacer follows each row.
                        Iterator iterator = queueItems.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index can go negative only after it wraps past
                            // Integer.MAX_VALUE. That case is reported through throwIndexOverflow
                            // rather than drawing a row with a bad index.
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            FeedbackAttachment attachment = (FeedbackAttachment) next;
                            SizeModifier fill = Paddings.DEFAULT;
                            String id = attachment.id;
                            // The tag includes the attachment id, so each row gets a distinct tag,
                            // for example "feedback-attachment-row-" followed by the id. The row
                            // has 8 vertical padding and closes at 386.
                            Modifier2 rowModifier = PaddingModifiers.paddingSymmetric(EffectHelpers.tagged(fill, "feedback-attachment-row-" + id), 0.0F, 8.0F, 1);
                            BoxMeasurePolicy rowPolicy = BoxLayouts.measure(new BlurModifier(10.0F, true, new AlignmentLambda(10)), centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            SlotHints locals = composer.nextSlotHint();
                            Modifier2 materialized = CounterUtils.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            RetryHelper.set(composer, setPolicy, rowPolicy);
                            RetryHelper.set(composer, setLocals, locals);
                            NodeUpdates.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                            RetryHelper.set(composer, setModifier, materialized);
                            ScrollThumbModifierElement weight = new ScrollThumbModifierElement(1.0F, true);
                            // The text column gets weight 1 so the two buttons keep their size at
                            // the row end. Its children are 3 apart. It closes at 369.
                            LayoutResult columnPolicy = PopupUtils.measureColumn(new BlurModifier(3.0F, true, new AlignmentLambda(10)), ContentAccess.FLOAT_START, composer, 6);
                            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
                            SlotHints locals1 = composer.nextSlotHint();
                            Modifier2 materialized1 = CounterUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            RetryHelper.set(composer, setPolicy, columnPolicy);
                            RetryHelper.set(composer, setLocals, locals1);
                            NodeUpdates.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer);
                            RetryHelper.set(composer, setModifier, materialized1);
                            String title = attachment.title;
                            // A blank title, by StringChecks.isBlank, is replaced with
                            // fallbackTitle so the row never shows an empty label.
                            if (StringChecks.isBlank(title)) {
                                title = ErrorMessages.fallbackTitle();
                            }
                            TextAppearance labelStyle = ((ThemeSnapshot) composer.consume(ThemeLocals.KEY)).typography.labelStyle;
                            TextLabel.draw(title, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, 1572864, 24960,
                                    110526);
                            // Builds kind, formatted size and formatted creation time, then keeps
                            // only the non-blank ones. For example, if kind is blank, only size
                            // and time are joined, separated by " · ".
                            Iterable details = CollectionUtils2.listOf(new String[]{attachment.kind, TransferProgress.formatSize(attachment.size), TimeLabels.format(attachment.createdAt)});
                            ArrayList visibleDetails = new ArrayList<>();
                            for (Object detail : details) {
                                if (!StringChecks.isBlank((String) detail)) {
                                    visibleDetails.add(detail);
                                }
                            }
                            String detailLine = StrUtil.joinToString(visibleDetails, " \u00b7 ", null, null, null, 62);
                            LocalKey themeKey2 = ThemeLocals.KEY;
                            TextAppearance captionStyle2 = ((ThemeSnapshot) composer.consume(themeKey2)).typography.captionStyle;
                            TextLabel.draw(detailLine, null, ((ThemeSnapshot) composer.consume(themeKey2)).colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle2, composer, 0,
                                    0, 131066);
                            // The transfer != null test guards against a null transfer. Since &&
                            // stops when the direction is not Download, transfer.targetId is read
                            // only for a real transfer. Download progress shows only on the row
                            // whose id equals targetId, with no retry callback.
                            if ((transfer != null ? transfer.direction : null) == TransferDirection.Download && Objects2.areEqual(transfer.targetId, id)) {
                                composer.startReplaceableGroup(825684668);
                                TransferProgress.show(transfer, onCancel, null, EffectHelpers.tagged(modifier, "feedback-download-transfer-progress-" + id), true, composer,
                                        24576, 4);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(826096658);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                            // The remove action captures both onRemove and this attachment. It is
                            // rebuilt when either one changes, so a reused row never removes a
                            // stale attachment.
                            boolean removeChanged = composer.changed(onRemove) | composer.changedInstance(attachment);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new TaskContinuation(2, onRemove, attachment);
                                composer.updateRememberedValue(removeAction);
                            }
                            ActionCallback removeCallback = (ActionCallback) removeAction;
                            // Both remove and share are disabled while busy (uploadActive) is
                            // true.
                            boolean enabled = !uploadActive;
                            SharedUtils2.TextButtonRow(removeCallback, null, enabled, null, null, AppContext.onRemove, composer, 1572864, 58);
                            // The share action uses openFeedbackDetail, the onOpen callback passed
                            // to the second constructor, together with the attachment. It is
                            // rebuilt when either changes.
                            boolean shareChanged = composer.changed(openFeedbackDetail) | composer.changedInstance(attachment);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == empty) {
                                shareAction = new TaskContinuation(3, openFeedbackDetail, attachment);
                                composer.updateRememberedValue(shareAction);
                            }
                            SharedUtils2.TextButtonRow((ActionCallback) shareAction, null, enabled, null, null, AppContext.onShare, composer, 1572864, 58);
                            composer.endGroup(true);
                            // A spacer follows every row except the last. For example, with 3
                            // attachments, indexes 0 and 1 pass 0 < 2 and 1 < 2 and get a spacer,
                            // while index 2 fails and gets an empty group.
                            if (index < queueItems.size() - 1) {
                                composer.startReplaceableGroup(30793245);
                                ErrorMapper2.spacer(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.startReplaceableGroup(954608856);
                            }
                            composer.endGroup(false);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SyncEvent event = (SyncEvent) firstCaptured;
                    Transformer onSort = (Transformer) transferState;
                    Transformer onCreate = (Transformer) feedbackListener;
                    ValueState dialogState = (ValueState) openAttachment;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    int changedFlags = (Integer) flags;
                    boolean shouldCompose = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    if (composer.shouldExecute(skipFlag, shouldCompose)) {
                        ContentSlot copyAction = SelectionUpdater.copyAction;
                        // Each of the five actions is keyed on the event's ordinal and on
                        // openFeedbackDetail. When either changes, its SortToggleAction is rebuilt
                        // with a fixed code: copy 4, move 0, rename 1, share 2, delete 3.
                        boolean copyChanged = composer.changed(event.ordinal()) | composer.changed(openFeedbackDetail);
                        Object copyClick = composer.rememberedValue();
                        if (copyChanged || copyClick == empty) {
                            copyClick = new SortToggleAction(event, openFeedbackDetail, 4);
                            composer.updateRememberedValue(copyClick);
                        }
                        // Each icon is cached by rememberCachedIcon under its own fixed key, with
                        // a SortIconContent built from the event and indexes 0 to 4 in order.
                        BottomSheets.actionItem(copyAction, (ActionCallback) copyClick, null, null, AppUtils5.rememberCachedIcon(-1904667948, new SortIconContent(event, 0), composer), false, null, null, composer,
                                24582, 492);
                        ContentSlot moveAction = SelectionUpdater.moveAction;
                        boolean moveChanged = composer.changed(event.ordinal()) | composer.changed(openFeedbackDetail);
                        Object moveClick = composer.rememberedValue();
                        if (moveChanged || moveClick == empty) {
                            moveClick = new SortToggleAction(event, openFeedbackDetail, 0);
                            composer.updateRememberedValue(moveClick);
                        }
                        BottomSheets.actionItem(moveAction, (ActionCallback) moveClick, null, null, AppUtils5.rememberCachedIcon(-634509699, new SortIconContent(event, 1), composer), false, null, null, composer, 24582,
                                492);
                        ContentSlot renameAction = SelectionUpdater.renameAction;
                        boolean renameChanged = composer.changed(event.ordinal()) | composer.changed(openFeedbackDetail);
                        Object renameClick = composer.rememberedValue();
                        if (renameChanged || renameClick == empty) {
                            renameClick = new SortToggleAction(event, openFeedbackDetail, 1);
                            composer.updateRememberedValue(renameClick);
                        }
                        BottomSheets.actionItem(renameAction, (ActionCallback) renameClick, null, null, AppUtils5.rememberCachedIcon(1162940764, new SortIconContent(event, 2), composer), false, null, null, composer, 24582,
                                492);
                        ContentSlot shareAction = SelectionUpdater.shareAction;
                        boolean shareChanged = composer.changed(event.ordinal()) | composer.changed(openFeedbackDetail);
                        Object shareClick = composer.rememberedValue();
                        if (shareChanged || shareClick == empty) {
                            shareClick = new SortToggleAction(event, openFeedbackDetail, 2);
                            composer.updateRememberedValue(shareClick);
                        }
                        BottomSheets.actionItem(shareAction, (ActionCallback) shareClick, null, null, AppUtils5.rememberCachedIcon(-1334576069, new SortIconContent(event, 3), composer), false, null, null, composer,
                                24582, 492);
                        ContentSlot deleteAction = SelectionUpdater.deleteAction;
                        boolean deleteChanged = composer.changed(event.ordinal()) | composer.changed(openFeedbackDetail);
                        Object deleteClick = composer.rememberedValue();
                        if (deleteChanged || deleteClick == empty) {
                            deleteClick = new SortToggleAction(event, openFeedbackDetail, 3);
                            composer.updateRememberedValue(deleteClick);
                        }
                        BottomSheets.actionItem(deleteAction, (ActionCallback) deleteClick, null, null, AppUtils5.rememberCachedIcon(462874394, new SortIconContent(event, 4), composer), false, null, null, composer, 24582,
                                492);
                        // The sort item and the spacer before it appear only when onSort is not
                        // null.
                        if (onSort != null) {
                            composer.startReplaceableGroup(-959747402);
                            ErrorMapper2.spacer(null, 0.0F, 0L, composer, 0, 7);
                            ContentSlot sortAction = SelectionUpdater.sortAction;
                            // The sort action captures both onSort and uploadActive (sortActive
                            // here) and is rebuilt when either changes.
                            boolean sortChanged = composer.changed(onSort) | composer.changed(uploadActive);
                            Object sortClick = composer.rememberedValue();
                            if (sortChanged || sortClick == empty) {
                                sortClick = new ToggleAction(0, onSort, uploadActive);
                                composer.updateRememberedValue(sortClick);
                            }
                            // sortIcon is passed only while sortActive is true. Otherwise the item
                            // gets a null icon.
                            BottomSheets.actionItem(sortAction, (ActionCallback) sortClick, null, null, uploadActive ? SelectionUpdater.sortIcon : null, false, null, null, composer, 6, 492);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-959159270);
                            composer.endGroup(false);
                        }
                        // The new-folder item appears only when onCreate is set and the folder
                        // list (queueItems) is not empty.
                        if (onCreate != null && !queueItems.isEmpty()) {
                            composer.startReplaceableGroup(-959030310);
                            ErrorMapper2.spacer(null, 0.0F, 0L, composer, 0, 7);
                            // Wraps the new-folder item and its dialog in one box node built with
                            // the same setup sequence as above. It is closed by the endGroup(true)
                            // at 507, before its replaceable group closes at 508.
                            StyleResult boxPolicy = StyleHelpers.boxPolicy(ContentAccess.DEFAULT_ALIGNMENT, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            SlotHints locals = composer.nextSlotHint();
                            Modifier2 materialized = CounterUtils.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            RetryHelper.set(composer, TeldaLorUtils.ONE_STATE, boxPolicy);
                            RetryHelper.set(composer, TeldaLorUtils.ZERO_STATE, locals);
                            Integer keyHashValue = keyHash;
                            RetryHelper.set(composer, TeldaLorUtils.TWO_STATE, keyHashValue);
                            RetryHelper.reconcile(composer);
                            RetryHelper.set(composer, TeldaLorUtils.SPEC_29, materialized);
                            ContentSlot newFolderAction = SelectionUpdater.newFolderAction;
                            Object openDialog = composer.rememberedValue();
                            // Like the dismiss handler below, this handler is built only when the
                            // slot is empty. It keeps the dialogState from the first run and flips
                            // that state to open the dialog.
                            if (openDialog == empty) {
                                openDialog = new ClickHandler(16, dialogState);
                                composer.updateRememberedValue(openDialog);
                            }
                            BottomSheets.actionItem(newFolderAction, (ActionCallback) openDialog, null, null, SelectionUpdater.newFolderIcon, false, null, null, composer, 24630, 492);
                            // The dialog's visibility is read from dialogState on each pass.
                            // getValue is cast to Boolean, so the state must hold a non-null
                            // Boolean.
                            boolean dialogVisible = (Boolean) dialogState.getValue();
                            Object dismissDialog = composer.rememberedValue();
                            if (dismissDialog == empty) {
                                dismissDialog = new ClickHandler(17, dialogState);
                                composer.updateRememberedValue(dismissDialog);
                            }
                            // The dialog content is a cached SwitchedComposable that captures the
                            // folder list and onCreate.
                            BottomSheets.showDialog(dialogVisible, (ActionCallback) dismissDialog, null, 0L, null, null, null, 0L, 0.0F,
                                    AppUtils5.rememberCachedIcon(1298696075, new SwitchedComposable(19, queueItems, onCreate), composer), composer, 48, 2044);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-957523462);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
