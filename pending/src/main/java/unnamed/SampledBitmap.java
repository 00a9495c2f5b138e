/*
 * Value type that pairs a required Bitmap with a flag recording whether it was sampled. Equality
 * compares the bitmap through q26.q and then the flag. The hash adds the flag's hash to the
 * bitmap's hash times 31.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SampledBitmap implements oz1 {
  public final Bitmap bitmap;
  
  public final boolean isSampled;
  
  public SampledBitmap(Bitmap bitmap, boolean isSampled) {
    // getClass rejects a null bitmap with a NullPointerException before anything is stored.
    bitmap.getClass();
    this.bitmap = bitmap;
    this.isSampled = isSampled;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SampledBitmap))
      return false; 
    SampledBitmap that = (SampledBitmap) other;
    if (!q26.q(this.bitmap, that.bitmap))
      return false; 
    return this.isSampled == that.isSampled;
  }
  
  @Override
  public final int hashCode() {
    int result = this.bitmap.hashCode() * 31;
    return Boolean.hashCode(this.isSampled) + result;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("OfBitmap(bitmap=");
    stringBuilder.append(this.bitmap);
    stringBuilder.append(", isSampled=");
    stringBuilder.append(this.isSampled);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
