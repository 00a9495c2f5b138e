/*
 * Base for FlushableOutput wrappers that forward close, flush and timeoutInfo to a required
 * non-null delegate; subclasses may override close and flush, while timeoutInfo and toString,
 * shown as ClassName(delegate), are fixed.
 */
package unnamed;

public abstract class q35
implements FlushableOutput {
    public final FlushableOutput delegate;

    public q35(FlushableOutput flushableOutput) {
        flushableOutput.getClass();
        this.delegate = flushableOutput;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final TimeoutInfo timeoutInfo() {
        return this.delegate.timeoutInfo();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
