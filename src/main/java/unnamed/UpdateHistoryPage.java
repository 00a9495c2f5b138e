package unnamed;

/**
 * The update history page: the releases loaded so far, page loading and refresh, and the selected
 * release's notes. See UpdateHistoryUi.
 */
public final class UpdateHistoryPage {
    private UpdateHistoryPage() {
    }

    public static void show(AppUpdateHistorySnapshot state, UpdateInfo selected, q65 onSelect, f65 onLoadMore, f65 onRefresh, q65 formatTime, f65 onDeselect, Object modifier, Object composer, int changed) {
        UpdateHistoryUi.page(state, selected, onSelect, onLoadMore, onRefresh, formatTime, onDeselect, ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }
}
