/*
 * Singleton callable reference that returns NodeUtils.getDeviceIdentity() when invoked; its
 * superclass receives arity 0, the owner class, the name and the signature that describe that
 * function.
 */
package unnamed;

public final class DeviceIdentityRef extends f75 implements ActionCallback {
    public static final DeviceIdentityRef INSTANCE = new DeviceIdentityRef(0, NodeUtils.class, "runtimeDeviceIdentity", "runtimeDeviceIdentity()Lcom/teldalor/pro/core/network/DeviceIdentity;", 1);

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        return NodeUtils.getDeviceIdentity();
    }

    public DeviceIdentityRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
