package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import com.teldalor.ui.screen.task.TaskResultScreen;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

// Cases of CoroutineTask3 for kinds that nothing in the tree constructs; kept out of the build.
// Kind 5 (a connector reporting a device's connect decision on the main thread) and kind 7 (a
// registered connector's connect job started lazily and kept in connectionJobs) are done by
// SessionConnector.connect and DeviceConnectionManager.startConnectJob in DeviceSessionConnect.kt.
public final class CoroutineTask3OtherKinds {
	/** The fields of CoroutineTask3 that these cases read. */
	static final class CoroutineTask3 extends heb {
		public final int state;
		public Object stateHolder;
		public final Object firstArg;
		public final Object secondArg;
		public final Object thirdArg;

		public CoroutineTask3(Object holder, Object first, Object second, Object third, ContinuationCallback continuationCallback, int state) {
			super(2, continuationCallback);
			this.state = state;
			this.stateHolder = holder;
			this.firstArg = first;
			this.secondArg = second;
			this.thirdArg = third;
		}

	public final Object invoke(Object object, Object object2) {
		switch (this.state) {
			case 5: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 7: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
		}
		return null;
	}

	public final ContinuationCallback create(ContinuationCallback continuationCallback, Object object) {
		switch (this.state) {
			case 5: {
				return new CoroutineTask3((SessionConnector)this.stateHolder, (DeviceEntry)this.firstArg, (ConnectionState)this.secondArg, (AuthorizeResult)this.thirdArg, continuationCallback, 5);
			}
			case 7: {
				return new CoroutineTask3((DeviceConnectionManager)this.stateHolder, (String)this.firstArg, (SessionConnector)this.secondArg, (StorageRepository)this.thirdArg, continuationCallback, 7);
			}
		}
		return null;
	}

	public final Object runBody(Object object) {
		UnitValue unit = UnitValue.INSTANCE;
		switch (this.state) {
			case 5: {
				rk6.J(object);
				SessionConnector sessionConnector = (SessionConnector)this.stateHolder;
				sessionConnector.updateSession((DeviceEntry)this.firstArg, (ConnectionState)this.secondArg, ((AuthorizeResult)this.thirdArg).payload, sessionConnector);
				return unit;
			}
			case 7: {
				rk6.J(object);
				DeviceConnectionManager manager = (DeviceConnectionManager)this.stateHolder;
				LinkedHashMap connectionJobs = manager.connectionJobs;
				LinkedHashMap activeConnectors = manager.activeConnectors;
				String key = (String)this.firstArg;
				// only the connector that is still registered for this key may restart its job
				if (activeConnectors.get(key) == (SessionConnector)this.secondArg) {
					// Any job already running for this key is cancelled before its replacement is
					// created.
					CancellableTask previous = (CancellableTask)connectionJobs.get(key);
					if (previous != null) {
						previous.cancel(null);
					}
					ErrorMessages messages = (ErrorMessages)LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					LogFormat logFormat;
					if (messages != null) {
						switch (messages.variant) {
							case 0:
								logFormat = ErrorMessages.PRIMARY_LOG_FORMAT;
								break;
							default:
								logFormat = ErrorMessages.SECONDARY_LOG_FORMAT;
								break;
						}
						if (logFormat == null) {
							LocalizedStrings.fallback.getClass();
							logFormat = ErrorMessages.PRIMARY_LOG_FORMAT;
						}
					} else {
						LocalizedStrings.fallback.getClass();
						logFormat = ErrorMessages.PRIMARY_LOG_FORMAT;
					}
					logFormat.getClass();
					key.getClass();
					String pattern = logFormat.pattern;
					String logMessage = MessageFormatter.format(new String[]{key}, pattern);
					logMessage.getClass();
					String tag = LogContext.currentTag();
					LogSettings logSettings = LogConfig.DEFAULT;
					LogWriter.write(TextJoin.join("[", TimeStamps.now(), "] [INFO] [", tag, "] "), logMessage, LogLevel.INFO, null);
					ManagerScope scope = manager.scope;
					SessionLaunchLambda block = new SessionLaunchLambda((SessionConnector)this.secondArg, (String)this.firstArg, manager, (StorageRepository)this.thirdArg, null);
					// The job is created LAZY so it is stored in connectionJobs before its body
					// can run.
					LaunchedTask job = SyncUtilsKt.createStateFlowDefaults(scope, null, eq1.LAZY, block, 1);
					connectionJobs.put(key, job);
					job.start();
				}
				return unit;
			}
		}
		return null;
	}
	}
}

// The other states of CoroutineTask3 that nothing in the program constructs (state 11 only
// DownloadSchedulerOtherVersions constructs, a class of another version), reading names the build
// does not hold; kept out of the build. States 3, 4, 6, 8 and 12 are in CoroutineTask3.
/**
 * One coroutine body class whose behaviour is chosen by state. Each state reads its three args and
 * stateHolder with its own fixed types, so the cast in create and runBody must agree with the
 * constructor that built the instance.
 */
final class CoroutineTask3Rest extends heb implements SuspendBiFunction {
	public final int state;
	public Object stateHolder;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * State 1 only. Takes the third value before the first and second, so create must pass them in
	 * that same order.
	 */
	public CoroutineTask3Rest(SearchState searchState, AccountDeletionUiState accountDeletionUiState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, ContinuationCallback continuationCallback) {
		super(2, continuationCallback);
		this.state = 1;
		this.stateHolder = searchState;
		this.thirdArg = accountDeletionUiState;
		this.firstArg = mutableScreenState2;
		this.secondArg = mutableScreenState3;
	}

	// the constructors of states 2 to 12: see CoroutineTask3

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.state) {
			case 0: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 1: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			case 2: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
				((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
				return UnitValue.INSTANCE;
			}
			// case 5: see CoroutineTask3OtherKinds
			// case 7: see CoroutineTask3OtherKinds
			// States 9 to 11 return the body's result to the caller instead of Unit.
			case 9: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				return ((CoroutineTask3)this.create((ContinuationCallback)CompletionBridge.of(object2), coroutineScope)).runBody(UnitValue.INSTANCE);
			}
			case 10: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				return ((CoroutineTask3)this.create((ContinuationCallback)CompletionBridge.of(object2), coroutineScope)).runBody(UnitValue.INSTANCE);
			}
			case 11: {
				CoroutineScope coroutineScope = (CoroutineScope)object;
				return ((CoroutineTask3)this.create((ContinuationCallback)CompletionBridge.of(object2), coroutineScope)).runBody(UnitValue.INSTANCE);
			}
		}
		// states 3, 4, 6, 8 and 12: see CoroutineTask3
		return null;
	}

	@Override
	public final ContinuationCallback create(ContinuationCallback continuationCallback, Object object) {
		switch (this.state) {
			case 2: {
				CoroutineTask3 coroutineTask3 = new CoroutineTask3((CoroutineScope4)this.firstArg, (StreamCallback)this.secondArg, (PlaybackHolder)this.thirdArg, continuationCallback, 2);
				coroutineTask3.stateHolder = object;
				return coroutineTask3;
			}
			case 9: {
				CoroutineTask3 coroutineTask3 = new CoroutineTask3((TaskContinuation)this.firstArg, (SequenceInputStream)this.secondArg, (Socket)this.thirdArg, continuationCallback, 9);
				coroutineTask3.stateHolder = object;
				return coroutineTask3;
			}
			case 10: {
				CoroutineTask3 coroutineTask3 = new CoroutineTask3((TaskContinuation)this.firstArg, (Socket)this.secondArg, (Socket)this.thirdArg, continuationCallback, 10);
				coroutineTask3.stateHolder = object;
				return coroutineTask3;
			}
			case 11: {
				return new CoroutineTask3((DownloadScheduler)this.stateHolder, (SyncTask)this.firstArg, (SyncRunStatus)this.secondArg, (String)this.thirdArg, continuationCallback, 11);
			}
			// states 3, 4, 6, 8 and 12: see CoroutineTask3
			// case 7: see CoroutineTask3OtherKinds
			// case 5: see CoroutineTask3OtherKinds
			case 1: {
				return new CoroutineTask3((SearchState)this.stateHolder, (AccountDeletionUiState)this.thirdArg, (MutableScreenState)this.firstArg, (MutableScreenState)this.secondArg, continuationCallback);
			}
		}
		// the Object casts select the constructor that stores all four values in order
		return new CoroutineTask3((Object)(AppUpdateSnapshot)this.stateHolder, (Object)(MutableScreenState)this.firstArg, (Object)(MutableScreenState)this.secondArg, (Object)(MutableScreenState)this.thirdArg, continuationCallback, 0);
	}

	@Override
	public final Object runBody(Object object) {
		UnitValue unit = UnitValue.INSTANCE;
		switch (this.state) {
			case 0: {
				AppUpdateSnapshot snapshot = (AppUpdateSnapshot)this.stateHolder;
				rk6.J(object);
				MutableScreenState mutableScreenState = (MutableScreenState)this.firstArg;
				int defaultValue = AboutSoftwareComposables.DEFAULT_VALUE;
				// The flag is read here before the next statement overwrites it. Reordering the
				// two would test the new value instead of the old one.
				if ((Boolean)mutableScreenState.getValue() && snapshot.status == UpdateStatus.Newer && snapshot.update != null
						&& (DocumentType)((MutableScreenState)this.secondArg).getValue() == null) {
					((MutableScreenState)this.thirdArg).setValue(Boolean.TRUE);
				}
				// The flag stays true only while the status is Checking.
				mutableScreenState.setValue(snapshot.status == UpdateStatus.Checking);
				return unit;
			}
			case 1: {
				rk6.J(object);
				SearchState searchState = (SearchState)this.stateHolder;
				String phase = ((AccountDeletionUiState)this.thirdArg).phase;
				// The query and expansion are reset only when the phase changes. Storing lastPhase
				// first means later runs with the same phase keep what the user typed.
				if (!Equality.nullSafeEquals(searchState.lastPhase, phase)) {
					searchState.lastPhase = phase;
					searchState.query.setValue("");
					SnapshotValueCell expandedState = searchState.expandedState;
					Boolean collapsed = Boolean.FALSE;
					expandedState.setValue(collapsed);
					searchState.expanded.setValue(collapsed);
				}
				// Both flags are cleared on every run, whether or not the phase changed.
				MutableScreenState mutableScreenState = (MutableScreenState)this.firstArg;
				Boolean hidden = Boolean.FALSE;
				mutableScreenState.setValue(hidden);
				((MutableScreenState)this.secondArg).setValue(hidden);
				return unit;
			}
			case 2: {
				rk6.J(object);
				CoroutineScope coroutineScope = (CoroutineScope)this.stateHolder;
				CoroutineScope4 target = (CoroutineScope4)this.firstArg;
				LaunchContinuation launchContinuation = new LaunchContinuation(target, (StreamCallback)this.secondArg, null, 0);
				// Both children are launched with UNDISPATCHED in the scope that create stored in
				// stateHolder.
				eq1 start = eq1.UNDISPATCHED;
				SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, start, launchContinuation, 1);
				SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, start, new CoroutineLambda(target, (PlaybackHolder)this.thirdArg, null, 12), 1);
				return unit;
			}
			// case 5: see CoroutineTask3OtherKinds
			// case 7: see CoroutineTask3OtherKinds
			case 9: {
				TaskContinuation taskContinuation = (TaskContinuation)this.firstArg;
				Socket socket = (Socket)this.thirdArg;
				CoroutineScope coroutineScope = (CoroutineScope)this.stateHolder;
				rk6.J(object);
				Object result = unit;
				// finish runs whatever happens in the block. The result stays Unit unless
				// shutdownOutput throws.
				try {
					SequenceInputStream stream = (SequenceInputStream)this.secondArg;
					// copy failures are ignored; the output side is shut down either way
					try {
						OutputStream outputStream = socket.getOutputStream();
						outputStream.getClass();
						CounterUtils.box(CategoryParser.copyTo(stream, outputStream));
					}
					catch (Throwable throwable) {}
					try {
						socket.shutdownOutput();
					}
					catch (Throwable throwable) {
						// A failed shutdown is returned wrapped rather than thrown.
						result = new ik9(throwable);
					}
				}
				finally {
					taskContinuation.finish();
				}
				return new jk9(result);
			}
			case 10: {
				TaskContinuation taskContinuation = (TaskContinuation)this.firstArg;
				Socket socket = (Socket)this.thirdArg;
				CoroutineScope coroutineScope = (CoroutineScope)this.stateHolder;
				rk6.J(object);
				Object result = unit;
				// Same flow as state 9, but the data is read from the source socket's input.
				try {
					Socket source = (Socket)this.secondArg;
					// copy failures are ignored; the output side is shut down either way
					try {
						InputStream inputStream = source.getInputStream();
						inputStream.getClass();
						OutputStream outputStream = socket.getOutputStream();
						outputStream.getClass();
						CounterUtils.box(CategoryParser.copyTo(inputStream, outputStream));
					}
					catch (Throwable throwable) {}
					try {
						socket.shutdownOutput();
					}
					catch (Throwable throwable) {
						result = new ik9(throwable);
					}
				}
				finally {
					taskContinuation.finish();
				}
				return new jk9(result);
			}
			case 11: {
				rk6.J(object);
				SettingsStore settings = ((DownloadScheduler)this.stateHolder).settings;
				SyncTask syncTask = (SyncTask)this.firstArg;
				SyncRunStatus syncRunStatus = (SyncRunStatus)this.secondArg;
				String name = (String)this.thirdArg;
				// The query's result is returned, and invoke passes it on for this state.
				return SyncTaskQueries.queryOne(settings, syncTask, new DispatchLambda(syncRunStatus, name, syncTask, 26));
			}
		}
		// states 3, 4, 6, 8 and 12: see CoroutineTask3
		return null;
	}
}
