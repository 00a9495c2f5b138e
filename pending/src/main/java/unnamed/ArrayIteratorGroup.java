/*
 * An IteratorGroup built from an owner and an array of ArrayIteratorBase.
 */
package unnamed;

public final class ArrayIteratorGroup extends IteratorGroup
{
    public ArrayIteratorGroup(final GroupOwner owner, final ArrayIteratorBase[] array) {
        super(owner, array);
    }
}
