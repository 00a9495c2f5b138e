package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A row of the easy file share list that opens a dialog. kind 0 is the port: first the port
 * state, second the port dialog's flag. kind 1 is the shared folders: first the folder picker's
 * flag, second the shared folders.
 */
public final class ListItemContainer implements Function3 {
    public final SessionToken first;
    public final SessionToken second;
    public final int kind;

    public ListItemContainer(SessionToken first, SessionToken second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            switch (this.kind) {
                case 0: {
                    String port = String.valueOf(((Number) this.first.getValue()).intValue());
                    EasyFileShareUi.clickRow("Port", port, new OpenDialog((MutableScreenState) this.second), ComposeBridge.composer(composer), 0);
                    break;
                }
                default: {
                    java.util.List paths = (java.util.List) this.second.getValue();
                    String summary = paths.isEmpty() ? "No folder shared" : String.join("\n", (java.util.List<String>) paths);
                    EasyFileShareUi.clickRow("Shared folders", summary, new OpenDialog((MutableScreenState) this.first), ComposeBridge.composer(composer), 0);
                    break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** Sets the dialog's flag, which shows the dialog. */
    static final class OpenDialog implements ActionCallback {
        final MutableScreenState flag;

        OpenDialog(MutableScreenState flag) {
            this.flag = flag;
        }

        @Override
        public final Object invoke() {
            this.flag.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        }
    }
}
