/*
 * Turns drag callbacks into cursor moves on a PlaybackHolder. onChunk starts a drag: it clamps the
 * current handle position into dragOrigin, zeroes dragDelta, marks the Cursor handle as dragged
 * and calls updateToolbar(false). onSeek then adds each delta and moves the cursor to the text
 * offset under origin plus total delta, so it relies on the origin onChunk set. onOpen and onClose
 * clear the dragged handle and drag position; onFinish and onCancel do nothing.
 */
package unnamed;

public final class PlaybackSeekListener implements StreamCallback {
    public final PlaybackHolder owner;

    public PlaybackSeekListener(PlaybackHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onOpen() {
        this.owner.setDraggedHandle(null);
        this.owner.setDragPosition(null);
    }

    @Override
    public final void onClose() {
        this.owner.setDraggedHandle(null);
        this.owner.setDragPosition(null);
    }

    @Override
    public final void onSeek(long delta) {
        PlaybackHolder holder = this.owner;
        // The delta accumulates even when there is no handle slot, so the position is always the
        // origin plus every delta seen since the drag began.
        holder.dragDelta = PackedLongUtils.plus(holder.dragDelta, delta);
        SelectionHandleState handleState = holder.handleState;
        if (handleState != null) {
            HandleSlot slot = handleState.slot();
            if (slot != null) {
                holder.setDragPosition(new PackedLongUtils(PackedLongUtils.plus(holder.dragOrigin, holder.dragDelta)));
                SelectionSink sink = holder.sink;
                PackedLongUtils position = holder.dragPosition();
                position.getClass();
                int offset = sink.map(slot.offsetAt(position.packedValue, true));
                long range = VaultSupportUtils.packRange(offset, offset);
                // The range packs the same offset as both start and end, giving a collapsed
                // cursor. The listener is told only when this range differs from the current
                // selection, so moves that map to the same offset send nothing.
                if (!fac.b(range, holder.value().selection)) {
                    SelectionHandleState current = holder.handleState;
                    if (current == null || (Boolean) current.active.getValue()) {
                        FeedbackHandler feedback = holder.feedback;
                        if (feedback != null) {
                            ((FeedbackController) feedback).perform(9);
                        }
                    }

                    holder.listener.accept(PlaybackHolder.withSelection(holder.value().text, range));
                    holder.lastSelection = new fac(range);
                }
            }
        }
    }

    @Override
    public final void onChunk(long position, Listener2 listener) {
        PlaybackHolder holder = this.owner;
        long anchor = PointRounding.toPacked(holder.handlePosition(true));
        SelectionHandleState handleState = holder.handleState;
        if (handleState != null) {
            HandleSlot slot = handleState.slot();
            if (slot != null) {
                holder.dragOrigin = slot.clamp(anchor);
                holder.setDragPosition(new PackedLongUtils(holder.dragOrigin));
                holder.dragDelta = 0L;
                holder.setDraggedHandle(DragHandle.Cursor);
                holder.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }
}
