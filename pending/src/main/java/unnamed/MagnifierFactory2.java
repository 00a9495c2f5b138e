/*
 * Builds Android Magnifier instances for a source view and wraps each in a MagnifierWrapper. The
 * native path uses the constructor that takes only the view and ignores every other argument.
 * Otherwise size, corner radius and elevation are converted to pixels through the density object
 * and handed to a Magnifier.Builder, skipping any NaN value so the platform default stays.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory2 implements MagnifierFactory {
    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final MagnifierFactory2 Instance = new MagnifierFactory2();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View sourceView, boolean useNativeMagnifier, long magnifierSize, float cornerRadius, float elevation, boolean clippingEnabled, v52 density, float initialZoom) {
        float radiusPx;
        float elevationPx;
        long packedSize;
        if (useNativeMagnifier) {
            Magnifier magnifier = new Magnifier(sourceView);
            return new MagnifierWrapper(magnifier);
        }

        packedSize = magnifierSize;
        float radius = cornerRadius;
        elevationPx = elevation;
        boolean clipping = clippingEnabled;
        float zoom = initialZoom;

        // The packed size goes through density.y0 and the two lengths through density.e0, before
        // the NaN checks below.
        packedSize = density.y0(packedSize);
        radiusPx = density.e0(radius);
        elevationPx = density.e0(elevationPx);
        Magnifier.Builder builder = new Magnifier.Builder(sourceView);
        Magnifier magnifier;

        // packed size with both halves NaN means no explicit size
        if (packedSize == 9205357640488583168L) {
            if (!Float.isNaN(radiusPx)) {
                builder.setCornerRadius(radiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(zoom)) {
                builder.setInitialZoom(zoom);
            }
            builder.setClippingEnabled(clipping);
            magnifier = builder.build();
            return new MagnifierWrapper(magnifier);
        }

        // Width sits in the high 32 bits and height in the low 32 bits, each as raw float bits,
        // and both are rounded to whole pixels. For example, a packed width of 100f and height of
        // 48f become setSize(100, 48).
        float width = Float.intBitsToFloat((int)(packedSize >> 32));
        float height = Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL));
        int widthInt = AppUtil.roundFloatToInt(width);
        int heightInt = AppUtil.roundFloatToInt(height);

        builder.setSize(widthInt, heightInt);
        if (!Float.isNaN(radiusPx)) {
            builder.setCornerRadius(radiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        builder.setClippingEnabled(clipping);
        magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }
}
