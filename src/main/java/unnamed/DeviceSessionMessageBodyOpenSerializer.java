/*
 * Encodes and decodes DeviceSessionMessageBodyOpen as a one-element structure holding messageId as
 * a string. Decoding loops until the reader returns -1, keeps the last messageId read, and passes
 * a presence mask to the constructor.
 */
package unnamed;

public final class DeviceSessionMessageBodyOpenSerializer implements GeneratedSerializer {
   public static final DeviceSessionMessageBodyOpenSerializer instance = new DeviceSessionMessageBodyOpenSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceSessionMessageBodyOpen body = (DeviceSessionMessageBodyOpen)value;
      body.getClass();
      SerialDescriptor desc = descriptor;
      ValueWriter writer = encoder.beginStructure(desc);
      writer.encodeStringElement(desc, 0, body.messageId);
      writer.endStructure(desc);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor desc = descriptor;
      RowReader reader = decoder.beginStructure(desc);
      reader.getClass();
      int seenMask = 0;
      boolean reading = true;
      String messageId = null;

      while (reading) {
         int index = reader.readSize(desc);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 or -1 goes to throwUnknownField.
               ArgumentChecks.throwUnknownField(index);
               return null;
            }

            messageId = reader.readString(desc, 0);
            // The mask is assigned rather than or-ed, which gives the same result because only bit
            // 0 exists; it stays 0 if messageId never appears.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      // skip runs after the loop ends, whether or not messageId was seen.
      reader.skip(desc);
      return new DeviceSessionMessageBodyOpen(seenMask, messageId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.DeviceSessionMessageBodyOpen", instance, 1);
      generated.addElement("messageId", false);
      generated.m(new VersionTag(1, 4));
      descriptor = generated;
   }
}
