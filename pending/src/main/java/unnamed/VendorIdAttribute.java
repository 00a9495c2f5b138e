/*
 * Parses the vendor-id attribute payload. It reads three UTF-8 strings and then a long from bArr
 * into the client, cleanupTask, connections and keepAliveNanos fields of a new ConnectionPool, in
 * that order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class VendorIdAttribute extends Attribute {
    public static final VendorIdAttribute VENDOR_ID = new VendorIdAttribute("vendor-id");

    public VendorIdAttribute(String str) {
        super(str);
    }

    @Override
    public final Object parse(int i, byte[] bArr) {
        // The buffer covers bytes 0 up to i of bArr, and the reads that follow must keep the
        // payload's field order.
        SftpBuffer sftpBuffer = new SftpBuffer(bArr, 0, i, true);
        ConnectionPool connectionPool = new ConnectionPool();
        Charset charset = StandardCharsets.UTF_8;
        connectionPool.client = sftpBuffer.readString(charset);
        connectionPool.cleanupTask = sftpBuffer.readString(charset);
        connectionPool.connections = sftpBuffer.readString(charset);
        connectionPool.keepAliveNanos = sftpBuffer.readLong();
        return connectionPool;
    }
}
