/*
 * Writes each element of an ItemIterable through one ElementHandler, passing along the shared
 * value and the encoder.
 */
package unnamed;

import java.util.Iterator;

public final class ItemWriter extends BaseSession2 implements ElementWriter {
    public final ElementHandler handler;

    public ItemWriter(TypedHolder messageHandler, ElementHandler handler) {
        super(5, messageHandler);
        this.handler = handler;
    }

    @Override
    public final void write(ItemSink encoder, Object value, ItemIterable shape) {
        // Set before iterating, so the encoder is marked as having items even when the iterable is
        // empty.
        encoder.hasItems = true;
        Iterator iterator = shape.iterator();
        while (iterator.hasNext()) {
            this.handler.write(iterator.next(), value, encoder);
        }
    }
}
