/*
 * Serializes a WebRtcRoomWriteRequest as five string elements: name, stunUrl, turnUrl,
 * turnUsername and turnPassword. The static block builds the shared instance and a descriptor
 * naming the elements in index order, and both d and b address elements by those indices, so the
 * order of the l calls must stay in step with them.
 */
package unnamed;

public final class WebRtcRoomWriteRequestSerializer implements ea5 {
    public static final WebRtcRoomWriteRequestSerializer INSTANCE;
    private static final fba descriptor;

    static {
        WebRtcRoomWriteRequestSerializer webRtcRoomWriteRequestSerializer = new WebRtcRoomWriteRequestSerializer();
        INSTANCE = webRtcRoomWriteRequestSerializer;
        // Created with an element count of 5, matching the five l calls below.
        yu8 pluginGeneratedSerialDescriptor = new yu8("com.teldalor.pro.data.remote.dto.WebRtcRoomWriteRequest", webRtcRoomWriteRequestSerializer, 5);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("stunUrl", false);
        pluginGeneratedSerialDescriptor.l("turnUrl", false);
        pluginGeneratedSerialDescriptor.l("turnUsername", false);
        pluginGeneratedSerialDescriptor.l("turnPassword", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public fba getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] c() {
        iab stringSerializer = iab.a;
        // One serializer per element, all the same iab.a instance, in descriptor index order.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object d(Decoder2 decoder) {
        fba descriptor2 = getDescriptor();
        RowReader reader = decoder.beginReading(descriptor2);
        int fieldsMask = 0;
        boolean reading = true;
        String name = null;
        String stunUrl = null;
        String turnUrl = null;
        String turnUsername = null;
        String turnPassword = null;
        // Reads indices until the reader returns -1; each known index stores its string and sets
        // bit 1 << index in fieldsMask.
        while (reading) {
            int index = reader.nextIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = reader.readString(descriptor2, 0);
                fieldsMask |= 1;
            } else if (index == 1) {
                stunUrl = reader.readString(descriptor2, 1);
                fieldsMask |= 2;
            } else if (index == 2) {
                turnUrl = reader.readString(descriptor2, 2);
                fieldsMask |= 4;
            } else if (index == 3) {
                turnUsername = reader.readString(descriptor2, 3);
                fieldsMask |= 8;
            } else {
                // Any index other than -1 or 0 to 4 goes to ArgumentChecks.throwUnknownField, and
                // nothing is built.
                if (index != 4) {
                    ArgumentChecks.throwUnknownField(index);
                    return null;
                }
                turnPassword = reader.readString(descriptor2, 4);
                fieldsMask |= 16;
            }
        }
        reader.end(descriptor2);
        // Example: input holding only name and turnUrl gives fieldsMask 1 | 4 = 5 with the other
        // three strings null; the mask is passed on to the constructor.
        return new WebRtcRoomWriteRequest(fieldsMask, name, stunUrl, turnUrl, turnUsername, turnPassword);
    }

    @Override
    public void b(rl3 encoder, Object obj) {
        WebRtcRoomWriteRequest webRtcRoomWriteRequest = (WebRtcRoomWriteRequest) obj;
        fba descriptor2 = getDescriptor();
        ValueWriter writer = encoder.c(descriptor2);
        // Every field is written, in index order 0 to 4, whatever its value.
        writer.writeString(descriptor2, 0, webRtcRoomWriteRequest.name);
        writer.writeString(descriptor2, 1, webRtcRoomWriteRequest.stunUrl);
        writer.writeString(descriptor2, 2, webRtcRoomWriteRequest.turnUrl);
        writer.writeString(descriptor2, 3, webRtcRoomWriteRequest.turnUsername);
        writer.writeString(descriptor2, 4, webRtcRoomWriteRequest.turnPassword);
        writer.end(descriptor2);
    }
}
