/*
 * Pairs a continuation with a dispatcher and decides, on each resume, whether to hand the work to
 * the dispatcher, queue it on the current event loop, or run it at once on this thread. The
 * pending state for a deferred run sits in result until takeState hands it out. The thread context
 * captured at construction is installed around every inline resume.
 */
package unnamed;

public final class DispatchedContinuation extends DispatchTask implements CallerFrame,
        ContinuationCallback {
    public static final long stateOffset;
    public final Dispatcher2 dispatcher;
    public final ol1 continuation;
    public Object result;
    public final Object threadContext;

    @Override
    public final CallerFrame getDelegate() {
        return this.continuation;
    }

    @Override
    public final ContinuationCallback getStackTraceElement() {
        return this;
    }

    @Override
    public final Object takeState() {
        Object state = this.result;
        // Resetting to UNDEFINED means each stored state is taken only once.
        this.result = DispatchSupport.UNDEFINED;
        return state;
    }

    public DispatchedContinuation(Dispatcher2 dispatcher,
                                  ol1 continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = DispatchSupport.UNDEFINED;
        this.threadContext = ThreadContexts.elementsOf(continuation.getContext());
    }

    // Read through its field offset, which the static initializer looks up by name.
    private volatile Object _reusableCancellableContinuation$volatile;

    @Override
    public final Flow2 getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        Throwable error = jk9.b(value);
        Object state;
        // A null error keeps the value itself as the state; otherwise the error is wrapped, with
        // false as the second argument.
        if (error == null) {
            state = value;
        } else {
            state = new xc1(error, false);
        }

        ol1 continuation = this.continuation;
        Flow2 context = continuation.getContext();
        Dispatcher2 dispatcher = this.dispatcher;
        if (DispatchSupport.needsDispatch(dispatcher, context)) {
            this.result = state;
            this.mode = 0;
            DispatchSupport.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }

        CountedDispatcher loop = EventLoops.current();
        // At a count of 4294967296 or more the work is queued on the current loop instead of
        // running inline, with the same state and mode that a dispatch sets.
        if (loop.count >= 4294967296L) {
            this.result = state;
            this.mode = 0;
            loop.enqueue(this);
            return;
        }

        // The count goes up before the inline run and comes down on every exit: at the end, or
        // just before a throw out of handleFatal.
        loop.incrementCount(true);
        try {
            Flow2 context2 = continuation.getContext();
            Object oldValue = ThreadContexts.update(context2, this.threadContext);

            try {
                continuation.resumeWith(value);
            } finally {
                ThreadContexts.restore(context2, oldValue);
            }

            // Drains the loop until processNextTask returns false.
            while (loop.processNextTask()) {
            }
        } catch (Throwable e) {
            try {
                this.handleFatal(e);
            } catch (Throwable fatal) {
                loop.decrementCount(true);
                throw fatal;
            }
        }
        loop.decrementCount(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + JobUtils.debugName(this.continuation) + ']';
    }

    static {
        try {
            // The field is looked up by its string name, so renaming it makes class initialisation
            // fail.
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave the static initializer
     * as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
