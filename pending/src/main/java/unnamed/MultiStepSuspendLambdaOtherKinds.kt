/*
 * Runs the suspend bodies of the remaining kinds as hand-written state machines. invokeSuspend
 * picks a body by caseIndex, and label records which suspension point that body reached. Each
 * entry brings the previous step's outcome as a Result, and getOrThrow rethrows a failure at the
 * point where the body resumes. Label is advanced before every suspending call, so a call that
 * returns the marker and later resumes continues in the branch after it. Several kinds look up
 * their worker in the dependency container's root scope and end with Unit when that lookup throws
 * or yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

// A single suspend lambda class whose body is chosen by caseIndex; capturedArgument is the captured receiver.
// The bodies of MultiStepSuspendLambda for kinds that nothing in the build constructs, moved unchanged.
internal class MultiStepSuspendLambdaOtherKinds(val capturedArgument: Any?, val caseIndex: Int) {
    /**
     * Resume point shared by every kind: 0 on the first entry, then the number of the last
     * suspension point reached; each kind accepts only the labels it sets and throws
     * IllegalStateException for any other.
     */
    var label: Int = 0

    /**
     * Returns the body's value, or the marker when a step suspends; result carries what the
     * resumed call produced, and unitResult is the value that bodies with nothing to return end
     * with.
     */
    fun invokeSuspend(result: Result<Any?>, marker: Any, unitResult: Unit): Any? {
        return when (caseIndex) {
            0 -> {
                val store = capturedArgument as AccountDeletionStore
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = store.tokenService
                        label = 1
                        // Label is set to 1 before the call, so if performCall suspends, the
                        // resumed entry takes its outcome from result in the branch below.
                        response = store.performCall(api::currentAccountDeletion, this)
                        if (response === marker) return marker
                    }
                    1 -> response = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return unitResult
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A false outcome from handleResult ends the body without calling finish;
                // otherwise finish is the second suspension point, and resuming at label 2 only
                // rethrows a failure and returns Unit.
                if (!store.handleResult(response as CallOutcome)) return unitResult
                label = 2
                if (store.finish(this) === marker) return marker
                unitResult
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = capturedArgument as ExceptionHandlingJob
                        label = 1
                        // If release suspends, the marker goes up, and the resumed entry at label
                        // 1 ends with Unit.
                        if (job.release(this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            2 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val serverStatus = capturedArgument as ServerStatus
                    label = 1
                    // The value of load is returned as is, marker included if it suspends; on
                    // resume, label 1 returns whatever value was delivered.
                    serverStatus.load(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any exception thrown while resolving from the container becomes null
                        // through runCatching, and the body then skips runDeferred and ends with
                        // Unit.
                        val task = runCatching {
                            (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(DeferredTask::class, null, null)
                        }.getOrNull() as DeferredTask?
                        if (task != null) {
                            label = 1
                            if (task.runDeferred(this) === marker) return marker
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            8 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val request = capturedArgument as ContentLookupRequest
                    val location = request.location
                    val query = request.query
                    label = 1
                    // Without the Allowed permission state the body returns deniedResult;
                    // otherwise it returns what ContentFallback.firstSuccessful gives for a
                    // ContentQueryAction and a ContentFallbackAction built from the same location
                    // and query.
                    if (!PermissionGate.hasState(PermissionState.Allowed)) {
                        PermissionGate.deniedResult()
                    } else {
                        ContentFallback.firstSuccessful(ContentQueryAction(2, location, query), ContentFallbackAction(7, location, query))
                    }
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = capturedArgument as CreateDirectoryRequest
                        label = 1
                        // The directory call's return value is dropped, and the body ends with
                        // true once it returns without throwing.
                        DirectoryOperations.createDirectory(request.path)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                true
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = capturedArgument as DeleteDirectoryRequest
                        label = 1
                        // As in kind 9, the value of deleteDirectory is dropped and the body
                        // yields true.
                        DirectoryOperations.deleteDirectory(request.path)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                true
            }
            11 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val request = capturedArgument as PathCheckRequest
                    val path = request.path
                    label = 1
                    // Accessible starts false and becomes true only when the permission state is
                    // Allowed and the guarded attempt succeeds with true; a failed attempt counts
                    // as false through getOrDefault.
                    var accessible = false
                    if (PermissionGate.hasState(PermissionState.Allowed)) {
                        val outcome = GuardedFileAccess.attempt(path, PathAction(path, 18))
                        if (outcome.getOrDefault(false)) {
                            accessible = true
                        }
                    }
                    accessible
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val step = capturedArgument as FlingStep
                        label = 1
                        if (step.runFling(this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val cache = capturedArgument as TimedSessionCache
                        // CheckOpen runs before label changes, so anything it throws leaves label
                        // at 0; after it the body yields once and ends with Unit.
                        cache.checkOpen()
                        label = 1
                        if (CoroutinePacing.yieldOnce(this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            14 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val dispatcher = DispatcherHolder.dispatcher
                    val payload = capturedArgument as WorkPayload
                    // The payload is wrapped in a BackgroundWorkLambda of kind 1 and run on the
                    // held dispatcher; whatever runWithContext returns, marker included, is this
                    // body's value.
                    val block = BackgroundWorkLambda(payload, null, 1)
                    label = 1
                    CoroutineSupport.runWithContext(dispatcher, block, this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            15 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val api = capturedArgument as CategoriesApi
                    val client = api.httpClient
                    // The URL is resolved from /categories against the endpoints, and the
                    // statement is prepared as a GET from the request spec; the value of send,
                    // marker included, is returned directly.
                    val url = api.endpoints.resolvePath("/categories")
                    val spec = RequestSpec()
                    RequestSpecs.setUrl(spec, url)
                    val statement = RequestPreparer.prepare(spec, RequestMethods.GET, spec, client)
                    label = 1
                    statement.send(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Two casts happen here, the captured argument to TextHolder and its
                        // payload to String, so a payload that is not a String throws before any
                        // suspension.
                        val text = (capturedArgument as TextHolder).payload as String
                        label = 1
                        if (CoroutineSupport.handleText(text, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            17 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null service or a failed lookup returns Unit at once, with label still
                        // 0.
                        val service = runCatching {
                            (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(MaintenanceService::class, null, null)
                        }.getOrNull() as MaintenanceService?
                        if (service == null) return unitResult
                        label = 1
                        outcome = TaskRunner.runGuarded(ServiceCallLambda(service, null, 22), this)
                        if (outcome === marker) return marker
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The guarded run's outcome is only cast to Boolean?, so any other type throws
                // ClassCastException; a Boolean or null is discarded and the body returns Unit.
                outcome as Boolean?
                unitResult
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // PrimaryStep is optional: when it resolves, runPrimary is the first
                        // suspension point; when it does not, control falls straight through to
                        // the follow-up lookup.
                        val primary = runCatching {
                            (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(PrimaryStep::class, null, null)
                        }.getOrNull() as PrimaryStep?
                        if (primary != null) {
                            label = 1
                            if (primary.runPrimary(this) === marker) return marker
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return unitResult
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // FollowUpStep is looked up after the primary step, whether that step ran or not;
                // a null result ends the body, otherwise runFollowUp becomes suspension point 2,
                // and resuming there returns Unit.
                val followUp = runCatching {
                    (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(FollowUpStep::class, null, null)
                }.getOrNull() as FollowUpStep?
                if (followUp == null) return unitResult
                label = 2
                if (followUp.runFollowUp(this) === marker) return marker
                unitResult
            }
            20 -> {
                val holder = capturedArgument as SyncRequestHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Delivery happens only when there is a pending request and a sink; the
                        // content is cast to SyncPayload, and the raw value of its timing goes
                        // along to deliver.
                        val pending = holder.nextPending()
                        if (pending != null) {
                            val content = pending.content as SyncPayload
                            val raw = (pending.timing as TimeValue).raw
                            val sink = holder.sink
                            if (sink != null) {
                                label = 1
                                val delivered = (sink as DefaultSink).deliver(content, raw, this)
                                if (delivered === marker) return marker
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            21 -> {
                val request = capturedArgument as SearchRequest
                val channel = request.resultChannel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The query is built from the current scope, the present query text cast
                        // to String and the options, and the factory's result must be a
                        // SearchQuery or the cast throws.
                        val query = request.queryFactory.create(request.currentScope(), request.queryText.value as String, request.options) as SearchQuery
                        val remote = request.remoteSearch
                        // A remote search that is present and available gets the query under label
                        // 1; otherwise the query is emitted on the result channel under label 2. A
                        // call that completes without suspending ends the body with Unit, and only
                        // a suspending one returns the marker.
                        if (remote != null && remote.isAvailable()) {
                            label = 1
                            if (remote.run(query, channel, this) !== marker) return unitResult
                        } else {
                            label = 2
                            if (channel.emitQuery(query, this) !== marker) return unitResult
                        }
                        return marker
                    }
                    // Both suspension points finish the same way, so labels 1 and 2 share this
                    // branch.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            22 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val dispatcher = DispatcherHolder.dispatcher
                    val source = capturedArgument as ImportSource
                    val block = WorkerLambda(source, null, 20)
                    label = 1
                    CoroutineSupport.runWithContext(dispatcher, block, this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            23 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val target = capturedArgument as ReloadTarget
                    label = 1
                    target.reload(null, this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val refresher = runCatching {
                            (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(BackgroundRefresher::class, null, null)
                        }.getOrNull() as BackgroundRefresher?
                        if (refresher != null) {
                            label = 1
                            if (refresher.refreshAll(this) === marker) return marker
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            25 -> {
                val workflow = capturedArgument as DeliveryWorkflow
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (workflow.prepare(this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        workflow.finished = true
                        return unitResult
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After prepare, whether it suspended or not, the pending item is delivered when
                // both it and the delivery sink exist; its content is cast to String and the raw
                // value of its timing is passed along.
                val pending = workflow.pendingItem()
                if (pending != null) {
                    val content = pending.content as String
                    val raw = (pending.timing as TimeValue).raw
                    val sink = workflow.deliverySink
                    if (sink != null) {
                        label = 2
                        val delivered = (sink as DefaultSink).deliver(content, raw, this)
                        if (delivered === marker) return marker
                    }
                }
                // Finished is set on every exit that does not suspend or throw: here when nothing
                // was delivered or delivery did not suspend, and in the label 2 branch after a
                // suspended delivery resumes.
                workflow.finished = true
                unitResult
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val toggler = capturedArgument as FavoriteToggler
                        label = 1
                        // The intercepted continuation is wrapped in a PendingResume and stored on
                        // the toggler after its UI state is marked active, so code holding
                        // toggler.continuation can resume this coroutine; if awaitResult gives the
                        // marker, the body suspends.
                        val pendingResume = PendingResume(1, this.intercepted())
                        pendingResume.initialize()
                        val state = toggler.uiState
                        state.active.value = true
                        toggler.continuation = pendingResume
                        if (pendingResume.awaitResult() === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unitResult
            }
            27 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val coordinator = capturedArgument as RefreshCoordinator
                    label = 1
                    // The value of refresh is returned directly, marker included.
                    coordinator.refresh(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reached by any caseIndex without its own branch above. The coordinator
                        // from the container is wrapped in a MultiStepSuspendLambda of kind 27
                        // with no completion and handed to TaskRunner.runGuarded; a failed lookup
                        // or a null coordinator returns Unit first.
                        val coordinator = runCatching {
                            (DependencyContainer.current().registry.rootScope as ScopeResolver).resolve(RefreshCoordinator::class, null, null)
                        }.getOrNull() as RefreshCoordinator?
                        if (coordinator == null) return unitResult
                        label = 1
                        outcome = TaskRunner.runGuarded(MultiStepSuspendLambda(coordinator, null, 27), this)
                        if (outcome === marker) return marker
                    }
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // As in kind 17, the outcome must be a Boolean or null, and it is then discarded.
                outcome as Boolean?
                unitResult
            }
        }
    }
}
