/*
 * Wraps a stream copy as a one-argument suspending lambda. Calling invoke with a continuation
 * builds a fresh task through create and runs its body right away. The body copies up to the
 * stored length from input to output through LineSearch.copy, passing the stored context, then
 * flushes the output. Any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.io.InputStream;

/**
 * Coroutine task to read data from an input stream and write it to an output stream.
 */
public final class StreamCopyTask extends SuspendLambda implements Function1 {
    public final SuspendBiFunction context;
    public final InputStream input;
    public final EncodingOutputStream output;
    public final long length;

    public StreamCopyTask(InputStream input, EncodingOutputStream output, long length, SuspendBiFunction context, Continuation completion) {
        this.input = input;
        this.output = output;
        this.length = length;
        this.context = context;
        super(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the value resuming this task is a failure, its exception is thrown here and no
            // bytes are copied.
            ResultKt.throwOnFailure(result);
            LineSearch.copy(this.input, this.output, this.length, this.context);
            // Flushes after the copy so that output still buffered in the encoding stream is
            // written out before the task reports completion.
            this.output.flush();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each new instance shares the same streams, length and context, so running two of them
        // would copy from the same input.
        return new StreamCopyTask(this.input, this.output, this.length, this.context, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // The body's return value is dropped and Unit is returned. Any exception from the copy
        // propagates to the caller.
        obj = ((StreamCopyTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as it is, checked or not. Callers can
        // write "throw rethrow(th)" because the declared return type satisfies the compiler.
        throw (T) thrown;
    }
}
