package unnamed;

/**
 * Binary encode and decode entry point. The shared instance uses the default registry.
 */
public final class ProtoCodec {
   public static final ProtoCodec instance = new ProtoCodec();
   public final ProfileInstallerHelper registry;

   public ProtoCodec() {
      ProfileInstallerHelper defaultRegistry = HeaderUtil.DEFAULT_REGISTRY;
      this.registry = defaultRegistry;
   }

   public final Object decode(ValueSerializer serializer, byte[] bytes) {
      ByteArrayReader reader = new ByteArrayReader(bytes, bytes.length);
      return new MessageDecoder(this, new ReaderAdapter(reader), serializer.getDescriptor()).readValue(serializer, null);
   }

   public final byte[] encode(ValueSerializer serializer, Object value) {
      ByteArrayWriter writer = new ByteArrayWriter();
      new MessageEncoder(this, new Poly(20, writer), serializer.getDescriptor()).writeValue(serializer, value);
      int count = writer.count;
      byte[] result = new byte[count];
      // Copy only the count bytes written, trimming unused buffer capacity.
      ByteArrays2.copyBytes(0, 0, count, 2, writer.buffer, result);
      return result;
   }
}
