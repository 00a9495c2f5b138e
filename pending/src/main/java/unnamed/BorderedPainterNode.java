package unnamed;

public final class BorderedPainterNode extends ModifierNodeBase implements DrawingNode {
    public BorderCache border;
    public SolidColor color;
    public FrameFactory painter;
    public final PointerHandlerNode pointerHandler;
    public float strength;

    /**
     * strength, color and painter stay mutable after construction. draw uses only painter.
     */
    public BorderedPainterNode(float f, SolidColor solidColor, FrameFactory frameFactory) {
        this.strength = f;
        this.color = solidColor;
        this.painter = frameFactory;
        Invalidator invalidator = new Invalidator(16, this);
        PointerHandlerNode pointerHandlerNode = new PointerHandlerNode(new PointerState(), invalidator);
        // The pointer handler is built with an Invalidator that holds 16 and this node, and is
        // delegated to and kept in a field.
        delegate(pointerHandlerNode);
        this.pointerHandler = pointerHandlerNode;
    }

    @Override
    public final void draw(EventCallback eventCallback) {
        ByteSinkUtils.paint(eventCallback, this.painter);
    }

    @Override
    public final boolean isSensitive() {
        return false;
    }

    @Override
    public final boolean usesIntrinsicSize() {
        return false;
    }
}
