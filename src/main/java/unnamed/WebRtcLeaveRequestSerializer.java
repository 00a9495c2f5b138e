package unnamed;

/**
 * Writes and reads WebRtcLeaveRequest (HttpWebRtcLeaveRequest) as two indexed elements: clientId
 * at 0, clientToken at 1.
 */
public final class WebRtcLeaveRequestSerializer implements ea5 {
    public static final WebRtcLeaveRequestSerializer INSTANCE = new WebRtcLeaveRequestSerializer();
    private static final fba descriptor;

    static {
        yu8 serialDesc = new yu8("com.teldalor.service.webrtc.signaling.HttpWebRtcLeaveRequest", INSTANCE, 2);
        serialDesc.l("clientId", false);
        serialDesc.l("clientToken", true);
        descriptor = serialDesc;
    }

    @Override
    public void b(rl3 encoder, Object obj) {
        WebRtcLeaveRequest self = (WebRtcLeaveRequest) obj;
        ValueWriter output = encoder.c(getDescriptor());
        output.writeString(getDescriptor(), 0, self.clientId);
        // An empty token is left out unless the format asks for defaults.
        if (output.shouldWriteDefault(getDescriptor()) || !q26.q(self.clientToken, "")) {
            output.writeString(getDescriptor(), 1, self.clientToken);
        }
        output.finish(getDescriptor());
    }

    @Override
    public fba getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] c() {
        return new ValueSerializer[]{iab.a, iab.a};
    }

    @Override
    public Object d(Decoder2 decoder2) {
        fba serialDesc = getDescriptor();
        RowReader input = decoder2.begin(serialDesc);
        boolean more = true;
        int bitMask0 = 0;
        String clientId = null;
        String clientToken = null;
        while (more) {
            int index = input.readSize(getDescriptor());
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                clientId = input.readString(getDescriptor(), 0);
                bitMask0 |= 1;
            } else if (index == 1) {
                clientToken = input.readString(getDescriptor(), 1);
                bitMask0 |= 2;
            } else {
                ArgumentChecks.unknownIndex(index);
                return null;
            }
        }
        input.skip(getDescriptor());
        return new WebRtcLeaveRequest(bitMask0, clientId, clientToken);
    }
}
