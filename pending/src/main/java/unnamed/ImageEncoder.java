/*
 * Exposes FileOps.encodeImageBytes as a three-argument function reference that compresses an
 * ImageBitmap to bytes in a given format and quality. invoke casts its arguments and picks the
 * Android CompressFormat from the format's ordinal. It then compresses into an in-memory stream
 * and returns the bytes, or null when compress reports failure.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class ImageEncoder extends AdaptedFunctionReference implements ContentFunction2 {
    public static final ImageEncoder encodeImageBytesRef = new ImageEncoder(3, FileOps.class, "encodeImageBytes",
            "encodeImageBytes(Landroidx/compose/ui/graphics/ImageBitmap;Lcom/teldalor/image/ImageFormat;I)[B", 1);

    public ImageEncoder(int i, Class owner, String str, String sig, int i5) {
        super(i, owner, str, sig, i5);
    }

    @Override
    public final Object invoke(Object bitmapArg, Object formatArg, Object qualityArg) {
        try {
            ImageBitmap bitmap = (ImageBitmap) bitmapArg;
            ImageFormat imageFormat = (ImageFormat) formatArg;
            int quality = ((Number) qualityArg).intValue();

            bitmap.getClass();
            imageFormat.getClass();
            Bitmap.CompressFormat format;
            // Ordinal 0 maps to JPEG, 1 to PNG and 2 to WebP. Any other ordinal calls
            // Unreachable.fail and then returns null.
            switch (imageFormat.ordinal()) {
                case 0:
                    format = Bitmap.CompressFormat.JPEG;
                    break;
                case 1:
                    format = Bitmap.CompressFormat.PNG;
                    break;
                case 2:
                    // WEBP_LOSSY exists only from API level 30, so older versions use the plain
                    // WEBP constant.
                    if (Build.VERSION.SDK_INT >= 30) {
                        format = Bitmap.CompressFormat.WEBP_LOSSY;
                    } else {
                        format = Bitmap.CompressFormat.WEBP;
                    }
                    break;
                default:
                    Unreachable.fail();

                    return null;
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] bytes;
            try {
                bytes = ComposeUtils.asAndroidBitmap(bitmap).compress(format, quality, stream) ? stream.toByteArray() : null;
            } catch (Throwable e) {
                // On failure the stream is closed with the throwable attached, and the throwable
                // is then rethrown.
                ShareHelpers.closeWithCause(stream, e);
                throw e;
            }
            stream.close();
            return bytes;
        } catch (Throwable thrown) {
            // Throwables, checked ones included, reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
