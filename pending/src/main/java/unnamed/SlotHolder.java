/*
 * Parent-data node with three mutable TaskStep slots. mergeData ignores the incoming value and
 * returns the node itself.
 */
package unnamed;

public final class SlotHolder extends MarkerInterface implements ParentDataSource {
    public TaskStep first;
    public TaskStep second;
    public TaskStep third;

    @Override
    public final Object mergeData(DensityScope scope, Object current) {
        return this;
    }
}
