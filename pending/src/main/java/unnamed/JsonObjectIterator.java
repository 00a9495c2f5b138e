/*
 * Steps by index through the v57 collection up to its Y bound. Depending on kind, each step yields
 * a MapEntry (0), an element of array c (1) or an element of array d (any other kind). The
 * constructor records d2 as the expected modification count and calls initNext, which next also
 * calls after every step.
 */
package unnamed;

import java.util.Iterator;

public final class JsonObjectIterator extends MapIteratorBase implements Iterator, ReadOnly {

    public final int kind;

    public JsonObjectIterator(v57 collection, int kind) {
        super(0);
        this.kind = kind;
        this.map = collection;
        this.lastIndex = -1;
        // Captured once here; checkForComodification compares against it before every step.
        this.expectedModCount = collection.d2;
        this.initNext();
    }

    @Override
    public final Object next() {
        Object element = null;
        switch (this.kind) {
            case 0:
                this.checkForComodification();
                if (this.index < ((v57) this.map).Y) {
                    // Advances first, then sets lastIndex to the slot being returned; for example,
                    // index 3 becomes 4 and lastIndex becomes 3.
                    this.index++;
                    this.lastIndex = this.index - 1;
                    element = new MapEntry((v57) this.map, this.lastIndex);
                    this.initNext();
                } else {
                    // Past the Y bound no element is produced, and throwNoSuchElement is called
                    // instead.
                    CollectionErrors.throwNoSuchElement();
                }
                return element;
            case 1:
                this.checkForComodification();
                if (this.index < ((v57) this.map).Y) {
                    this.index++;
                    this.lastIndex = this.index - 1;
                    element = ((v57) this.map).c[this.lastIndex];
                    this.initNext();
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return element;
            default:
                this.checkForComodification();
                if (this.index < ((v57) this.map).Y) {
                    this.index++;
                    this.lastIndex = this.index - 1;
                    Object[] values = ((v57) this.map).d;
                    element = values[this.lastIndex];
                    this.initNext();
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return element;
        }
    }
}
