/*
 * Pointer-tracking state for a list of file items, kept in static fields. overlays holds Target
 * regions used for hit testing, and stateFlow holds the current FileDragState or null. setItems or
 * startTouch put a state in place, then updateTouch rebuilds it with the pointer position and the
 * endpoint under it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SelectionStore {
    /**
     * Insertion order decides the winner when several bounds overlap in findHitItem.
     */
    public static final LinkedHashMap overlays = new LinkedHashMap();
    public static final MutableStateCell stateFlow = StateCells.create(null);
    public static final MutableStateCell stateFlowAlias = stateFlow;

    public static void clearState() {
        stateFlow.assign(null);
    }

    /**
     * Example: targets A then B both covering (5, 5) give B's endpoint; no containing target gives
     * null.
     */
    public static FileDropEndpoint findHitItem(float x, float y) {
        Object obj = null;
        // The last target whose bounds contain the point wins
        for (Object candidate : overlays.values()) {
            if (((Target) candidate).bounds.contains(x, y)) {
                obj = candidate;
            }
        }
        Target selectionTarget = (Target) obj;
        if (selectionTarget != null) {
            return selectionTarget.endpoint;
        }
        return null;
    }

    public static void setItems(List<FileSimpleInfo> items, float x, float y, FileSimpleInfo anchor, boolean locked) {
        // An empty list leaves the state and touch position untouched.
        if (items.isEmpty()) {
            return;
        }
        List<FileSimpleInfo> list = items;
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
        Iterator<FileSimpleInfo> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(FileSimpleInfo.copy(it.next(), null, null, false, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131071));
        }
        FileDragState dragState = new FileDragState(arrayList, FileSimpleInfo.copyWith(anchor, null, null, null, null, null, null, null, null, null, null, null, null, 131071), locked, 30);
        MutableStateCell stateCell = stateFlow;
        // Published before updateTouch, which reads the state back and returns early on null.
        stateCell.update(null, dragState);
        updateTouch(x, y);
    }

    public static void startTouch(float x, float y) {
        FileDragState current = (FileDragState) stateFlow.getValue();
        // An ongoing drag is kept; otherwise any state is replaced by one with no items or anchor.
        if (current == null || !current.isDragging) {
            MutableStateCell stateCell = stateFlow;
            stateCell.update(null, new FileDragState((List) null, (FileSimpleInfo) null, false, 125));
        }
        updateTouch(x, y);
    }

    public static void updateTouch(float x, float y) {
        FileDragState dragState = (FileDragState) stateFlow.getValue();
        // Before setItems or startTouch, or after clearState, touch updates are ignored.
        if (dragState == null) {
            return;
        }
        FileDropEndpoint findHitItem = findHitItem(x, y);
        List<FileSimpleInfo> items = dragState.items;
        boolean dragging = dragState.isDragging;
        FileSimpleInfo anchor = dragState.anchor;
        boolean locked = dragState.isLocked;
        MutableStateCell stateCell = stateFlow;
        // Items, dragging flag, anchor and lock carry over; only the position and hit endpoint
        // change.
        stateCell.update(null, new FileDragState(items, dragging, x, y, findHitItem, anchor, locked));
    }
}
