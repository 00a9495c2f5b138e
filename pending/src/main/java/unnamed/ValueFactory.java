package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

/**
 * kind picks one fixed value to build on each run; any kind outside 0 to 28, negative ones
 * included, falls through to the default branch
 */
public final class ValueFactory implements ActionCallback {
   public final int kind;

   public ValueFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
       return run();
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0:
            // getClass() dereferences the array, so a null fails here rather than inside the tn3
            // constructor
            SyncRunStatus[] runStatuses = SyncRunStatus.values();
            runStatuses.getClass();
            // the qualified name is passed as a literal; renaming the enum does not change it
            return new tn3("com.teldalor.ui.state.main.SyncRunStatus", runStatuses);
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
         case 5:
            return new StringBuilder(1024);
         case 6:
            return new WrappedKeyMap();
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
         // kind 9: see SyncParticipantsSerializerInit
         // kind 10: see SyncBackupCopiesSerializerInit
         // kind 11: see BookmarkKindSerializerSupplier
         case 12:
            // kind 12 returns the shared unit instance, not a new object
            return UnitValue.INSTANCE;
         case 13:
            Boolean initial13 = false;
            // kinds 13, 14 and 15 are identical and each starts from false
            return rk6.z(initial13);
         case 14:
            Boolean initial14 = false;
            return rk6.z(initial14);
         case 15:
            Boolean initial15 = false;
            return rk6.z(initial15);
         // kind 16: see IoScopeFactory
         case 17:
            return SourceType.Companion.serializer();
         case 18:
            return RecoveryAction.Companion.serializer();
         case 19:
            return RecoveryPhase.Companion.serializer();
         case 20:
            iab keys20 = iab.a;
            SyncEntryStateSerializer values20 = SyncEntryStateSerializer.INSTANCE;
            return new ValueFactoryHelper(keys20, values20, 1);
         case 21:
            iab keys21 = iab.a;
            SyncEntryStateSerializer values21 = SyncEntryStateSerializer.INSTANCE;
            return new ValueFactoryHelper(keys21, values21, 1);
         case 22:
            iab keys22 = iab.a;
            SyncEntryStateSerializer values22 = SyncEntryStateSerializer.INSTANCE;
            return new ValueFactoryHelper(keys22, values22, 1);
         case 23:
            iab keys23 = iab.a;
            ValueSerializer values23 = CollectionsKt2.wrap(SyncEntryStateSerializer.INSTANCE);
            return new ValueFactoryHelper(keys23, values23, 1);
         case 24:
            iab keys24 = iab.a;
            PathSerializer values24 = PathSerializer.INSTANCE;
            return new ValueFactoryHelper(keys24, values24, 1);
         case 25:
            iab keys25 = iab.a;
            iab values25 = iab.a;
            return new ValueFactoryHelper(keys25, values25, 1);
         case 26:
            iab keys26 = iab.a;
            SyncEntryStateSerializer values26 = SyncEntryStateSerializer.INSTANCE;
            return new ValueFactoryHelper(keys26, values26, 1);
         case 27:
            // kinds 27, 28 and the default all touch SyncManageScreen.INSTANCE before building
            // their initial value
            SyncManageScreen screen27 = SyncManageScreen.INSTANCE;
            ShareFilter shareFilter = ShareFilter.All;
            return rk6.z(shareFilter);
         case 28:
            SyncManageScreen screen28 = SyncManageScreen.INSTANCE;
            Boolean initial28 = false;
            return rk6.z(initial28);
         default:
            // the default covers every kind above 28, not just 29
            SyncManageScreen screen = SyncManageScreen.INSTANCE;
            AccessFilter accessFilter = AccessFilter.All;
            return rk6.z(accessFilter);
      }
   }
}
