/*
 * Handles an incoming SMB2 reply. It finds the pending request by message id, logs how long the
 * round trip took from the request's send time, and then either passes the packet to the next
 * handler or, for an asynchronous pending reply, only stores the async id on the request. The
 * request table must be set before any packet arrives.
 */
package unnamed;

import java.io.IOException;

public final class Smb2PacketReceiveHandler extends AbstractPacketHandler {
    public static final s07 logger = u07.b(Smb2PacketReceiveHandler.class);
    public RequestTable sessionTable;

    public Smb2PacketReceiveHandler(int i) {
        super(i);
    }

    @Override
    public final void handlePacket(PacketData packetData) throws IOException {
        PacketHeader packetHeader = (PacketHeader) packetData.header;
        RequestTable requests = this.sessionTable;
        Smb2Header header = (Smb2Header) packetHeader;
        PendingRequest request = requests.lookup(header.messageId);
        // Elapsed time is the current clock minus the request's sentAt time, in milliseconds.
        Long elapsed = Long.valueOf(System.currentTimeMillis() - request.sentAt.getTime());
        s07 log = logger;
        log.E(packetData, elapsed, "Send/Recv of packet {} took << {} ms >>");
        Smb2Header currentHeader = (Smb2Header) packetData.header;
        // 259 is the pending status of an asynchronous reply
        if (!StyleFactoryAlt.isSet(currentHeader.flags, Smb2MessageFlag.SMB2_FLAGS_ASYNC_COMMAND) || currentHeader.statusCode != 259) {
            ((BaseSession2) this.next).handle(packetData);
        } else {
            // A pending asynchronous reply is not forwarded; the request keeps waiting, now tagged
            // with the async id from this header.
            log.o(packetData, Long.valueOf(header.asyncId), "Received ASYNC packet {} with AsyncId << {} >>");
            request.asyncId = header.asyncId;
        }
    }
}
