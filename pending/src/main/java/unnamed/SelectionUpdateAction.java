/*
 * Click action over a list of items and a mutable screen state, where mode picks the update. Mode
 * 0 toggles a selection made of the items' keys. Any other mode stores one room profile taken from
 * the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionUpdateAction implements ActionCallback {
    public final MutableScreenState stateHolder;
    public final ArrayList items;
    public final int mode;

    public SelectionUpdateAction(ArrayList items, MutableScreenState state, int id) {

        this.mode = id;
        this.items = items;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState stateHolder = this.stateHolder;
        ArrayList items = this.items;
        switch (mode) {
            case 0:
                // The size call only sizes the new list; the loop collects every item's key in
                // list order.
                ArrayList list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(items, 10));
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    list.add(((KeyedItem) item).getKey());
                }
                // Duplicate keys collapse here, so keys a, b, a give {a, b}; if the state already
                // holds {a, b}, it becomes Disconnected.INSTANCE.
                Set set = CollectionsKt.toSet(list);
                // Selecting the same keys again clears the selection
                stateHolder.setValue(ObjectChecks.areEqual((Set) stateHolder.getValue(), set) ? Disconnected.INSTANCE : set);
                return unit;
            default:
                WebRtcRoomProfile chat = (WebRtcRoomProfile) CollectionsKt.elementOrNull(items);
                // When elementOrNull yields null, the state keeps its previous value.
                if (chat != null) {
                    stateHolder.setValue(chat);
                }
                return unit;
        }
    }
}
