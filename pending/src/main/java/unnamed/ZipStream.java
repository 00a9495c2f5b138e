/*
 * Pairs a Buffer with a raw deflate or inflate codec. Variant 1 builds an Inflater that reads
 * through a BufferedSource over the buffer, and any other variant builds a Deflater that writes
 * into the buffer through a DeflaterSink. close shuts the stream that variant 0 or variant 1
 * built.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZipStream implements Closeable {
    public final int variant;
    public final boolean nowrap;
    public final Buffer buffer;
    public final Object codec;
    public final Closeable stream;

    public ZipStream(int i, boolean z) {
        this.variant = i;
        this.nowrap = z;
        switch (i) {
            case 1:
                Buffer inflateBuffer = new Buffer();
                this.buffer = inflateBuffer;
                // true selects raw deflate data with no zlib header or checksum, the same framing
                // the Deflater branch writes.
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                this.stream = new InflaterSource(new BufferedSource(inflateBuffer), inflater);
                break;
            default:
                Buffer deflateBuffer = new Buffer();
                this.buffer = deflateBuffer;
                // -1 is Deflater.DEFAULT_COMPRESSION, and true again leaves out the zlib wrapper.
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                this.stream = new DeflaterSink(deflateBuffer, deflater);
                break;
        }
    }

    @Override
    public final void close() {
        Closeable closeable = this.stream;
        switch (this.variant) {
            case 0:
                ((DeflaterSink) closeable).close();
                return;
            default:
                ((InflaterSource) closeable).close();
                return;
        }
    }
}
