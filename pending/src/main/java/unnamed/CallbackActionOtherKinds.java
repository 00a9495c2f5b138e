package unnamed;

/**
 * Cases of CallbackAction for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 2 and 3 (cursor reads) miss names; CallbackAction is built only by ScreenComposeLambda, which waits.
 */
public final class CallbackActionOtherKinds {

    public final Object transform(Object p0) {
        switch (this.kind) {
            case 2:
                Holder holder = (Holder) value;
                result = ((QueryCursor) p0).isNull(index);
                holder.value = result;
                break;
            case 3:
                Vector2 vector2 = (Vector2) value;
                SegmentBuilder segmentBuilder = (SegmentBuilder) p0;
                ItemContent itemContent = vector2.itemContent;
                SnapshotState snapshot = Tracing.currentSnapshot();
                Transformer observer = snapshot != null ? snapshot.readObserver() : null;
                Tracing.switchTo(snapshot, Tracing.childOf(snapshot), observer);
                itemContent.apply(segmentBuilder, index);
                return unitValue;
        }
        return null;
    }
}
