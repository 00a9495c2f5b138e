/*
 * Serializes a c56 as a list whose elements use q56.a. b writes the size and then each element
 * under an l30 list descriptor. d decodes through an o30 list serializer and wraps the resulting
 * list in a new c56. getDescriptor returns d56.b, not the l30 built in b.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WrappedListSerializer implements e86 {
    public static final WrappedListSerializer INSTANCE = new WrappedListSerializer();
    public static final d56 descriptor = d56.b;

    @Override
    public final void b(rl3 encoder, Object value) {
        Collection collection = (c56) value;
        zsa.q(encoder);
        e86 elementSerializer = q56.a;
        l30 listDescriptor = new l30(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        int size = collection.size();
        jg1 output = encoder.i0(listDescriptor, size);
        Iterator iterator = collection.iterator();
        // Writes exactly size elements, taken from the iterator in iteration order, at indexes 0
        // through size minus 1.
        for (int index = 0; index < size; index++) {
            output.v(listDescriptor, index, elementSerializer, iterator.next());
        }
        output.a(listDescriptor);
    }

    @Override
    public final Object d(sz1 decoder) {
        zsa.p(decoder);
        q56 elementSerializer = q56.a;
        // The null passed to i is its second argument; the decoded List becomes the c56 contents.
        List list = (List) new o30(elementSerializer, 0).i(decoder, null);
        return new c56(list);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
