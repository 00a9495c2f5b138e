package unnamed;

public final class EventSinkSerializer implements ea5 {
   public static final EventSinkSerializer INSTANCE;
   private static final fba descriptor;

   @Override
   public final Object d(sz1 decoder) {
      fba descriptor = EventSinkSerializer.descriptor;
      ig1 input = decoder.c(descriptor);
      int index = input.p(descriptor);
      if (index != -1) {
         ArgumentChecks.unknownIndex(index);
         return null;
      }
      input.a(descriptor);
      return new EventSink();
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }

   @Override
   public final e86[] c() {
      return new e86[0];
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      ((EventSink)value).getClass();
      fba descriptor = EventSinkSerializer.descriptor;
      jg1 output = encoder.c(descriptor);
      output.a(descriptor);
   }

   static {
      EventSinkSerializer instance = new EventSinkSerializer();
      INSTANCE = instance;
      descriptor = new yu8("com.teldalor.service.session.DeviceSessionArchiveCapabilities", instance, 0);
   }
}
