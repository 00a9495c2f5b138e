package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The folder picked in the easy file share's folder picker: it joins the shared folders (a
 * folder shared already stays once) and the picker closes.
 */
public final class PathPickedHandler implements Transformer {
    public final AppSettings model;
    public final MutableValue showFolderPicker;
    public final CoroutineScope scope;
    public final MessageHostState messageHost;

    public PathPickedHandler(AppSettings model, MutableValue showFolderPicker, CoroutineScope scope, MessageHostState messageHost) {
        this.model = model;
        this.showFolderPicker = showFolderPicker;
        this.scope = scope;
        this.messageHost = messageHost;
    }

    @Override
    public final Object transform(Object value) {
        String path = (String) value;
        java.util.ArrayList paths = new java.util.ArrayList((java.util.List) this.model.sharePathsState.getValue());
        paths.add(path);
        this.model.setSharePaths(paths);
        this.showFolderPicker.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
