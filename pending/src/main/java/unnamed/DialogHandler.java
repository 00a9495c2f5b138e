/*
 * Adapts a Dialog to the Transformer interface and ignores the input: kind 0 shows the dialog and
 * returns a DisposeTask built for it, while any other kind may run the dialog's callback.
 */
package unnamed;

public final class DialogHandler implements Transformer {
    // Selects which of the two handler behaviours this instance performs
    public final int kind;
    public final Dialog dialog;

    public DialogHandler(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object transform(Object input) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.show();
                return new DisposeTask(0, dialog);
            default:
                // The callback runs only when the dialog's options are enabled; UnitValue.INSTANCE
                // is returned either way.
                if (dialog.options.enabled) {
                    dialog.callback.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
