/*
 * Builds a new value for the chosen kind on every call to run, which invoke delegates to. The
 * cases fall into groups. Some build tn3 instances from an enum's qualified name and its
 * constants. Others build ValueFactoryHelper instances pairing iab.a with a value serializer, or
 * call rk6.z with false. The rest return single objects such as a StringBuilder, a key map, a
 * dispatcher or a serializer.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

/**
 * kind picks one fixed value to build on each run. The kinds that nothing in the build
 * constructs, the default branch among them, are in ValueFactoryOtherKinds.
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
            SyncRunStatus[] runStatuses = SyncRunStatus.values();
            // getClass() dereferences the array, so a null here fails before tn3 is built.
            runStatuses.getClass();
            return new tn3("com.teldalor.ui.state.main.SyncRunStatus", runStatuses);
         // kind 1: see ValueFactoryOtherKinds
         // kind 2: see ValueFactoryOtherKinds
         // kind 3: see ValueFactoryOtherKinds
         // kind 4: see ValueFactoryOtherKinds
         case 5:
            // Each call gets its own builder with an initial capacity of 1024 characters.
            return new StringBuilder(1024);
         case 6:
            return new WrappedKeyMap();
         // kind 7: see ValueFactoryOtherKinds
         // kind 8: see ValueFactoryOtherKinds
         case 9:
            iab keys9 = iab.a;
            // Unlike kinds 20 to 22, the value side here is SyncEntryStateSerializer wrapped by
            // CollectionsKt2.wrap; kind 23 repeats this.
            ValueSerializer values9 = CollectionsKt2.wrap(SyncEntryStateSerializer.INSTANCE);
            // Every ValueFactoryHelper here gets iab.a as its first argument and 1 as its last.
            return new ValueFactoryHelper(keys9, values9, 1);
         case 10:
            iab keys10 = iab.a;
            SyncBackupCopySerializer values10 = SyncBackupCopySerializer.INSTANCE;
            return new ValueFactoryHelper(keys10, values10, 1);
         case 11:
            BookmarkKind[] bookmarkKinds = BookmarkKind.values();
            bookmarkKinds.getClass();
            return new tn3("com.teldalor.ui.state.file.DrawerBookmarkType", bookmarkKinds);
         case 12:
            return UnitValue.INSTANCE;
         case 13:
            Boolean initial13 = false;
            // Kinds 13, 14, 15 and 28 all build the same thing: rk6.z called with false.
            return rk6.z(initial13);
         case 14:
            Boolean initial14 = false;
            return rk6.z(initial14);
         case 15:
            Boolean initial15 = false;
            return rk6.z(initial15);
         case 16:
            // Wraps the dispatcher that DispatcherHolder returns for DispatcherKey.INSTANCE.
            return IoDispatcher.wrap(DispatcherHolder.of(DispatcherKey.INSTANCE));
         case 17:
            // Returns whatever serializer SourceType's companion provides.
            return SourceType.Companion.serializer();
         // kind 18: see ValueFactoryOtherKinds
         // kind 19: see ValueFactoryOtherKinds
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
         // kind 24: see ValueFactoryOtherKinds
         case 25:
            iab keys25 = iab.a;
            // Kind 25 passes iab.a for both the keys and the values.
            iab values25 = iab.a;
            return new ValueFactoryHelper(keys25, values25, 1);
         case 26:
            iab keys26 = iab.a;
            SyncEntryStateSerializer values26 = SyncEntryStateSerializer.INSTANCE;
            return new ValueFactoryHelper(keys26, values26, 1);
         // kind 27: see ValueFactoryOtherKinds
         case 28:
            SyncManageScreen screen28 = SyncManageScreen.INSTANCE;
            Boolean initial28 = false;
            return rk6.z(initial28);
         // kind above 28 (default): see ValueFactoryOtherKinds
      }
      // Any kind without a case reaches this exception.
      throw new IllegalStateException("kind " + this.kind);
   }
}
