/*
 * Serializes int arrays through a composite encoder, one Q call per index, and rebuilds them by
 * appending each decoded int to an IntArrayBuilder whose position counts the filled slots.
 * collectionSize reports the array length, and writeContent writes only the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        encoder.getClass();
        array.getClass();
        // size must not exceed the array length, or array[index] throws
        // ArrayIndexOutOfBoundsException partway through the write.
        for (int index = 0; index < size; index++) {
            PrimitiveArrayDescriptor descriptor = this.descriptor;
            encoder.Q(index, array[index], descriptor);
        }
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        intArrayBuilder.getClass();
        int value = decoder.decodeIntElement(descriptor, index);
        PrimitiveArrayBuilder.c(intArrayBuilder);
        intArrayBuilder.buffer[intArrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(int size, Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        // When size equals the length, the builder wraps the same array. Otherwise it wraps a copy
        // padded to size, and never shorter than the array.
        if (size == array.length) {
            return new IntArrayBuilder(array, array.length);
        }
        // For example, a length-3 array with size 5 gives a copy of length 5 with position 3, so
        // the next decoded element lands at index 3.
        return new IntArrayBuilder(Arrays.copyOf(array, Math.max(size, array.length)), array.length);
    }

    @Override
    public final PrimitiveArrayBuilder builder() {
        return new IntArrayBuilder(new int[10], 0);
    }
}
