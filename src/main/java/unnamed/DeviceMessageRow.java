package unnamed;

import java.util.Objects;

/**
 * One row of the DeviceMessage table: a text message exchanged with a peer device, in column
 * order (local id, message id, peer, direction, body with its UTF-8 length and SHA-256, when it
 * was sent and received, its delivery status, whether it was read, when the row was made).
 */
public final class DeviceMessageRow {
    public final long localId;
    public final String messageId;
    public final String peerDeviceId;
    public final String direction;
    public final String body;
    public final long bodyUtf8Length;
    public final String bodySha256;
    public final long sentAtMillis;
    public final Long receivedAtMillis;
    public final String status;
    public final boolean isRead;
    public final long createdAtMillis;
    /** The same columns under the names the message retry reads. */
    public final long id;
    public final String contentType;
    public final long sizeBytes;
    public final String fileName;
    public final String statusText;
    public final boolean isEncrypted;
    public final long timestampMillis;

    public DeviceMessageRow(long localId, String messageId, String peerDeviceId, String direction, String body, long bodyUtf8Length, String bodySha256, long sentAtMillis, Long receivedAtMillis, String status, boolean isRead, long createdAtMillis) {
        this.localId = localId;
        this.messageId = messageId;
        this.peerDeviceId = peerDeviceId;
        this.direction = direction;
        this.body = body;
        this.bodyUtf8Length = bodyUtf8Length;
        this.bodySha256 = bodySha256;
        this.sentAtMillis = sentAtMillis;
        this.receivedAtMillis = receivedAtMillis;
        this.status = status;
        this.isRead = isRead;
        this.createdAtMillis = createdAtMillis;
        this.id = localId;
        this.contentType = body;
        this.sizeBytes = bodyUtf8Length;
        this.fileName = bodySha256;
        this.statusText = status;
        this.isEncrypted = isRead;
        this.timestampMillis = createdAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceMessageRow)) {
            return false;
        }
        DeviceMessageRow that = (DeviceMessageRow) other;
        return this.localId == that.localId && Objects.equals(this.messageId, that.messageId) && Objects.equals(this.peerDeviceId, that.peerDeviceId)
            && Objects.equals(this.direction, that.direction) && Objects.equals(this.body, that.body) && this.bodyUtf8Length == that.bodyUtf8Length
            && Objects.equals(this.bodySha256, that.bodySha256) && this.sentAtMillis == that.sentAtMillis
            && Objects.equals(this.receivedAtMillis, that.receivedAtMillis) && Objects.equals(this.status, that.status)
            && this.isRead == that.isRead && this.createdAtMillis == that.createdAtMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.localId, this.messageId, this.peerDeviceId, this.direction, this.body, this.bodyUtf8Length, this.bodySha256,
            this.sentAtMillis, this.receivedAtMillis, this.status, this.isRead, this.createdAtMillis);
    }

    @Override
    public String toString() {
        return "DeviceMessageRow(localId=" + this.localId + ", messageId=" + this.messageId + ", peerDeviceId=" + this.peerDeviceId
            + ", direction=" + this.direction + ", bodyUtf8Length=" + this.bodyUtf8Length + ", sentAtMillis=" + this.sentAtMillis
            + ", receivedAtMillis=" + this.receivedAtMillis + ", status=" + this.status + ", isRead=" + this.isRead
            + ", createdAtMillis=" + this.createdAtMillis + ")";
    }
}
