package unnamed;

import io.ktor.client.HttpClient;
import java.util.LinkedHashMap;

/**
 * Each caseId selects one value returned by get. Several cases build a new object on every call,
 * so a caller that needs one shared instance must hold on to it.
 */
public final class SerializerProvider2 implements ActionCallback {
   public final int caseId;

   public SerializerProvider2(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
       return get();
   }

   @Override
   public final Object get() {
      int caseId = this.caseId;
      UnitValue unit = UnitValue.INSTANCE;
      SourceType local = SourceType.Local;
      ClassSerialDescriptor dayBasedDescriptor = null;
      // Cases 0 and 9, 15 and 17, 16 and 19, 21 and 27, and 28 and default are built the same way;
      // keep each pair in step when editing one.
      switch (caseId) {
         case 0: {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new ListSerializer(stringSerializer, 0);
         }
         case 1:
         case 2:
            return unit;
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
         case 7: {
            // New, insertion-ordered and empty on each call.
            LinkedHashMap map = new LinkedHashMap();
            return map;
         }
         case 8:
            return 1.0F;
         case 9: {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new ListSerializer(stringSerializer, 0);
         }
         case 10:
            return SharedHelpers.calcThreads(local, null, false);
         case 11: {
            EntrySerializer entrySerializer = EntrySerializer.instance;
            return new ListSerializer(entrySerializer, 0);
         }
         case 12: {
            RecordSerializer recordSerializer = RecordSerializer.instance;
            return new ListSerializer(recordSerializer, 0);
         }
         case 13: {
            DeviceReceiveShareSnapshotItemSerializer itemSerializer = DeviceReceiveShareSnapshotItemSerializer.instance;
            return new ListSerializer(itemSerializer, 0);
         }
         case 14: {
            ErrorCode2[] modes = ErrorCode2.values();
            modes.getClass();
            return new EnumSerializer("com.teldalor.service.data.DeviceConnectAuthorizationMode", modes);
         }
         case 15:
            return ErrorCode2.Companion.serializer();
         case 16:
            return ClientRepo.Companion.serializer();
         case 17:
            return ErrorCode2.Companion.serializer();
         case 18: {
            ClientRepo[] connectTypes = ClientRepo.values();
            connectTypes.getClass();
            return new EnumSerializer("com.teldalor.data.main.device.DeviceConnectType", connectTypes);
         }
         case 19:
            return ClientRepo.Companion.serializer();
         case 20: {
            ClientType[] categories = ClientType.values();
            categories.getClass();
            return new EnumSerializer("com.teldalor.data.main.device.DeviceCategory", categories);
         }
         case 21:
            // Falls back to an empty string when settings.deviceId was never stored.
            return uda.d.getString("settings.deviceId", "");
         case 22:
            return DecoderSizeKt.createConfig(local, null, false);
         case 23:
            return DecoderSizeKt.computeSize(local, null, false);
         // kind 24: see ChallengeVerifierFactory
         case 25:
            return Platform.Companion.serializer();
         case 26:
            return CursorValues.wrap(Environment2.instance);
         case 27:
            return uda.d.getString("settings.deviceId", "");
         case 28:
            return rk6.z(Boolean.FALSE);
         // kind 29: see FalseStateInit
         default:
            return rk6.z(Boolean.FALSE);
      }
   }
}
