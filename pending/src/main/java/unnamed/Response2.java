/*
 * Holds one reply to a request, keyed by requestId, with a numeric status where 0 means success, a
 * byte payload and an error message. Equality and hashing compare payload contents rather than
 * array identity. Three constructors cover direct creation, creation with defaults picked by a bit
 * mask, and decoding, where a seen-field mask says which values were present.
 */
package unnamed;

import java.util.Arrays;

@Serializable2
public final class Response2 {
    public static final Response2Companion Companion = new Response2Companion();
    public final int requestId;
    public final int status;
    public final byte[] payload;
    public final String errorMessage;

    /**
     * Copies status, payload and errorMessage into a new instance with the given requestId. The
     * payload array is shared with the source, not copied.
     */
    public static Response2 withRequestId(Response2 response, int requestId) {
        int status2 = response.status;
        byte[] payload2 = response.payload;
        String errorMessage2 = response.errorMessage;
        response.getClass();
        payload2.getClass();
        errorMessage2.getClass();
        return new Response2(requestId, status2, errorMessage2, payload2);
    }

    public final boolean isSuccess() {
        return this.status == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Response2)) {
            return false;
        }
        Response2 response2 = (Response2) other;
        return this.requestId == response2.requestId && this.status == response2.status && Arrays.equals(this.payload, response2.payload) && Equality.nullSafeEquals(this.errorMessage, response2.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Example: requestId 1, status 0, an empty payload (Arrays.hashCode gives 1) and an empty
        // message (hash 0) give (1 + 31*31) * 31 = 29822.
        return this.errorMessage.hashCode() + ((Arrays.hashCode(this.payload) + ((this.status + (this.requestId * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String payloadText = Arrays.toString(this.payload);
        return Strings.concat(Hashing.buildHeader(this.requestId, this.status, "DeviceSessionControlResponse(requestId=", ", status=", ", payload="), payloadText, ", errorMessage=", this.errorMessage, ")");
    }

    /**
     * Bit 4 of defaultsMask swaps the payload for an empty array, and bit 8 swaps errorMessage for
     * the empty string. Other bits are ignored.
     */
    public Response2(int requestId2, int status2, byte[] payload2, String errorMessage2, int defaultsMask) {
        this(requestId2, status2, (defaultsMask & 8) != 0 ? "" : errorMessage2, (defaultsMask & 4) != 0 ? new byte[0] : payload2);
    }

    public Response2(int requestId2, int status2, String errorMessage2, byte[] payload2) {
        payload2.getClass();
        errorMessage2.getClass();
        this.requestId = requestId2;
        this.status = status2;
        this.payload = payload2;
        this.errorMessage = errorMessage2;
    }

    public Response2(int seen0, int requestId2, int status2, byte[] payload2, String errorMessage2) {
        // requestId (bit 1) and status (bit 2) are required. If either is missing, the helper
        // reports it, and throw null ensures construction never completes.
        if ((seen0 & 3) != 3) {
            SerialUtils.throwMissingFields(seen0, 3, Response2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId2;
        this.status = status2;
        if ((seen0 & 4) == 0) {
            this.payload = new byte[0];
        } else {
            this.payload = payload2;
        }
        if ((seen0 & 8) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage2;
        }
    }
}
