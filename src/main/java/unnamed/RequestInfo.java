/*
 * Immutable value describing a request by id, kind and device, with equality, hashing and text
 * built from those four fields. type is set to the same object as kind and plays no part in them.
 */
package unnamed;

public final class RequestInfo {

    public final String requestId;
    public final ShareMode kind;
    /** The kind, under the name the notification router reads. */
    public final ShareMode type;
    public final String deviceId;
    public final String deviceName;

    public RequestInfo(String requestId, ShareMode kind, String deviceId, String deviceName) {
        this.requestId = requestId;
        this.kind = kind;
        this.type = kind;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // kind is compared by reference. The string fields use equals, so a null one on this side
        // throws NullPointerException.
        return obj instanceof RequestInfo &&
                this.requestId.equals(((RequestInfo) obj).requestId) &&
                this.kind == ((RequestInfo) obj).kind &&
                this.deviceId.equals(((RequestInfo) obj).deviceId) &&
                this.deviceName.equals(((RequestInfo) obj).deviceName);
    }

    @Override
    public int hashCode() {
        // Folds each field in with a factor of 31; deviceId goes through HashUtils.combine, and
        // deviceName is added last without multiplying.
        int result = requestId.hashCode() * 31;
        result = (kind.hashCode() + result) * 31;
        result = HashUtils.combine(deviceId, result, 31);
        return deviceName.hashCode() + result;
    }

    @Override
    public String toString() {
        return Strings.build(new StringBuilder("RequestInfo(requestId=").append(requestId).append(", kind=")
                .append(kind).append(", deviceId="), deviceId, ", deviceName=", deviceName, ")");
    }
}
