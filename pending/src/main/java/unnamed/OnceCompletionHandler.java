/*
 * A completion handler that passes the cause to its transformer at most once, however often or
 * from however many threads invokeOnce is called. It flips an int field from 0 to 1 with an Unsafe
 * compare-and-swap at an offset looked up in the static initializer.
 */
package unnamed;

public final class OnceCompletionHandler extends CompletionHandlerBase {
    public static final long INVOKED_OFFSET;
    // Updated only through INVOKED_OFFSET, found by name in the static initializer
    private volatile int _invoked$volatile;
    public final Transformer handler;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Throws any Throwable, checked or not, without declaring it, so a failed field lookup
        // leaves the initializer as is.
        throw (T) thrown;
    }

    public OnceCompletionHandler(Transformer transformer) {
        this.handler = transformer;
    }

    @Override
    public final boolean allowsCompletion() {
        return true;
    }

    @Override
    public final void invokeOnce(Throwable cause) {
        // Only the caller whose swap from 0 to 1 succeeds runs the handler; later calls see 1 and
        // do nothing.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.handler.transform(cause);
        }
    }

    static {
        try {
            INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(OnceCompletionHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
