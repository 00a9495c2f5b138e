package unnamed;

public final class SerializerProvider9 {
   /**
    * Always returns the shared DeviceReceiveShareSnapshotItemSerializer.instance.
    */
   public final e86 serializer() {
      return DeviceReceiveShareSnapshotItemSerializer.INSTANCE;
   }
}
