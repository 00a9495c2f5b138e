/*
 * Writes and reads PendingLogin as a structure with one element, destination, whose serializer is
 * fetched lazily from PendingLogin.serializers[0]. The descriptor built in the static block is
 * shared by serialize, deserialize and getDescriptor. Both directions open the structure on it,
 * handle element 0, and close it again.
 */
package unnamed;

public final class PendingLoginSerializer implements GeneratedSerializer {

   public static final PendingLoginSerializer INSTANCE = new PendingLoginSerializer();
   private static final SerialDescriptor descriptor;


   @Override
   public final void serialize(Encoder encoder, Object value) {
      PendingLogin login = (PendingLogin)value;
      SerialDescriptor descriptor = PendingLoginSerializer.descriptor;
      ValueWriter writer = encoder.beginWriting(descriptor);
      // Only destination is written, under index 0, so reading must expect exactly that index.
      writer.writeElement(descriptor, 0, (ValueSerializer)PendingLogin.serializers[0].getValue(), login.destination);
      writer.endWriting(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      ValueSerializer[] serializers = new ValueSerializer[]{(ValueSerializer)PendingLogin.serializers[0].getValue()};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor descriptor = PendingLoginSerializer.descriptor;
      RowReader reader = decoder.beginReading(descriptor);
      LazyValue[] serializers = PendingLogin.serializers;
      reader.getClass();
      boolean reading = true;
      // Bit 0 records that destination was read; the mask is passed to the PendingLogin
      // constructor alongside the value.
      int seenMask = 0;
      ProfileSource destination = null;

      while(reading) {
         // Each call yields the next element index, or -1 when none remain. For example, input
         // holding only destination yields 0 then -1, which leaves seenMask at 1.
         int index = reader.readSize(descriptor);
         if(index != -1) {
            if(index == 0) {
               destination = (ProfileSource)reader.readValue(descriptor, 0, (ValueSerializer)serializers[0].getValue(), destination);
               seenMask |= 1;
            } else {
               // Any index other than 0 or -1 goes to throwUnknownIndex; the null return is
               // reached only if that call returns.
               ArgumentChecks.throwUnknownIndex(index);
               return null;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed only after the loop ends normally; the unknown-index path returns
      // before this.
      reader.skip(descriptor);
      return new PendingLogin(seenMask, destination);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The descriptor names the structure pending_login with one element; the false passed for
      // destination marks that element as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pending_login", INSTANCE, 1);
      generated.addElement("destination", false);
      descriptor = generated;
   }
}
