package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class DownloadScheduler(c: SyncTaskStore) : ProgressTask {

    val settings: SyncTaskStore
    val dispatcher: ValueSupplier
    val cacheHandle: LazyValue
    val client: LazyValue
    val pendingEntries: LazyValue
    val notifier: LazyValue
    val pathResolver: FileOps
    val directoryCounter: RequestQueue
    val activeFlow: RequestQueue
    val failedFlow: RequestQueue
    val copyCounter: CoroutineScope2
    val cacheTable: ConfigurableHolder
    val fileLocks: SuspendLock
    val entries: LinkedHashMap<Any?, Any?>
    val cleanupIds: IdSet
    val cache: RequestQueue
    var activeScope: IoDispatcher
    val errorMessage: LinkedHashMap<Any?, Any?>
    val coroutineContext: SuspendLock
    val buffer: IdSet
    val continuationState: IdSet
    val activeRequests: CacheList
    val completed: IdSet
    val retryCounter: IntParcel
    var cancelled: Boolean = false
    var dirty: Boolean = false

    init {
        this.settings = c
        this.dispatcher = GetterReference(
            0, DefaultDeviceInfo.instance, DeviceInfoFactory::class.java,
            "current", "current()Lcom/teldalor/ui/state/main/SyncDeviceIdentity;", 0, 21
        )
        // One mode for all four lazy values, so each initializer runs at most once even under
        // concurrent first access.
        val mode = LazyMode.SYNCHRONIZED
        this.cacheHandle = LazyFactory.create(mode, LazyInitializer(this, 9))
        this.client = LazyFactory.create(mode, LazyInitializer(this, 10))
        this.pendingEntries = LazyFactory.create(mode, LazyInitializer(this, 11))
        this.notifier = LazyFactory.create(mode, LazyInitializer(this, 12))
        this.pathResolver = FileOps()
        this.directoryCounter = RequestQueue(
            DelegateFactory(this, 1)
        )
        this.activeFlow = RequestQueue(
            DelegateFactory(this, 2)
        )
        this.failedFlow = RequestQueue(
            DelegateFactory(this, 3)
        )
        this.copyCounter = ShareCache.newScope(ContextCombiner.combine(SharedUtils.newJob(), DispatcherHolder.dispatcher))
        // Built from copyCounter, so it must come after that scope is created.
        this.cacheTable = ConfigurableHolder(this.copyCounter)
        this.fileLocks = SuspendLock()
        this.entries = LinkedHashMap()
        // Each collection below is created inside a mutable snapshot that is applied before use.
        val cleanupFrame = SnapshotSupport.openFrame()
        this.cleanupIds = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    IdSet()
                } finally {
                    // Restored in finally so a throwing constructor does not leave the snapshot
                    // entered on this thread.
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                // Disposed before rethrowing so a failed creation does not leave an open snapshot
                // behind.
                snapshot.dispose()
                throw e
            }
            // Changes are applied and checked before dispose; disposing first would drop them.
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            // The frame is closed even when creation or apply throws.
            SnapshotSupport.closeFrame(cleanupFrame)
        }
        this.cache = RequestQueue(
            DelegateFactory(this, 4)
        )
        this.activeScope = IoDispatcherFactory.create()
        this.errorMessage = LinkedHashMap()
        this.coroutineContext = SuspendLock()
        val bufferFrame = SnapshotSupport.openFrame()
        this.buffer = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    IdSet()
                } finally {
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                snapshot.dispose()
                throw e
            }
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            SnapshotSupport.closeFrame(bufferFrame)
        }
        val continuationFrame = SnapshotSupport.openFrame()
        this.continuationState = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    IdSet()
                } finally {
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                snapshot.dispose()
                throw e
            }
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            SnapshotSupport.closeFrame(continuationFrame)
        }
        val requestsFrame = SnapshotSupport.openFrame()
        this.activeRequests = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    CacheList()
                } finally {
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                snapshot.dispose()
                throw e
            }
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            SnapshotSupport.closeFrame(requestsFrame)
        }
        val completedFrame = SnapshotSupport.openFrame()
        this.completed = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    IdSet()
                } finally {
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                snapshot.dispose()
                throw e
            }
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            SnapshotSupport.closeFrame(completedFrame)
        }
        val retryFrame = SnapshotSupport.openFrame()
        this.retryCounter = try {
            val snapshot = SnapshotSupport.takeMutable()
            val created = try {
                val previous = snapshot.enter()
                try {
                    // The counter starts at zero.
                    IntParcel(0)
                } finally {
                    SnapshotFrame.restore(previous)
                }
            } catch (e: Throwable) {
                snapshot.dispose()
                throw e
            }
            snapshot.applyChanges().check()
            snapshot.dispose()
            created
        } finally {
            SnapshotSupport.closeFrame(retryFrame)
        }
    }

    companion object {

        /**
         * Copies a child's remote modified time onto the local path, then checks once whether the
         * file system keeps it.
         */
        @JvmStatic
        suspend fun processEntry(
            progress: ProgressListener,
            scheduler: DownloadScheduler,
            task: SyncTask,
            path: ContentPath,
            child: ChildEntry
        ): Any? {
            // The lock covers the whole body, so the skip and probe flags on progress are read and
            // written by one caller at a time.
            val mutex = progress.lock
            mutex.acquire()
            try {
                // Entries without metadata, or with a modified time of zero or less, keep whatever
                // time the file already has.
                val metadata = child.metadata ?: return Unit
                if (progress.skipTimestamps) return Unit
                val time = metadata.modifiedTime
                if (time <= 0L) return Unit
                val applied = try {
                    // The result is a Result; a failed call and a false value both count as not
                    // applied, and only a failure carries a message worth logging.
                    scheduler.pathResolver.applyModifiedTime(task.remote, path, child.path, time)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val message = LogFormat.clean(e.message)
                    val thread = ThreadNames.current()
                    LogSink.write(LogLevel.WARNING, null, "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + message)
                    return Unit
                }
                if (!applied.getOrDefault(false)) {
                    val failure = applied.exceptionOrNull()
                    if (failure != null) {
                        val message = LogFormat.clean(failure.message)
                        val thread = ThreadNames.current()
                        LogSink.write(LogLevel.WARNING, null, "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + message)
                    }
                    return Unit
                }
                // The read-back probe runs once per progress, after the first successful write.
                // The flag is set before the fetch, so a failing fetch is not retried by later
                // entries.
                if (progress.probed) return Unit
                progress.probed = true
                // A timestamp that does not read back within two seconds disables further attempts.
                val wo = try {
                    scheduler.pathResolver.fetchEntry(task.remote, task.remoteId, path, child.path, metadataOf(task)).getOrNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // Example: written 1_700_000_000_000 ms and read back 1_700_000_001_500 ms differ
                // by 1500, so timestamps stay on; a 2500 ms gap, a missing entry or a non-positive
                // read-back time turns them off for the rest of this progress.
                if (wo == null || wo.modifiedTime <= 0L || Math.abs(wo.modifiedTime - metadata.modifiedTime) > 2000L) {
                    progress.skipTimestamps = true
                }
            } finally {
                // Runs on every early return too, so the lock is never left held.
                mutex.release(null)
            }
            return Unit
        }
    }

}
