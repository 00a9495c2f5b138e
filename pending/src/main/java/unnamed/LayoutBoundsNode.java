/*
 * Wraps a child layout node so that measuring, intrinsic sizing and placement go through an
 * IntrinsicSizeMeasurer modifier, which receives both this node and its child. measure records the
 * constraints, asks the modifier for a size, stores it and finishes measuring. Placement positions
 * the node with a layer and then redraws that layer. When the owner shows layout bounds, drawing
 * also outlines this node if the child's size or offset differs from it. Alignment lines come from
 * an optional IntrinsicsCache, created in the constructor or lazily by ensureIntrinsics.
 */
package unnamed;

public final class LayoutBoundsNode extends Point2 {

    /**
     * Shared by all instances and set up once in the static block at the end of the class.
     */
    public static final AndroidPaint layoutBoundsPaint;

    /**
     * Replaced through setModifier; measure and all four intrinsic methods delegate to it.
     */
    public IntrinsicSizeMeasurer modifier;

    /**
     * Null unless the wrapped node had a layer at construction or ensureIntrinsics has run;
     * getAlignmentLine chooses its lookup path by whether it is set.
     */
    public IntrinsicsCache intrinsicsCache;

    @Override
    public final NodeOwner getNodeOwner() {
        return ((NodeOwner) this.modifier).node;
    }

    @Override
    public final DrawItem measure(long constraints) {
        setConstraints(constraints);
        IntrinsicSizeMeasurer measurer = this.modifier;
        Point2 child = this.child;
        // Throws NullPointerException when there is no child, so measuring requires one.
        child.getClass();
        setMeasuredSize(measurer.measure(this, child, constraints));
        finishMeasure();
        return this;
    }

    @Override
    public final void draw(CanvasCommands canvas, PaintScope paintScope) {
        Point2 child = this.child;
        child.getClass();
        child.drawChildren(canvas, paintScope);
        if (((Host) LayoutNodeUtils.requireOwner(this.ownerNode)).getShowLayoutBounds() && this.child != null) {
            // The outline is drawn only when the child's size differs from this node's or the
            // child sits away from offset 0.
            if (!NOGROW.areEqual(this.size, this.child.size) || !OffsetUtils.areEqual(this.child.positionValue, 0L)) {
                // For a size of 100 by 40, the rectangle runs from (0.5, 0.5) to (99.5, 39.5).
                long size = this.size;
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                canvas.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 4294967295L) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final void place(long position, float zIndex, PaintScope layerBlock) {
        // Each place variant passes exactly one layer argument, leaves the other null, and then
        // redraws.
        placeWithLayer(position, zIndex, null, layerBlock);
        redrawWithLayer();
    }

    @Override
    public final void placeAt(long position, float zIndex, Transformer layerBlock) {
        placeWithLayer(position, zIndex, layerBlock, null);
        redrawWithLayer();
    }

    @Override
    public final LayoutIntrinsics getIntrinsics() {
        return this.intrinsicsCache;
    }

    @Override
    public final void ensureIntrinsics() {
        if (this.intrinsicsCache == null) {
            this.intrinsicsCache = new IntrinsicsCache(this);
        }
    }

    @Override
    public final int getAlignmentLine(CallbackHolder2 line) {
        LayoutIntrinsics intrinsics = this.intrinsicsCache;
        if (intrinsics != null) {
            AlignmentLineMap table = intrinsics.table;
            int index = table.indexOf(line);
            if (index >= 0) {
                return table.values[index];
            }
            // No recorded position for this line.
            return Integer.MIN_VALUE;
        }
        return ShareHelpers.getAlignmentLine(this, line);
    }

    public LayoutBoundsNode(Node2 wrapped, IntrinsicSizeMeasurer modifier) {
        super(wrapped);
        this.modifier = modifier;
        // Only a wrapped node that already has a layer gets a cache here; others wait for
        // ensureIntrinsics.
        this.intrinsicsCache = wrapped.layer != null ? new IntrinsicsCache(this) : null;
        // When bit 512 of the modifier's node flags is set, construction ends in
        // throwClassCastException.
        if ((((NodeOwner) modifier).node.flags & 512) != 0) {
            ExceptionUtils.throwClassCastException();
            throw null;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        Point2 child = this.child;
        child.getClass();
        // Each intrinsic query hands this node and its child to the modifier, and likewise needs a
        // child to exist.
        return measurer.maxIntrinsicWidth(this, child, height);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        Point2 child = this.child;
        child.getClass();
        return measurer.minIntrinsicWidth(this, child, height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        Point2 child = this.child;
        child.getClass();
        return measurer.maxIntrinsicHeight(this, child, width);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        Point2 child = this.child;
        child.getClass();
        return measurer.minIntrinsicHeight(this, child, width);
    }

    public final void setModifier(IntrinsicSizeMeasurer measurer) {
        // An equal measurer still replaces the stored reference, but it skips the flag check
        // below.
        if (measurer.equals(this.modifier)) {
            this.modifier = measurer;
            return;
        }
        if ((((NodeOwner) measurer).node.flags & 512) != 0) {
            ExceptionUtils.throwClassCastException();
            return;
        }
        this.modifier = measurer;
    }

    public final void redrawWithLayer() {
        // Nothing is redrawn while the node is dirty.
        if (this.isDirty) {
            return;
        }
        measureIfNeeded();
        LayoutPlaceable child = this.child;
        child.getClass();
        // The child's drawingFlag takes this node's value only while the layer draws and is then
        // restored, so the child's own setting survives the redraw.
        boolean z = child.drawingFlag;
        child.drawingFlag = this.drawingFlag;
        getLayer().draw();
        child.drawingFlag = z;
    }

    static {
        AndroidPaint paint = HeaderUtil.createPaint();
        paint.setColor(ColorValue.Blue);
        paint.setStrokeWidth2(1.0f);
        paint.setStyle2(1);
        layoutBoundsPaint = paint;
    }
}
