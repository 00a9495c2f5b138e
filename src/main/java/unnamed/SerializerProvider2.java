/*
 * Supplier whose caseId picks one of many unrelated values: list, enum and companion serializers,
 * a unit value, an empty map, a float, a stored device id, computed configs, a challenge verifier
 * or a Boolean wrapped by rk6.z. invoke simply delegates to get, and cases that build objects with
 * new do so on every call.
 */
package unnamed;

import io.ktor.client.HttpClient;
import java.util.LinkedHashMap;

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
      // The descriptor local of kind 5: see SerializerProvider2OtherKinds
      // Cases 0 and 9, 15 and 17, 16 and 19, 21 and 27, and 28 and default are built the same way;
      // keep each pair in step when editing one.
      switch (caseId) {
         case 0: {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new ListSerializer(stringSerializer, 0);
         }
         // Cases 1 and 2 share one branch and return UnitValue.INSTANCE.
         case 1:
         case 2:
            return unit;
         // kind 3: see SerializerProvider2OtherKinds
         // kind 4: see SerializerProvider2OtherKinds
         // kind 5: see SerializerProvider2OtherKinds
         // kind 6: see SerializerProvider2OtherKinds
         case 7: {
            // Each call gets its own map, and LinkedHashMap keeps insertion order.
            LinkedHashMap map = new LinkedHashMap();
            return map;
         }
         case 8:
            // The value is autoboxed to a Float because get returns Object.
            return 1.0F;
         case 9: {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new ListSerializer(stringSerializer, 0);
         }
         case 10:
            // Cases 10, 22 and 23 pass the same arguments, SourceType.Local, null and false, to
            // three different helpers.
            return SharedHelpers.calcThreads(local, null, false);
         // kind 11: see SerializerProvider2OtherKinds
         case 12: {
            RecordSerializer recordSerializer = RecordSerializer.INSTANCE;
            return new ListSerializer(recordSerializer, 0);
         }
         case 13: {
            DeviceReceiveShareSnapshotItemSerializer itemSerializer = DeviceReceiveShareSnapshotItemSerializer.INSTANCE;
            return new ListSerializer(itemSerializer, 0);
         }
         // kind 14: see SerializerProvider2OtherKinds
         // kind 15: see SerializerProvider2OtherKinds
         case 16:
            return ClientRepo.Companion.serializer();
         // kind 17: see SerializerProvider2OtherKinds
         case 18: {
            // values() returns a new array in declaration order, which is passed with the serial
            // name to EnumSerializer.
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
            // Reads the settings.deviceId entry, passing an empty string as the default argument.
            return uda.d.getString("settings.deviceId", "");
         case 22:
            return DecoderSizeKt.createConfig(local, null, false);
         case 23:
            return DecoderSizeKt.computeSize(local, null, false);
         case 24: {
            Object scheduler = ChallengeVerifier.Companion;
            TlsPinStore pinStore = TlsPinStore.INSTANCE;
            // The verifier gets a bound reference to TlsPinStore.INSTANCE.expectedFingerprint,
            // which maps one String to another, plus a SwitchFunction2 made with 10 as its
            // fallback.
            BoundFunctionRef fingerprintLookup = new BoundFunctionRef(1, pinStore, TlsPinStore.class, "expectedFingerprint", "expectedFingerprint(Ljava/lang/String;)Ljava/lang/String;", 0, 8);
            SwitchFunction2 fallback = new SwitchFunction2(10);
            return new ChallengeVerifier(fingerprintLookup, fallback);
         }
         case 25:
            return Platform.Companion.serializer();
         // kind 26: see SerializerProvider2OtherKinds
         case 27:
            return uda.d.getString("settings.deviceId", "");
         case 28:
            return rk6.z(Boolean.FALSE);
         // Every caseId without its own case, such as 3 to 6, 11, 14, 15, 17 and 26, or any
         // negative value, reaches this branch.
         default:
            return rk6.z(Boolean.FALSE);
      }
   }
}
