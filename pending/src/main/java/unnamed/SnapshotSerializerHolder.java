package unnamed;

public final class SnapshotSerializerHolder {
   /**
    * Always returns the shared DeviceReceiveShareSnapshotItemSerializer.instance.
    */
   public final e86 serializer() {
      return DeviceReceiveShareSnapshotItemSerializer.instance;
   }
}
