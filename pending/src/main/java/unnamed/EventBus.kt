/*
 * Keeps one class whose four untyped slots (source, store, lock, registry) take a different role
 * for each constructor, recorded in kind, and most methods cast those slots to the types their
 * matching constructor put there. The bus path runs publish through subscriptionsFor over the
 * subscription index built by the first constructor and reports failures to the collected error
 * handlers. Other groups of methods guard maps with a suspending lock: prioritized reads,
 * connection registration, keyed locks with failure counting and timed blocks, and lane permits. A
 * method called on an instance built by another constructor fails its casts, so each method must
 * be paired with the constructor that prepared its slots.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Typeface
import android.os.Handler
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock

// Shared holder whose slots are interpreted according to kind
class EventBus {
    /**
     * Fixed at construction; toString reads it to choose the bus-id format for 0, the
     * publication-error format for 11, and the default otherwise.
     */
    @JvmField
    val kind: Int
    /**
     * In the bus layout this holds the error-handler list; in the attempt layout a clock; in the
     * connection layout the guarding lock; in an error record the cause.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var store: Any? = null
    /**
     * Guards a map held in another slot in several layouts, but holds plain data elsewhere, such
     * as the subscription index or the attempt map.
     */
    @JvmField
    var lock: Any? = null
    @JvmField
    var registry: Any? = null

    /**
     * Builds the publish/subscribe bus: a feature map receives a PubSubSetup, the passed handler
     * becomes the error handler, a BusRuntime carries the handler list and a bus id, and a
     * SubscriptionIndex made from the setup's reader and subscription factory goes into lock.
     */
    constructor(handler: ErrorHandler) {
        kind = 0
        val hashMap = HashMap<Any, Any?>()
        val arrayList = ArrayList<ErrorHandler>()
        val rt = PubSubSetup()
        rt.metadataReader = MetadataReader(0)
        rt.publicationFactory = BusFactory(14)
        rt.subscriptionFactory = SubscriptionFactory(25)
        rt.managerProvider = BusFactory(26)
        hashMap[PubSubSetup::class.java] = rt
        arrayList.add(handler)
        // Copies the handlers into source so publish can iterate them; an empty list would get a
        // console ErrorHandler and a printed notice.
        this.source = ArrayList<Any>().apply {
            addAll(Collections.unmodifiableCollection(arrayList))
            if (isEmpty()) {
                add(ErrorHandler(0))
                println("INFO: No error handler has been configured to handle exceptions during publication.\nPublication error handlers can be added by IBusConfiguration.addPublicationErrorHandler()\nFalling back to console logger.")
            }
        }
        val pz = BusRuntime(6, false)
        pz.properties = HashMap<String, Any?>()
        pz.owner = this
        val pzX = pz.properties as HashMap<String, Any?>
        pzX["bus.handlers.error"] = Collections.unmodifiableCollection(arrayList)
        val generatedId = UUID.randomUUID().toString()
        // The feature map is keyed by classes, so the string key is absent and the random UUID
        // becomes the bus id that toString prints.
        pzX["bus.id"] = if (hashMap.containsKey("bus.id")) hashMap["bus.id"] else generatedId
        this.registry = pz
        // Finds the setup stored above; without it a MissingFeatureException carrying the
        // concatenated message is thrown.
        val rtObj = hashMap[PubSubSetup::class.java] as PubSubSetup?
        if (rtObj == null) {
            val s = Messages.concat("The expected feature ", PubSubSetup::class.java, " was missing. Use addFeature() in IBusConfiguration to add features.")
            val vh = MissingFeatureException()
            vh.reason = s
            throw vh
        }
        val b = rtObj.metadataReader
        val c = rtObj.subscriptionFactory
        // lock receives the index read by subscriptionsFor, and store the publication factory.
        this.lock = SubscriptionIndex(b, c, pz)
        this.store = rtObj.publicationFactory
    }

    /**
     * Prepares expiry scheduling: source is a box whose value is a Handler, registry maps each
     * entry to its pending runnable, and lock is a plain monitor for that map.
     */
    constructor(box: ValueBox, stateRegistry: StateRegistry) {
        kind = 16
        this.source = box
        this.store = stateRegistry
        this.registry = LinkedHashMap<Any, Any>()
        this.lock = Any()
    }

    /**
     * Fills the slots for one of several numbered layouts; any number not listed takes the
     * connection-registry layout in the else branch.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            4 -> {
                this.source = IntArray(10)
                this.store = IntArray(10)
                this.lock = IntArray(10)
                this.registry = IntArray(10)
            }
            5 -> {
                // Read scheduler for launchRead and cancelAll: a scope joining Jobs.supervisor()
                // with the background dispatcher, a suspending lock, and a map from priority to
                // running jobs.
                val a = Dispatching.background
                this.source = Scopes.scopeOf(Contexts.plus(Jobs.supervisor(), a))
                this.store = AsyncLock()
                this.lock = ReadDefaults.shared
                this.registry = LinkedHashMap<Any, Any>()
            }
            8 -> {
                // Layout for failure counting and keyed locks: source supplies the current time in
                // milliseconds as a Number, store is the lock, lock maps keys to AttemptState, and
                // registry maps keys to single-permit locks.
                this.source = TimeSource(25)
                this.store = AsyncLock()
                this.lock = LinkedHashMap<Any, Any>()
                this.registry = LinkedHashMap<Any, Any>()
            }
            10 -> {
                this.lock = DeferredCall(28, this@EventBus)
            }
            12 -> {
                // runWithPermit picks among source, store and lock by lane ordinal; registry is
                // not read by that method.
                this.source = Permits(32)
                this.store = Permits(64)
                this.lock = Permits(4)
                this.registry = Permits(64)
            }
            else -> {
                // Connection registry: source guards the map in store, lock is the state cell
                // mirroring the key set, and registry is a read-only view of that cell.
                this.source = AsyncLock()
                this.store = LinkedHashMap<Any, Any>()
                val state = StateCells.create(emptySet<Any>())
                this.lock = state
                this.registry = StateViews.readOnly(state)
            }
        }
    }

    constructor(handle: SourceHandle) {
        kind = 18
        this.store = null
        this.lock = null
        this.registry = null
        this.source = handle
    }

    /**
     * Stores the four slots as given, for layouts without a dedicated constructor.
     */
    constructor(source: Any?, store: Any?, lock: Any?, registry: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.store = store
        this.lock = lock
        this.registry = registry
    }

    /**
     * Leaves every slot null; publish builds its kind-11 error record this way and then assigns
     * the slots itself.
     */
    constructor(i: Int, flag: Boolean) {
        kind = i
    }

    /**
     * Indexes glyph metadata: store receives the code points of all glyphs, two chars per glyph,
     * and lock a MetadataNode into which each glyph is put with its code-point sequence length
     * minus one.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 9
        this.registry = typeface
        this.source = metadataList
        this.lock = MetadataNode(1024)
        // Length of the vector stored at field 6, reached through its relative offset
        val offset = metadataList.offsetOf(6)
        // offsetOf gives 0 for an absent field, which yields an empty array; otherwise the int at
        // the field is an offset, relative to itself, to a vector whose first int is its length.
        val n = if (offset != 0) {
            val position = offset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vector)
        } else 0
        // Two chars per glyph leave room for a supplementary code point, which Character.toChars
        // writes as a surrogate pair; a BMP code point fills only the first of the two.
        this.store = CharArray(n * 2)
        // Reads the same field-6 length again; it is the number of glyphs visited below.
        val glyphCount = metadataList.offsetOf(6).let { off ->
            if (off != 0) {
                val position = off + metadataList.position
                val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
                (metadataList.buffer as ByteBuffer).getInt(vector)
            } else 0
        }
        repeat(glyphCount) { i ->
            val glyph = GlyphMetadata(this, i)
            glyph.metadataItem().let { item ->
                val off = item.offsetOf(4)
                // Field 4 holds the glyph's code point; when the field is absent, 0 is written.
                val codePoint = if (off != 0) (item.buffer as ByteBuffer).getInt(off + item.position) else 0
                Character.toChars(codePoint, this.store as CharArray, i * 2)
            }
            glyph.metadataItem().let { item ->
                val off = item.offsetOf(16)
                val length = if (off != 0) {
                    val position = off + item.position
                    val vector = (item.buffer as ByteBuffer).getInt(position) + position
                    (item.buffer as ByteBuffer).getInt(vector)
                } else 0
                // An absent or empty sequence at field 16 is rejected before the glyph is
                // inserted, so the put below always gets an index of at least 0.
                if (length <= 0) {
                    Failures.illegalArgument("invalid metadata codepoint length")
                }
            }
            (this.lock as MetadataNode).put(glyph, 0, glyph.metadataItem().let { item ->
                val off = item.offsetOf(16)
                if (off != 0) {
                    val position = off + item.position
                    val vector = (item.buffer as ByteBuffer).getInt(position) + position
                    (item.buffer as ByteBuffer).getInt(vector)
                } else 0
            } - 1)
        }
    }

    /**
     * Sets up a worker: lock is a channel created with capacity Int.MAX_VALUE, registry a
     * ValueBox, and when the scope's context carries a job, a CancelHook with the cancel action,
     * this object and the target is attached to that job's completion.
     */
    constructor(scope: CoroutineScope, onCancel: CancelAction, target: CancelTarget, config: WorkerConfig) {
        kind = 14
        this.source = scope
        this.store = config
        this.lock = Coroutines.channel(Int.MAX_VALUE, 6, null)
        this.registry = ValueBox(5)
        val l = scope.context.get(ContextKeys.job) as TaskHandle?
        l?.onCompletion(CancelHook(onCancel, this, target, 19))
    }

    constructor(box: ValueBox) {
        kind = 6
        this.source = Accumulator()
        this.store = Accumulator()
        this.registry = EntryTable(27)
    }

    constructor(items: ArrayList<Any>, names: LinkedHashSet<Any>, supplier: ValueSupplier) {
        kind = 7
        this.source = items
        this.store = names
        this.lock = supplier
        this.registry = LazyValue(DeferredCall(16, this@EventBus))
    }

    /**
     * Model cache for get: source holds models by key, store the factory, lock the default extras,
     * registry the monitor that serializes lookups.
     */
    constructor(modelStore: ModelStore, factory: ModelFactory, extras: Extras) {
        kind = 17
        this.source = modelStore
        this.store = factory
        this.lock = extras
        this.registry = SyncToken(27)
    }

    /**
     * Accepts only AES key lengths of 16, 24 or 32 bytes and keeps them in source for build; any
     * other value throws before the slot changes.
     */
    fun aesEaxKeySizeInBytes(value: Int) {
        source = when (value) {
            16, 24, 32 -> value
            else -> throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    value
                )
            )
        }
    }

    /**
     * The IV size goes into store; only 12 or 16 pass, so 8, for example, throws
     * GeneralSecurityException.
     */
    fun aesEaxIvSizeInBytes(value: Int) {
        store = when (value) {
            12, 16 -> value
            else -> throw GeneralSecurityException(
                String.format(
                    "Invalid IV size in bytes %d; acceptable values have "
                    + "12 or 16 bytes", value
                )
            )
        }
    }

    /**
     * Sets the tag size in lock to 16 bytes; no other size can be chosen through this method.
     */
    fun aesEaxTagSizeInBytesBytes() {
        lock = 16
    }

    /**
     * Checks key size, IV size, variant and tag size in that order and returns null at the first
     * unset one after handing its message to BuildErrors.missing; the variant has to be placed in
     * registry directly.
     */
    fun build(): EaxParameters? {
        val keySize = source as Int? ?: run {
            BuildErrors.missing("Key size is not set")
            return null
        }
        val ivSize = store as Int? ?: run {
            BuildErrors.missing("IV size is not set")
            return null
        }
        val variant = registry as EaxVariant? ?: run {
            BuildErrors.missing("Variant is not set")
            return null
        }
        val tagSize = lock as Int? ?: run {
            BuildErrors.missing("Tag size is not set")
            return null
        }
        return EaxParameters(
            keySize,
            ivSize,
            tagSize,
            variant
        )
    }

    /**
     * Returns the scope supplied through lock; a null supplier value ends in Failures.illegalState
     * with the nested-scroll message.
     */
    fun requireCoroutineScope(): ScopeHandle {
        val scope = (lock as ValueSupplier).get() as ScopeHandle?
        if (scope != null) {
            return scope
        }
        Failures.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Takes the jobs of one priority out of the map and copies them to a list under the lock, then
     * cancels them after unlocking, so the lock is not held while jobs are cancelled.
     */
    suspend fun cancelAll(priority: ReadPriority) {
        val mutex = store as AsyncLock
        mutex.lock()
        val jobs: Iterable<TaskHandle>
        try {
            // A priority with no entry yields an empty list and nothing is cancelled.
            val removed = (registry as LinkedHashMap<Any?, Any?>).remove(priority) as Set<TaskHandle>?
            jobs = removed?.toList() ?: emptyList()
        } finally {
            mutex.unlock(null)
        }
        for (job in jobs) {
            job.cancel(null)
        }
    }

    suspend fun launchRead(priority: ReadPriority, action: SuspendAction): LaunchedTask {
        val map = registry as LinkedHashMap<ReadPriority, MutableSet<Any?>>
        val scope = source as CoroutineScope
        val queued = QueuedRead(priority, this, action, null, 8)
        // Created lazily, so the job cannot run before it is recorded in the priority map; it
        // starts only after registration and after its completion handler is attached.
        val job = Coroutines.launch(scope, null, StartMode.LAZY, queued, 1)
        val mutex = store as AsyncLock
        mutex.lock()
        try {
            // An interactive read pre-empts pending prefetches
            if (priority == ReadPriority.InteractiveRead) {
                map[ReadPriority.Prefetch]?.forEach { (it as TaskHandle).cancel(null) }
            }
            // Jobs collect per priority in insertion order; cancelAll later removes the whole set
            // of one priority.
            map.getOrPut(priority) { LinkedHashSet() }.add(job)
        } finally {
            mutex.unlock(null)
        }
        // Attached before start, so the handler is in place even for a job that finishes at once.
        job.onCompletion(CompletionCleanup(this, priority, job, 25))
        job.start()
        return job
    }

    /**
     * All validation runs before the lock is taken, so a rejected entry leaves the map and the
     * published key set untouched; an unauthorized entry throws ConnectionException with
     * Unauthorized.
     */
    suspend fun registerConnection(entry: ConnectionEntry) {
        val connections = store as LinkedHashMap<ConnectionRequest, ConnectionEntry>
        val deviceIdentity = entry.request
        val clientEndpoint = entry.endpoint
        if (deviceIdentity.peerDeviceId.isBlank()) {
            Failures.illegalArgument("Peer device ID must not be blank")
        }
        if (deviceIdentity.connectionId.isBlank()) {
            Failures.illegalArgument("Connection ID must not be blank")
        }
        if (clientEndpoint.identity != deviceIdentity) {
            Failures.illegalArgument("Client endpoint identity does not match")
        }
        if (clientEndpoint.chunkSize <= 0) {
            Failures.illegalArgument("Client chunk size must be positive")
        }
        if (!(entry.isAuthorized.get() as Boolean)) {
            throw ConnectionException(ConnectionFailure.Unauthorized, 6)
        }
        val mutex = source as AsyncLock
        mutex.lock()
        try {
            // Registering the same request again replaces its entry; the state cell then gets a
            // fresh copy of the key set, which the read-only view in registry exposes.
            connections[entry.request] = entry
            (lock as MutableStateCell).updateState(null, connections.keys.toSet())
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Returns whether an entry was removed; the state cell is updated only then, so an unknown
     * request leaves it as it is.
     */
    suspend fun unregisterConnection(request: ConnectionRequest): Boolean {
        val map = store as LinkedHashMap<ConnectionRequest, ConnectionEntry>
        val mutex = source as AsyncLock
        mutex.lock()
        return try {
            val removed = map.remove(request) != null
            if (removed) {
                (lock as MutableStateCell).updateState(null, map.keys.toSet())
            }
            removed
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The action runs while the lock is held, so register, unregister and other withConnection
     * calls wait for it; a missing entry throws Offline and a revoked authorization throws
     * Unauthorized.
     */
    suspend fun withConnection(request: ConnectionRequest, action: SuspendAction): Any? {
        val mutex = source as AsyncLock
        mutex.lock()
        return try {
            val entry = (store as LinkedHashMap<ConnectionRequest, ConnectionEntry>)[request]
                ?: throw ConnectionException(ConnectionFailure.Offline, 6)
            if (!(entry.isAuthorized.get() as Boolean)) throw ConnectionException(ConnectionFailure.Unauthorized, 6)
            action.invoke(entry)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Collects, under the index's read lock, the subscriptions of the exact type plus those of
     * each super type whose handler declares a matching type, ordered by PRIORITY_ORDER; the
     * TreeSet keeps one of any subscriptions the comparator treats as equal.
     */
    fun subscriptionsFor(messageType: Class<*>): TreeSet<Subscription> {
        val index = lock as SubscriptionIndex
        val subscriptionsByType = index.subscriptionsByType as HashMap<Class<*>, ArrayList<Subscription>>
        val result = TreeSet<Subscription>(Subscription.PRIORITY_ORDER)
        val readLock = (index.readWriteLock as ReentrantReadWriteLock).readLock()
        try {
            readLock.lock()
            val direct = subscriptionsByType[messageType]
            if (direct != null) {
                result.addAll(direct)
            }
            // Handlers of super types only match when they accept subtypes
            for (superType in TypeHierarchy.superTypes(messageType)) {
                val list = subscriptionsByType[superType]
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val subscription = list[i]
                        val metadata = subscription.handler.metadata as HandlerMetadata
                        for (handled in metadata.messageTypes) {
                            // && binds tighter than ||, so an exact match always counts while a
                            // wider handled type needs acceptsSubtypes: if Number is among the
                            // super types of Integer, a handler for Number gets an Integer message
                            // only with that flag set.
                            if (handled == messageType || handled.isAssignableFrom(messageType) && metadata.acceptsSubtypes) {
                                result.add(subscription)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            readLock.unlock()
        }
        return result
    }

    fun publish(msg: Any): MessagePublication {
        val pz = registry as BusRuntime
        val subscriptions = subscriptionsFor(msg.javaClass)
        // A message with no subscribers is wrapped in UnhandledMessage and sent to that type's
        // subscribers; the class check keeps an UnhandledMessage from being wrapped again.
        val publication = if (subscriptions.isEmpty() && msg.javaClass != UnhandledMessage::class.java) {
            MessagePublication(pz, subscriptionsFor(UnhandledMessage::class.java), UnhandledMessage(msg))
        } else {
            MessagePublication(pz, subscriptions, msg)
        }
        try {
            publication.execute()
        } catch (th: Throwable) {
            try {
                // A throwable from execute becomes a kind-11 error record with the cause in
                // source, text in store and the message in registry, given to each handler in
                // turn; a throwing handler only prints its stack trace so the rest still run, and
                // the publication is returned either way.
                val error = EventBus(11, false)
                error.store = "Error during publication of message"
                error.source = th
                error.registry = msg
                val handlers = source as ArrayList<*>
                val size = handlers.size
                for (i in 0 until size) {
                    val h = handlers[i] as ErrorHandler
                    try {
                        h.handleError(error)
                    } catch (handlerErr: Throwable) {
                        handlerErr.printStackTrace()
                    }
                }
            } catch (reporterErr: Throwable) {
                // failures while reporting are ignored
            }
        }
        return publication
    }

    /**
     * Under the registry monitor, returns the stored model for the key when it is an instance of
     * the requested class, first attaching saved state when the factory is a
     * SavedStateModelFactory with a lifecycle.
     */
    fun get(modelClass: ModelClassRef, key: String): ScopedModel {
        synchronized(registry as SyncToken) {
            val existing = (source as ModelStore).models.get(key) as ScopedModel?
            if (modelClass.isInstance(existing)) {
                val factory = store as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        SavedStateAttacher.attachIfNeeded(existing!!, factory.savedStateRegistry, lifecycle)
                    }
                }
                return existing!!
            }
            // A new model gets a copy of the default extras with the key added, leaving the extras
            // in lock unchanged.
            val extras = MutableExtras(lock as Extras)
            extras.values.put(ExtrasKeys.modelKey, key)
            val factory = store as ModelFactory
            // An AbstractMethodError falls through from create to createWithExtras to createBasic,
            // each step passing fewer arguments.
            val created = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.createWithExtras(modelClass.javaType, extras)
                } catch (e2: AbstractMethodError) {
                    factory.createBasic(modelClass.javaType)
                }
            }
            // A model stored under the same key but of another class is replaced here and then
            // cleared.
            val previous = (source as ModelStore).models.put(key, created) as ScopedModel?
            previous?.clear()
            return created
        }
    }

    /**
     * Holds the map lock only to find or create the key's single-permit lock, then waits on that
     * permit outside it, so tasks for different keys run in parallel and tasks for one key run one
     * at a time.
     */
    suspend fun withKeyLock(str: String, task: KeyedTask): Any? {
        val key = normalizeKey(str)
        val mutex = store as AsyncLock
        mutex.lock()
        val permits = try {
            // Pruning before the lookup keeps the lock map near its 4096 cap, sparing keys that
            // still have attempt records.
            pruneLocks()
            val locks = registry as LinkedHashMap<String, Any>
            locks.getOrPut(key) { Permits(1) } as Permits
        } finally {
            mutex.unlock(null)
        }
        permits.acquire()
        return try {
            task.run()
        } finally {
            permits.release()
        }
    }

    /**
     * Chooses the permit pool by lane ordinal 0, 1 or 2 and returns null at once when no permit is
     * free instead of waiting; the lease is released after the task even if it throws.
     */
    suspend fun runWithPermit(lane: Lane, task: LaneTask): Any? {
        val permits = when (lane.ordinal) {
            0 -> source as Permits
            1 -> store as Permits
            2 -> lock as Permits
            else -> {
                Branches.unreachable()
                return null
            }
        }
        val lease = if (permits.tryAcquire()) PermitLease(permits) else return null
        return try {
            task.run()
        } finally {
            lease.release()
        }
    }

    /**
     * Returns the remaining delay when the key is already blocked and leaves its count alone;
     * otherwise it adds one failure and returns null.
     */
    suspend fun recordFailure(str: String): RetryDelay? {
        val map = lock as LinkedHashMap<String, AttemptState>
        val mutex = store as AsyncLock
        mutex.lock()
        var result: RetryDelay? = null
        try {
            val mNow = ((source as ValueSupplier).get() as Number).toLong()
            pruneAttempts(mNow)
            val key = normalizeKey(str)
            result = retryAfter(mNow, key)
            if (result == null) {
                val count = (map[key]?.count ?: 0) + 1
                val block = map
                // From the fifth failure on, the key is blocked for 15 minutes
                val mBlockUntil = if (count >= 5) mNow + 900_000 else 0L
                // For example, the fifth failure at time 1,000,000 ms stores blockedUntil
                // 1,900,000, while failures one to four store 0, meaning not blocked.
                block[key] = AttemptState(count, mBlockUntil)
            }
        } finally {
            mutex.unlock(null)
        }
        return result
    }

    /**
     * Reads the clock once to prune and again to compute the delay, both while holding the lock.
     */
    suspend fun checkBlocked(str: String): RetryDelay? {
        val clock = source as ValueSupplier
        val mutex = store as AsyncLock
        mutex.lock()
        try {
            pruneAttempts((clock.get() as Number).toLong())
            val r = normalizeKey(str)
            return retryAfter((clock.get() as Number).toLong(), r)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Expects the lock in store to be held. Example: at mNow 2,000 an entry blocked until 1,500 is
     * dropped, one blocked until 3,000 stays, and an unblocked entry with count 2 stays.
     */
    fun pruneAttempts(mNow: Long) {
        val map = lock as LinkedHashMap<String, AttemptState>
        // Expired blocks and entries without failures are dropped
        val keysToRemove = map.entries.mapNotNull { entry ->
            val value = entry.value
            when {
                (1L <= value.blockedUntil && value.blockedUntil <= mNow) || (value.blockedUntil == 0L && value.count <= 0) -> entry.key
                else -> null
            }
        }
        keysToRemove.forEach { str -> map.remove(str) }
        // Past 4096 entries the earliest inserted keys go first, since LinkedHashMap iterates in
        // insertion order: 4,100 entries lose their first 4. The lock map is pruned next, as fewer
        // attempt records leave more of its keys idle.
        if (map.size > 4096) {
            val k = map.size - 4096
            map.keys.take(k).forEach { str -> map.remove(str) }
            pruneLocks()
        }
    }

    /**
     * Removes only locks whose key has no attempt record, so the map can stay above 4096 when too
     * many keys are still being counted.
     */
    fun pruneLocks() {
        val locks = registry as LinkedHashMap<String, Any>
        if (locks.size > 4096) {
            val k = locks.size - 4096
            val attempts = lock as LinkedHashMap<String, AttemptState>
            val idle = locks.keys.filter { str -> !attempts.containsKey(str) }
            idle.take(k).forEach { str -> locks.remove(str) }
        }
    }

    companion object {
        @JvmStatic
        fun normalizeKey(str: String): String {
            val trimmed = str.trim().toString()
            return if (trimmed.isBlank()) "unknown" else trimmed
        }
    }

    /**
     * Clears the key's failure record, then prunes with the current time, all under the lock.
     */
    suspend fun resetAttempts(str: String) {
        val mutex = store as AsyncLock
        mutex.lock()
        try {
            (lock as LinkedHashMap<String, AttemptState>).remove(normalizeKey(str))
            pruneAttempts(((source as ValueSupplier).get() as Number).toLong())
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Rounds the remaining milliseconds up to whole seconds, at least 1: 1,500 ms left gives 2 and
     * 1 ms gives 1. An unknown key or a passed block yields null.
     */
    fun retryAfter(mNow: Long, str: String): RetryDelay? {
        val state = (lock as LinkedHashMap<String, AttemptState>)[str]
        return if (state != null && state.blockedUntil > mNow) {
            RetryDelay((((state.blockedUntil - mNow + 999) / 1000L).toInt().coerceAtLeast(1)))
        } else {
            null
        }
    }

    /**
     * Records the runnable under the monitor before posting it, so cancelExpiry can find it; a
     * later call for the same entry overwrites the stored runnable.
     */
    fun scheduleExpiry(entry: ExpiringEntry) {
        val runnable = ExpiryTask(10, this, entry)
        synchronized(lock!!) {
            (registry as LinkedHashMap<ExpiringEntry, Runnable>)[entry] = runnable
        }
        // Expires after 90 minutes
        ((source as ValueBox).value as Handler).postDelayed(runnable, 5_400_000)
    }

    /**
     * Removes the runnable under the monitor and takes it off the Handler; an entry never
     * scheduled or already cancelled does nothing.
     */
    fun cancelExpiry(entry: ExpiringEntry) {
        val runnable = synchronized(lock!!) {
            (registry as LinkedHashMap<ExpiringEntry, Runnable>).remove(entry)
        }
        if (runnable != null) {
            ((source as ValueBox).value as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Forwards the post-fling values to the parent of the node in source, or to the node in store
     * when there is no parent; with neither, a zero velocity is returned.
     */
    suspend fun dispatchPostFling(first: Long, second: Long): FlingVelocity {
        val parent = (source as ScrollNode?)?.parentNode()
        var result = 0L
        if (parent == null) {
            val fallback = store as ScrollNode?
            if (fallback != null) {
                result = fallback.onPostFling(first, second).packed
            }
        } else {
            val current = (source as ScrollNode?)?.parentNode()
            if (current != null) {
                result = current.onPostFling(first, second).packed
            }
        }
        return FlingVelocity(result)
    }

    /**
     * With no parent, nothing is consumed before the fling and zero is returned.
     */
    suspend fun dispatchPreFling(value: Long): FlingVelocity {
        val parent = (source as ScrollNode?)?.parentNode()
        return FlingVelocity(if (parent == null) 0L else parent.onPreFling(value).packed)
    }

    /**
     * kind 0 prints the class name with the bus id; kind 11 prints a multi-line error record using
     * the platform line separator, casting lock to Method and always printing a null listener.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "${EventBus::class.java.simpleName}(${(registry as BusRuntime).property("bus.id")})"
            11 -> {
                val nl = System.getProperty("line.separator")
                "PublicationError${'{'}${nl}\tcause=${source as Throwable?}${nl}\tmessage='${store as String?}'${nl}\thandler=${lock as Method?}${nl}\tlistener=null${nl}\tpublishedMessage=${registry}${'}'}"
            }
            else -> super.toString()
        }
    }
}
