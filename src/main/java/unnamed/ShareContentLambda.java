package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;
import java.util.Map;

// Composable content lambda shared by several screens; caseId selects which body invoke runs.
public final class ShareContentLambda implements ContentFunction2 {
    // Selects the body run by invoke.
    public final int caseId;
    /**
     * Generic slots shared by all cases. Each constructor fills them in its own order, and each
     * case in invoke casts them back. A slot must hold the type its case reads, or invoke throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object item;
    public final Object onDismiss;
    public final Object onSelect;
    public final Object content;
    public final Object header;
    public final Object footer;
    // Case 7 (the share history page's content) holds ten values: these three beside the seven.
    public final Object notifier;
    public final Object selected;
    public final Object detailShown;

    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object p1, Object p2) {
        // The remember blocks below also compare against emptyMarker, so they build their value
        // when nothing is stored yet, as well as when a key changed.
        Object emptyMarker = ComposerDefaults.EMPTY;
        DialogDefaults baseModifier = DialogDefaults.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 2: {
                    List history = (List) primary;
                    ResolveBatch onLoadMore = (ResolveBatch) item;
                    CoroutineScope scope = (CoroutineScope) onDismiss;
                    SessionToken session = (SessionToken) onSelect;
                    AppSettings settings = (AppSettings) content;
                    Notifier requestPreviewForItem = (Notifier) header;
                    MutableState debugTargetMeta = (MutableState) footer;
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
                        Object modifier = jd8.D(Paddings.fillMaxSize, p);
                        boolean isEmpty = history.isEmpty();
                        // requestPreviewForItem and debugTargetMeta are not keys. A new instance of either
                        // alone keeps the stored host built with the old one.
                        boolean changed = $composer2.changedInstance(history) | $composer2.changedInstance(onLoadMore) | $composer2.changedInstance(scope) | $composer2.changed(session) | $composer2.changedInstance(settings);
                        Object listContent = $composer2.rememberedValue();
                        if (changed || listContent == emptyMarker) {
                            ActionRowHost rowHost = new ActionRowHost(history, onLoadMore, scope, settings, requestPreviewForItem, debugTargetMeta, session);
                            $composer2.updateRememberedValue(rowHost);
                            listContent = rowHost;
                        }
                        pa9.a(false, null, modifier, isEmpty, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0, (Transformer) listContent, $composer2, 0, 0, 524275);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return unit;
            }
            case 7: {
                    // The share history page's content under the scaffold's padding: the direction
                    // and status filters, the records, and the selected record's detail.
                    int flags = (Integer) p2;
                    l95 composerImpl = (l95) p1;
                    if ((flags & 6) == 0) {
                        flags |= composerImpl.g($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if (composerImpl.V(flags & 1, (flags & 0x13) != 18)) {
                        ShareHistoryUi.content((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap($this$BoxWithConstraints), (CoroutineScope) primary, (ShareHistoryStore) item, (MutableScreenState) onDismiss, (MutableScreenState) onSelect, (MutableScreenState) content, (Map) header, (MutableScreenState) footer, (Notifier) notifier, (MutableScreenState) selected, (MutableScreenState) detailShown, ComposeBridge.composer(composerImpl), 0, 0);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
            }
            // The other cases wait aside in ShareContentLambdaOtherKinds: nothing in the build
            // constructs them.
            default:
                return unit;
        }
    }

    /**
     * Used for cases with no typed constructor. The caller picks caseId and must put each object
     * in the slot that case reads (2: the permission list).
     */
    public ShareContentLambda(Object primary, Object item, Object onDismiss, Object onSelect, Object content, Object header, Object footer, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.item = item;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.notifier = null;
        this.selected = null;
        this.detailShown = null;
    }

    /**
     * Case 7: the share history page's content, from the page's scope, history store, direction
     * and status filter states, status labels, records, notifier, selected record and detail flag.
     */
    public ShareContentLambda(CoroutineScope scope, ShareHistoryStore store, MutableScreenState outgoing, MutableScreenState incoming, MutableScreenState status, Map statusLabels, MutableScreenState items, Notifier notifier, MutableScreenState selected, MutableScreenState detailShown) {
        this.caseId = 7;
        this.primary = scope;
        this.item = store;
        this.onDismiss = outgoing;
        this.onSelect = incoming;
        this.content = status;
        this.header = statusLabels;
        this.footer = items;
        this.notifier = notifier;
        this.selected = selected;
        this.detailShown = detailShown;
    }
}
