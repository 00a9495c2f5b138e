/*
 * Steps through either an array or one stored object in both directions, using the position
 * counter c kept by IndexedIterator. Kind 0 is the array form: next and previous read source at
 * the counter. Any other kind is the single form, built with 1 as the second superclass argument:
 * it returns source itself and only moves c. Each move is checked first with the inherited hasNext
 * or hasPrevious; when that fails, IteratorErrors.g runs, and null comes back only if that call
 * returns.
 */
package unnamed;

public final class ArrayOrSingleIterator extends IndexedIterator
{
    public final int kind;
    public final Object source;
    
    public ArrayOrSingleIterator(final Object[] source, final int n, final int n2) {
        this.kind = 0;
        super(n, n2);
        this.source = source;
    }
    
    public ArrayOrSingleIterator(final int n, final Object source) {
        this.kind = 1;
        super(n, 1);
        this.source = source;
    }
    
    @Override
    public final Object next() {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                if (this.hasNext()) {
                    ++this.c;
                    return source;
                }
                IteratorErrors.g();
                return null;
            }
            case 0: {
                if (this.hasNext()) {
                    // Post-increment: with c at 2 this returns source[2] and leaves c at 3.
                    final int c = this.c;
                    this.c = c + 1;
                    return ((Object[])source)[c];
                }
                IteratorErrors.g();
                return null;
            }
        }
    }
    
    @Override
    public final Object previous() {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                if (this.hasPrevious()) {
                    --this.c;
                    return source;
                }
                IteratorErrors.g();
                return null;
            }
            case 0: {
                if (this.hasPrevious()) {
                    // Pre-decrement mirrors next: from c = 3 the counter drops to 2 and source[2]
                    // comes back, the element next just returned.
                    final int c = this.c - 1;
                    this.c = c;
                    return ((Object[])source)[c];
                }
                IteratorErrors.g();
                return null;
            }
        }
    }
}
