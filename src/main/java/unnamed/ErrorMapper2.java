package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ErrorMapper2 {

    private ErrorMapper2() {
    }

    /** The error of a failed step of a message send; last is true for the step after its body was sent. */
    public static OperationError map(Throwable e, boolean last) {
        int code = e instanceof DeviceSessionException ? ((DeviceSessionException) e).code
                : e instanceof RequestRejectedException ? 1 : e instanceof RequestFailedException ? 2 : 5;
        OperationErrorType type = e instanceof SessionClosedException ? OperationErrorType.Closed
                : last ? OperationErrorType.Unconfirmed
                : e instanceof kotlinx.coroutines.TimeoutCancellationException ? OperationErrorType.Timeout
                : OperationErrorType.Refused;
        return new OperationError(type, code, e);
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
