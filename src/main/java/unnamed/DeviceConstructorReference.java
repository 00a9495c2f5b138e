/*
 * Exposes the Device constructor as a six-argument function object; CONSTRUCTOR_REF is the shared
 * instance, and invoke casts each argument to its parameter type and builds a new Device.
 */
package unnamed;

public final class DeviceConstructorReference extends FunctionReferenceBase implements SixArgFunction {
    public static final DeviceConstructorReference CONSTRUCTOR_REF = new DeviceConstructorReference(6, Device.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Lcom/teldalor/data/main/device/DeviceType;Ljava/lang/Boolean;)V", 0);

    public DeviceConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The first two strings and the device type are dereferenced before construction, so a
        // null there fails here. The third string, the Long and the Boolean may be null.
        Platform deviceType = (Platform) obj5;
        Boolean bool = (Boolean) obj6;
        ((String) obj).getClass();
        ((String) obj2).getClass();
        deviceType.getClass();
        return new Device((String) obj, (String) obj2, (String) obj3, (Long) obj4, deviceType, bool);
    }
}
