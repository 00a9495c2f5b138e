/*
 * Runs one of several coroutine bodies chosen by state. invoke casts its first argument, wraps the
 * second through CompletionBridge, asks create for a fresh instance bound to that continuation and
 * runs its body at once, returning UnitValue. create copies the captured arguments into the new
 * instance. runBody then records copy progress, drops a device, prunes sessions and folders,
 * refills a pending file list, or navigates back. States without a case of their own run the
 * navigation body.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * One coroutine body class whose behaviour is chosen by state. Each state reads its three args and
 * stateHolder with its own fixed types, so the cast in create and runBody must agree with the
 * constructor that built the instance. The states that nothing in the program constructs and that read
 * names the build does not hold are in CoroutineTask3OtherKinds, kept out of the build.
 */
public final class CoroutineTask3 extends heb implements SuspendBiFunction {
	/**
	 * Picks the body; create passes it on unchanged except that unlisted states become 12.
	 */
	public final int state;
	/**
	 * Receiver of the body; in state 3 it instead holds the CopyProgress that create sets after
	 * construction.
	 */
	public Object stateHolder;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * Shape used by state 3, which leaves stateHolder unset until create fills it.
	 */
	public CoroutineTask3(Object first, Object second, Object third, ContinuationCallback continuationCallback, int state) {
		super(2, continuationCallback);
		this.state = state;
		this.firstArg = first;
		this.secondArg = second;
		this.thirdArg = third;
	}

	/**
	 * Takes the screen state last but stores it as firstArg; states 4 and 12 use this shape.
	 */
	public CoroutineTask3(Object holder, Object second, Object third, MutableScreenState first, ContinuationCallback continuationCallback, int state) {
		super(2, continuationCallback);
		this.state = state;
		this.stateHolder = holder;
		this.secondArg = second;
		this.thirdArg = third;
		this.firstArg = first;
	}

	/**
	 * Full shape used by states 6 and 8.
	 */
	public CoroutineTask3(Object holder, Object first, Object second, Object third, ContinuationCallback continuationCallback, int state) {
		super(2, continuationCallback);
		this.state = state;
		this.stateHolder = holder;
		this.firstArg = first;
		this.secondArg = second;
		this.thirdArg = third;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// All branches do the same work and differ only in the cast: state 3 expects a
		// CopyProgress, the rest a CoroutineScope, which create receives but only state 3 reads.
		switch (this.state) {
			// states 0, 1, 2, 5, 7 and 9 to 11: see CoroutineTask3OtherKinds
			case 3: {
				CopyProgress copyProgress = (CopyProgress)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, copyProgress)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 4: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 6: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 8: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
		}
		CoroutineScope coroutineScope = (CoroutineScope)object;
		ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
		((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
		return UnitValue.INSTANCE;
	}

	@Override
	public final ContinuationCallback create(ContinuationCallback continuationCallback, Object object) {
		// The casts check that this instance's args have the types the body will read, so a
		// mismatch fails here with ClassCastException rather than later in runBody.
		switch (this.state) {
			// states 0, 1, 2, 5, 7 and 9 to 11: see CoroutineTask3OtherKinds
			case 3: {
				CoroutineTask3 coroutineTask3 = new CoroutineTask3((DeviceInfo)this.firstArg, (CacheEntry)this.secondArg, (FileSimpleInfo)this.thirdArg, continuationCallback, 3);
				coroutineTask3.stateHolder = object;
				return coroutineTask3;
			}
			case 8: {
				return new CoroutineTask3((FileSelectionViewModel)this.stateHolder, (MutableScreenState)this.firstArg, (MutableScreenState)this.secondArg, (SessionToken)this.thirdArg, continuationCallback, 8);
			}
			case 6: {
				return new CoroutineTask3((DeviceConnectionManager)this.stateHolder, (Set)this.firstArg, (List)this.secondArg, (String)this.thirdArg, continuationCallback, 6);
			}
			case 4: {
				return new CoroutineTask3((FileAccessChecker)this.stateHolder, (String)this.secondArg, (DeviceConnectionManager)this.thirdArg, (MutableScreenState)this.firstArg, continuationCallback, 4);
			}
		}
		// Unlisted states map to 12, the navigation body.
		return new CoroutineTask3((TaskManager)this.stateHolder, (TaskResultScreen)this.secondArg, (ScreenNavigator)this.thirdArg, (MutableScreenState)this.firstArg, continuationCallback, 12);
	}

	/** The body as a resumed coroutine runs it. */
	@Override
	public final Object w(Object object) {
		return runBody(object);
	}

	public final Object runBody(Object object) {
		UnitValue unit = UnitValue.INSTANCE;
		switch (this.state) {
			// states 0, 1, 2, 5, 7 and 9 to 11: see CoroutineTask3OtherKinds
			case 3: {
				CopyProgress copyProgress = (CopyProgress)this.stateHolder;
				rk6.J(object);
				DeviceInfo deviceInfo = (DeviceInfo)this.firstArg;
				TaskManager taskManager = deviceInfo.getSessionState();
				CacheEntry cacheEntry = (CacheEntry)this.secondArg;
				String path = copyProgress.path;
				long progressMax = copyProgress.progressMax;
				long progressCur = copyProgress.progressCur;
				FileSimpleInfo fileInfo = (FileSimpleInfo)this.thirdArg;
				// A blank progress path falls back to the file's own path.
				taskManager.putRuntimeField(cacheEntry, "path", StringChecks.isBlankText(path) ? fileInfo.path : path);
				deviceInfo.getSessionState().putRuntimeField(cacheEntry, "progressCur", String.valueOf(progressCur));
				deviceInfo.getSessionState().putRuntimeField(cacheEntry, "progressMax", String.valueOf(progressMax));
				String message = copyProgress.message;
				String text = null;
				// A non-blank progress message is stored as is; otherwise a label with counts is
				// built below.
				if (!StringChecks.isBlankText(message)) {
					text = message;
				}
				if (text == null) {
					ErrorMessages fallback = LocalizedStrings.fallback;
					ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					ProgressFormat format;
					// With no messages for the current language, or no progress format in them,
					// the default format is chosen; either way the text comes from the fixed
					// pattern further down.
					if (messages == null || (format = messages.progressFormat()) == null) {
						LocalizedStrings.fallback.getClass();
						format = ErrorMessages.DEFAULT_PROGRESS_FORMAT;
					}
					String[] args = new String[3];
					String label = args[0] = LocalizedStrings.getLocalizedText59();
					String current = args[1] = String.valueOf(progressCur);
					String total = args[2] = String.valueOf(progressMax);
					format.getClass();
					label.getClass();
					current.getClass();
					total.getClass();
					// For progressCur 3 and progressMax 10 this gives the label followed by "
					// (3/10)".
					text = MessageFormatter.format(args, "%1$s (%2$s/%3$s)");
				}
				// The text is keyed by the file's path, not by the possibly different progress
				// path.
				deviceInfo.getSessionState().putField(cacheEntry, fileInfo.path, text);
				return unit;
			}
			case 4: {
				rk6.J(object);
				FileAccessChecker fileAccessChecker = (FileAccessChecker)this.stateHolder;
				String id = (String)this.secondArg;
				// The id leaves the access checker and the LAN beacon cache before the visible
				// list is rebuilt.
				fileAccessChecker.invalidate(id);
				((DeviceConnectionManager)this.thirdArg).lanBeaconCache.remove(id);
				MutableScreenState mutableScreenState = (MutableScreenState)this.firstArg;
				Iterable devices = (List)mutableScreenState.getValue();
				// A new list replaces the state value; devices with the removed id are dropped and
				// the rest keep their order.
				ArrayList list = new ArrayList<>();
				for (Object obj : devices) {
					if (!((Device)obj).id.equals(id)) {
						list.add(obj);
					}
				}
				mutableScreenState.setValue(list);
				return unit;
			}
			case 6: {
				String filter = (String)this.thirdArg;
				rk6.J(object);
				DeviceConnectionManager manager = (DeviceConnectionManager)this.stateHolder;
				CacheList sessionList = manager.sessionList;
				CacheList cachedFolders = manager.cachedFolders;
				bwa lastError = manager.lastError;
				Set wanted = (Set)this.firstArg;
				// Peers named in the second arg are kept even when wanted also names them.
				Set kept = CollectionsKt.q1((List)this.secondArg);
				sessionList.getClass();
				wanted.getClass();
				Object removed;
				// With wanted empty, sessionList is untouched and removed becomes
				// Disconnected.EMPTY.
				if (!wanted.isEmpty()) {
					ArrayList list = new ArrayList<>();
					ListIterator iterator = sessionList.listIterator();
					while (true) {
						ListIteratorImpl listIterator = (ListIteratorImpl)iterator;
						if (!listIterator.hasNext()) {
							break;
						}
						Object item = listIterator.next();
						DeviceEntry entry = (DeviceEntry)item;
						SessionKind deviceType = entry.type;
						String peerId = entry.peerId;
						// An entry is removed only if it is a WebRtc session, inactive, its peer
						// is wanted and not kept.
						if (deviceType == SessionKind.WebRtc && !entry.isActive() && wanted.contains(peerId) && !kept.contains(peerId)) {
							list.add(item);
						}
					}
					// A LinkedHashSet keeps each removed id once, in scan order.
					Collection ids = new LinkedHashSet<>();
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ids.add(((DeviceEntry)list.get(i)).id);
					}
					// Removal happens after the scan, so sessionList is not changed while it is
					// being iterated.
					sessionList.removeAll((Collection)CollectionsKt.q1(list));
					removed = ids;
				} else {
					removed = Disconnected.EMPTY;
				}
				Iterable removedIds = (Iterable)removed;
				// With no entry in lastError, a null id is passed to the check.
				DeviceEntry current = (DeviceEntry)lastError.getValue();
				if (CollectionsKt.B0(removedIds, current != null ? current.id : null)) {
					lastError.n(null);
				}
				ListHelpers.removeWhere(cachedFolders, new DispatchFunction2(2, removed, manager));
				// A non-blank filter adds two more removal passes, over the sessions and the
				// cached folders, using DatabaseAction variants 20 and 21.
				if (!StringChecks.isBlankText(filter)) {
					ListHelpers.removeWhere(manager.sessionList, new DatabaseAction(filter, 20));
					ListHelpers.removeWhere(cachedFolders, new DatabaseAction(filter, 21));
				}
				return unit;
			}
			case 8: {
				rk6.J(object);
				// Runs only while the first state is false and the second state's set is
				// non-empty.
				if (!(Boolean)((MutableScreenState)this.firstArg).getValue() && !((Set)((MutableScreenState)this.secondArg).getValue()).isEmpty()) {
					FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel)this.stateHolder;
					Iterable files = (List)((SessionToken)this.thirdArg).getValue();
					CacheList cacheList = fileSelectionViewModel.pendingList;
					files.getClass();
					Set selectedPaths = (Set)fileSelectionViewModel.selectedPathsFlow.getValue();
					// pendingList is cleared and refilled only when the view model has selected
					// paths; otherwise it keeps its contents.
					if (!selectedPaths.isEmpty()) {
						cacheList.clear();
						ArrayList arrayList = new ArrayList<>();
						// Files keep the order of the token's list: files a, b, c with selected
						// paths {c, a} give [a, c].
						for (Object obj : files) {
							if (selectedPaths.contains(((FileSimpleInfo)obj).path)) {
								arrayList.add(obj);
							}
						}
						cacheList.addAll(arrayList);
					}
				}
				return unit;
			}
		}
		rk6.J(object);
		SessionToken visible = (MutableScreenState)this.firstArg;
		int defaultIndex = TaskResultScreen.DEFAULT_INDEX;
		// Navigates back when the screen is visible and the task manager no longer finds the
		// screen's task by id.
		if ((Boolean)visible.getValue() && ((TaskManager)this.stateHolder).findTask(((TaskResultScreen)this.secondArg).task.id) == null) {
			((ScreenNavigator)this.thirdArg).goBack();
		}
		return unit;
	}
}
