/*
 * Element whose node always holds the ALIGN_MIDDLE alignment. getState creates a DataStateMapper
 * set to that alignment, and setState resets an existing one to it. Since the class has no fields,
 * any two instances are equal and every hash is that of 0.0f.
 */
package unnamed;

public final class SharedBrushElement extends StateHolder3 {
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if ((other instanceof SharedBrushElement ? (SharedBrushElement) other : null) == null) {
            return false;
        }

        final Alignment alignment = ContentAccess.ALIGN_MIDDLE;
        return alignment.equals(alignment);
    }

    @Override
    public final NodeOwner getState() {
        final Alignment alignment = ContentAccess.ALIGN_MIDDLE;
        final DataStateMapper node = new DataStateMapper();
        node.stateHolder = alignment;
        return node;
    }

    @Override
    public final void setState(final NodeOwner state) {
        final DataStateMapper node = (DataStateMapper) state;
        node.stateHolder = ContentAccess.ALIGN_MIDDLE;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }
}
