package com.teldalor.ui.screen.file.share;

import java.util.ArrayList;
import java.util.List;
import unnamed.DisplayNamed;
import unnamed.EasyShareHost;
import unnamed.FileShareScreenUi;
import unnamed.MutableScreenState;
import unnamed.UiComposer;

/**
 * The Easy File Share screen. Its content lambdas read and write the screen's states through
 * the helpers below.
 */
public final class FileShareScreen implements DisplayNamed {
    public static final FileShareScreen INSTANCE = new FileShareScreen();
    public static final FileShareScreen c = INSTANCE;

    private FileShareScreen() {
    }

    /** The screen's content: the link card with the server switch, the selection and the shared items. */
    @Override
    public void render(int changed, UiComposer composer) {
        FileShareScreenUi.Content(composer.real, changed);
    }

    /** The select-all check box state. */
    public static final boolean isSelectAllChecked(MutableScreenState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Whether the selection mode is on. */
    public static final boolean isSelectionActive(MutableScreenState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Whether the toggle held in this state is on. */
    public static final boolean isEnabled(MutableScreenState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Select-all is checked when every shared item is also in the selected copy. */
    public static final void updateSelectAllState(EasyShareHost host, MutableScreenState selectAll) {
        List items = host.shareItems;
        List selected = host.shareItemsCopy;
        selectAll.setValue(Boolean.valueOf(!items.isEmpty() && selected.size() == items.size() && selected.containsAll(items)));
    }

    /** Puts the host's current shared items into the list state. */
    public static final void reload(EasyShareHost host, MutableScreenState listState) {
        listState.setValue(new ArrayList(host.shareItems));
    }
}
