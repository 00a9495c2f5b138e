/*
 * Converts HttpWebRtcJoinRequest to and from a two-element structure, with role at index 0 and
 * device at index 1. Decoding loops over the indices the reader hands back, keeps the last value
 * read for each, and passes a presence mask to the constructor.
 */
package unnamed;

public final class HttpWebRtcJoinRequestSerializer implements GeneratedSerializer {
   public static final HttpWebRtcJoinRequestSerializer instance = new HttpWebRtcJoinRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HttpWebRtcJoinRequest request = (HttpWebRtcJoinRequest)value;
      request.getClass();
      SerialDescriptor desc = descriptor;
      ValueWriter writer = encoder.beginStructure(desc);
      // The role serializer comes lazily from the request class's serializers table, so serialize,
      // childSerializers and deserialize all use the same instance.
      writer.encodeSerializableElement(desc, 0, (ValueSerializer)HttpWebRtcJoinRequest.serializers[0].getValue(), request.role);
      writer.encodeSerializableElement(desc, 1, PeerInfoSerializer.instance, request.device);
      writer.endStructure(desc);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{(ValueSerializer)HttpWebRtcJoinRequest.serializers[0].getValue(), PeerInfoSerializer.instance};
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor desc = descriptor;
      RowReader reader = decoder.beginStructure(desc);
      LazyValue[] serializers = HttpWebRtcJoinRequest.serializers;
      reader.getClass();
      boolean reading = true;
      // Bit 0 is set once role is read and bit 1 once device is read; for example, input carrying
      // only device gives 2.
      int seenMask = 0;
      Role role = null;
      PeerInfo device = null;

      while (reading) {
         int index = reader.readSize(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than -1, 0 or 1 goes to throwUnknownField; the null return is
                  // reached only if that call returns.
                  ArgumentChecks.throwUnknownField(index);
                  return null;
               }

               device = (PeerInfo)reader.readValue(desc, 1, PeerInfoSerializer.instance, device);
               seenMask |= 2;
            } else {
               role = (Role)reader.readValue(desc, 0, (ValueSerializer)serializers[0].getValue(), role);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.skip(desc);
      return new HttpWebRtcJoinRequest(seenMask, role, device);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.signaling.HttpWebRtcJoinRequest", instance, 2);
      generated.addElement("role", false);
      generated.addElement("device", false);
      descriptor = generated;
   }
}
