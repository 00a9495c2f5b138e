/*
 * Continuation for FileSystemImpl.checkParentDirectory. On resumption it saves the result, sets
 * the sign bit of label and calls checkParentDirectory again with itself. stateHolder keeps a
 * FileSimpleInfo between suspensions.
 */
package unnamed;

public final class ContinuationWrapperSecond extends Continuation3 {
    public Object result;
    public int label;
    public final FileSystemImpl owner;
    public FileSimpleInfo stateHolder;

    public ContinuationWrapperSecond(FileSystemImpl fileSystemImpl, Continuation3 continuation3) {
        super(continuation3);
        this.owner = fileSystemImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkParentDirectory(null, this);
    }
}
