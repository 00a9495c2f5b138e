/*
 * Wraps a Bitmap as an ImageSource whose equality depends only on the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * An image source backed by a {@link Bitmap}.
 */
public final class BitmapImage implements ImageSource {
   public final Bitmap bitmap;

   public BitmapImage(Bitmap bitmap) {
      super();
      this.bitmap = bitmap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BitmapImage) {
            BitmapImage image = (BitmapImage)other;
            // Two images are equal when Equality.nullSafeEquals holds for their bitmaps, so
            // equality follows the Bitmap's own equals.
            if (Equality.nullSafeEquals(this.bitmap, image.bitmap)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls the bitmap directly, so it expects a non-null bitmap.
      return this.bitmap.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("OfBitmap(bitmap=").append(this.bitmap).append(')');
      return builder.toString();
   }
}
