/*
 * Iterates over objects decoded one after another from a MessageReader. hasNext asks the reader
 * for the next tag, and next builds an ObjectDecoder in OBJ mode to decode one element with the
 * KSerializer. remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class MessageIterator implements Iterator, ReadOnly {
    public final Json source;
    public final MessageReader reader;
    public final KSerializer message;

    public MessageIterator(Json json, MessageReader messageReader, KSerializer kSerializer) {
        this.source = json;
        this.reader = messageReader;
        this.message = kSerializer;
    }

    @Override
    public final boolean hasNext() {
        // The sequence ends when nextTag returns 10.
        return this.reader.nextTag() != 10;
    }

    @Override
    public final Object next() {
        // A new decoder for each element keeps no decoder state from one element to the next.
        ObjectDecoder objectDecoder = new ObjectDecoder(this.source, ValueKind.OBJ, this.reader, this.message.getDescriptor(), null);
        return objectDecoder.decode(this.message);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
