/*
 * Serializes primitive-array values that are built through a PrimitiveArrayBuilder; subclasses
 * supply createBuilder and writeFields. The descriptor wraps the element serializer's descriptor
 * as an array. The two generic element paths, iterate and setFieldUnsupported, always throw,
 * because they would box each element. writeTo writes the value as one collection of sizeOf
 * elements.
 */
package unnamed;

import java.util.Iterator;

public abstract class MessageSerializer extends ContainerSerializer {
    public final ElementArrayDescriptor descriptor;

    public MessageSerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
        elementSerializer.getClass();
        this.descriptor = new ElementArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract PrimitiveArrayBuilder createBuilder();

    public abstract void writeFields(ValueWriter writer, Object value, int size);

    @Override
    public final Object deserialize(Decoder2 decoder) {
        // Reading goes through readFields with no previous value, so each decode starts from a new
        // builder.
        return readFields(decoder, null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Iterator iterate(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object newMessage() {
        return createBuilder();
    }

    @Override
    public final int getSerializedSize(Object obj) {
        // The builder's count is the number of elements appended so far, not its capacity.
        PrimitiveArrayBuilder counter2 = (PrimitiveArrayBuilder) obj;
        counter2.getClass();
        return counter2.getCount();
    }

    @Override
    public final Object getFields(Object obj) {
        PrimitiveArrayBuilder counter2 = (PrimitiveArrayBuilder) obj;
        counter2.getClass();
        return counter2.getData();
    }

    @Override
    public final void setFieldUnsupported(int i, Object obj, Object obj2) {
        PrimitiveArrayBuilder counter2 = (PrimitiveArrayBuilder) obj;
        counter2.getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    @Override
    public final void writeTo(Encoder encoder, Object mutableValue) {
        // beginCollection receives the same size that writeFields gets, and endStructure must
        // close it with the same descriptor that opened it.
        int size = sizeOf(mutableValue);
        ElementArrayDescriptor arrayDescriptor = this.descriptor;
        ValueWriter writer = encoder.beginCollection(arrayDescriptor, size);
        writeFields(writer, mutableValue, size);
        writer.endStructure(arrayDescriptor);
    }
}
