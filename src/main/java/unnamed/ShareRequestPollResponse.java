/*
 * Serializable response holding a status and a message. The constructor taking seen serves
 * deserialization: bit 1 marks status as present and is required, while bit 2 marks message, which
 * defaults to the empty string when absent. The other constructor requires a non-null message.
 */
package unnamed;

@Serializable2
public final class ShareRequestPollResponse {
    public static final ShareRequestPollResponseCompanion Companion = new ShareRequestPollResponseCompanion();
    /**
     * The entries line up with status and message; status gets a lazily created serializer and
     * message gets none.
     */
    public static final LazyValue[] CHILD_SERIALIZERS = new LazyValue[]{
            LazyKt.lazy(InitializationMode.PUBLICATION, new IndexedValueSupplier(27)),
            null
    };

    public final SubmissionStatus status;
    public final String message;

    public ShareRequestPollResponse(int seen, SubmissionStatus status, String message) {
        // A seen of 1 keeps status and sets message to the empty string, 3 keeps both, and 2
        // reports status as missing.
        if (1 != (seen & 1)) {
            SerialUtils.throwMissingField(seen, 1, ShareRequestPollResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareRequestPollResponse)) return false;
        ShareRequestPollResponse other = (ShareRequestPollResponse) o;
        if (status != other.status) return false;
        if (!ColorUtils.nullSafeEquals(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = status.hashCode() * 31;
        return message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ShareRequestPollResponse(status=" + status + ", message=" + message + ")";
    }

    public ShareRequestPollResponse(SubmissionStatus status, String message) {
        message.getClass();
        this.status = status;
        this.message = message;
    }
}
