/*
 * Value holder pairing a peer device id with the suspend function that authenticates it, with
 * equals, hashCode and toString over both fields.
 */
package unnamed;

public final class DeviceSessionAuthContext {

    public final String peerDeviceId;
    public final SuspendFunction2 authenticate;

    public DeviceSessionAuthContext(String peerDeviceId,
                                    SuspendFunction2 authenticate) {
        // A null id fails here with a NullPointerException, so hashCode never meets a null id.
        peerDeviceId.getClass();
        this.peerDeviceId = peerDeviceId;
        this.authenticate = authenticate;
    }

    public boolean equals(Object obj) {

        if (this != obj) {
            if (obj instanceof DeviceSessionAuthContext) {
                DeviceSessionAuthContext clientAuthenticationContext = (DeviceSessionAuthContext) obj;
                if (Objects2.nullSafeEquals(this.peerDeviceId, clientAuthenticationContext.peerDeviceId)) {
                    // The authenticate functions are compared with their own equals, so two
                    // contexts match only when both the id and the function match.
                    if (this.authenticate.equals(clientAuthenticationContext.authenticate)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.peerDeviceId.hashCode();
        // An id hash h and an authenticate hash a give a + 31 * h.
        return this.authenticate.hashCode() + i * 31;
    }

    public String toString() {
        // The label reads DeviceSessionClientAuthenticationContext, so logs show that name rather
        // than the class name.
        return "DeviceSessionClientAuthenticationContext(peerDeviceId=" + this.peerDeviceId +
                ", authenticate=" + this.authenticate + ")";
    }
}
