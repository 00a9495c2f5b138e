/*
 * A ByteSink that stores the emitted value in the shared Holder and then throws
 * StopCollectionException carrying itself, so emit never returns normally. Both id branches do the
 * same thing.
 */
package unnamed;

public final class ThrowingCollector implements ByteSink {
    public final int id;
    public final Holder target$inlined;

    public ThrowingCollector(Holder byteRef, int i) {
        this.id = i;
        this.target$inlined = byteRef;
    }

    @Override // unnamed.ByteSink
    public final Object emit(Object obj, Continuation2 continuation2) {
        switch (this.id) {
            case 0:
                this.target$inlined.value = obj;
                throw new StopCollectionException(this);
            default:
                this.target$inlined.value = obj;
                throw new StopCollectionException(this);
        }
    }
}
