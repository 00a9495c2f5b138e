/*
 * Serializer for long[] built on bz8. n starts a q17 builder with room for 10 values, and j
 * appends each decoded value at index b. o encodes values 0 to size-1, and h reports the array
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class LongArraySerializer extends bz8 {
   public static final LongArraySerializer INSTANCE = new LongArraySerializer(f27.a);

   @Override
   public final int h(Object array) {
      long[] values = (long[]) array;
      values.getClass();
      return values.length;
   }

   @Override
   public final void j(ig1 decoder, int index, Object builder) {
      q17 target = (q17) builder;
      target.getClass();
      long value = decoder.f0(b, index);
      zy8.c(target);
      // Writes at the current count b and then increments it; zy8.c runs on the builder first.
      target.a[target.b++] = value;
   }

   @Override
   public final Object k(int size, Object array) {
      long[] values = (long[]) array;
      values.getClass();
      if (size == values.length) {
         return new q17(values, values.length);
      }
      // Example: size 20 with an 8-element array gives a 20-long copy whose count stays 8. An
      // equal size reuses the array without copying.
      return new q17(Arrays.copyOf(values, Math.max(size, values.length)), values.length);
   }

   @Override
   public final zy8 n() {
      return new q17(new long[10], 0);
   }

   @Override
   public final void o(jg1 encoder, Object array, int size) {
      long[] values = (long[]) array;
      encoder.getClass();
      values.getClass();
      for (int i = 0; i < size; i++) {
         encoder.n(b, i, values[i]);
      }
   }

   public LongArraySerializer(e86 elementSerializer) {
      super(elementSerializer);
   }
}
