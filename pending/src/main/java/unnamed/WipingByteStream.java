/*
 * A ByteArrayOutputStream whose reset also wipes the internal buffer, with helpers that copy the
 * written bytes into an array or into another stream of this type.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class WipingByteStream extends ByteArrayOutputStream {
   public final int mode;

   public WipingByteStream(int mode) {
      this.mode = mode;
   }

   /**
    * Copies exactly size() bytes. dest must have that much room from destOff onward, or arraycopy
    * throws.
    */
   public void copyTo(byte[] dest, int destOff) {
      System.arraycopy(this.buf, 0, dest, destOff, this.size());
   }

   public void writeTo(WipingByteStream out) {
      out.write(this.buf, 0, this.size());
   }

   @Override
   public final void reset() {
      // Both branches do the same thing, so mode does not change how reset behaves.
      switch (this.mode) {
      case 0:
         // The count is cleared first; then ArrayHash.wipe runs on the whole buffer array, not
         // just the part that was written.
         super.reset();
         ArrayHash.wipe(this.buf);
         return;
      default:
         super.reset();
         ArrayHash.wipe(this.buf);
         return;
      }
   }
}
