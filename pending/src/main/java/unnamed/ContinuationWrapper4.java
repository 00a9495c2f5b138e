/*
 * Continuation frame for a suspended ResourceLoader.getOrLoad call. Its fields hold values kept
 * across suspension. invokeSuspend stores the resumed result, sets the top bit of label and calls
 * getOrLoad again with this frame.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public LockHandle lock;
    public Object savedFirst;
    public Object savedSecond;
    public FileSimpleInfo entry;
    public int savedIndex;
    public Object result;
    public int label;
    public FileThumbnailKey key;
    public final ResourceLoader loader;

    public ContinuationWrapper4(ResourceLoader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.getOrLoad(null, 0, this);
    }
}
