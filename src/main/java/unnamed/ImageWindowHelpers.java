/*
 * Static wrappers for single platform calls on images and windows.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.view.WindowManager;

public abstract class ImageWindowHelpers {
    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        // -1 is AnimatedImageDrawable.REPEAT_INFINITE.
        drawable.setRepeatCount(-1);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void setLowMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams params) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        params.layoutInDisplayCutoutMode = 3;
    }
}
