/*
 * Serializer for DeleteFilesRequest, whose only element is paths, with the element serializer read
 * lazily from DeleteFilesRequest.childSerializers. serialize writes paths as element 0 inside one
 * structure. deserialize reads element indexes until -1, collecting paths and a mask of the
 * elements seen, then builds the request from both. The static block uses INSTANCE, so INSTANCE
 * must stay declared above it.
 */
package unnamed;

import java.util.List;

public final class DeleteRequestSerializer implements GeneratedSerializer {
   public static final DeleteRequestSerializer INSTANCE = new DeleteRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      DeleteFilesRequest value = (DeleteFilesRequest)obj;
      // getClass throws NullPointerException when the request is null, before any structure is
      // begun.
      value.getClass();
      SerialDescriptor desc = descriptor;
      ValueWriter output = encoder.beginStructure(desc);
      LazyValue[] serializers = DeleteFilesRequest.childSerializers;
      output.encodeSerializableElement(desc, 0, (ValueSerializer)serializers[0].getValue(), value.paths);
      output.endStructure(desc);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{(ValueSerializer)DeleteFilesRequest.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor desc = descriptor;
      RowReader input = decoder.beginStructure(desc);
      LazyValue[] serializers = DeleteFilesRequest.childSerializers;
      input.getClass();
      boolean canRead = true;
      int seenMask = 0;
      List paths = null;

      while (canRead) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index == 0) {
               paths = (List) input.decodeSerializableElement(desc, 0, (ValueSerializer)serializers[0].getValue(), paths);
               // Bit 0 records that paths was read, so the constructor receives mask 1 when paths
               // appeared and 0 when it was absent.
               seenMask = 1;
               continue;
            }
            // Any index other than 0 or -1 goes to ArgumentChecks.unknownField, and if that
            // returns, deserialize returns null without calling endStructure.
            ArgumentChecks.unknownField(index);
            return null;
         }
         canRead = false;
      }

      input.endStructure(desc);
      return new DeleteFilesRequest(seenMask, paths);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.DeleteRequest", (GeneratedSerializer)INSTANCE, 1);
      desc.addElement("paths", false);
      desc.pushAnnotation(new VersionTag(1, 6));
      descriptor = (SerialDescriptor)desc;
   }
}
