package unnamed;

import java.util.Objects;

/**
 * The connect decision a device sends back for a connect request: the decision itself (status)
 * and, when the connect was approved, the session token (payload) the new session runs under.
 */
@Serializable2
public final class AuthorizeResult {
    public final ClientRepo status;
    public final String payload;

    public AuthorizeResult(ClientRepo status, String payload) {
        this.status = status;
        this.payload = payload;
    }

    /** Used by AuthorizeResultSerializer: bit i of seen marks element i as read; both are required. */
    public AuthorizeResult(int seen, ClientRepo status, String payload) {
        if (3 != (seen & 3)) {
            SerialUtils.throwMissingFieldException(seen, 3, AuthorizeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.payload = payload;
    }

    public static kotlinx.serialization.KSerializer<AuthorizeResult> serializer() {
        return (kotlinx.serialization.KSerializer<AuthorizeResult>) (Object) AuthorizeResultSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizeResult)) {
            return false;
        }
        AuthorizeResult that = (AuthorizeResult) other;
        return this.status == that.status && Objects.equals(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, this.payload);
    }

    @Override
    public String toString() {
        return "AuthorizeResult(status=" + this.status + ", payload=" + this.payload + ")";
    }
}
