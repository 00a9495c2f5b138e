package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** SwitchedComposeLambda's variant 8 (a tap on a notification row) under the name the notification list's content calls it by. */
public final class SelectionHandler extends SwitchedComposeLambda {
    public SelectionHandler(MutableScreenState selectionMode, MutableScreenState selection, FileSystemPaths fileSystemPaths, Context3 context3, CoroutineScope scope, MutableScreenState detailKey, NotificationsViewModel viewModel) {
        super(selectionMode, selection, fileSystemPaths, context3, scope, detailKey, viewModel);
    }
}
