package unnamed;

import java.util.Arrays;

public final class ByteArraySerializer extends MessageSerializer {
   public static final ByteArraySerializer instance = new ByteArraySerializer(ByteSerializer.instance);
   /** The library's byte array serializer, under the tree's serializer names. */
   public static final SerialBuiltinAdapter INSTANCE = new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());

   public ByteArraySerializer(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public int size(Object value) {
      byte[] bytes = (byte[])value;
      bytes.getClass();
      return bytes.length;
   }

   @Override
   public void append(RowReader reader, int index, Object builder) {
      ByteBuilder byteBuilder = (ByteBuilder)builder;
      byteBuilder.getClass();
      byte element = reader.readByte(this.descriptor, index);
      PrimitiveArrayBuilder.increment(byteBuilder);
      byteBuilder.buffer[byteBuilder.count++] = element;
   }

   @Override
   public Object toBuilder(int size, Object value) {
      byte[] bytes = (byte[])value;
      bytes.getClass();
      // Equal size reuses the caller's array; otherwise Arrays.copyOf pads to size (at least the
      // array's length) while count keeps the old length, e.g. length 4, size 10 gives capacity
      // 10, count 4.
      if (size == bytes.length) {
         return new ByteBuilder(bytes, bytes.length);
      } else {
         return new ByteBuilder(Arrays.copyOf(bytes, Math.max(size, bytes.length)), bytes.length);
      }
   }

   @Override
   public PrimitiveArrayBuilder createBuilder() {
      // Starts with room for 10 bytes, none used.
      return new ByteBuilder(new byte[10], 0);
   }

   @Override
   public void writeFields(ValueWriter writer, Object value, int count) {
      byte[] bytes = (byte[])value;
      writer.getClass();
      bytes.getClass();

      // count must not exceed bytes.length or indexing throws.
      for (int index = 0; index < count; index++) {
         writer.encodeByteElement(this.descriptor, index, bytes[index]);
      }
   }
}
