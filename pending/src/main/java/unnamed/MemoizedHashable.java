/*
 * Base type holding a cached hash field; subclasses compute the hash from a MessageSchema.
 */
package unnamed;

public abstract class MemoizedHashable {

    protected int memoizedHashCode;

    public abstract int computeHashCode(MessageSchema schema);
}
