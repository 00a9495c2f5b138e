/*
 * Captures a ResponsiveDialog and its render arguments; when called with a composer, it replays
 * render with those arguments on that composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements SuspendFunction2 {
    public final boolean $enabled;
    public final SuspendFunction2 $content;
    public final Anchor $contentAthrs;
    /**
     * Holds the changed-flags value of the captured call; invoke sets its low bit before handing
     * it on.
     */
    public final int $contentArgs;
    public final float $contentPadding;
    public final float $elevation;
    public final ChunkWriter2 $shape;
    public final DialogOptions $props;
    public final ResponsiveDialog $tmp0_rcvr;
    public final SliderLayoutState $visible;

    public ContentWrapper(ResponsiveDialog $receiver, SliderLayoutState $visible, DialogOptions $props, boolean $enabled, Anchor $contentAthrs, SuspendFunction2 $content, ChunkWriter2 $shape, float $elevation, float $contentPadding, int $contentArgs) {
        this.$tmp0_rcvr = $receiver;
        this.$visible = $visible;
        this.$props = $props;
        this.$enabled = $enabled;
        this.$contentAthrs = $contentAthrs;
        this.$content = $content;
        this.$shape = $shape;
        this.$elevation = $elevation;
        this.$contentPadding = $contentPadding;
        this.$contentArgs = $contentArgs;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer composer = (Composer) $composer;
        // render takes the arguments in its own order, which differs from the constructor's. The
        // flags go through Clock.updateChangedFlags after | 1, so 6 becomes 7 and 7 stays 7.
        this.$tmp0_rcvr.render(this.$visible, this.$props, this.$enabled, this.$contentAthrs, this.$content, this.$shape, this.$elevation, this.$contentPadding, composer, Clock.updateChangedFlags(this.$contentArgs | 1));
        return Unit.INSTANCE;
    }
}
