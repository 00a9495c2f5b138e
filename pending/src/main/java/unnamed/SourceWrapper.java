/*
 * Final BaseSource built from an ObjectId, adding nothing to its base.
 */
package unnamed;

public final class SourceWrapper extends BaseSource {

    public SourceWrapper(ObjectId id) {
        super(id);
    }
}
