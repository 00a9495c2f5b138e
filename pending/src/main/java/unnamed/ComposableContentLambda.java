/*
 * Captures the eleven arguments of one ListRowContent.render call and replays them when invoked
 * with a Composer and an Integer, so the same row can be rendered again later; each call returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableContentLambda implements Function2 {
    public final String label;
    public final String subtitle;
    public final Function1 shape;
    public final String testTag;
    public final ImageVector modifier;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean selected;
    public final int colorIndex;
    public final int flags;
    public final int elevation;

    public ComposableContentLambda(String label, String subtitle, Function1 shape, String testTag, ImageVector modifier, String contentDescription, boolean enabled, boolean selected, int colorIndex, int flags, int elevation) {
        this.label = label;
        this.subtitle = subtitle;
        this.shape = shape;
        this.testTag = testTag;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.selected = selected;
        this.colorIndex = colorIndex;
        this.flags = flags;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and null-checked but its value is never used; a null or
        // non-Integer argument throws instead of rendering.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored flags before they go through
        // ComposeRuntimeUtils.updateChangedFlags, and elevation is passed after the flags rather
        // than with the other values.
        int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.flags | 1);
        ListRowContent.render(this.label, this.subtitle, this.shape, this.testTag, this.modifier, this.contentDescription, this.enabled, this.selected, this.colorIndex, composer, changedFlags, this.elevation);
        return Unit.INSTANCE;
    }
}
