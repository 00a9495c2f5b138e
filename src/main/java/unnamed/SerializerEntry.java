package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * The descriptor of one kind of Json element, built when first asked for: 7 primitive, 8 null,
 * 9 literal, 10 object, 11 array.
 */
public final class SerializerEntry implements ActionCallback {
    public final int kind;

    public SerializerEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                return new SerialDescriptorAdapter(JsonPrimitiveSerializer.INSTANCE.getDescriptor());
            case 8:
                return new SerialDescriptorAdapter(JsonNullSerializer.INSTANCE.getDescriptor());
            case 9:
                return new SerialDescriptorAdapter(SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE));
            case 10:
                return new SerialDescriptorAdapter(JsonObjectSerializer.INSTANCE.getDescriptor());
            case 11:
                return new SerialDescriptorAdapter(JsonArraySerializer.INSTANCE.getDescriptor());
            default:
                throw new IllegalArgumentException("No Json element descriptor of kind " + this.kind);
        }
    }
}
