/*
 * Serializes float arrays one element at a time through the descriptor and rebuilds them with a
 * growable builder that starts with room for 10 values.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayConverter extends MessageSerializer {
   public static final FloatArrayConverter INSTANCE = new FloatArrayConverter(FloatSerializers.a);

   @Override
   public final int getSize(Object array) {
      return ((float[])array).length;
   }

   @Override
   public final void appendElement(RowReader reader, int index, Object builder) {
      FloatArrayBuilder arrayBuilder = (FloatArrayBuilder)builder;
      float value = reader.readFloat(descriptor, index);
      // Runs before the slot is written; then size grows by one and the value lands at the old
      // size.
      PrimitiveArrayBuilder.increment(arrayBuilder);
      float[] values = arrayBuilder.values;
      int position = arrayBuilder.size++;
      values[position] = value;
   }

   @Override
   public final Object toBuilderWithCapacity(int capacity, Object array) {
      float[] values = (float[])array;
      // An equal capacity wraps the given array without copying. Otherwise a copy of length
      // capacity is made while size stays at the original length, so 4 values with capacity 8 give
      // an 8-slot builder of size 4.
      return capacity == values.length
         ? new FloatArrayBuilder(values, values.length)
         : new FloatArrayBuilder(Arrays.copyOf(values, capacity), values.length);
   }

   @Override
   public final PrimitiveArrayBuilder createBuilder() {
      return new FloatArrayBuilder(new float[10], 0);
   }

   @Override
   public final void writeFields(ValueWriter writer, Object array, int count) {
      float[] values = (float[])array;

      for (int index = 0; index < count; index++) {
         writer.writeFloat(descriptor, index, values[index]);
      }
   }

   public FloatArrayConverter(ValueSerializer serializer) {
      super(serializer);
   }
}
