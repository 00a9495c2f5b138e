/*
 * Sends one SFTP extended request (packet type 200) that names this command's extension, followed
 * by extendedName, extendedData and a byte 1, then reads the reply for the returned id. Only a
 * status reply (type 101) with code 0 completes normally; a nonzero status, an extended reply
 * (type 201) or any other packet type ends in an exception.
 */
package unnamed;

import java.io.StreamCorruptedException;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class SftpExtendedRequest extends SftpCommand {
    public final void sendExtendedCommandAndCheck(String extendedName, String extendedData) throws StreamCorruptedException, SftpStatusException, SftpPacketException {
        int nameLength = extendedName.length() + 8;
        int payloadLength = extendedData.length() + nameLength + 1;
        String extensionName = this.extensionName;
        // Capacity is estimated from character counts: an extendedName of "ab" and an extendedData
        // of "xyz" give nameLength 10 and payloadLength 14 before the extension name's share is
        // added.
        SftpBuffer operation = new SftpBuffer(Lengths.lengthRequired(extensionName) + 4 + payloadLength + 8, false);
        operation.putString(extensionName);
        operation.putString(extendedName);
        operation.putString(extendedData);
        operation.putByte((byte) 1);
        SftpChannel sftpChannel = this.channel;
        int id = sftpChannel.send(200, operation);
        Logger4 logger = (Logger4) this.log;
        if (logger.isDebugEnabled()) logger.debug(extensionName, id, "sendAndCheckExtendedCommandStatus({}) id={}");
        SftpBuffer reply = sftpChannel.receive(id);
        int length = reply.getInt();
        // The type byte is read by hand from data at rpos, behind an underflow check that throws
        // before any read past wpos.
        int readPosition = reply.rpos;
        if (readPosition >= reply.wpos) {
            throw new SftpBufferException("Underflow: no available bytes in buffer");
        }
        byte[] data = (byte[]) reply.data;
        reply.rpos = readPosition + 1;
        int type = data[readPosition] & 0xFF;
        // repliedId is only logged and quoted in error messages here.
        int repliedId = reply.getInt();
        SftpBuffer newReplyBuffer = null;
        if (type != 101 && type != 201) {
            throw new SftpPacketException(0, "Unexpected SFTP packet received: type=" + SftpPacketTypes.typeName(type) + ", id=" + repliedId + ", length=" + length, null);
        }
        if (type == 101) {
            if (type != 101) {
                throw new SftpStatusException(5, "Unexpected SFTP response: expected SSH_FXP_STATUS but got " + SftpPacketTypes.typeName(type));
            }
            int substatus = reply.getInt();
            // The message and language tag are read only while bytes remain; otherwise they are
            // null.
            String msg = reply.available() > 0 ? reply.getString(StandardCharsets.UTF_8) : null;
            String lang = reply.available() > 0 ? reply.getString(StandardCharsets.UTF_8) : null;
            NotificationConfig status = new NotificationConfig(substatus, msg, lang);
            if (logger.isDebugEnabled()) {
                logger.debugArgs(new Object[]{extensionName, repliedId, status}, "checkExtendedReplyBuffer({})[id={}] - status: {}");
            }
            // Status code 0 means success; any other code throws with the reply's message.
            if (status.code != 0) {
                throw new SftpStatusException(status.code, (String) status.message);
            }
        } else {
            // An extended reply is kept only so that it can be rejected below, since this request
            // expects a status.
            newReplyBuffer = reply;
        }
        if (newReplyBuffer != null) {
            throw new StreamCorruptedException("Unexpected extended reply received");
        }
    }

    public SftpExtendedRequest(String str, SftpSession sftpSession, SftpChannel sftpChannel, Set set) {
        super(str, sftpSession, sftpChannel, set);
    }
}
