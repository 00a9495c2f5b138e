/*
 * Wraps a Source and remembers its end. Once a read returns -1, the upstream is released through
 * closeIfNeeded, and every later read returns -1 without touching it.
 */
package unnamed;

public final class EofTrackingInputStream extends AbstractBufferedSource {
   // Set once the upstream source has reported the end of its data.
   public boolean eof;

   @Override
   public void close() {
      if (closed) {
         return;
      }
      // At end of data, read has already called closeIfNeeded, so close skips it.
      if (!eof) {
         closeIfNeeded();
      }
      closed = true;
   }

   @Override
   public long read(long byteCount, ByteBuffer2 sink) {
      sink.getClass();
      if (byteCount < 0) {
         Preconditions.illegalArgument(HashUtil.concat(byteCount, "byteCount < 0: "));
         return 0;
      }
      if (closed) {
         Preconditions.illegalState("closed");
         return 0;
      }
      if (eof) {
         return -1L;
      } else {
         long readResult = super.read(byteCount, sink);
         if (readResult == -1L) {
            eof = true;
            closeIfNeeded();
            return -1L;
         }
         return readResult;
      }
   }

   public EofTrackingInputStream(Source source) {
      super(source);
   }
}
