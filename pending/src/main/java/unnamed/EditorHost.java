/*
 * Editor host contract, also a ValueCodec, exposing controller, layout, parent host and scroll
 * offset, plus change notification.
 */
package unnamed;

public interface EditorHost extends ValueCodec {
    void setEditorListener(EditorListener listener);
    void resetState();
    void notifyChanged();
    EditorController getController();
    EditorHost getParentView();
    EditorLayout getLayout();
    int getScrollOffset();
    void requestLayout();
}
