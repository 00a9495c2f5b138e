/*
 * Shared singleton provider that reports magnifiers as unsupported.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Builds a platform Magnifier from the view and wraps it in a handle.
     */
    @Override
    public final MagnifierHandle create(View view, boolean styleDefault, long size, float cornerRadius, float elevation, boolean clip, Density2 density, float zoom) {
        return new PlatformMagnifierHandle(new Magnifier(view));
    }
}
