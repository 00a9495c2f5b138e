/*
 * Holds the suspending bodies of RecoveryCoroutine for kinds 0 to 4, 7, 8 and 9, all in one shape.
 * s builds a new RecoveryCoroutine from a, b and the completion for the chosen kind, and w runs
 * that kind as a state machine on label. Step 0 passes the incoming value to rk6.J, sets label and
 * makes one suspending call with this as continuation, returning the suspension marker when the
 * call suspends. The next step takes the resumed value and finishes. Kinds 3 and 7 do further work
 * after the call, and kind 8 validates its input before it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Cases of RecoveryCoroutine for kinds that nothing in the build constructs; kept out of the build.
// They serve result channels, version and share lookups, the transfer queue, device syncs, file
// recoveries and the download scheduler through names the build does not hold yet.
class RecoveryCoroutineOtherKinds(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    c: nl1?,
    @JvmField val taskKind: Int,
) : heb(1, c), q65 {

    @JvmField
    var label: Int = 0

    /**
     * Kind 8 puts the repository in a and the recovery list in b, the reverse of the parameter
     * order; s reads them back the same way for kind 8.
     */
    constructor(recoveries: List<SyncFileRecovery>, repository: SyncRepository2, c: nl1?) : this(repository, recoveries, c, taskKind = 8)


    /**
     * Each kind maps to a RecoveryCoroutine with the same a, b and kind. Any kind not listed,
     * including 5 and 6, falls through to the download scheduler case with kind 9.
     */
    override fun s(completion: nl1): nl1 {
        return when (taskKind) {
            0 -> RecoveryCoroutine(a as ResultChannel, b as List<*>, completion, 0)
            1 -> RecoveryCoroutine(a as CrossEndpointCopy, b as VersionRef, completion, 1)
            2 -> RecoveryCoroutine(a as CrossEndpointCopy, b as ShareRef, completion, 2)
            3 -> RecoveryCoroutine(a as QueueEntry, b as TransferQueue, completion, 3)
            4 -> RecoveryCoroutine(a as DeviceScope, b as SyncTask, completion, 4)
            7 -> RecoveryCoroutine(a as Long?, b as SyncRepository2, completion, 7)
            8 -> RecoveryCoroutine(b as List<SyncFileRecovery>, a as SyncRepository2, completion)
            else -> RecoveryCoroutine(a as DownloadScheduler, b as SyncTask, completion, 9)
        }
    }

    override fun w(p0: Any?): Any? {
        when (taskKind) {
            0 -> {
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        // The channel and ids go to ResultChannelTask, which is run through drc.i0
                        // with c48.d; that call's return, a suspension marker or a result, is
                        // returned unchanged.
                        val (cursor, ids) = this.a as ResultChannel to this.b as List<*>
                        val block = ResultChannelTask(cursor, ids, null, 27)
                        label = 1
                        return drc.i0(c48.d, block, this)
                    }
                    1 -> {
                        rk6.J(p0)
                        return p0
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val x = this.a as CrossEndpointCopy
                        val ref = this.b as VersionRef
                        label = 1
                        // Kinds 1 and 2 keep the call's return in outcome. A return without
                        // suspension skips the resume step, and both paths meet at rk6.J(outcome)
                        // before Unit is returned.
                        outcome = x.store(ref, true, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        rk6.J(p0)
                        // On resume the value arrives as a jk9, and its field c is what is
                        // checked.
                        outcome = (p0 as jk9).c
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                rk6.J(outcome)
                return Unit
            }
            2 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val x = this.a as CrossEndpointCopy
                        val ref = this.b as ShareRef
                        label = 1
                        outcome = x.run(ref, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        rk6.J(p0)
                        outcome = (p0 as jk9).c
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                rk6.J(outcome)
                return Unit
            }
            3 -> {
                // The queue state is read before the label switch on every run, so both steps see
                // the same lock, maps, entry and task.
                val t = this.b as TransferQueue
                val queued = t.queuedEntries
                val lock = t.lock
                val running = t.runningEntries
                val u = this.a as QueueEntry
                val d = u.task
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        try {
                            val block = QueueEntryTask(u, null, 24)
                            label = 1
                            // The same cleanup runs when the call throws, when the resumed value
                            // fails in rk6.J, and after success, so every path out of the call
                            // checks the running entry for this task id.
                            if (drc.i0(u, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // On failure the check runs under the lock and the exception is then
                            // rethrown. The entry is removed only if running still maps the id to
                            // this very entry, by identity, and queued does not. For example, if u
                            // was queued again while it ran, queued[d.id] === u and running is
                            // left as it is.
                            lock.lock()
                            try {
                                if (running[d.id] === u && queued[d.id] !== u) {
                                    running.remove(d.id)
                                }
                            } finally {
                                lock.unlock()
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            rk6.J(p0)
                        } catch (e: Throwable) {
                            lock.lock()
                            try {
                                if (running[d.id] === u && queued[d.id] !== u) {
                                    running.remove(d.id)
                                }
                            } finally {
                                lock.unlock()
                            }
                            throw e
                        }
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Drop the running entry unless it has been queued again meanwhile.
                lock.lock()
                try {
                    if (running[d.id] === u && queued[d.id] !== u) {
                        running.remove(d.id)
                    }
                } finally {
                    lock.unlock()
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val v = this.a as DeviceScope
                        val x = this.b as SyncTask
                        label = 1
                        // Kind 4 schedules the task on the scope's scheduler with the string
                        // "event"; the final branch makes the same call with "manual" on a
                        // scheduler held directly. After a resume the value only passes through
                        // rk6.J and Unit is returned.
                        if (DownloadScheduler.scheduleWithDefaults(
                                v.scheduler, x, "event", null, null, null, null, null, 0L, false,
                                null, null, null, this, 8188
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        rk6.J(p0)
                        return Unit
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> {
                val v = this.b as SyncRepository2
                val value: List<*>
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val source = this.a as Long?
                        val r3 = v.database
                        // A null a selects every stored recovery, ordered by taskId then id, and
                        // resumes at step 1. A non-null a is passed with the queries to
                        // LongValueData and resumes at step 2. Both steps then treat the list the
                        // same way.
                        if (source == null) {
                            val queries = r3.syncFileRecoveryQueries
                            val t = arrayOf("SyncFileRecovery")
                            val driver = queries.d as QueryDriver
                            val order = SortOrder(25)
                            val x = lma(
                                -1254965352, t, driver, "SyncFileRecovery.sq", "selectAll",
                                "SELECT SyncFileRecovery.id, SyncFileRecovery.taskId, SyncFileRecovery.fingerprint, SyncFileRecovery.groupId, SyncFileRecovery.payload FROM SyncFileRecovery ORDER BY taskId, id",
                                order
                            )
                            label = 1
                            val e = bo6.s(
                                x, this
                            )
                            if (e === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // When the query returns without suspending, its list is used at once
                            // and no resume step runs.
                            value = e as List<*>
                        } else {
                            val x = LongValueData(
                                r3.syncFileRecoveryQueries, source, DispatchFunction4(0), 4
                            )
                            label = 2
                            val e = bo6.s(
                                x, this
                            )
                            if (e === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            value = e as List<*>
                        }
                    }
                    1 -> {
                        rk6.J(p0)
                        value = p0 as List<*>
                    }
                    2 -> {
                        rk6.J(p0)
                        value = p0 as List<*>
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each row's payload is decoded with the repository's json and the
                // SyncFileRecovery serializer, keeping the query's row order; an empty result
                // gives an empty list.
                val destinationC = ArrayList<SyncFileRecovery>(
                    p91.t(
                        value,
                        10
                    )
                )
                for (element0 in value) {
                    val json = v.json
                    val payload = (element0 as SyncFileRecoveryInfo).payload
                    val m = json.b(
                        SyncFileRecovery.Companion.serializer(), payload
                    ) as SyncFileRecovery
                    destinationC.add(m)
                }
                val list = destinationC
                return list
            }
            8 -> {
                // b holds the recovery group. Every check below runs before any work; on a failed
                // check the code logs through Logger4.illegalArgument and returns null without
                // starting the block.
                val receiver = this.b as List<SyncFileRecovery>
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        if (receiver.isEmpty()) {
                            Logger4.illegalArgument(
                                "A recovery group cannot be empty"
                            )
                            return null
                        }
                        // first is what o91.G0 yields for the group, and every member is compared
                        // against it.
                        val first = o91.G0(
                            receiver
                        ) as SyncFileRecovery
                        val anyT = ArrayList<Any?>(p91.t(receiver, 10))
                        for (element0 in receiver) {
                            anyT.add(element0.fileKey)
                        }
                        // The fileKey of each member is collected, and the size of o91.q1 over
                        // that list is compared with the group size; any difference ends the run
                        // as differing bindings.
                        if (o91.q1(
                                anyT
                            ).size != receiver.size
                        ) {
                            Logger4.illegalArgument(
                                "Recovery group bindings differ"
                            )
                            return null
                        }
                        val list = receiver
                        // Every member of the group must share the first member's binding.
                        for (element in list) {
                            val recovery = element
                            if (recovery.taskId != first.taskId || !q26.q(
                                    recovery.groupKey, first.groupKey
                                ) || !q26.q(
                                    recovery.targetBinding, first.targetBinding
                                ) || !q26.q(
                                    recovery.sourceBinding, first.sourceBinding
                                ) || !q26.q(
                                    recovery.bindingOptions, first.bindingOptions
                                )
                            ) {
                                Logger4.illegalArgument(
                                    "Recovery group bindings differ"
                                )
                                return null
                            }
                        }
                        val u = this.a as SyncRepository2
                        val executor = u.executor
                        // Only after every check passes does the StateMachineLambda, given the
                        // repository, first and the whole group, run on the repository's executor
                        // through Flows.runBlock. Unit is returned whether it finishes at once or
                        // after a resume.
                        val block = StateMachineLambda(
                            u, first, receiver, null, 29
                        )
                        label = 1
                        if (Flows.runBlock(executor, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        rk6.J(p0)
                        return Unit
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val v = this.a as DownloadScheduler
                        val x = this.b as SyncTask
                        label = 1
                        if (DownloadScheduler.scheduleWithDefaults(
                                v, x, "manual", null, null, null, null, null, 0L, false, null, null, null, this,
                                8188
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        rk6.J(p0)
                        return Unit
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
