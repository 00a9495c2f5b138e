package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ErrorMapper2 {

    private ErrorMapper2() {
    }

    /**
     * The failure of a step of a message send as a TransitionException: its reason from the error, and
     * retryable for the step after the body was sent, when the other side may hold the message.
     */
    public static TransitionException map(Throwable e, boolean retryable) {
        if (e instanceof TransitionException) {
            return (TransitionException) e;
        }
        TransferError reason = e instanceof kotlinx.coroutines.TimeoutCancellationException ? TransferError.TransferTimedOut
                : e instanceof SessionClosedException ? TransferError.Offline
                : e instanceof RequestRejectedException ? TransferError.Unauthorized
                : TransferError.TransportFailure;
        return new TransitionException(reason, retryable, e);
    }

    /** A Json with the library's defaults changed by settings (Json { ... }). */
    public static ChannelWrapper create(Function1 settings) {
        return new ChannelWrapper(JsonKt.Json(Json.Default, settings));
    }

    /** The same as create. */
    public static ChannelWrapper createCodec(Function1 settings) {
        return create(settings);
    }

    /** Closes what a use block held; a close failure is kept as suppressed under the block's failure. */
    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** A drawer group's header: the title, a modifier (bit 1 of defaults: none) and the actions row (DrawerRows.renderTitleBar). */
    public static void renderTitleBar(String title, Object modifier, Object actions, Object composer, int changed, int defaults) {
        DrawerRows.renderTitleBar(title, modifier, actions, composer, changed, defaults);
    }
}
