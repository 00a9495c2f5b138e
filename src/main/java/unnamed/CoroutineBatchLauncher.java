/*
 * Action that launches one background job over the stored item list in the given scope through
 * SyncUtilsKt.createStateFlowDefaults. invoke just calls run, and every path returns the unit
 * value. Modes 0 and 1 filter on isFlagged and hand the matches to an ItemSyncJob carrying the
 * mode. Other modes pass CollectionsKt.m1 of the list to a SyncJobCoroutine. The list is read when
 * run is called, not at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class CoroutineBatchLauncher implements ActionCallback {
	public final int mode;
	public final ArrayList items;
	public final CoroutineScope scope;
	public final Notifier dispatcher;
	public final FileSystemPaths taskHandler;
	public final NotificationsViewModel listenerA;
	public final MutableScreenState listenerB;
	public final MutableScreenState listenerC;

	public CoroutineBatchLauncher(ArrayList items, CoroutineScope scope, Notifier dispatcher, FileSystemPaths taskHandler, NotificationsViewModel listenerA, MutableScreenState listenerB, MutableScreenState listenerC, int mode) {
		this.mode = mode;
		this.items = items;
		this.scope = scope;
		this.dispatcher = dispatcher;
		this.taskHandler = taskHandler;
		this.listenerA = listenerA;
		this.listenerB = listenerB;
		this.listenerC = listenerC;
	}

	@Override
	public final Object invoke() {
	    return run();
	}

	@Override
	public final Object run() {
		int mode = this.mode;
		UnitValue unit = UnitValue.INSTANCE;
		CoroutineScope scope = this.scope;
		ArrayList list2 = this.items;
		switch (mode) {
			case 0:
				// Mode 0 keeps only entries whose isFlagged() (read) is false, and mode 1 only the
				// flagged ones. Every element must be a Navigator or the cast throws
				// ClassCastException.
				ArrayList list1 = new ArrayList();

				// A fresh list receives the matches and items itself is left untouched. If nothing
				// matches, the job still starts with an empty list.
				for (Object obj : list2) {
					if (!((Navigator) obj).isFlagged()) {
						list1.add(obj);
					}
				}

				// Every job gets the same dispatcher, task handler and three listeners; only the
				// list and the final number differ, 0, 1 or 6.
				SyncUtilsKt.createStateFlowDefaults(scope, null, null, new ItemSyncJob(this.dispatcher, list1, this.taskHandler, this.listenerA, this.listenerB, this.listenerC, null, 0), 3);
				return unit;
			case 1:
				ArrayList list = new ArrayList();

				for (Object o : list2) {
					if (((Navigator) o).isFlagged()) {
						list.add(o);
					}
				}

				SyncUtilsKt.createStateFlowDefaults(scope, null, null, new ItemSyncJob(this.dispatcher, list, this.taskHandler, this.listenerA, this.listenerB, this.listenerC, null, 1), 3);
				return unit;
			default:
				// Any other mode skips filtering and hands the whole list, after CollectionsKt.m1, to a
				// SyncJobCoroutine.
				List snapshot = CollectionsKt.m1(list2);
				SyncUtilsKt.createStateFlowDefaults(scope, null, null, new SyncJobCoroutine(this.dispatcher, snapshot, this.taskHandler, this.listenerA, this.listenerB, this.listenerC, null, 6), 3);
				return unit;
		}
	}
}
