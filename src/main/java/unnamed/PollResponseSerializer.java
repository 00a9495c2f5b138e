/*
 * Reads and writes HttpWebRtcPollResponse as two fields: a messages list at index 0 and a long
 * nextCursor at index 1. The descriptor is built once in the static block. Encoding writes both
 * fields in index order. Decoding loops over whatever indices the decoder reports and records the
 * ones it saw in a bit mask passed to the constructor.
 */
package unnamed;

import java.util.List;

public final class PollResponseSerializer implements ea5 {
    public static final PollResponseSerializer INSTANCE;
    private static final fba descriptor;

    static {
        PollResponseSerializer serializer = new PollResponseSerializer();
        INSTANCE = serializer;
        // The descriptor declares 2 elements, and each l call adds one in order, so the order of
        // these calls fixes the indices that b, c and d use.
        yu8 descriptorInstance = new yu8("com.teldalor.service.webrtc.signaling.HttpWebRtcPollResponse", serializer, 2);
        descriptorInstance.l("messages", false);
        descriptorInstance.l("nextCursor", false);
        descriptor = descriptorInstance;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        HttpWebRtcPollResponse self = (HttpWebRtcPollResponse) value;
        self.getClass();
        fba descriptorVal = descriptor;
        jg1 output = encoder.c(descriptorVal);
        // The messages serializer comes from the lazily held CHILD_SERIALIZERS entry; the cursor
        // is written with the long-specific n call.
        output.v(descriptorVal, 0, (e86) HttpWebRtcPollResponse.CHILD_SERIALIZERS[0].getValue(), self.messages);
        output.n(descriptorVal, 1, self.nextCursor);
        output.a(descriptorVal);
    }

    @Override
    public final e86[] c() {
        // Child serializers in index order: the one for messages first, then f27.a for the cursor.
        return new e86[]{(e86) HttpWebRtcPollResponse.CHILD_SERIALIZERS[0].getValue(), f27.a};
    }

    @Override
    public final Object d(sz1 decoder) {
        fba desc = descriptor;
        ig1 input = decoder.c(desc);
        LazyValue[] serializers = HttpWebRtcPollResponse.CHILD_SERIALIZERS;
        input.getClass();
        boolean running = true;
        // Bit 1 means messages was read and bit 2 means nextCursor was read. If only the cursor
        // arrives, HttpWebRtcPollResponse receives mask 2.
        int mask = 0;
        List messages = null;
        long cursor = 0;
        while (running) {
            int index = input.p(desc);
            // -1 ends the loop. Any index other than 0 or 1 goes to oa1.i, and d returns null
            // there.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                messages = (List) input.G(desc, 0, (e86) serializers[0].getValue(), messages);
                mask |= 1;
            } else if (index == 1) {
                cursor = input.f0(desc, 1);
                mask |= 2;
            } else {
                oa1.i(index);
                return null;
            }
        }
        // The structure is closed before construction. A field that never arrived keeps its
        // default (messages null, cursor 0), and the mask tells the constructor which fields
        // arrived.
        input.a(desc);
        return new HttpWebRtcPollResponse(mask, messages, cursor);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
