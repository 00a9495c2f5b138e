/*
 * Message base that keeps a fixed payload limit: getMaxPayloadSize returns it unchanged, while
 * computeLimit also caps it by credits, so 2 credits with a limit of 200000 yields 131072.
 */
package unnamed;

public abstract class BoundedCountLimit extends Smb2Message {

    public final int limit;

    public BoundedCountLimit(int i, ProtocolVersion version, CommandType command, long j, long j2, int limit) {
        super(i, version, command, j, j2);
        this.limit = limit;
    }

    /**
     * Max payload size, capped at 64 KiB per credit of the header.
     */
    public final int computeLimit() {

        int creditLimit = ((Smb2Header) header).credits * 65536;

        return Math.min(this.limit, creditLimit);

    }

    @Override
    public final int getMaxPayloadSize() {
        return this.limit;
    }

}
