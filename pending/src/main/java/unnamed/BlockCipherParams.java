/*
 * Decodes a sequence of up to two elements into a block size and a salt, and encodes them back. A
 * y0 element supplies the block size and a j1 element's bytes supply the salt. Whichever one is
 * missing falls back to 512 or to an empty array.
 */
package unnamed;

public final class BlockCipherParams extends d1 {
   public static final byte[] EMPTY = new byte[0];
   public final int blockSize;
   public final byte[] salt;

   public BlockCipherParams(u1 sequence) {
      if (sequence.size() > 2) {
         Preconditions.q("sequence size greater than 2");
         throw null;
      } else if (sequence.size() == 2) {
         this.blockSize = y0.s(sequence.w(0)).y();
         this.salt = ArrayHash.M(j1.s(sequence.w(1)).c);
      } else {
         int size = sequence.size();
         byte[] empty = EMPTY;
         // With one element, its type decides which field it sets: a y0 sets the block size and
         // leaves the salt empty, and anything else is read as the salt with block size 512.
         if (size == 1) {
            if (sequence.w(0) instanceof y0) {
               this.blockSize = y0.s(sequence.w(0)).y();
               this.salt = empty;
            } else {
               this.blockSize = 512;
               this.salt = ArrayHash.M(j1.s(sequence.w(0)).c);
            }
         } else {
            this.blockSize = 512;
            this.salt = empty;
         }
      }
   }

   @Override
   public final q1 b() {
      p0 vector = new p0((byte)0, 0);
      int blockSize = this.blockSize;
      // default values are left out of the encoding
      if (blockSize != 512) {
         vector.a(y0.B(blockSize));
      }

      byte[] salt = this.salt;
      // An empty salt also counts as a default, so a zero-element source re-encodes to a vector
      // with no entries.
      if (salt.length != 0) {
         vector.a(new dt1(ArrayHash.M(salt)));
      }

      ht1 encoded = new ht1(vector);
      encoded.x = -1;
      return encoded;
   }
}
