/*
 * Encodes and decodes FeedbackTickets under the serial name feedback_tickets, with one optional
 * nullable string element, initialTicketUuid. The singleton and its descriptor are built together.
 * The decoder records which elements appeared in a bit mask and passes that mask to the
 * FeedbackTickets constructor.
 */
package unnamed;

public final class FeedbackTicketsSerializer implements GeneratedSerializer {

    public static final FeedbackTicketsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeedbackTicketsSerializer obj = new FeedbackTicketsSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("feedback_tickets", obj, 1);
        desc.addElement("initialTicketUuid", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedbackTickets ticket = (FeedbackTickets) value;
        ticket.getClass();
        String object = ticket.initialTicketUuid;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);

        // The element is written when it is non-null or when the format asks for defaults.
        // Otherwise a null value is left out.
        if (composite.shouldEncodeElementDefault(serialDesc) || object != null) {
            composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, object);
        }
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Supplies one serializer per descriptor element in index order, here a nullable string
        // for element 0.
        return new KSerializer[]{CollectionUtils2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.getClass();
        boolean shouldDecode = true;
        int i = 0;
        String readTicket = null;
        while (shouldDecode) {
            // An index of -1 ends the structure, and the element may appear or be absent.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                shouldDecode = false;
            } else if (index == 0) {
                // Bit 0 marks initialTicketUuid as present. For example, input that contains the
                // field yields mask 1, and input without it yields mask 0 and a null ticket.
                i |= 1;
                readTicket = (String) dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readTicket);
            } else {
                // Any index other than 0 or -1 goes to throwUnknownIndex, and the null return is
                // reached only if that call returns.
                Nulls.throwUnknownIndex(index);
                return null;
            }
        }
        dec.endStructure(serialDesc);
        return new FeedbackTickets(i, readTicket);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
