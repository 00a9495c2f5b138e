/*
 * A modifier node that runs a caller-supplied block to decide whether a graphics layer is drawn
 * and with what settings, then passes the result to LayerSemantics.apply. draw first locates the
 * node's coordinator. If the coordinator has cached layer values, draw uses them. Otherwise it
 * resets the static AppContextHolder.layerScope, fills in size and density, and runs the block
 * inside a snapshot scope that is restored afterwards. measure measures the child and hands the
 * placeable's positionX and positionY, with a placement lambda, to scope.layout.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends NodeOwner implements IntrinsicSizeMeasurer, PropertyApplier {
    public Transformer block;

    @Override
    public final void draw(EventCallback cb) {
        Point2 coordinator = ComparisonUtils.locate(this, 2);
        FrameFactory layer;
        boolean hasLayer;
        // Run the block on the shared scope unless the coordinator already holds the values
        if (!coordinator.layerCached) {
            // The scope is one static instance reused on every uncached draw, so reset clears
            // whatever an earlier block wrote before this one fills it.
            LayerScope shared = AppContextHolder.layerScope;
            if (shared == null) {
                AppContextHolder.layerScope = new LayerScope();
            } else {
                shared.reset();
            }

            LayerScope receiver = AppContextHolder.layerScope;
            receiver.getClass();
            receiver.size = coordinator.node.size;
            receiver.density = FileOps.densityOf(coordinator.context);
            Snapshot snapshot = Tracing.currentSnapshot();
            Transformer observer;
            if (snapshot != null) {
                observer = snapshot.readObserver();
            } else {
                observer = null;
            }

            // Tracing.enter and Tracing.restore bracket the block, and the finally restores the
            // previous snapshot and observer even when the block throws.
            Snapshot previous = Tracing.enter(snapshot);

            try {
                this.block.transform(receiver);
            } finally {
                Tracing.restore(snapshot, previous, observer);
            }

            // The block reports its choice by writing layer and hasLayer on the receiver, so both
            // are read back only after it returns.
            layer = receiver.layer;
            hasLayer = receiver.hasLayer;
        } else {
            layer = coordinator.cachedLayer;
            hasLayer = coordinator.cachedHasLayer;
        }

        // When the block asked for no layer, draw returns without calling LayerSemantics.apply.
        if (!hasLayer) {
            return;
        }

        LayerSemantics.apply(cb, layer);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, ValueCodec measurable, long constraints) {
        MeasurableLayout placeable = measurable.lookupEntry(constraints);
        int positionX = placeable.positionX;
        int positionY = placeable.positionY;
        // The placement lambda keeps both the placeable and this node, and 15 picks its branch
        // inside SwitchLambda.
        SwitchLambda placement = new SwitchLambda(15, placeable, this);
        return scope.layout(positionX, positionY, ButtonState.NONE, placement);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    public BlockGraphicsLayerModifier(Transformer block) {
        this.block = block;
    }

    @Override
    public final boolean isPlacementCacheable() {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
