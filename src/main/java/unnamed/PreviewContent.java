package unnamed;

/**
 * Slot content drawn from fixed preview data, selected by kind. Kind 29 is the actions of the
 * home screen's selection bar for a {@link SelectionPreview}.
 */
public final class PreviewContent implements ContentFunction2 {
    public final int kind;
    public final Object data;

    public PreviewContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 29:
                HomeSlots.previewActions((SelectionPreview) this.data, (androidx.compose.runtime.Composer) composer, 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("PreviewContent kind " + this.kind);
        }
    }
}
