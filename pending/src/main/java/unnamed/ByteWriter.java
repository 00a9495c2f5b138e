/*
 * Drives repeated SMB2 writes from a source into one file. Each pass logs the file name and source
 * offset, calls source.j, sends a write request through the writer and adds the result's e field
 * to a running total, which is returned.
 */
package unnamed;

public final class ByteWriter {
    public static final Logger3 LOGGER = LoggerFactory.b(ByteWriter.class);
    public Writer writer;
    public Smb2FileId fileId;
    public String fileName;

    public final long write(Source3 source) {
        long written = 0;
        // The loop runs while source.e() is true; if it is false at the start, no request is sent
        // and 0 is returned.
        while (source.e()) {
            Logger3 logger = LOGGER;
            String name = this.fileName;
            Long l = source.c;
            logger.o(name, l, "Writing to {} from offset {}");
            Writer writer = this.writer;
            Smb2FileId fileId = this.fileId;
            source.j(writer.d2);
            WriteResult writeResult = (WriteResult) Channel2.c(writer.e(new Smb2WriteRequest(writer.X, fileId, writer.h2, writer.x, source, writer.d2)), "Write", fileId, TimeLimitCheck.DEFAULT_LIMIT, writer.e2);
            // Widened to long, so the total cannot overflow int over many passes.
            written += writeResult.e;
        }
        return written;
    }
}
