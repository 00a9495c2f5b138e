/*
 * Connector between two value spaces whose convert returns its input unchanged; the constructor
 * passes source, destination and mode to the parent.
 */
package unnamed;

public final class OffsetAlignment extends SpaceConnector {
    @Override
    public final long convert(long value) {
        return value;
    }

    public OffsetAlignment(ValueSpace source, ValueSpace destination, int mode) {
        super(source, destination, mode);
    }
}
