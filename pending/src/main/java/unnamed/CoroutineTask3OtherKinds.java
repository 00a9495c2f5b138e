package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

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
