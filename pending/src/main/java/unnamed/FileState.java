/*
 * Plain mutable holder of four public fields with no behavior.
 */
package unnamed;

public final class FileState {
    public LockObject keyBlock;
    public InitVector iv;
    public ParameterSet parameters;
    public LockObject padding;
}
