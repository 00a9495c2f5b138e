package unnamed;

/**
 * The archive transfers a device host supports, as its connect answer carries them
 * (archiveCapabilities). Nothing in the tree reads a member of it; it travels as an empty message.
 */
@Serializable2
public final class EventSink {
    public static kotlinx.serialization.KSerializer<EventSink> serializer() {
        return (kotlinx.serialization.KSerializer<EventSink>) (Object) EventSinkSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventSink;
    }

    @Override
    public int hashCode() {
        return EventSink.class.hashCode();
    }

    @Override
    public String toString() {
        return "EventSink()";
    }
}
