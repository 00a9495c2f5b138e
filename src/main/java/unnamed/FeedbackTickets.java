package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The feedback tickets remembered on this device: the uuid of the first ticket, if one was sent.
 */
public final class FeedbackTickets {
    public static final Companion Companion = new Companion();
    public final String initialTicketUuid;

    public FeedbackTickets(String initialTicketUuid) {
        this.initialTicketUuid = initialTicketUuid;
    }

    /** Used by FeedbackTicketsSerializer: bit i of seen marks element i as read. */
    public FeedbackTickets(int seen, String initialTicketUuid) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, FeedbackTicketsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.initialTicketUuid = (seen & 1) == 0 ? null : initialTicketUuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackTickets)) {
            return false;
        }
        FeedbackTickets that = (FeedbackTickets) other;
        return Objects.equals(this.initialTicketUuid, that.initialTicketUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.initialTicketUuid);
    }

    @Override
    public String toString() {
        return "FeedbackTickets(" + "initialTicketUuid=" + this.initialTicketUuid + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return FeedbackTicketsSerializer.INSTANCE;
        }
    }
}
