/*
 * Runnable whose kind selects the work. Kind 0 walks the active host views and posts updates to
 * them, kind 1 does nothing, kind 2 runs DeferredSetup, and any other value runs DeferredTeardown.
 */
package unnamed;

import android.os.Build;

public final class ViewRefreshTask implements Runnable {
    public final int kind;

    public ViewRefreshTask() {
        kind = 0;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HostViewList views = ComposeHostView.ACTIVE_VIEWS;
                // Items and size are read while holding the list's monitor, so the array and the
                // count used by the loop agree with each other for writers that lock the same
                // list.
                synchronized (views) {
                    int sdk = Build.VERSION.SDK_INT;
                    Object[] items = views.items;
                    int size = views.size;
                    // On API 30 and above, every view gets an update with code 3 without any
                    // check; below that, only views whose layout-bounds flag changed get one with
                    // code 2.
                    if (sdk >= 30) {
                        for (int i = 0; i < size; i++) {
                            ComposeHostView view = (ComposeHostView) items[i];
                            view.post(new HostViewUpdate(view, 3));
                        }
                    } else {
                        // Re-read the layout-bounds setting and refresh views whose flag changed
                        for (int i = 0; i < size; i++) {
                            ComposeHostView view = (ComposeHostView) items[i];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class propertiesClass = ComposeHostView.propertiesClass;
                            view.setShowLayoutBounds(DebugSettings.isShowingLayoutBounds());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new HostViewUpdate(view, 2));
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                break;
            case 2:
                DeferredSetup.run();
                break;
            default:
                DeferredTeardown.run();
                return;
        }
    }

    public ViewRefreshTask(int kind, WorkQueue queue) {
        this.kind = 1;
    }

    public ViewRefreshTask(int kind, Object owner) {
        this.kind = kind;
    }
}
