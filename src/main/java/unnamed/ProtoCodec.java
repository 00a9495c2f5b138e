/*
 * Thin wrapper around kotlinx ProtoBuf's default instance: decode and encode pass the given
 * serializer straight to it, and a single shared object is kept in instance.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.protobuf.ProtoBuf;

public final class ProtoCodec {
   public static final ProtoCodec instance = new ProtoCodec();
   /**
    * Taken from the default ProtoBuf instance; decode and encode use ProtoBuf.Default directly,
    * not this field.
    */
   public final SerializersModule registry;

   public ProtoCodec() {
      SerializersModule defaultRegistry = ProtoBuf.Default.getSerializersModule();
      this.registry = defaultRegistry;
   }

   public final Object decode(ValueSerializer serializer, byte[] bytes) {
      return ProtoBuf.Default.decodeFromByteArray(serializer, bytes);
   }

   public final byte[] encode(ValueSerializer serializer, Object value) {
      return ProtoBuf.Default.encodeToByteArray(serializer, value);
   }
}
