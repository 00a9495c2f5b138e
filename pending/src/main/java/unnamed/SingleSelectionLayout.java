/*
 * Describes a selection held inside a single selectable, so the current, first, last and handle
 * info are all the same handleInfo. The span is 1 and drags are ignored. The crossed state comes
 * from comparing the two offsets, with handleInfo deciding the tie. computeSelection makes a
 * selection's handlesCrossed flag agree with its offsets before storing it under handleInfo's id.
 * isChanged compares this layout against a newer one.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayoutBase {
    /**
     * Whether the handle represents a start handle of a selection.
     */
    public final boolean isStartHandle;

    public final Selection2 layoutParams;

    public final HandleInfo handleInfo;

    public final int startOffset;
    public final int endOffset;

    public SingleSelectionLayout(
            boolean isStartHandle,
            int startOffset,
            int endOffset,
            Selection2 selection,
            HandleInfo handleInfo
    ) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layoutParams = selection;
        this.handleInfo = handleInfo;
    }

    @Override
    public boolean isStartHandle() {
        return isStartHandle;
    }

    @Override
    public Selection2 getLayoutParams() {
        return layoutParams;
    }

    @Override
    public HandleInfo getCurrentInfo() {
        return handleInfo;
    }

    @Override
    public HandleInfo getFirstInfo() {
        return handleInfo;
    }

    @Override
    public HandleInfo getLastInfo() {
        return handleInfo;
    }

    @Override
    public HandleInfo getHandleInfo() {
        return handleInfo;
    }

    @Override
    public HandleInfo findHandleInfo(long handleInfoId) {
        // The lookup matches on id only and returns null for any other id.
        return handleInfo.id == handleInfoId ? handleInfo : null;
    }

    @Override
    public CrossingState getCrossedState() {
        // For example, offsets 5 and 2 give CROSSED. Equal offsets give no answer from the offsets
        // alone, so handleInfo's direction is returned instead.
        if (startOffset < endOffset) {
            return CrossingState.NOT_CROSSED;
        } else if (startOffset > endOffset) {
            return CrossingState.CROSSED;
        } else {
            return handleInfo.getDirection();
        }
    }

    @Override
    public int getSpan() {
        return 1;
    }

    @Override
    public void onDrag(DragEvent dragEvent) {
        // no-op for single selection
    }

    @Override
    public boolean isChanged(SelectionLayoutBase newLayout) {
        // The result is true when layoutParams is null or the other layout is another type. It is
        // also true when either offset, the handle flag, or the handle's id, x or y differs.
        // layoutParams is only checked for null and is never compared with the other layout's.
        return !(layoutParams != null
                && newLayout instanceof SingleSelectionLayout
                && startOffset == ((SingleSelectionLayout) newLayout).startOffset
                && endOffset == ((SingleSelectionLayout) newLayout).endOffset
                && isStartHandle == ((SingleSelectionLayout) newLayout).isStartHandle
                && handleInfo.id == ((SingleSelectionLayout) newLayout).handleInfo.id
                && handleInfo.xPosition == ((SingleSelectionLayout) newLayout).handleInfo.xPosition
                && handleInfo.yPosition == ((SingleSelectionLayout) newLayout).handleInfo.yPosition);
    }

    @Override
    public int getStartOffset() {
        return startOffset;
    }

    @Override
    public int getEndOffset() {
        return endOffset;
    }

    @Override
    public SelectionResult computeSelection(Selection2 selection) {
        boolean handlesCrossed = selection.handlesCrossed;
        // The flag is flipped when it disagrees with the offsets. For example, start 8 and end 3
        // with handlesCrossed false gives a copy with true. Start 3 and end 3 with handlesCrossed
        // true gives a copy with false, because equal offsets count as not crossed.
        if (
                (!handlesCrossed && selection.start.offset > selection.end.offset) ||
                (handlesCrossed && selection.start.offset <= selection.end.offset)) {
            selection = Selection2.copy(
                    selection,
                    null,
                    null,
                    !handlesCrossed,
                    3
            );
        }

        SelectionResult result = new SelectionResult();
        // The result carries one entry, keyed by this layout's handle id.
        result.set(handleInfo.id, selection);
        return result;
    }

    @Override
    public String toString() {
        // The crossed value printed here is computed on each call through getCrossedState.
        return "SingleSelectionLayout(" +
                "isStartHandle=" + isStartHandle +
                ", crossed=" + getCrossedState() +
                ", info=\n\t" + handleInfo +
                ")";
    }
}
