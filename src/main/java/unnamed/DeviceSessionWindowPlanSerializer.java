/*
 * Serializer for a plan made of three int fields, registered in the descriptor at indices 0, 1 and
 * 2. serialize writes them in index order inside one structure. deserialize reads element indices
 * until it gets -1, stores each field it finds and sets that field's bit in a mask, then passes
 * the mask and the values to the plan's constructor.
 */
package unnamed;

public final class DeviceSessionWindowPlanSerializer implements GeneratedSerializer {
    public static final DeviceSessionWindowPlanSerializer INSTANCE = new DeviceSessionWindowPlanSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.DeviceSessionWindowPlan", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("sessionWindowBytes", false);
        pluginGeneratedSerialDescriptor.addElement("streamWindowBytes", false);
        pluginGeneratedSerialDescriptor.addElement("maxFileStreams", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSessionWindowPlan deviceSessionWindowPlan = (DeviceSessionWindowPlan) obj;
        // A null plan throws NullPointerException before the structure is opened.
        deviceSessionWindowPlan.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.beginStructure(serialDescriptor);
        writer.writeInt(0, deviceSessionWindowPlan.sessionWindowBytes, serialDescriptor);
        writer.writeInt(1, deviceSessionWindowPlan.streamWindowBytes, serialDescriptor);
        writer.writeInt(2, deviceSessionWindowPlan.maxFileStreams, serialDescriptor);
        writer.finish(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One int serializer per element, in descriptor index order.
        return new ValueSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.beginStructure(serialDescriptor);
        reader.getClass();
        boolean reading = true;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read, so a complete stream gives mask 7.
        int mask = 0;
        int maxFileStreams = 0;
        int sessionWindowBytes = 0;
        int streamWindowBytes = 0;
        while (reading) {
            // -1 ends the loop. Any index outside 0 to 2 is reported as unknown and null is
            // returned, which skips the skip call and the construction.
            int index = reader.readSize(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sessionWindowBytes = reader.readEnum(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                streamWindowBytes = reader.readEnum(serialDescriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    ArgumentChecks.unknownIndex(index);
                    return null;
                }
                maxFileStreams = reader.readEnum(serialDescriptor, 2);
                mask |= 4;
            }
        }
        // Closes the structure. It runs only after the loop has ended on -1.
        reader.skip(serialDescriptor);
        // A field that was never read arrives as 0 with its bit clear. For example, a stream
        // holding only index 2 gives mask 4, sessionWindowBytes 0 and streamWindowBytes 0.
        return new DeviceSessionWindowPlan(mask, sessionWindowBytes, streamWindowBytes, maxFileStreams);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
