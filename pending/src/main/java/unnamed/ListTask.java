package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mode picks the action. Modes 0 and 2 return Unit.
 */
public final class ListTask implements ActionCallback {
    public final int mode;
    public final ArrayList items;

    public ListTask(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;

        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                // Mode 0 disposes the handle of every entry; each item must be a DisposableEntry.
                for (Object obj : items) {
                    Disposables.dispose(((DisposableEntry) obj).handle);
                }
                break;
            }
            case 1:
                return ((g86) items.get(0)).c();
            case 2:
                SnapshotLock guard = CallbackRegistry.lock;
                guard.lock();
                ArrayList list;
                try {
                    Iterator iterator = items.iterator();
                    // No element can be taken here: a null one fails with NPE, any other with a cast error.
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }

                    // The callbacks are copied under the lock and run after it is released.
                    list = CallbackRegistry.copyCallbacks();
                } finally {
                    guard.unlock();
                }

                for (Object obj : list) {
                    ActionCallback task = (ActionCallback) obj;
                    // Each callback's exception is swallowed, so one failing callback does not
                    // stop the rest.
                    try {
                        task.run();
                    } catch (Throwable t) {
                    }
                }
                break;
            default:
                // An empty list returns EmptyItems.c. Otherwise, when an item checked at the start or end
                // has length 0, the sublist drops one element at that end; the start is dropped
                // only if the list has more than one item.
                return items.isEmpty() ? EmptyItems.c : items.subList(((CharSequence) CollectionsKt.G0(items)).length() == 0 && items.size() > 1 ? 1 : 0, ((CharSequence) CollectionsKt.O0(items)).length() == 0 ? items.size() - 1 : items.size());
        }

        return unit;
    }
}
