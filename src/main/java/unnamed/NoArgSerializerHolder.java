/*
 * Returns the shared DeviceSessionConnectResponseSerializer instance. Nothing is created per call.
 */
package unnamed;

public final class NoArgSerializerHolder {
   public final ValueSerializer serializer() {
      return DeviceSessionConnectResponseSerializer.INSTANCE;
   }
}
