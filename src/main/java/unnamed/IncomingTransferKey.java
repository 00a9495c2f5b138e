/*
 * Value key that pairs an endpoint identity with a message id. Both parts must be non-null at
 * construction, which lets hashCode call them directly. Two keys are equal only when both parts
 * are equal.
 */
package unnamed;

public final class IncomingTransferKey {

    public final ComparableHolder endpointIdentity;
    public final String messageId;

    public IncomingTransferKey(final ComparableHolder comparableHolder, final String messageId) {
        // Null checks: a null holder or message id throws NullPointerException, so no key is
        // created with either part missing.
        comparableHolder.getClass();
        messageId.getClass();
        this.endpointIdentity = comparableHolder;
        this.messageId = messageId;
    }

    /** The session the transfer came in on, as SessionStore reads it. */
    public final ComparableHolder getHolder() {
        return this.endpointIdentity;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingTransferKey)) {
            return false;
        }
        final IncomingTransferKey incomingTransferKey = (IncomingTransferKey) obj;
        return ColorUtils.nullSafeEquals(this.endpointIdentity, incomingTransferKey.endpointIdentity) && ColorUtils.nullSafeEquals(this.messageId, incomingTransferKey.messageId);
    }

    @Override
    public final int hashCode() {
        // Hashes the endpoint identity first, multiplied by 31, then adds the message id's hash.
        return this.messageId.hashCode() + (this.endpointIdentity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IncomingTransferKey(endpointIdentity=" + this.endpointIdentity + ", messageId=" + this.messageId + ")";
    }
}
