/*
 * Function object for Device's six-argument constructor, shared through the static constructorRef
 * instance. invoke casts its arguments in order to String, String, String, Long, Platform and
 * Boolean and passes them to new Device, so each call yields a new Device. An argument of any
 * other type fails with ClassCastException.
 */
package unnamed;

public final class DeviceConstructorReference2 extends f75 implements SixArgFunction {

    public static final DeviceConstructorReference2 constructorRef = new DeviceConstructorReference2(6, Device.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Lcom/teldalor/data/main/device/DeviceType;Ljava/lang/Boolean;)V",
            0);

    public DeviceConstructorReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String id = (String) obj;
        String name = (String) obj2;
        String address = (String) obj3;
        Long port = (Long) obj4;
        Platform platform = (Platform) obj5;
        Boolean flag = (Boolean) obj6;
        return new Device(id, name, address, port, platform, flag);
    }
}
