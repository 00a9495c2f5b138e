package unnamed;

import io.ktor.client.HttpClient;

/**
 * Cases of SerializerProvider2 for kinds that nothing in the build constructs; kept out of the
 * build. Kind 6 (an HTTP client) is built by UrlFetcher, which waits; the others are built nowhere.
 */
public final class SerializerProvider2OtherKinds {
   public final int caseId = 0;

   public final Object get() {
      int caseId = this.caseId;
      SourceType local = SourceType.Local;
      ClassSerialDescriptor dayBasedDescriptor = null;
        switch (caseId) {
         case 3:
            // Subclasses pair with serializers by position: ky1 with ty1.a, my1 with zi7.a, and in
            // case 4 also oy1 with ubc.a.
            return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Companion3.classOf(iy1.class), new v21[]{Companion3.classOf(ky1.class), Companion3.classOf(my1.class)}, new ValueSerializer[]{ty1.a, zi7.a});
         case 4:
            return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", Companion3.classOf(py1.class), new v21[]{Companion3.classOf(ky1.class), Companion3.classOf(my1.class), Companion3.classOf(oy1.class)}, new ValueSerializer[]{ty1.a, zi7.a, ubc.a});
         case 5: {
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            if (StringChecks.isBlank("kotlinx.datetime.DayBased")) {
               Preconditions.fail("Blank serial names are prohibited");
            } else {
               ElementRegistry registry = new ElementRegistry("kotlinx.datetime.DayBased");
               IntSerializer intSerializer = IntSerializer.INSTANCE;
               // One registered element, "days", so the descriptor's element count is 1.
               registry.register("days", IntSerializer.descriptor);
               dayBasedDescriptor = new ClassSerialDescriptor("kotlinx.datetime.DayBased", obb.c, registry.names.size(), ByteArrays2.toList(typeParameters), registry);
            }

            return dayBasedDescriptor;
         }
         case 6: {
            SessionHelper engineSetup = new SessionHelper(24);
            ml5 config = new ml5();
            u31 option = u31.a;
            config.a(new bm5(0, option));
            cm5.i.getClass();
            config.e = false;
            config.b(rp5.b, new ek0(engineSetup));
            Transformer engineConfig = config.d;
            cu0 engineSettings = new cu0();
            engineConfig.transform(engineSettings);
            bu0 engine = new bu0(engineSettings);
            // A new client, engine and config are created every time this case runs.
            return new HttpClient(engine, config, true);
         }
         case 11: {
            EntrySerializer entrySerializer = EntrySerializer.instance;
            return new ListSerializer(entrySerializer, 0);
         }
         case 14: {
            ErrorCode2[] modes = ErrorCode2.values();
            modes.getClass();
            return new EnumSerializer("com.teldalor.service.data.DeviceConnectAuthorizationMode", modes);
         }
         case 15:
            return ErrorCode2.Companion.serializer();
         case 17:
            return ErrorCode2.Companion.serializer();
         case 26:
            return CursorValues.wrap(Environment2.instance);
        }
        return null;
    }
}
