/*
 * Presents a sequence of nested bit-string objects read from an SftpBuffer as one continuous
 * InputStream. Both read methods open the first object lazily and drain its stream. When a stream
 * runs out, they record its padding bits and open the next object, returning -1 only when no
 * object follows. readNextObject rejects any object that is not a nested bit string, and any
 * further object once the previous one reported padding.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class NestedBitStreamReader extends InputStream {
   public final SftpBuffer source;
   public InputStream currentStream;
   public NestedBitStream currentObject;
   /**
    * True until the first object is opened. Once it is cleared and currentStream is null again,
    * every read returns -1 without touching the source.
    */
   public boolean started = true;
   public int paddingBits = 0;

   public NestedBitStreamReader(SftpBuffer source) {
      this.source = source;
   }

   public final NestedBitStream readNextObject() throws IOException {
      SftpBuffer source = this.source;
      // A negative tag means the input has ended, which yields null and ends the stream.
      int tag = ((ByteInput) source.input).read();
      DecodedObject obj;
      if (tag < 0) {
         obj = null;
      } else {
         obj = source.parseObject(tag);
      }
      if (obj == null) {
         return null;
      } else if (obj instanceof NestedBitStream) {
         // paddingBits holds the padding of the object just finished, so a nonzero value means
         // that object was not the last one.
         if (this.paddingBits == 0) {
            return (NestedBitStream)obj;
         } else {
            ArgumentChecks.fail("only the last nested bitstring can have padding");
            return null;
         }
      } else {
         ArgumentChecks.failWithType("unknown object encountered: ", obj.getClass());
         return null;
      }
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      if (this.currentStream == null) {
         if (!this.started) {
            return -1;
         }

         this.currentObject = this.readNextObject();
         if (this.currentObject == null) {
            return -1;
         }

         this.started = false;
         this.currentStream = this.currentObject.openStream();
      }

      // Counts the bytes placed into b, which may come from several nested streams.
      int socketOpCount = 0;

      while(true) {
         // Each pass asks only for the room left; for example, len 10 with a first stream of 4
         // bytes and a second of 6 fills all 10 bytes over two reads and returns 10.
         int bytesRead = this.currentStream.read(b, off + socketOpCount, len - socketOpCount);
         if (bytesRead < 0) {
            // The current bit string is used up; continue with the next nested one
            this.paddingBits = this.currentObject.getPadBits();
            NestedBitStream next = this.readNextObject();
            this.currentObject = next;
            if (next != null) {
               this.currentStream = next.openStream();
               continue;
            }

            this.currentStream = null;
            // Bytes gathered before the last stream ran out are returned now; the next call finds
            // currentStream null and started false, and returns -1.
            if (socketOpCount >= 1) {
               return socketOpCount;
            }

            return -1;
         }

         socketOpCount += bytesRead;
         // With len 0, the first read adds nothing and this returns 0 at once.
         if (socketOpCount == len) {
            return socketOpCount;
         }
      }
   }

   @Override
   public final int read() throws IOException {
      if (this.currentStream == null) {
         if (!this.started) {
            return -1;
         }

         this.currentObject = this.readNextObject();
         if (this.currentObject == null) {
            return -1;
         }

         this.started = false;
         this.currentStream = this.currentObject.openStream();
      }

      while(true) {
         int value = this.currentStream.read();
         if (value >= 0) {
            return value;
         }

         // Exhausted streams are skipped the same way as in the array read, and each finished
         // object's padding is recorded before the next one is fetched.
         this.paddingBits = this.currentObject.getPadBits();
         NestedBitStream next = this.readNextObject();
         this.currentObject = next;
         if (next != null) {
            this.currentStream = next.openStream();
         } else {
            this.currentStream = null;
            return -1;
         }
      }
   }
}
