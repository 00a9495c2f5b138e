/*
 * Abstract random-access list backed by a float array; subclasses define adding and removing by
 * index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatArrayList extends AbstractList2 implements RandomAccess {
    public float[] values;

    public abstract void addValue(float f);

    public abstract void removeAt(int i);
}
