/*
 * Reads source positions 0, 1 and 2 and passes them, in that order, to sink.accept in a single
 * call.
 */
package unnamed;

public final class TripleOperation extends BaseOperation {
    public static final TripleOperation INSTANCE = new TripleOperation(3, 0, 2);

    @Override // unnamed.BaseOperation
    public final void apply(Source source, Sink sink, Transaction transaction, ReleaseTracker releaseTracker, Monitor monitor) {
        sink.accept(source.get(0), source.get(1), source.get(2));
    }

    public TripleOperation(int first, int second, int third) {
        super(first, second, third);
    }
}
