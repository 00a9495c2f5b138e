package unnamed;

public final class AuthorizeResultSerializer implements ea5 {
   public static final AuthorizeResultSerializer INSTANCE;
   private static final fba descriptor;

   @Override
   public final Object d(sz1 decoder) {
      fba descriptor = AuthorizeResultSerializer.descriptor;
      ig1 input = decoder.c(descriptor);
      boolean readMore = true;
      // Each bit of mask records which element was decoded
      int mask = 0;
      ClientRepo status = null;
      String payload = null;
      while (readMore) {
         int index = input.p(descriptor);
         if (index == -1) {
            readMore = false;
         } else if (index == 0) {
            status = (ClientRepo)input.G(descriptor, 0, ClientRepo.Companion.serializer(), status);
            mask |= 1;
         } else if (index == 1) {
            payload = input.A(descriptor, 1);
            mask |= 2;
         } else {
            ArgumentChecks.unknownIndex(index);
            return null;
         }
      }
      input.a(descriptor);
      return new AuthorizeResult(mask, status, payload);
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }

   @Override
   public final e86[] c() {
      return new e86[]{(e86) new SerialBuiltinAdapter(ClientRepo.Companion.serializer()), iab.a};
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      AuthorizeResult result = (AuthorizeResult)value;
      result.getClass();
      fba descriptor = AuthorizeResultSerializer.descriptor;
      jg1 output = encoder.c(descriptor);
      output.v(descriptor, 0, (e86) new SerialBuiltinAdapter(ClientRepo.Companion.serializer()), result.status);
      output.T(descriptor, 1, result.payload);
      output.a(descriptor);
   }

   static {
      AuthorizeResultSerializer instance = new AuthorizeResultSerializer();
      INSTANCE = instance;
      yu8 builder = new yu8("com.teldalor.service.data.DeviceConnectResponse", instance, 2);
      builder.l("status", false);
      builder.m(new VersionTag(1, 4));
      builder.l("payload", false);
      builder.m(new VersionTag(2, 4));
      descriptor = builder;
   }
}
