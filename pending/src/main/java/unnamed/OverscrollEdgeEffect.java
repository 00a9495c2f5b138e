/*
 * Wraps the platform EdgeEffect so that every absorb, pull and release resets pullDistance to zero
 * before the default behavior runs. It also records the display density read from the context at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect
    extends EdgeEffect
{

    public final float density;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context)
    {
        super(context);

        // Density is read once and kept as a float, so later changes to the context's density are
        // not seen.
        this.density = ((float) DeviceIcons.of(context).density);
    }
    
    @Override
    public final void onAbsorb(int velocity)
    {
        pullDistance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float dd)
    {
        pullDistance = 0.0F;
        super.onPull(deltaDistance, dd);
    }

    @Override
    public final void onPull(float deltaDistance)
    {
        pullDistance = 0.0F;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease()
    {
        pullDistance = 0.0F;
        super.onRelease();
    }

}
