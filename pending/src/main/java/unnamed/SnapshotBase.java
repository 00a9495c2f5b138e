/*
 * Takes the base snapshot and returns a new handler whose StyledValue has a copied source but the
 * same style, with the metadata passed through unchanged.
 */
package unnamed;

public final class SnapshotBase extends BaseSnapshotProvider {
    @Override
    public final ValueNotificationHandler snapshot() {
        ValueNotificationHandler handler = super.snapshot();
        StyledValue styledValue = (StyledValue) (NodeValue) handler.first;
        ValueMetadata metadata = (ValueMetadata) (NodeValue) handler.second;
        StyledValue copy = new StyledValue(styledValue.source.copy(), styledValue.style);
        return new ValueNotificationHandler(5, copy, metadata);
    }
}
