/*
 * Exposes transfer progress as a fraction, a byte count and an fl0 source.
 */
package unnamed;

public interface TransferProgress {
   float fraction();

   long byteCount();

   fl0 source();
}
