/*
 * Layout node that measures its single child at the given constraints and reports the child's own
 * size. It also stores the maximum constraint size as a PackedSize in its size field and, when the
 * source's sink is a StateSizeSink, pushes it to that sink's state. restartCollection replaces any
 * running job with a newly launched task. resetState clears the stored size unless markKeepAlive
 * was called since the last restart.
 */
package unnamed;

public final class SizeMeasureNode extends NodeOwner implements GbaCalculator {
    public Transformer callback;
    public Options2 source;
    public QuoteRepository scope;
    public PackedSize size;
    public ExceptionHandlingJob job;
    public boolean keepAlive;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, LayoutChild measureable, long constraints) {
        // getClass() is called only so that a null child throws NullPointerException before any
        // state is written.
        measureable.getClass();
        // Without bounded constraints the size is the packed pair of two NaN floats.
        long packedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints) ? SerialUtils.packIntPair(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints)) : 9205357640488583168L;
        this.size = new PackedSize(packedSize);
        SizeSink sizeSink = this.source.sizeSink;
        if (sizeSink instanceof StateSizeSink) {
            ((StateSizeSink) sizeSink).state.update(new PackedSize(packedSize));
        }
        MeasuredChild child = measureable.lookupEntry(constraints);
        int width = child.width;
        int height = child.height;
        TextEditAction placement = new TextEditAction(child, 4);
        return measureScope.layout(width, height, ButtonState.EMPTY_OBJECTS, placement);
    }

    @Override
    public final void markKeepAlive() {
        this.keepAlive = true;
    }

    @Override // unnamed.NodeOwner
    public final void restartCollection() {
        // keepAlive is cleared before relaunching, so a fresh markKeepAlive call is needed to
        // protect size from resetState.
        this.keepAlive = false;
        JobState jobState = this.job;
        if (jobState != null) {
            jobState.cancel(null);
        }
        this.job = ScrollSlider.launch(getCoroutineScope(), null, null, new SuspendTaskLambda3(this, null, 5), 3);
    }

    @Override // unnamed.NodeOwner
    public final void resetState() {
        if (!this.keepAlive) {
            this.size = null;
        }
    }
}
