package unnamed;

/**
 * The file share link card: the owner its function references (toggleServer, enablePasswordAccess) name.
 */
public final class BitSpread {
    private BitSpread() {
    }

    /**
     * Hands a coroutine failure nobody else handles to the context's exception handler (or the
     * thread's uncaught-exception handling).
     */
    public static void handleUncaughtCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The icon of the Download bookmark kind (material Filled.Download). */
    public static hw5 sixthKindIcon() {
        return new hw5(androidx.compose.material.icons.filled.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
