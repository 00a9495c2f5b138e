package unnamed;

public final class DeviceReceiveShareSnapshotItemCompanion {
   /**
    * Always returns the shared DeviceReceiveShareSnapshotItemSerializer.instance.
    */
   public final e86 serializer() {
      return DeviceReceiveShareSnapshotItemSerializer.INSTANCE;
   }
}
