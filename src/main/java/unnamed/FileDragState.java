package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The files being dragged across the app: the dragged items, whether the drag runs, the pointer
 * position, the drop endpoint under the pointer, the item the drag started from and whether the
 * drag is locked.
 */
public final class FileDragState {
    public final List<FileSimpleInfo> items;
    public final boolean isDragging;
    public final float x;
    public final float y;
    public final FileDropEndpoint target;
    public final FileSimpleInfo anchor;
    public final boolean isLocked;

    public FileDragState(List<FileSimpleInfo> items, boolean isDragging, float x, float y, FileDropEndpoint target, FileSimpleInfo anchor, boolean isLocked) {
        this.items = items;
        this.isDragging = isDragging;
        this.x = x;
        this.y = y;
        this.target = target;
        this.anchor = anchor;
        this.isLocked = isLocked;
    }

    /**
     * Bits of defaults: 1 no items, 2 dragging, 4 and 8 the pointer at 0, 16 no target, 32 no
     * anchor, 64 not locked. Without bit 2 the state is not dragging.
     */
    public FileDragState(List<FileSimpleInfo> items, FileSimpleInfo anchor, boolean isLocked, int defaults) {
        this((defaults & 1) != 0 ? Collections.<FileSimpleInfo>emptyList() : items, (defaults & 2) != 0, 0.0f, 0.0f, null, (defaults & 32) != 0 ? null : anchor, (defaults & 64) != 0 ? false : isLocked);
    }
}
