/*
 * Runs one of four suspendable jobs, chosen by which constructor built the instance. The jobs are:
 * streaming a byte array to an output after preparing a write and then recording its completion;
 * feeding an entry's ranges to a chunk collector; listing a directory and tagging each child
 * entry; and checking a file against a manifest of write records. Callers pass the job's argument
 * to invoke, which builds a fresh instance through create and runs invokeSuspend from label 0.
 * Fields hold the constructor captures and also the locals a job needs to resume after a
 * suspension, so one field holds different types in different variants and each body casts it on
 * use.
 */
package unnamed

import unnamed.Continuation2 as CoroutineContinuation
import java.io.Serializable
import java.util.LinkedHashMap

// One suspend block with four bodies: [variant] picks the body, [label] is the resume point.
class CacheRecoveryCoroutine : SuspendBlock, BinaryFunction {
    /**
     * Fixed at construction. It selects both the argument type in invoke and the body in
     * invokeSuspend, and create keeps it by calling the matching constructor.
     */
    val variant: Int
    /**
     * Resume point within the selected body, 0 on a fresh instance. Any value a body does not
     * handle leads to the resume-before-invoke report.
     */
    var label: Int = 0
    /**
     * Holds the argument given to invoke, set by create. Bodies clear it before suspensions after
     * which it is no longer read.
     */
    var input: Any? = null
    /**
     * Variants 0 and 1 pass it on to the finish step or range splitting. Variant 2 stores the
     * empty suffix here while waiting at label 4, and variant 3 keeps the resolved identity here
     * while waiting at label 3.
     */
    var key: String? = null
    /**
     * The entry being written or checked. In variant 2 it is instead the child entry whose
     * protection check is pending at label 4.
     */
    var entry: WriterEntry? = null
    /**
     * writer, policy, cacheStore, sourceStore and outputRef are untyped slots. Variants 0 and 1
     * keep the coordinator, target, handles and counter in them, while variants 2 and 3 reuse them
     * for values that must survive a suspension: error list, lock, error map, collected list,
     * interrupted record or result holder.
     */
    var writer: Any? = null
    var policy: Any? = null
    var cacheStore: Any? = null
    var sourceStore: Any? = null
    var outputRef: Any? = null
    /**
     * Second counter in variants 0 and 1, entry source during variant 2's label 4 wait, and the
     * holder that receives the verified identity in variant 3.
     */
    var identityRef: Serializable? = null
    /**
     * Assigned only by constructors, so every instance made by create shares the same object: the
     * transfer tracker, the lock guarding the error map, or the cancel signal used while hashing.
     */
    val scope: Any?
    var cursor: Any? = null
    /**
     * A digest string in variants 0 and 1. In variant 2 it is the error map keyed by path, passed
     * unchanged to each created instance; in variant 3 it is the content digest kept across the
     * label 3 wait.
     */
    var digest: Serializable? = null
    /**
     * In variant 2, true selects the permission-checked listing path. In variant 3 it must be true
     * before an interrupted record can be attributed.
     */
    val strict: Boolean
    /**
     * Output flow in variant 0 and extra string in variant 1. In variants 2 and 3 it keeps the
     * listing or manifest while suspended.
     */
    var result: Any? = null

    /**
     * Variant 0: prepare the write through the coordinator, send the bytes to the output's sink,
     * then record completion with the byte count.
     */
    constructor(
        output: ByteOutputFlow,
        coordinator: WriteCoordinator,
        target: StorageTarget,
        firstHandle: ProgressHandle,
        secondHandle: ProgressHandle,
        counter: CounterRef,
        entry: WriterEntry?,
        secondCounter: CounterRef,
        tracker: TransferTracker,
        thirdHandle: ProgressHandle,
        key: String?,
        digest: String?,
        strict: Boolean,
        continuation: CoroutineContinuation
    ) : super(2, continuation) {
        variant = 0
        result = output
        writer = coordinator
        policy = target
        cacheStore = firstHandle
        sourceStore = secondHandle
        outputRef = counter
        this.entry = entry
        identityRef = secondCounter
        scope = tracker
        cursor = thirdHandle
        this.key = key
        this.digest = digest
        this.strict = strict
    }

    /**
     * Variant 1: the label parameter is stored in result and handed to the collector; it does not
     * set the resume label.
     */
    constructor(
        key: String?,
        entry: WriterEntry?,
        coordinator: WriteCoordinator,
        target: StorageTarget,
        firstHandle: ProgressHandle,
        secondHandle: ProgressHandle,
        counter: CounterRef,
        secondCounter: CounterRef,
        tracker: TransferTracker,
        thirdHandle: ProgressHandle,
        digest: String?,
        label: String?,
        strict: Boolean,
        continuation: CoroutineContinuation
    ) : super(2, continuation) {
        variant = 1
        this.key = key
        this.entry = entry
        writer = coordinator
        policy = target
        cacheStore = firstHandle
        sourceStore = secondHandle
        outputRef = counter
        identityRef = secondCounter
        scope = tracker
        cursor = thirdHandle
        this.digest = digest
        result = label
        this.strict = strict
    }

    /**
     * Variant 2: list a directory, recording any listing errors in errorsByPath while holding
     * lock.
     */
    constructor(
        strict: Boolean,
        lock: LockHandle,
        errorsByPath: LinkedHashMap<Any?, Any?>,
        continuation: CoroutineContinuation
    ) : super(2, continuation) {
        variant = 2
        this.strict = strict
        scope = lock
        digest = errorsByPath
    }

    /**
     * Variant 3: check an entry against a loaded manifest; an attributed interrupted record and
     * its identity go into matchRef and identityRef.
     */
    constructor(
        resolver: IdentityResolver,
        entry: WriterEntry?,
        hasher: ContentHasher,
        source: ContentSource,
        strict: Boolean,
        matchRef: Holder,
        identityRef: Holder,
        signal: CancelSignal,
        continuation: CoroutineContinuation
    ) : super(2, continuation) {
        variant = 3
        cacheStore = resolver
        this.entry = entry
        sourceStore = hasher
        cursor = source
        this.strict = strict
        outputRef = matchRef
        this.identityRef = identityRef
        scope = signal
    }

    /**
     * Casts the argument to the selected variant's type, then runs a fresh copy from create, so
     * this instance's fields and label stay as constructed. An argument of another type fails the
     * cast.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val bytes = value as ByteArray?
                (create(continuation as CoroutineContinuation, bytes) as CacheRecoveryCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val sink = value as ByteSink?
                (create(continuation as CoroutineContinuation, sink) as CacheRecoveryCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val listedEntry = value as WriterEntry?
                (create(continuation as CoroutineContinuation, listedEntry) as CacheRecoveryCoroutine).invokeSuspend(unit)
            }
            else -> {
                val loader = value as ManifestLoader?
                (create(continuation as CoroutineContinuation, loader) as CacheRecoveryCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Rebuilds an instance of the same variant from the captured fields with the given
     * continuation and puts the invoke argument in input. The lock, map and other captures are
     * passed as the same objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val scope = this.scope
        when (variant) {
            0 -> {
                val block = CacheRecoveryCoroutine(
                    result as ByteOutputFlow, writer as WriteCoordinator, policy as StorageTarget,
                    cacheStore as ProgressHandle, sourceStore as ProgressHandle, outputRef as CounterRef, entry,
                    identityRef as CounterRef, scope as TransferTracker, cursor as ProgressHandle, key,
                    digest as String?, strict, continuation
                )
                block.input = value
                return block
            }
            1 -> {
                val block = CacheRecoveryCoroutine(
                    key, entry, writer as WriteCoordinator, policy as StorageTarget, cacheStore as ProgressHandle,
                    sourceStore as ProgressHandle, outputRef as CounterRef, identityRef as CounterRef,
                    scope as TransferTracker, cursor as ProgressHandle, digest as String?, result as String?,
                    strict, continuation
                )
                block.input = value
                return block
            }
            2 -> {
                val lock = scope as LockHandle
                val errorsByPath = digest as LinkedHashMap<Any?, Any?>
                val block = CacheRecoveryCoroutine(strict, lock, errorsByPath, continuation)
                block.input = value
                return block
            }
            else -> {
                val resolver = cacheStore as IdentityResolver
                val entry = this.entry
                val hasher = sourceStore as ContentHasher
                val source = cursor as ContentSource
                val matchRef = outputRef as Holder
                val identityRef = this.identityRef as Holder
                val signal = scope as CancelSignal
                val block = CacheRecoveryCoroutine(
                    resolver, entry, hasher, source, strict, matchRef, identityRef, signal, continuation
                )
                block.input = value
                return block
            }
        }
    }

    /**
     * Each body is a state machine. Before each suspending call it saves what it needs into fields
     * and sets label, and it returns the suspended marker if the callee suspends. On resume it
     * re-enters at the branch for that label after throwOnFailure checks the resumed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = this.scope
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val bytes = input as ByteArray?
                val step = label
                // Labels 0 to 2 fall through in order. Label 3 is set only just before the finish
                // call, so resuming there only checks the resumed value.
                if (step != 0 && step != 1 && step != 2) {
                    if (step == 3) {
                        ResultChecks.throwOnFailure(resumed)
                        return unit
                    }
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resumed)
                // Fresh start: prepare the write first. If prepare suspends, the resume at label 1
                // skips straight to the send.
                if (step == 0) {
                    input = bytes
                    label = 1
                    if (WriteCoordinator.prepare(
                            writer as WriteCoordinator, policy as StorageTarget,
                            cacheStore as ProgressHandle, sourceStore as ProgressHandle, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Reached from labels 0 and 1; label 2 means the send already completed.
                if (step != 2) {
                    val output = result as ByteOutputFlow
                    input = bytes
                    label = 2
                    if (output.sink.send(this, bytes) === suspended) {
                        return suspended
                    }
                }
                // The !! requires a non-null array. The finish call receives its size, e.g. 4096
                // for a 4096-byte array.
                val length = bytes!!.size
                // The bytes are dropped before finish, and label 3 is set first so that a later
                // resume lands in the check-only branch.
                input = null
                label = 3
                WriteCoordinator.finish(
                    outputRef as CounterRef, entry, identityRef as CounterRef, scope as TransferTracker,
                    cursor as ProgressHandle, policy as StorageTarget, key, digest as String?, strict, length, false
                )
                return unit
            }
            1 -> {
                val sink = input as ByteSink?
                val step = label
                // Only labels 0 and 1 exist here, and 1 means the collection already ran.
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(resumed)
                        return unit
                    }
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(resumed)
                val key = this.key
                // Splits the entry into 64 KiB ranges.
                val chunks = ChunkFlows.ranges(0L, entry!!.size, 65536L, key)
                // The collector receives the sink from invoke plus every capture, so each range is
                // handled with this instance's coordinator, target, handles, counters and strings.
                val collector = ChunkCollector(
                    sink, writer as WriteCoordinator, policy as StorageTarget, cacheStore as ProgressHandle,
                    sourceStore as ProgressHandle, outputRef as CounterRef, entry, identityRef as CounterRef,
                    scope as TransferTracker, cursor as ProgressHandle, digest as String?, result as String?, strict
                )
                // Only collect can suspend here, and resuming at label 1 simply returns, so
                // nothing else is saved.
                input = null
                label = 1
                if (chunks.collect(collector, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Labels: 0 start, 1 after the permission-checked listing, 2 after taking the lock, 3
            // after the plain listing, 4 after a child's protection check.
            2 -> {
                val listedEntry = input as WriterEntry?
                val step = label
                val allowed = AccessPolicy.Allowed
                lateinit var collected: MutableCollection<Any?>
                lateinit var pending: Iterator<*>
                // Resuming a child check: restores the loop state saved before label 4, adds that
                // child's copy using the Boolean result as its flag, and continues the loop.
                if (step == 4) {
                    val previous = this.entry
                    val source = identityRef as EntrySource
                    val suffix = key
                    val target = outputRef as MutableCollection<Any?>
                    pending = cursor as Iterator<*>
                    collected = sourceStore as MutableCollection<Any?>
                    ResultChecks.throwOnFailure(resumed)
                    target.add(
                        WriterEntry.copyWith(
                            previous, null, null, null, null, null, source, suffix, null,
                            resumed as Boolean, null, null, null, 117247
                        )
                    )
                } else {
                    val listed: Any?
                    if (step == 3) {
                        ResultChecks.throwOnFailure(resumed)
                        listed = (resumed as ResultBox).value
                    } else if (step == 0 && !strict) {
                        // Non-strict start lists the path directly, with no permission, protection
                        // or error-recording step.
                        ResultChecks.throwOnFailure(resumed)
                        val path = listedEntry!!.path
                        input = null
                        label = 3
                        // The result may be the suspended marker, a FailureValue or the entry
                        // list; the failure case is handled after the branches.
                        listed = FileAccess.listDirectory(allowed, path)
                        if (listed === suspended) {
                            return suspended
                        }
                    } else {
                        lateinit var listing: ListingResult
                        lateinit var errors: ArrayList<Any?>
                        lateinit var lock: LockHandle
                        lateinit var errorsByPath: LinkedHashMap<Any?, Any?>
                        var recordErrors = false
                        // Resumed after the lock: restores the error-recording state saved before
                        // locking and falls through to the guarded map update.
                        if (step == 2) {
                            errorsByPath = cacheStore as LinkedHashMap<Any?, Any?>
                            lock = policy as LockHandle
                            errors = writer as ArrayList<Any?>
                            listing = result as ListingResult
                            ResultChecks.throwOnFailure(resumed)
                            recordErrors = true
                        } else {
                            val raw: Any?
                            if (step == 1) {
                                ResultChecks.throwOnFailure(resumed)
                                raw = (resumed as ResultBox).value
                            } else if (step == 0) {
                                // Strict start has three outcomes. A missing permission yields the
                                // denied result; a protected path yields a PermissionError with
                                // the current locale's message or the default; otherwise the path
                                // task chain runs.
                                ResultChecks.throwOnFailure(resumed)
                                val path = listedEntry!!.path
                                input = listedEntry
                                // Label 1 is set before the three outcomes, so whichever one
                                // suspends resumes in the step 1 branch.
                                label = 1
                                if (!PermissionChecks.isGranted(allowed)) {
                                    raw = PermissionChecks.deniedResult()
                                } else if (FileAccess.isProtected(allowed, path)) {
                                    val messages = MessageSets.byLocale.get(LocaleSource.currentTag()) as MessageSet?
                                    val message = messages?.message() ?: MessageSet.DEFAULT_MESSAGE
                                    raw = FailureValue(PermissionError(message))
                                } else {
                                    raw = TaskChain.run(PathTask(path, 19), PathFallback(path, 4))
                                }
                                if (raw === suspended) {
                                    return suspended
                                }
                            } else {
                                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // A failed result is wrapped and returned at once, with no entries
                            // produced and no errors recorded.
                            val failure = ResultBox.exceptionOrNull(raw)
                            if (failure != null) {
                                return ResultBox(FailureValue(failure))
                            }
                            listing = raw as ListingResult
                            // Errors are copied into ErrorRecord values before locking, so the
                            // lock guards only the shared map write.
                            if (listing.errorCount > 0) {
                                val reported = listing.errors as Iterable<*>
                                errors = ArrayList(CollectionSizes.sizeOrDefault(reported, 10))
                                for (item in reported) {
                                    val error = item as ListingError
                                    errors.add(ErrorRecord(error.path, error.message))
                                }
                                // Locals go into fields so the label 2 branch can restore them if
                                // taking the lock suspends.
                                lock = scope as LockHandle
                                errorsByPath = digest as LinkedHashMap<Any?, Any?>
                                input = listedEntry
                                result = listing
                                writer = errors
                                policy = lock
                                cacheStore = errorsByPath
                                label = 2
                                recordErrors = true
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // The map write happens under the lock, and the lock is released even if
                        // the put throws. A later listing of the same path replaces the earlier
                        // record.
                        if (recordErrors) {
                            try {
                                errorsByPath.put(listedEntry!!.path, CountedErrors(listing.errorCount, errors))
                            } finally {
                                lock.unlock(null)
                            }
                        }
                        // The entries value may itself be a FailureValue, which is returned
                        // wrapped instead of being iterated.
                        listed = listing.entries
                    }
                    if (listed is FailureValue) {
                        return ResultBox(listed)
                    }
                    val entries = listed as List<*>
                    // The loop state lives in collected and pending so it can be saved into fields
                    // at label 4.
                    collected = ArrayList(CollectionSizes.sizeOrDefault(entries, 10))
                    pending = entries.iterator()
                }
                // Each child becomes a copy tagged with the local source and an empty suffix. The
                // flag is true for cached and complete children, false for cached but incomplete
                // ones, and the protection check result for uncached ones.
                while (pending.hasNext()) {
                    val item = pending.next() as WriterEntry
                    val source = EntrySource.Local
                    val cached = item.isCached
                    val suffix = ""
                    val flagged: Boolean
                    if (!cached || !item.isComplete) {
                        if (!cached) {
                            val path = item.path
                            // Before the only suspension in the loop, the loop state and child go
                            // into the fields read by the step 4 branch, and the slots that branch
                            // never reads are nulled.
                            input = null
                            result = null
                            writer = null
                            policy = null
                            cacheStore = null
                            sourceStore = collected
                            cursor = pending
                            outputRef = collected
                            key = ""
                            identityRef = source
                            this.entry = item
                            label = 4
                            // Typed as Any because the call may return the suspended marker
                            // instead of a Boolean.
                            val check: Any = FileAccess.isProtected(allowed, path)
                            if (check === suspended) {
                                return suspended
                            }
                            flagged = check as Boolean
                        } else {
                            flagged = false
                        }
                    } else {
                        flagged = true
                    }
                    collected.add(
                        WriterEntry.copyWith(
                            item, null, null, null, null, null, source, suffix, null,
                            flagged, null, null, null, 117247
                        )
                    )
                }
                // Returns a successful ResultBox holding a list copy; an empty listing yields an
                // empty list.
                return ResultBox(ListOps.toList(collected as List<Any?>))
            }
            else -> {
                // Labels: 0 start, 1 after loading the manifest, 2 after resolving the entry's
                // identity, 3 after resolving the interrupted record's target identity.
                val entry = this.entry
                val resolver = cacheStore as IdentityResolver
                val loader = input as ManifestLoader?
                val step = label
                lateinit var manifest: Manifest
                lateinit var matches: ArrayList<Any?>
                lateinit var interrupted: ManifestRecord
                var contentDigest: String? = null
                var identity: String? = null
                var targetIdentity: Any? = null
                var checkTarget = false
                // Resuming after the target lookup: restores the state saved at label 3 and goes
                // straight to the target check.
                if (step == 3) {
                    interrupted = policy as ManifestRecord
                    contentDigest = digest as String?
                    matches = writer as ArrayList<Any?>
                    identity = key
                    manifest = result as Manifest
                    ResultChecks.throwOnFailure(resumed)
                    targetIdentity = (resumed as ResultBox).value
                    checkTarget = true
                } else {
                    val resolved: Any?
                    if (step == 2) {
                        // Resuming after the entry lookup, where only the manifest had to be
                        // saved.
                        manifest = result as Manifest
                        ResultChecks.throwOnFailure(resumed)
                        resolved = (resumed as ResultBox).value
                    } else {
                        val loaded: Any?
                        if (step == 1) {
                            ResultChecks.throwOnFailure(resumed)
                            loaded = resumed
                        } else if (step == 0) {
                            ResultChecks.throwOnFailure(resumed)
                            input = null
                            label = 1
                            loaded = loader!!.load(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            Failures.raise("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        manifest = loaded as Manifest
                        // The identity is looked up by the entry's path and metadata, and the
                        // manifest is kept in result across the call.
                        val query = IdentityQuery(entry!!.path, entry.metadata)
                        input = null
                        result = manifest
                        label = 2
                        resolved = resolver.resolve(query, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                    }
                    // The resolved value is checked, then taken as the entry's identity, which may
                    // be null.
                    ResultChecks.throwOnFailure(resolved)
                    identity = resolved as String?
                    matches = ArrayList()
                    // A record matches when it has a non-empty stable id equal to the identity, or
                    // when it is uncommitted and targets this entry's path. For example, identity
                    // s1 matches a committed record with stable id s1.
                    for (item in manifest.records) {
                        val record = item as ManifestRecord
                        if (record.stableId.length > 0 && ValueCompare.areEqual(record.stableId, identity) ||
                            !record.committed && ValueCompare.areEqual(record.targetPath, entry!!.path)
                        ) {
                            matches.add(item)
                        }
                    }
                    val hasher = sourceStore as ContentHasher
                    val source = cursor as ContentSource
                    val signal = scope as CancelSignal
                    val callback = TaggedCallback(12, signal)
                    // The digest is computed synchronously from the content source. It decides
                    // both which interrupted records count and the final content check.
                    contentDigest = hasher.digest(source, callback)
                    val unfinished = ArrayList<Any?>()
                    // Unfinished records are uncommitted, have a blank stable id and carry exactly
                    // this content's hash.
                    for (item in manifest.records) {
                        val record = item as ManifestRecord
                        if (!record.committed && StringChecks.isBlank(record.stableId) &&
                            ValueCompare.areEqual(record.contentHash, contentDigest)
                        ) {
                            unfinished.add(item)
                        }
                    }
                    // Two such records, e.g. two interrupted writes of identical bytes, leave the
                    // origin ambiguous, so the check is reported as failed.
                    if (unfinished.size > 1) {
                        Failures.raise("Interrupted encrypted output matches multiple intents; verify its original target")
                        return null
                    }
                    if (!unfinished.isEmpty()) {
                        // Attribution needs strict mode and a non-blank identity for the entry.
                        if (!strict || identity == null || StringChecks.isBlank(identity)) {
                            Failures.raise("Interrupted encrypted output has no verifiable stable identity")
                            return null
                        }
                        interrupted = ListOps.single(unfinished) as ManifestRecord
                        // The target's identity is looked up by path alone. Everything needed
                        // afterwards is saved into fields before the call.
                        val query = IdentityQuery(interrupted.targetPath, null)
                        input = null
                        result = manifest
                        key = identity
                        writer = matches
                        digest = contentDigest
                        policy = interrupted
                        label = 3
                        targetIdentity = resolver.resolve(query, this)
                        if (targetIdentity === suspended) {
                            return suspended
                        }
                        checkTarget = true
                    }
                }
                // The interrupted record is accepted only when its target has no identity or the
                // same one as this entry, and only then are the two holders filled.
                if (checkTarget) {
                    ResultChecks.throwOnFailure(targetIdentity)
                    val existing = targetIdentity as String?
                    if (existing != null && existing != identity) {
                        Failures.raise("Interrupted output has another object at its original target; verify that object first")
                        return null
                    }
                    (outputRef as Holder).value = interrupted
                    (identityRef as Holder).value = identity
                }
                // With no matching records, strict mode accepts the entry. Non-strict mode reports
                // a failure if any uncommitted record lacks a stable identity, and accepts
                // otherwise.
                if (matches.isEmpty()) {
                    if (!strict) {
                        for (item in manifest.records) {
                            val record = item as ManifestRecord
                            if (!record.committed && StringChecks.isBlank(record.stableId)) {
                                Failures.raise("An interrupted encrypted write has no stable identity; retry or verify that write before reading unknown ordinary files")
                                return null
                            }
                        }
                        return unit
                    }
                    return unit
                }
                // The entry passes if any matching record's primary or alternate hash equals the
                // computed digest. For example, one match whose contentHash equals the digest ends
                // the check with unit.
                for (item in matches) {
                    val record = item as ManifestRecord
                    if (ValueCompare.areEqual(record.contentHash, contentDigest) ||
                        ValueCompare.areEqual(record.alternateHash, contentDigest)
                    ) {
                        return unit
                    }
                }
                // Reached only when matching records exist but none carries this content's hash.
                Failures.raise("Managed content is damaged or replaced; recover an authenticated native version")
                return null
            }
        }
    }
}
