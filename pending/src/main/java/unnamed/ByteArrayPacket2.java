/*
 * Carries a byte array as a CipherPayload, passing the status marker and false to the superclass
 * and keeping the array returned by ArrayHash.copy.
 */
package unnamed;

public final class ByteArrayPacket2 extends CipherPayload {
    public final byte[] payload;

    public ByteArrayPacket2(StatusMarker statusMarker, byte[] payload) {
        super(statusMarker, false);
        this.payload = ArrayHash.copy(payload);
    }
}
