package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Answer of the HTTP signalling transport to a poll: the signalling
 * messages waiting for the client, and the cursor to poll from next.
 */
public final class HttpWebRtcPollResponse {
    /** Child serializers by element: slot 0, the message list, is built lazily. */
    public static final LazyValue[] CHILD_SERIALIZERS = new LazyValue[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ListSerializer(SignalingMessageSerializer.INSTANCE, 0)), null};
    public final List messages;
    public final long nextCursor;

    public HttpWebRtcPollResponse(List messages, long nextCursor) {
        this.messages = messages;
        this.nextCursor = nextCursor;
    }

    /** Used by PollResponseSerializer: bit i of mask marks element i as read; both are required. */
    public HttpWebRtcPollResponse(int mask, List messages, long nextCursor) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, PollResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        this.nextCursor = nextCursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpWebRtcPollResponse)) {
            return false;
        }
        HttpWebRtcPollResponse that = (HttpWebRtcPollResponse) other;
        return Objects.equals(this.messages, that.messages) && this.nextCursor == that.nextCursor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.messages, this.nextCursor);
    }

    @Override
    public String toString() {
        return "HttpWebRtcPollResponse(messages=" + this.messages + ", nextCursor=" + this.nextCursor + ")";
    }
}
