package unnamed;

import java.util.List;

/** The sync run preview screen's content, as the screen hands it its states and actions. */
public final class SyncRunPreviewContent {
    private SyncRunPreviewContent() {
    }

    public static void show(SyncRunPreview preview, PreviewPageState previewPage, boolean busy, List items, PreviewPageState listPage, PreviewListState listState, FilterResult filter, boolean conflictsOnly, String status, SuspendBiFunction onFilter, ActionCallback onLoadMore, ActionCallback onRetry, ActionCallback onRunInBackground, ActionCallback onStart, ActionCallback onSkip, Object modifier, Object composer, int changed) {
        SyncRunPreviewUi.screen(preview, previewPage, busy, items, listPage, listState, filter, conflictsOnly, status, onFilter, onLoadMore, onRetry, onRunInBackground, onStart, onSkip, ComposeBridge.composer(composer), 0, 0);
    }
}
