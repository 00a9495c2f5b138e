package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import kotlin.jvm.functions.Function2;

/**
 * Runs HomeScreen.renderBody again when its restart scope is invalidated, with the same
 * arguments and the first flags plus the force bit. kind tells which exit registered it.
 */
public final class RenderBodyUpdate implements Function2 {
    public final HomeScreen screen;
    public final MessageHost messageHost;
    public final SelectionPreview state;
    public final int changed;
    public final int defaultsChanged;
    public final int kind;

    public RenderBodyUpdate(HomeScreen screen, MessageHost messageHost, SelectionPreview state, int changed, int defaultsChanged, int kind) {
        this.screen = screen;
        this.messageHost = messageHost;
        this.state = state;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.screen.renderBody(this.messageHost, this.state, (UiComposer) composer,
                ComposeRuntimeUtils.updateChangedFlags(this.changed | 1), this.defaultsChanged);
        return UnitValue.INSTANCE;
    }
}
