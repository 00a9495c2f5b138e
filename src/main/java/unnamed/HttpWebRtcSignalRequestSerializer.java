/*
 * Writes and reads an HttpWebRtcSignalRequest as three indexed elements: clientId at 0,
 * clientToken at 1 and message at 2. The message goes through SignalingMessageSerializer. Decoding
 * records which elements arrived in a bit mask and passes that mask to the request's constructor
 * along with the values.
 */
package unnamed;

public final class HttpWebRtcSignalRequestSerializer implements ea5 {
    public static final HttpWebRtcSignalRequestSerializer INSTANCE = new HttpWebRtcSignalRequestSerializer();
    private static final fba descriptor;

    static {
        yu8 $serialDesc = new yu8("com.teldalor.service.webrtc.signaling.HttpWebRtcSignalRequest", INSTANCE, 3);
        $serialDesc.l("clientId", false);
        $serialDesc.l("clientToken", true);
        $serialDesc.l("message", false);
        descriptor = $serialDesc;
    }

    @Override
    public void b(rl3 encoder, Object obj) {
        HttpWebRtcSignalRequest self = (HttpWebRtcSignalRequest) obj;
        ValueWriter output = encoder.c(getDescriptor());
        output.writeString(getDescriptor(), 0, self.clientId);
        // clientToken is left out when it equals the empty-string default, unless
        // shouldWriteDefault asks for defaults to be written.
        if (output.shouldWriteDefault(getDescriptor()) || !q26.q(self.clientToken, "")) {
            output.writeString(getDescriptor(), 1, self.clientToken);
        }
        output.writeValue(getDescriptor(), 2, SignalingMessageSerializer.INSTANCE, self.message);
        output.finish(getDescriptor());
    }

    @Override
    public fba getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] c() {
        // Element serializers listed in descriptor order; the first two match the two string
        // elements.
        return new ValueSerializer[]{iab.a, iab.a, SignalingMessageSerializer.INSTANCE};
    }

    @Override
    public Object d(Decoder2 decoder2) {
        fba serialDesc = getDescriptor();
        RowReader input = decoder2.begin(serialDesc);
        boolean more = true;
        int bitMask0 = 0;
        String clientId = null;
        String clientToken = null;
        SignalingMessage message = null;
        while (more) {
            // Elements may arrive in any order. -1 ends the loop, and any index other than 0 to 2
            // goes to ArgumentChecks.unknownIndex. Each read sets its bit, 1, 2 or 4. Example:
            // clientId then message gives mask 5 and leaves clientToken null.
            int index = input.readSize(getDescriptor());
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                clientId = input.readString(getDescriptor(), 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                clientToken = input.readString(getDescriptor(), 1);
                bitMask0 |= 2;
            } else if (index != 2) {
                ArgumentChecks.unknownIndex(index);
                return null;
            } else {
                message = (SignalingMessage) input.readValue(getDescriptor(), 2, SignalingMessageSerializer.INSTANCE, message);
                bitMask0 |= 4;
            }
        }
        input.skip(getDescriptor());
        // Elements that were not read stay null here; the mask tells which ones were read.
        return new HttpWebRtcSignalRequest(bitMask0, clientId, clientToken, message);
    }
}
