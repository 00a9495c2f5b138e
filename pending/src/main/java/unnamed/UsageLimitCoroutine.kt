/*
 * Two coroutine blocks of three arguments, chosen by kind. Kind 0 first waits for
 * FileClient.syncStore. It then looks up a name for a key, finds that key's limit in a QuotaList,
 * adds an amount to a running total kept in a map, clamps the total to the limit, and writes both
 * the limit and the total to the device's quota store. Kind 1 calls transfer on a TransferService
 * with a copied entry's metadata and adapted callbacks, and returns the result in a ResultBox.
 * Each branch of call copies the fields into a new instance of the same kind before running
 * invokeSuspend.
 */
package unnamed

import unnamed.Continuation2 as Completion

class UsageLimitCoroutine : SuspendingBlock, TriCall {
    /**
     * Resume state: 0 before the suspending call and 1 after it. Any other value makes
     * invokeSuspend raise illegalState and return null.
     */
    var label: Int = 0
    var key: String? = null
    // 0: updates the stored usage totals, 1: starts a transfer
    val kind: Int
    val session: Any?
    var request: FileEntry3? = null
    /**
     * The untyped fields hold different objects in each kind. For example, cacheMap is a QuotaList
     * for kind 0 and TransferSettings for kind 1, and quota is a DeviceInfo for kind 0 and a
     * String for kind 1. The casts in call and invokeSuspend only hold when kind matches the
     * constructor that was used.
     */
    val cacheMap: Any?
    val config: Any?
    val quota: Any?
    val store: StorageBox?
    val usageMap: Any?
    val fallbackStore: Any?
    val gate: Any?
    var amount: Int = 0

    constructor(
        session: TransferService?, store: StorageBox?, config: FileEntry3?,
        cacheMap: TransferSettings?, quota: String?, amount: Int,
        fallbackStore: Callback?, gate: EntryCallback?, usageMap: TriCall?, completion: Completion?
    ) : super(3, completion) {
        // Set kind to 1 for the transfer variant
        this.kind = 1
        this.session = session
        this.store = store
        this.config = config
        this.cacheMap = cacheMap
        this.quota = quota
        // Only the kind 1 constructor sets amount; call then passes this stored amount on to every
        // new kind 1 instance.
        this.amount = amount
        this.fallbackStore = fallbackStore
        this.gate = gate
        this.usageMap = usageMap
    }

    constructor(
        session: Map<*, *>?, request: FileEntry3?, cacheMap: QuotaList?,
        config: MutableMap<Any?, Any?>?, quota: DeviceInfo?, store: StorageBox?,
        usageMap: FileClient?, fallbackStore: DeviceInfo?, gate: DeviceInfo?, completion: Completion?
    ) : super(3, completion) {
        // Set kind to 0 for the usage variant
        this.kind = 0
        this.session = session
        this.request = request
        this.cacheMap = cacheMap
        this.config = config
        this.quota = quota
        this.store = store
        this.usageMap = usageMap
        this.fallbackStore = fallbackStore
        this.gate = gate
    }

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = NoValue.INSTANCE
        when (this.kind) {
            0 -> {
                val key = p1 as String?
                val amount = (p2 as Number).toInt()
                val completion = p3 as Completion?

                val instance = UsageLimitCoroutine(
                    session as Map<*, *>?, request, cacheMap as QuotaList?,
                    config as MutableMap<Any?, Any?>?, quota as DeviceInfo?, store,
                    usageMap as FileClient?, fallbackStore as DeviceInfo?, gate as DeviceInfo?, completion
                )

                instance.key = key
                instance.amount = amount

                return instance.invokeSuspend(unit)
            }
            else -> {
                val entry = p1 as FileEntry3?
                val key = p2 as String?
                val completion = p3 as Completion?

                val instance = UsageLimitCoroutine(
                    session as TransferService?, store, config as FileEntry3?,
                    cacheMap as TransferSettings?, quota as String?, amount,
                    fallbackStore as Callback?, gate as EntryCallback?, usageMap as TriCall?, completion
                )

                // Kind 1 takes the entry and key from each call, while the amount comes from the
                // instance that call was made on.
                instance.request = entry
                instance.key = key

                return instance.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                val device = quota as DeviceInfo
                val totals = config as MutableMap<Any?, Any?>
                val key = this.key
                val amount = this.amount
                val state = this.label
                val store = this.store

                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fileClient = usageMap as FileClient
                    val fallbackDevice = fallbackStore as DeviceInfo
                    val gateDevice = gate as DeviceInfo
                    // key and amount are written back before syncStore, so the fields still hold
                    // them when the step resumes at label 1.
                    this.key = key
                    this.amount = amount
                    this.label = 1
                    if (FileClient.syncStore(fileClient, store, fallbackDevice, gateDevice, this) === suspended) {
                        return suspended
                    }
                }

                // The name is looked up by key in the session map. When it is absent, the
                // request's path is used instead, which requires request to be non-null or the !!
                // throws.
                var name = (session as Map<*, *>)[key] as String?
                if (name == null) {
                    name = request!!.path
                }

                // The first QuotaEntry whose key equals the given key supplies the limit. Later
                // duplicates are ignored, and with no match the limit is 0.
                var found: Any? = null
                val iterator = (cacheMap as QuotaList).entries.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as QuotaEntry).key == key) {
                        found = next
                        break
                    }
                }
                val quotaEntry = found as QuotaEntry?
                val limit: Long
                if (quotaEntry != null) {
                    limit = quotaEntry.limit
                } else {
                    limit = 0L
                }

                val previous = totals[key]
                // A missing total counts as 0. Example: a previous total of 30, an amount of 50
                // and a limit of 60 give 80, which is stored as 60. With no quota entry, any
                // positive total is stored as 0.
                var total = ((previous ?: 0L) as Number).toLong() + amount
                // The running total never exceeds the limit
                if (total > limit) {
                    total = limit
                }
                totals[key] = total

                // The limit and the clamped total are written under the resolved name, in the
                // store given to the constructor.
                device.quotaStore().setLimit(store, name, limit)
                device.quotaStore().setUsed(store, name, total)

                return NoValue.INSTANCE
            }
            else -> {
                val entry = this.request
                val key = this.key
                val state = this.label
                val value: Any?

                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the delivered ResultBox is unwrapped, and its value is wrapped
                    // again at the end.
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = session as TransferService
                    // Default-argument copy; the mask marks which arguments are defaults
                    val metadata = FileEntry3.copyDefault(
                        config as FileEntry3?, null, null, key, null, null, null, null, null, null, null, null, null,
                        131055
                    ).metadata
                    val settings = cacheMap as TransferSettings?
                    val name = quota as String?
                    val amount = this.amount
                    val callback = fallbackStore as Callback?
                    val entryCallback = EntryCallbackAdapter(gate as EntryCallback?, entry, null, 0)
                    val stepCallback = TriCallAdapter(usageMap as TriCall?, null, 7)
                    // request and key are cleared before transfer. After a resume only the
                    // delivered value is used, so these fields are not read again.
                    this.request = null
                    this.key = null
                    this.label = 1
                    value = service.transfer(
                        this.store, entry, key, metadata, settings, name, amount, callback, false,
                        entryCallback, stepCallback, this
                    )
                    // If transfer suspends, the marker goes back to the caller, and the ResultBox
                    // is built only after the resume.
                    if (value === suspended) {
                        return suspended
                    }
                }

                return ResultBox(value)
            }
        }
    }
}
