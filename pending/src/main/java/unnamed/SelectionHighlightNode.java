/*
 * Modifier node that draws its content and then lays a translucent black tint over the full layer.
 * Selection wins over hover and focus. startObserving launches a coroutine in the node's scope
 * that receives this node.
 */
package unnamed;

public final class SelectionHighlightNode extends NodeOwner implements DrawingNode {
    public final Host interactionSource;
    public boolean selected;
    public boolean hovered;
    public boolean focused;

    @Override
    public void startObserving() {
        SyncUtilsKt.createStateFlowDefaults(this.getCoroutineScope(), null, null, new SuspendTaskLambda3(this, null, 9), 3);
    }

    public SelectionHighlightNode(final Host interactionSource) {
        super();
        this.interactionSource = interactionSource;
    }

    @Override
    public void draw(final GraphicsLayerDrawScope scope) {
        // Content is drawn first so the tint rectangle lands on top of it.
        scope.drawContent2();
        final DrawingScope layer = scope.layer;
        if (this.selected) {
            // Covers from offset 0 to the whole layer size. Selected uses 30% black, hovered or
            // focused 10%, and otherwise nothing is added.
            DrawingScope.drawRect(scope, ColorValue.copyWithAlpha(ColorValue.Black, 0.3f), 0L, layer.size(), 0.0f, null, null, 122);
        } else if (this.hovered || this.focused) {
            DrawingScope.drawRect(scope, ColorValue.copyWithAlpha(ColorValue.Black, 0.1f), 0L, layer.size(), 0.0f, null, null, 122);
        }
    }
}
