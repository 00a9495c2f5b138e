/*
 * Abstract indexed float store that supports reading, writing, clearing, size queries and
 * producing a copy.
 */
package unnamed;

public abstract class FloatValues {

    public abstract FloatValues copy();

    public abstract void clear();

    public abstract float getValue(int index);

    public abstract void setValue(int index, float value);

    public abstract int size();

}
