/*
 * Supplies one of three EditorState progress values, chosen by kind, boxed as a Float after
 * AppUtils4.coerceInFloatRange bounds it to 0–1. invoke simply delegates to getClampedValue.
 */
package unnamed;

public final class ClampedFloatSupplier implements ActionCallback {
    public final int kind;
    public final EditorState owner;

    public ClampedFloatSupplier(EditorState fileEditorDocumentState, int i) {
        this.kind = i;
        this.owner = fileEditorDocumentState;
    }

    @Override
    public final Object invoke() {
        return getClampedValue();
    }

    @Override // unnamed.ActionCallback
    public final Object getClampedValue() {
        EditorState fileEditorDocumentState = this.owner;
        // Kind 0 reads progress, kind 1 reads lineIndexProgress, and any other value reads
        // analysisProgress; the owner's field is read fresh on each call.
        switch (this.kind) {
            case 0:
                return Float.valueOf(AppUtils4.coerceInFloatRange(fileEditorDocumentState.progress, 0.0f, 1.0f));
            case 1:
                return Float.valueOf(AppUtils4.coerceInFloatRange(fileEditorDocumentState.lineIndexProgress, 0.0f, 1.0f));
            default:
                return Float.valueOf(AppUtils4.coerceInFloatRange(fileEditorDocumentState.analysisProgress, 0.0f, 1.0f));
        }
    }
}
