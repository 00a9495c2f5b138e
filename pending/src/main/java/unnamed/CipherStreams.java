/*
 * Runs the bytes of a BinaryInput through a Cipher into a new PacketWriter, after the caller's
 * block has written into that writer. Each pass fills a borrowed input buffer, hands what it holds
 * to cipher.update, appends the output and compacts. Once the buffer is empty and the stream is at
 * end, whatever doFinal produces is appended and the writer is returned. The input buffer comes
 * from SharedPools.DEFAULT and the output buffer from bufferPool, and the finally block gives them
 * back.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public abstract class CipherStreams {
    /**
     * Shared pool that supplies the starting output buffer of every transform call.
     */
    public static final FixedByteBufferPool bufferPool = new FixedByteBufferPool(128, 65536);

    public static final PacketWriter transform(final BinaryInput inputStream, final Cipher cipher, Transformer block) throws BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        inputStream.getClass();
        ByteBuffer inBuffer = (ByteBuffer) SharedPools.DEFAULT.borrow();
        PooledAllocator outPool = CipherStreams.bufferPool;
        Object outBuffer = outPool.borrow();

        // Only a buffer taken from the pool goes back to it.
        boolean poolOut = true;
        try {
            PacketWriter out = new PacketWriter();

            ((Buffer) inBuffer).clear();
            // The block writes into out before any cipher output, so whatever it writes comes
            // first in the result.
            block.transform(out);

            while (true) {
                int readbytes;
                if (!inBuffer.hasRemaining()) {
                    readbytes = 0;
                } else {
                    int before = inBuffer.remaining();
                    AppUtils.readIntoBuffer(inputStream, inBuffer);
                    readbytes = before - ((Buffer) inBuffer).remaining();
                }

                ((Buffer) inBuffer).flip();
                // Keeps feeding the cipher while input is buffered or the stream is not at end; an
                // empty buffer at end of stream moves on to finalisation.
                if (inBuffer.hasRemaining() || readbytes != -1 && !inputStream.isEof()) {
                    ((Buffer) outBuffer).clear();
                    // If the cipher may need more room than is left, e.g. 80 bytes with 64 free,
                    // the pooled buffer goes back now and an exact-size heap buffer serves the
                    // rest of the call; poolOut false keeps finally from recycling that heap
                    // buffer.
                    if (cipher.getOutputSize(inBuffer.remaining()) > ((ByteBuffer) outBuffer).remaining()) {
                        if (poolOut) {
                            outPool.recycle(outBuffer);
                        }

                        ByteBuffer grown = ByteBuffer.allocate(cipher.getOutputSize(inBuffer.remaining()));
                        grown.getClass();
                        outBuffer = grown;
                        poolOut = false;
                    }

                    cipher.update(inBuffer, (ByteBuffer) outBuffer);
                    ((Buffer) outBuffer).flip();
                    ByteBuffer outData = (ByteBuffer) outBuffer;
                    outData.getClass();
                    SharedUtils2.writeBuffer(out, outData);
                    // compact moves any unconsumed input to the front, so the next read appends
                    // after it.
                    inBuffer.compact();
                } else {
                    int finalSize = cipher.getOutputSize(0);
                    if (finalSize != 0) {
                        if (finalSize <= ((ByteBuffer) outBuffer).capacity()) {
                            ((Buffer) outBuffer).clear();
                            cipher.doFinal(EmptyBuffers.EMPTY, (ByteBuffer) outBuffer);
                            ((Buffer) outBuffer).flip();

                            if (((ByteBuffer) outBuffer).hasRemaining()) {
                                ByteBuffer outData = (ByteBuffer) outBuffer;
                                outData.getClass();
                                SharedUtils2.writeBuffer(out, outData);
                            } else {

                                byte[] finalBytes = cipher.doFinal();

                                finalBytes.getClass();
                                AboutScreenUtils.writeBytes(out, finalBytes);
                            }

                            return out;
                        }

                        byte[] finalBytes = cipher.doFinal();

                        finalBytes.getClass();
                        AboutScreenUtils.writeBytes(out, finalBytes);
                    }

                    return out;
                }
            }
        } finally {
            // The input buffer always goes back to SharedPools.DEFAULT; the output buffer goes
            // back only while it is still the pooled one.
            SharedPools.DEFAULT.recycle(inBuffer);
            if (poolOut) {
                outPool.recycle(outBuffer);
            }

        }

    }
}
