/*
 * Carries resumption state for FileSystemImpl.createDirectory. When resumed through w, it stores
 * the result, sets the sign bit of label, and calls createDirectory again with this object.
 */
package unnamed;

public final class SuspendContinuation16 extends ol1 {
    public FileSimpleInfo entry;
    public String name;
    public int label;
    public Object result;
    public final FileSystemImpl fileSystem;

    public SuspendContinuation16(FileSystemImpl fileSystemImpl, ol1 completion) {
        super(completion);
        this.fileSystem = fileSystemImpl;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fileSystem.createDirectory(null, this);
    }
}
