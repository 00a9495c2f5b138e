/*
 * Draw node that builds its drawing result lazily and keeps it until an attach, layout, measure,
 * position or size change clears it. draw rebuilds the result through a posted DrawAction only
 * while valid is false, then invokes the cached handler with the incoming scope. invalidateCache
 * resets the flag and the result and passes this node to PolicyChecker.invalidate. The
 * CacheDrawScope is shared with this node, and the constructor links it back here.
 */
package unnamed;

public final class CachedDrawNode extends NodeOwner implements CacheDrawContract, DensityProvider, DrawContract {
    public final CacheDrawScope drawScope;
    public boolean valid;
    public Transformer block;

    @Override
    public final void draw(GraphicsLayerDrawScope drawScope) {
        boolean valid = this.valid;
        CacheDrawScope cacheDrawScope = this.drawScope;
        if (!valid) {
            // Clearing the result first means the null check below catches an action that set
            // nothing, instead of drawing a stale result.
            cacheDrawScope.drawResult = null;
            IntUtils.post(this, new DrawAction(29, this, cacheDrawScope));
            // The posted action must have filled drawResult by the time post returns; otherwise
            // drawing fails with a state error and valid stays false, so the next draw tries
            // again.
            if (cacheDrawScope.drawResult == null) {
                throw ProviderHelpers.stateError("DrawResult not defined, did you forget to call onDraw?");
            }
            this.valid = true;
        }
        HandlerHolder drawResult = cacheDrawScope.drawResult;
        drawResult.getClass();
        drawResult.handler.invoke(drawScope);
    }

    @Override
    public final Density2 getDensity() {
        return ComparisonUtils.requireCoordinator(this).density;
    }

    @Override
    public final TextDirection getLayoutDirection() {
        return ComparisonUtils.requireCoordinator(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        return FileOps.toPackedSize(ComparisonUtils.requireCoordinatorAt(this, 4).measuredSize);
    }

    @Override
    public final void onAttach() {
        invalidateCache();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onLayoutChanged() {
        invalidateCache();
    }

    @Override
    public final void onMeasureChanged() {
        invalidateCache();
    }

    @Override
    public final void onPositionChanged() {
        invalidateCache();
    }

    @Override
    public final void onSizeChanged() {
        invalidateCache();
    }

    public final void invalidateCache() {
        this.valid = false;
        // The scope's result is dropped as well as the flag, so nothing can draw from it before
        // the next rebuild.
        this.drawScope.drawResult = null;
        PolicyChecker.invalidate(this);
    }

    public CachedDrawNode(CacheDrawScope drawScope, Transformer block) {
        this.drawScope = drawScope;
        this.block = block;
        // The scope is held by reference and gets a back link to this node.
        drawScope.node = this;
    }
}
