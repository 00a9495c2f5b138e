package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

// Cases of ValueFactory for kinds that nothing in the build constructs; kept out of the build.
public final class ValueFactoryOtherKinds {
   static Object run(final int kind) {
      switch (kind) {
         case 1:
            aqb element = aqb.a;
            return new o30(element, 0);
         case 2:
            boolean flag = FlagHolder.enabled;
            EncryptedSettings settings = uda.d;
            return new UploadSessionStore(settings);
         case 3:
            StorageUploadStatus[] uploadStatuses = StorageUploadStatus.values();
            uploadStatuses.getClass();
            return new tn3("com.teldalor.service.network.StorageUploadStatus", uploadStatuses);
         case 4:
            return StorageUploadStatus.Companion.serializer();
         case 7:
            // the node gets an empty value before it is handed to the serializer together with the
            // Subject class
            TextValueNode node = new TextNode();
            node.value = "";
            Class<Subject> type = Subject.class;
            v21 kClass = Companion3.classOf(type);
            return new TextNodeSerializer(node, kClass);
         case 8:
            return new t43(0.0F);
         case 18:
            return RecoveryAction.Companion.serializer();
         case 19:
            return RecoveryPhase.Companion.serializer();
         case 24:
            iab keys24 = iab.a;
            PathSerializer values24 = PathSerializer.INSTANCE;
            return new ValueFactoryHelper(keys24, values24, 1);
         case 27:
            // kinds 27, 28 and the default all touch SyncManageScreen.INSTANCE before building
            // their initial value
            SyncManageScreen screen27 = SyncManageScreen.INSTANCE;
            ShareFilter shareFilter = ShareFilter.All;
            return rk6.z(shareFilter);
         default:
            // the default covers every kind above 28, not just 29
            SyncManageScreen screen = SyncManageScreen.INSTANCE;
            AccessFilter accessFilter = AccessFilter.All;
            return rk6.z(accessFilter);
      }
   }
}
