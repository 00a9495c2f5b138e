/*
 * Shared constants: four accepted image MIME types and one reusable Paint.
 */
package unnamed;

import android.graphics.Paint;

public abstract class ImageFormats {
    public static final String[] supportedMimeTypes = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
    public static final Paint paint = new Paint(3);
}
