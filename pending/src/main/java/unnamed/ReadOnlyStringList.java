/*
 * Exposes the first count entries of a String array as a read-only random-access list. contains,
 * indexOf and lastIndexOf return false or -1 for non-String arguments before deferring to
 * ReadOnlyList's lookup, and get reads the array directly.
 */
package unnamed;

import java.util.RandomAccess;

public final class ReadOnlyStringList extends ReadOnlyList implements RandomAccess {
    /**
     * EMPTY has no backing array. Its size is 0, so get reports an index failure before the null
     * array is reached.
     */
    public static final ReadOnlyStringList EMPTY = new ReadOnlyStringList(null, 0);
    public final String[] values;
    public final int count;

    public ReadOnlyStringList(String[] values, int count) {
        super(0);
        this.values = values;
        this.count = count;
    }

    @Override
    public final int getSize() {
        return count;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        // Only the upper bound is checked here. Any index from count upward is refused even if the
        // array is longer.
        if (index < this.getSize()) {
            String[] strArr = this.values;
            if (strArr != null) {
                return strArr[index];
            }
            Logger4.failNull("Required value was null.");
            return null;
        }
        Logger4.failWithMessage(DescriptorHelper.format(index, this.getSize(),
                "Index ", " should be less than "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }
}
