/*
 * Draws the summary column for one sync task. A mode description comes first, then optional lines
 * for progress, waited-on keys, the next run and the queue. A from → to line follows, then an
 * unconfirmed-preview notice and a pending-deletion count. Every input is captured in final fields
 * at construction and read on each pass. Most optional lines need expanded, the queue line needs
 * collapsed false, and the from → to line is always drawn. A hidden line still leaves a group
 * under a different key.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class SyncRowLambda implements SuspendBiFunction {
    public final SyncTask task;
    public final boolean expanded;
    /**
     * May be null, which hides the progress line.
     */
    public final SyncProgress progress;
    /**
     * May be null, which hides the waiting line. An empty set shows the no-waiting text.
     */
    public final Set waitingKeys;
    /**
     * Must not be null, because isEmpty is called without a check. Its size is the count shown
     * when queueNames is empty.
     */
    public final List queueItems;
    public final boolean collapsed;
    /**
     * Must not be null. When it is non-empty, the queue line shows the fixed queued text instead
     * of a count.
     */
    public final List queueNames;
    public final String fromLabel;
    public final String toLabel;
    /**
     * May be null. Null counts as an unconfirmed preview and hides the pending-deletion line.
     */
    public final PreviewState backoff;

    public SyncRowLambda(SyncTask syncTask, boolean bl, SyncProgress syncProgress, Set set, List list, boolean bl2, List list2, String string, String string2, PreviewState previewState) {
        this.task = syncTask;
        this.expanded = bl;
        this.progress = syncProgress;
        this.waitingKeys = set;
        this.queueItems = list;
        this.collapsed = bl2;
        this.queueNames = list2;
        this.fromLabel = string;
        this.toLabel = string2;
        this.backoff = previewState;
    }

    @Override
    public final Object invoke(
            Object object,
            Object object2) {
        SyncTask syncTask = this.task;
        SyncMode syncMode = syncTask.mode;
        int flags = (Integer) object2;
        // changed is false only when the low two bits are exactly 2. For example, flags 2 gives
        // false and n 0, while flags 1 gives true and n 1.
        boolean bl = (flags & 3) != 2;
        int n = flags & 1;
        ComposerImpl composer = (ComposerImpl) object;
        if (composer.shouldExecute(n, bl)) {
            ColumnPolicy columnPolicy = ColumnLayouts.create(Arrangements.TOP, ContentAccess.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            ModifierHolder modifier = ModifierMaterializer.materialize(composer, base);
            // The column node is created while inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are set before any child text. The final end(true)
            // closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.KEY_HASH, keyHashValue);
            NodeUpdater.flush(composer);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, modifier);
            long nextRunAt = syncTask.nextRunAt;
            ComposeUtils2.renderText(SyncModeLabels.describeMode(syncMode), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).emphasis, composer, 0, 0, 131070);
            boolean expanded = this.expanded;
            SyncProgress syncProgress;
            // Both branches open a group and share the end(false) below, so either way exactly one
            // group is closed here.
            if (expanded && (syncProgress = this.progress) != null) {
                composer.startReplaceGroup(700983940);
                AppUtils.showSyncStatus(syncTask.id, syncProgress, null, composer, 64);
            } else {
                composer.startReplaceGroup(255706985);
            }
            composer.end(false);
            Set waiting;
            if (expanded && (waiting = this.waitingKeys) != null) {
                composer.startReplaceGroup(255784733);
                String waitingText;
                if (waiting.isEmpty()) {
                    waitingText = LocalizedStrings.noWaitingText();
                } else {
                    // Every localized template here is chosen the same way. Kind 0 picks the main
                    // pattern and other kinds the ALT one. A null pattern or no entry for the
                    // language falls back to the main pattern.
                    ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    TextTemplate template;
                    if (messages != null) {
                        switch (messages.kind) {
                            case 0:
                                template = ErrorMessages2.WAITING_PATTERN;
                                break;
                            default:
                                template = ErrorMessages2.WAITING_PATTERN_ALT;
                                break;
                        }
                        if (template == null) {
                            template = ErrorMessages2.WAITING_PATTERN;
                        }
                    } else {
                        template = ErrorMessages2.WAITING_PATTERN;
                    }
                    // The keys are joined with a comma and a space into the single placeholder.
                    String[] args = {IterableText.joinToString((Iterable) waiting, ", ", null, null, new StringLimiter(12), 30)};
                    waitingText = TemplateFormatter.format(args, template.pattern);
                }
                ComposeUtils2.renderText(waitingText, AppContextHolder.getContextString(base, "sync-waiting-" + syncTask.id), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).primary, composer, 0, 0, 131068);
                composer.end(false);
            } else {
                composer.startReplaceGroup(255980777);
                composer.end(false);
            }
            // Shown only for an expanded, enabled, non-Manual task whose nextRunAt is above zero,
            // so 0 hides it. The time is formatted in the default zone.
            if (expanded && syncTask.enabled && syncTask.scheduleType != ScheduleType.Manual && nextRunAt > 0L) {
                composer.startReplaceGroup(256114604);
                ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                TextTemplate template;
                if (messages != null) {
                    switch (messages.kind) {
                        case 0:
                            template = ErrorMessages2.NEXT_RUN_PATTERN;
                            break;
                        default:
                            template = ErrorMessages2.NEXT_RUN_PATTERN_ALT;
                            break;
                    }
                    if (template == null) {
                        template = ErrorMessages2.NEXT_RUN_PATTERN;
                    }
                } else {
                    template = ErrorMessages2.NEXT_RUN_PATTERN;
                }
                String[] args = {ComposeUtils3.formatDateInZone(nextRunAt, AppUtils2.getDefaultZone())};
                ComposeUtils2.renderText(TemplateFormatter.format(args, template.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).primary, composer, 0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(256296233);
                composer.end(false);
            }
            List items = this.queueItems;
            // Hidden when there are no queue items or when collapsed is true.
            if (!items.isEmpty() && !this.collapsed) {
                composer.startReplaceGroup(256376027);
                String queueText;
                if (!this.queueNames.isEmpty()) {
                    ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    if (messages != null) {
                        queueText = messages.queuedText();
                        if (queueText == null) {
                            queueText = ErrorMessages2.QUEUED_TEXT;
                        }
                    } else {
                        queueText = ErrorMessages2.QUEUED_TEXT;
                    }
                } else {
                    // Count form: for example, three items with no queue names fill the
                    // placeholder with "3".
                    TextTemplate template = LocalizedStrings.queuedCountPattern();
                    String[] args = new String[1];
                    args[0] = String.valueOf(items.size());
                    queueText = TemplateFormatter.format(args, template.pattern);
                }
                ComposeUtils2.renderText(queueText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).secondary, composer, 0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(256666249);
                composer.end(false);
            }
            // Always drawn: fromLabel, a spaced arrow and toLabel joined. It passes 2 and 1 in
            // numeric slots where the other texts pass 0, and uses its own flag constants.
            ComposeUtils2.renderText(DescriptorHelper.join(this.fromLabel, " \u2192 ", this.toLabel), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, BytePacker.current(composer).primary, composer, 0, 24960, 110590);
            PreviewState previewState = this.backoff;
            // Shown for expanded rows whose mode is not Update, when there is no preview state or
            // its preview is unconfirmed. For example, mode Update stays hidden even with a null
            // backoff.
            if (expanded && syncMode != SyncMode.Update && (previewState == null || !previewState.previewConfirmed)) {
                composer.startReplaceGroup(256952751);
                ComposeUtils2.renderText(LocalizedStrings.unconfirmedText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).primary, composer, 0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(257069993);
                composer.end(false);
            }
            long pendingCount;
            // pendingCount is assigned only after the earlier checks pass, and the line needs a
            // value above zero. For example, 5 fills the template with "5".
            if (expanded && previewState != null && (pendingCount = previewState.pendingDeletionCount) > 0L) {
                composer.startReplaceGroup(257176633);
                ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                CountTemplate template;
                if (messages != null) {
                    switch (messages.kind) {
                        case 0:
                            template = ErrorMessages2.PENDING_DELETE_PATTERN;
                            break;
                        default:
                            template = ErrorMessages2.PENDING_DELETE_PATTERN_ALT;
                            break;
                    }
                    if (template == null) {
                        template = ErrorMessages2.PENDING_DELETE_PATTERN;
                    }
                } else {
                    template = ErrorMessages2.PENDING_DELETE_PATTERN;
                }
                String[] args = new String[1];
                args[0] = String.valueOf(pendingCount);
                ComposeUtils2.renderText(TemplateFormatter.format(args, template.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, BytePacker.current(composer).primary, composer, 0, 0, 131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(257345769);
                composer.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
