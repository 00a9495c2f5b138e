/*
 * Serializer for DeviceSessionArchiveTrailer with two elements: a transfer result at index 0,
 * written with ArchiveTransferResultSerializer, and an error message string at index 1.
 * deserialize reads elements in whatever order the decoder reports them and records each one seen
 * in a bit mask, which goes to the trailer's constructor. serialize always writes the result, and
 * writes the message only when the rule at the encodeStringElement call allows it.
 */
package unnamed;

public final class DeviceSessionArchiveTrailerSerializer implements GeneratedSerializer {
   public static final DeviceSessionArchiveTrailerSerializer INSTANCE = new DeviceSessionArchiveTrailerSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[] {ArchiveTransferResultSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      TeldaLorArchiveTransferResult result = null;
      String errorMessage = null;
      boolean continueDecoding = true;
      // Bit mask of the elements present in the input.
      int bits = 0;

      int index;
      while (continueDecoding) {
         index = input.decodeElementIndex(desc);
         // An index of -1 means no elements remain, so the loop ends and the structure is closed.
         if (index == -1) {
            continueDecoding = false;
         } else {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 goes to Nulls.throwUnknownIndex.
                  Nulls.throwUnknownIndex(index);
                  return null;
               }
               errorMessage = input.decodeStringElement(desc, 1);
               // Bit 2 marks the message and bit 1 the result, so reading only the message leaves
               // bits at 2.
               bits |= 2;
            } else {
               result = (TeldaLorArchiveTransferResult) input.decodeSerializableElement(
                     desc,
                     0,
                     ArchiveTransferResultSerializer.INSTANCE,
                     result);
               bits |= 1;
            }
         }
      }

      input.endStructure(desc);
      return new DeviceSessionArchiveTrailer(bits, result, errorMessage);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      DeviceSessionArchiveTrailer trailer = (DeviceSessionArchiveTrailer) value;
      trailer.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ArchiveTransferResultSerializer serializer = ArchiveTransferResultSerializer.INSTANCE;
      TeldaLorArchiveTransferResult result = trailer.result;
      String errorMessage = trailer.errorMessage;
      output.encodeSerializableElement(desc, 0, serializer, result);
      // The message is skipped only when it equals "" and output.i(desc) returns false.
      if (output.i(desc) || !Objects2.nullSafeEquals(errorMessage, "")) {
         output.encodeStringElement(desc, 1, errorMessage);
      }
      output.endStructure(desc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.teldalor.service.session.DeviceSessionArchiveTrailer",
            INSTANCE,
            2);
      // result is registered as required and errorMessage as optional, matching how serialize may
      // leave the message out.
      desc.addElement("result", false);
      desc.m(new VersionTag(1, 4));
      desc.addElement("errorMessage", true);
      desc.m(new VersionTag(2, 4));
      descriptor = desc;
   }
}
