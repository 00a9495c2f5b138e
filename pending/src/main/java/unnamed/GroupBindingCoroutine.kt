/*
 * Runs one of three suspending tasks picked by taskKind: kind 0 binds a session value through
 * GroupBindings.bind, kind 1 imports files through the repository's file operations, and any other
 * kind requests a file from the repository's cache. r is the entry point: it builds a new instance
 * carrying the captured inputs, copies its own arguments into a to d, and starts it with w(Unit).
 * w is a two-step state machine on label. Step 0 clears the argument fields, sets label to 1 and
 * makes the call with itself as continuation. Step 1 returns the resumed value as the result.
 */
package unnamed

/**
 * captured holds the set for kind 0 and the StorageRepository for kinds 1 and 2; it is fixed at
 * construction and handed to every instance r creates.
 */
class GroupBindingCoroutine private constructor(
    @JvmField val captured: Any?,
    completion: nl1?,
    @JvmField val taskKind: Int,
) : heb(5, completion), x65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    /**
     * Kind 0 keeps the list in c and the registry in d; w clears only a and b for this kind, so c
     * and d stay set for the whole run.
     */
    constructor(registry: EventRegistry, completion: nl1?, list: ArrayList<*>, set: Set<*>) : this(set as Any?, completion, 0) {
        c = list
        d = registry
    }

    constructor(repository: StorageRepository, completion: nl1?, taskKind: Int) : this(repository as Any?, completion, taskKind)

    /**
     * Each call builds a fresh instance instead of reusing this one, so captured is shared while
     * label and a to d belong to one run; p4 becomes the completion through CompletionBridge.of.
     */
    override fun r(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (taskKind) {
            0 -> {
                // Kind 0 ignores p0 and p3; the session comes from p1 and p2 is stored as given.
                val q = p1 as Session
                val completion = CompletionBridge.of(p4) as nl1
                val list = c as ArrayList<*>
                val kDecoder =
                    GroupBindingCoroutine(d as EventRegistry, completion, list, captured as Set<*>)
                kDecoder.a = q
                kDecoder.b = p2
                kDecoder.w(Unit)
            }

            1 -> {
                val x = p0 as ExternalFileImportTarget
                val list = p1 as List<*>
                val map = p2 as SelectionHolder
                val task = p3 as CacheCleanupTask
                val completion = CompletionBridge.of(p4) as nl1
                val kDecoder = GroupBindingCoroutine(captured as StorageRepository, completion, 1)
                kDecoder.a = x
                kDecoder.b = list
                kDecoder.c = map
                kDecoder.d = task
                kDecoder.w(Unit)
            }

            else -> {
                val zq = p0 as FileSimpleInfo
                val transformer = p1 as q65
                val t = p2 as v65
                val sub = p3 as u65
                val completion = CompletionBridge.of(p4) as nl1
                val kDecoder = GroupBindingCoroutine(captured as StorageRepository, completion, 2)
                kDecoder.a = zq
                kDecoder.b = transformer
                kDecoder.c = t
                kDecoder.d = sub
                kDecoder.w(Unit)
            }
        }
    }

    override fun w(p0: Any?): Any? {
        return when (taskKind) {
            0 -> {
                // a and b are read before the label switch, so on a resume they are already null;
                // only step 0 uses them.
                val q = a as Session?
                val value = b
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val list = c as ArrayList<*>
                        val registry = d as EventRegistry
                        val set = captured as Set<*>
                        // The fields are cleared and label is set to 1 before the call, so a
                        // resume lands in step 1 and the fields no longer refer to the inputs
                        // while the call is pending.
                        a = null
                        b = null
                        label = 1
                        GroupBindings.bind(list, registry, set, q, value, this)
                    }

                    1 -> {
                        rk6.J(p0)
                        p0
                    }

                    else -> {
                        // A label other than 0 or 1 is never set by this code; it logs and returns
                        // null.
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                val target = a as ExternalFileImportTarget?
                val data = b as List<*>?
                val u = c as SelectionHolder?
                val fileTask = d as CacheCleanupTask?
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val x = (captured as StorageRepository).fileOperations()
                        a = null
                        b = null
                        c = null
                        d = null
                        label = 1
                        val options = TransferOptions(1, 6, null)
                        x.importFiles(target, data, u, fileTask, EmptyMaps.c, options, this)
                    }

                    1 -> {
                        rk6.J(p0)
                        p0
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                val fileSimpleInfo = a as FileSimpleInfo?
                val callback = b as q65?
                val map = c as v65?
                val list = d as u65?
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val cache = (captured as StorageRepository).lazyCache.value as Cache2
                        val requestedCount: Int? = 8

                        // The file info is forced non-null, so a null a at step 0 throws
                        // NullPointerException here.
                        val sourceType = fileSimpleInfo!!.sourceType
                        // The two flags are always opposite: a Local source gives isDag false and
                        // hasFileCopy true, and any other source type gives isDag true and
                        // hasFileCopy false.
                        val isDag = sourceType !== SourceType.Local
                        val hasFileCopy = sourceType === SourceType.Local

                        a = null
                        b = null
                        c = null
                        d = null
                        label = 1
                        // The request's return value is returned directly, so a suspension marker
                        // from it suspends this coroutine and step 1 later receives the result.
                        Cache2.requestWithDefaults(
                            cache,
                            fileSimpleInfo,
                            callback,
                            null,
                            null,
                            requestedCount,
                            isDag,
                            hasFileCopy,
                            false,
                            null,
                            map,
                            list,
                            this,
                            780
                        )
                    }

                    1 -> {
                        rk6.J(p0)
                        p0
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
