/*
 * Reads and writes a bookmark reorder request holding one field, orderedIds, whose serializer
 * comes from the request's lazy serializer array. The static block builds the descriptor naming
 * that single element. serialize writes it at index 0, and deserialize reads indexes until the
 * reader reports the end.
 */
package unnamed;

import java.util.List;

public final class ReorderBookmarksRequestSerializer implements ClassSerializer {
   public static final ReorderBookmarksRequestSerializer INSTANCE = new ReorderBookmarksRequestSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final ValueSerializer[] childSerializers() {
      LazyValue[] serializers = BookmarkReorderRequest.lazySerializers;
      return new ValueSerializer[]{(ValueSerializer)serializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      TypeDescriptor descriptor = ReorderBookmarksRequestSerializer.descriptor;
      RowReader reader = decoder.beginRead(descriptor);
      LazyValue[] serializers = BookmarkReorderRequest.lazySerializers;
      // seen records which fields were read as a bit mask; it becomes 1 once orderedIds is read
      // and goes to the constructor along with the value.
      boolean reading = true;
      int seen = 0;
      List orderedIds = null;

      while(reading) {
         int index = reader.readSize(descriptor);
         // -1 marks the end of the fields; index 0 is orderedIds, and any other index is handed to
         // unknownIndex.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               ArgumentChecks.unknownIndex(index);
               return null;
            }

            orderedIds = (List)reader.readValue(descriptor, 0, (ValueSerializer)serializers[0].getValue(), orderedIds);
            seen = 1;
         }
      }

      reader.skip(descriptor);
      return new BookmarkReorderRequest(seen, orderedIds);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is already assigned here because its initializer comes before this block in the
      // class.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.teldalor.service.data.ReorderBookmarksRequest", INSTANCE, 1);
      builder.addElement("orderedIds", false);
      builder.addAnnotation(new VersionTag(1, 6));
      descriptor = builder;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      BookmarkReorderRequest request = (BookmarkReorderRequest)value;
      TypeDescriptor desc = descriptor;
      ValueWriter output = encoder.beginWrite(desc);
      output.writeSerializable(desc, 0, (ValueSerializer)BookmarkReorderRequest.lazySerializers[0].getValue(), request.orderedIds);
      output.endWrite(desc);
   }
}
