/*
 * Runs one of several suspend bodies chosen by caseIndex, such as posting an item event, toggling
 * a device, saving a setting, recording and trimming recent files, rescheduling or syncing a task,
 * sending a device request, or updating a stored WebRTC room. Each body works on up to two
 * captured objects and one Long. q is the entry point: it hands its completion to u, which copies
 * the captured fields into a fresh continuation, and then starts that continuation's w with pnc.a
 * as the first result. w is a resumable state machine: label 0 starts a body, each suspending call
 * first stores the next label, and a later resume re-enters w and continues from that label.
 * Fields firstArg and timestamp also hold values that must survive a suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.teldalor.ui.screen.device.EditRoleScreen
import java.io.Serializable

// Cases of CoroutineSwitchContinuation that nothing in the program constructs; kept out of the
// build. Case 2 (the role editor's load of its permissions) is in CoroutineSwitchContinuation.
// Suspend block shared by several call sites; caseIndex selects which body runs.
class CoroutineSwitchContinuationOtherKinds : heb, u65 {
    /**
     * General constructor for bodies that need both captured objects and the Long. caseIndex is
     * stored exactly as given.
     */
    constructor(firstArg: Any?, timestamp: Long, secondArg: Any?, completion: nl1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.timestamp = timestamp
        this.secondArg = secondArg
    }
    /**
     * Fixed at construction. u and w both branch on it, and u passes 13 to the continuation it
     * builds for any value it does not list.
     */
    val caseIndex: Int;
    /**
     * Position in the state machine: 0 before the first run, then the step number stored just
     * before each suspending call. w sends any label a case never sets to Failures.raise.
     */
    var label: Int = 0;
    /**
     * Mutable because some paths overwrite it. u fills it with the scope in case 0 and with the
     * body in case 12, and case 10 keeps the remote id here across a suspension and clears it
     * afterwards.
     */
    var firstArg: Any? = null;
    /**
     * The one Long input, whose role depends on the case (an id, a time or a timeout). Case 7 also
     * saves its access time here before each suspension so that a resume can read it back.
     */
    var timestamp: Long = 0L;
    /**
     * Second captured object. u and w cast it to the type each case expects, and a mismatched type
     * fails at that cast with a ClassCastException.
     */
    val secondArg: Any?;
    /**
     * Constructor used only by case 4. It fixes caseIndex to 4, so these argument types always run
     * the case-4 body.
     */
    constructor(timestamp: Long, firstArg: sp1, secondArg: jl, completion: nl1?) : super(2, completion) {
        this.caseIndex = 4
        this.timestamp = timestamp
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
    /**
     * For bodies that need no Long, so timestamp keeps its default of 0L.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: nl1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
    /**
     * Holds the same fields as the first constructor, with the Long placed after both objects.
     * Which one a call site uses changes only the argument order.
     */
    constructor(firstArg: Any?, secondArg: Any?, timestamp: Long, completion: nl1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.timestamp = timestamp
    }
    /**
     * For bodies with no first object. firstArg stays null until u or w sets it.
     */
    constructor(secondArg: Any?, timestamp: Long, completion: nl1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.timestamp = timestamp
    }

    /**
     * Builds a continuation bound to completion through u and runs its first step at once. The
     * return value is either the body's result or the suspension marker, which tells the caller to
     * wait for a resume.
     */
    override fun q(scope: Any?, completion: Any?): Any? {
        // Passed to w as the first result, which the label-0 branch of each case receives.
        val done = pnc.a
        return when (this.caseIndex) {
            // The scope argument's type depends on caseIndex. Case 9 takes a Number that becomes
            // the timestamp, case 12 takes a String body, and every other case takes a CoroutineScope scope.
            9 -> (u(CompletionBridge.of(completion) as nl1, (scope as Number).toLong()) as CoroutineSwitchContinuation).w(done)
            // u stores this body string as firstArg of the new continuation, and w in case 12
            // reads it from there as the request body.
            12 -> (u(CompletionBridge.of(completion) as nl1, scope as String) as CoroutineSwitchContinuation).w(done)
            else -> (u(CompletionBridge.of(completion) as nl1, scope as CoroutineScope) as CoroutineSwitchContinuation).w(done)
        }
    }

    /**
     * Copies this instance's captured fields into a new continuation bound to completion, so each
     * run has its own label. value is used only in cases 0, 9 and 12 and is ignored in every other
     * case.
     */
    override fun u(completion: nl1, value: Any?): nl1 {
        when (this.caseIndex) {
            0 -> {
                // The item model moves to the secondArg position and the scope becomes firstArg,
                // where w reads it as the CoroutineScope to post with.
                val continuation = CoroutineSwitchContinuation(this.secondArg as ItemListModel, this.timestamp, completion, 0)
                continuation.firstArg = value
                return continuation
            }
            1 -> return CoroutineSwitchContinuation(this.firstArg as DeviceToggler, this.timestamp, this.secondArg as ToggleItem, completion, 1)
            2 -> return CoroutineSwitchContinuation(this.firstArg as EditRoleScreen, this.secondArg as RoleSource, this.timestamp, completion, 2)
            3 -> return CoroutineSwitchContinuation(this.firstArg as SettingsModel, this.secondArg as SettingKey, this.timestamp, completion, 3)
            // This call passes no caseIndex, because the case-4 constructor supplies it.
            4 -> return CoroutineSwitchContinuation(this.timestamp, this.firstArg as sp1, this.secondArg as jl, completion)
            5 -> return CoroutineSwitchContinuation(this.firstArg as ConnectionTester, this.secondArg as ConnectionConfig, this.timestamp, completion, 5)
            6 -> return CoroutineSwitchContinuation(this.firstArg as DeviceLoader, this.timestamp, this.secondArg as pm7, completion, 6)
            // Case 7 passes no Long, because its access time is obtained inside w.
            7 -> return CoroutineSwitchContinuation(this.firstArg as FileRecentRepository, this.secondArg as FileRecentEntry, completion, 7)
            8 -> return CoroutineSwitchContinuation(this.firstArg as u65, this.secondArg as FileRecentEntry, this.timestamp, completion, 8)
            9 -> {
                // The Long comes from value rather than from this instance. For example, q(42L, c)
                // gives the new continuation a timestamp of 42, and that is the time case 9 sends
                // with the reschedule.
                val continuation = CoroutineSwitchContinuation(this.firstArg as SyncClient?, this.secondArg as TaskEntry, completion, 9)
                continuation.timestamp = (value as Number).toLong()
                return continuation
            }
            // Only the repository and the task id are carried, which leaves firstArg free for the
            // remote id that w stores across its first suspension.
            10 -> return CoroutineSwitchContinuation(this.secondArg as TaskRepository, this.timestamp, completion, 10)
            11 -> return CoroutineSwitchContinuation(this.firstArg as TaskRepository, this.secondArg as TaskEntry, this.timestamp, completion, 11)
            12 -> {
                val continuation = CoroutineSwitchContinuation(this.secondArg as DeviceRemote, this.timestamp, completion, 12)
                continuation.firstArg = value
                return continuation
            }
            else -> return CoroutineSwitchContinuation(this.firstArg as WebRtcRoomRepository, this.secondArg as WebRtcRoomForm, this.timestamp, completion, 13)
        }
    }

    /**
     * Runs one step of the body selected by caseIndex. On label 0 a case does its work up to the
     * next suspending call, after first storing the next label. On a stored label, result is the
     * value the suspended call produced. A body returns the suspension marker when a call
     * suspended, and otherwise returns its value or pnc.a.
     */
    override fun w(result: Any?): Any? {
        var done: Any? = pnc.a
        // Suspending calls return this object to signal suspension. Each case compares against it
        // by identity (===) and passes it up unchanged.
        val coroutineSingletons = cq1.COROUTINE_SUSPENDED
        when (this.caseIndex) {
            0 -> {
                // Case 0 has a single step. At label 1 the post has finished and nothing remains,
                // so the resume returns pnc.a.
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                    } else {
                        // Reached only for a label that this case never sets.
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    rk6.J(result)
                    val scope = this.firstArg as CoroutineScope
                    val events = (this.secondArg as ItemListModel).events
                    val id = this.timestamp
                    val event = ItemEvent(id)
                    // Set before posting, so that if post suspends, the resume lands in the
                    // label-1 branch instead of posting a second time.
                    this.label = 1
                    if (events.post(scope, event, this) === coroutineSingletons) {
                        done = coroutineSingletons
                    }
                }
                return done
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    rk6.J(result)
                    val toggler = this.firstArg as DeviceToggler
                    val id = this.timestamp
                    // The flag is read from the captured item, so the device is set to whatever
                    // state that item held when the block was built.
                    val enabled = (this.secondArg as ToggleItem).enabled
                    this.label = 1
                    if (toggler.setEnabled(id, enabled, this) === coroutineSingletons) {
                        done = coroutineSingletons
                    }
                }
                return done
            }
            2 -> {
                // Both lists are fetched before branching so that the resume path can fill them as
                // well.
                val screen = this.firstArg as EditRoleScreen
                val savedRoles = screen.savedRoles
                val roles = screen.roles
                val state = this.label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    loaded = result
                } else {
                    rk6.J(result)
                    // Outside edit mode there is nothing to load. The lists are left as they are
                    // and the body ends without suspending.
                    if (!screen.editMode) {
                        return done
                    }
                    // Cleared before the query so that the loaded rows replace what was there
                    // rather than being appended to it.
                    roles.clear()
                    savedRoles.clear()
                    val queries = (this.secondArg as RoleSource).queries
                    val id = this.timestamp
                    val query = KeyedQuery(queries, id, RowMappers(25), 2)
                    this.label = 1
                    loaded = bo6.s(query, this)
                    if (loaded === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val list = loaded as List<Nothing>
                // Both lists receive the same rows, so immediately after loading the two lists are
                // equal.
                roles.addAll(list)
                savedRoles.addAll(list)
                return done
            }
            3 -> {
                // outcome starts as the marker. On first entry it becomes update's return value,
                // so the body returns that value whether or not it is the marker.
                var outcome: Any? = coroutineSingletons
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val store = (this.firstArg as SettingsModel).store
                    val key = this.secondArg as SettingKey
                    val value = this.timestamp
                    val setter = LongValueSetter(7, value)
                    this.label = 1
                    val updated = store.update(key, setter, this)
                    if (updated !== outcome) {
                        outcome = updated
                    }
                }
                return outcome
            }
            4 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    // The captured Long is passed to z41.v. The timeout report below runs only
                    // after that call finishes, either directly or on resume.
                    val timeout = this.timestamp
                    this.label = 1
                    if (z41.v(timeout, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val request = this.secondArg as jl
                // Looked up by the key op5.a and may be null. When it is null, no5 receives null
                // in that position.
                val capability = request.l(op5.a) as pp5?
                aea.w(aea.F(this.firstArg as sp1), "Request is timed out",
                        no5((request.c as hpc).d2, if (capability != null) capability.a else null, null))
                return done
            }
            5 -> {
                val state = this.label
                // Both paths return a fresh jk9. On resume, result is a jk9 whose c is unwrapped
                // first. For example, a resumed jk9 holding X yields jk9(X), the same as a direct
                // return of X.
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    value = (result as jk9).c
                } else {
                    rk6.J(result)
                    val tester = this.firstArg as ConnectionTester
                    val config = this.secondArg as ConnectionConfig
                    val id = this.timestamp
                    this.label = 1
                    val serializable: Serializable? = tester.test(config, id, this)
                    if (serializable === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    value = serializable
                }
                return jk9(value)
            }
            6 -> {
                val state = this.secondArg as pm7
                val step = this.label
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    value = (result as jk9).c
                } else {
                    rk6.J(result)
                    val emptyList = StateResults.EMPTY_LIST
                    // The state is set to null before loading, so it holds null while the load
                    // runs.
                    state.setValue(null)
                    val loader = this.firstArg as DeviceLoader
                    val id = this.timestamp
                    this.label = 1
                    value = loader.load(id, this)
                    if (value === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Publishes whatever load returned. This line is reached directly and after a
                // resume, where the jk9 wrapper was unwrapped first.
                StateResults.publish(state, value)
                return done
            }
            // Case 7 records an accessed file and returns the recent list in up to three
            // suspending steps. Label 1 follows the insert, label 2 follows the trim, and label 3
            // follows the select.
            7 -> {
                var outcome: Any? = coroutineSingletons
                val repository = this.firstArg as FileRecentRepository
                val state = this.label
                val accessedAt: Long
                var trimmed = false
                // A resume at label 2 sets trimmed, so the trim is skipped and only the select
                // runs. A resume at label 1 falls through to the trim. A resume at label 3 returns
                // the selected rows as the final result.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                rk6.J(result)
                                return result
                            }
                            Failures.raise("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Read back from timestamp, where it was stored before suspending, because
                        // locals do not survive a resume.
                        accessedAt = this.timestamp
                        rk6.J(result)
                        trimmed = true
                    } else {
                        accessedAt = this.timestamp
                        rk6.J(result)
                    }
                } else {
                    rk6.J(result)
                    // Obtained once on first entry, and every later step reuses this value.
                    accessedAt = m06.a.j().a()
                    val queries = repository.database().fileRecentQueries
                    val entry = this.secondArg as FileRecentEntry
                    val name = entry.name
                    val isDirectory = entry.isDirectory
                    val path = entry.path
                    val mineType = entry.mineType
                    val size = entry.size
                    val createdDate = entry.createdDate
                    val updatedDate = entry.updatedDate
                    val protocol = entry.protocol
                    val protocolId = entry.protocolId
                    // INSERT OR REPLACE makes a row that conflicts on a unique constraint replace
                    // the existing one instead of failing.
                    val insert = (queries.d as QueryDriver)
                            .b(950707591,
                            "INSERT OR REPLACE INTO FileRecent (name, isDirectory, path, mineType, size, createdDate, updatedDate, protocol, protocolId, lastAccessed)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            FileRecentBinder(name, isDirectory, path, mineType, size, createdDate, updatedDate, queries, protocol, protocolId, accessedAt))
                    queries.z(950707591, QueryKeys(21))
                    // Saved before each suspension so that the next step can restore it.
                    this.timestamp = accessedAt
                    this.label = 1
                    if (bo6.k(insert, this) === outcome) {
                        return outcome
                    }
                }
                // The trim is skipped only when resuming from the trim step itself (label 2).
                if (!trimmed) {
                    // Keeps only the 300 most recently accessed entries.
                    val queries = repository.database().fileRecentQueries
                    val trim = (queries.d as QueryDriver)
                            .b(1995906630,
                            "DELETE FROM FileRecent\nWHERE id NOT IN (SELECT id FROM FileRecent ORDER BY lastAccessed DESC, id DESC LIMIT 300)",
                            null)
                    queries.z(1995906630, QueryKeys(22))
                    this.timestamp = accessedAt
                    this.label = 2
                    if (bo6.k(trim, this) === outcome) {
                        return outcome
                    }
                }
                // Every path that gets this far runs the select. Its rows, or the marker, are the
                // body's result.
                val query = repository.database().fileRecentQueries.selectRecent()
                this.timestamp = accessedAt
                this.label = 3
                val rows = bo6.s(query, this)
                if (rows !== outcome) {
                    outcome = rows
                }
                return outcome
            }
            // Case 8 copies the entry through copyWith, passing the captured Long among its
            // arguments, and hands the copy to the captured block.
            8 -> {
                var outcome: Any? = coroutineSingletons
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val block = this.firstArg as u65
                    val entry = FileRecentEntry.copyWith(this.secondArg as FileRecentEntry, null, null, false, false, null, null, this.timestamp, 0L, 0L, null, null, false,
                            false, null, 131007)
                    this.label = 1
                    // The block's return value is returned as is, including the marker if the
                    // block suspends.
                    val invoked = block.q(entry, this)
                    if (invoked !== outcome) {
                        outcome = invoked
                    }
                }
                return outcome
            }
            9 -> {
                // outcome starts as null, so the unexpected-label branch and the missing-client
                // branch both return null after raising.
                var outcome: Any? = null
                val scheduledAt = this.timestamp
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    rk6.J(result)
                    val client = this.firstArg as SyncClient?
                    if (client != null) {
                        val task = this.secondArg as TaskEntry
                        val taskId = task.id
                        val description = TaskFormat.describe(task)
                        // Restored into timestamp before suspending. scheduledAt was read from
                        // timestamp on entry.
                        this.timestamp = scheduledAt
                        this.label = 1
                        val sent = client.run(RescheduleBlock(client, taskId, description, scheduledAt, null, 0), this)
                        outcome = if (sent === coroutineSingletons) coroutineSingletons else sent
                    } else {
                        Failures.raise("Required value was null.")
                    }
                }
                return outcome
            }
            // Case 10 syncs a task in two suspending steps. First it calls drc.i0 with y23.a and a
            // LookupBlock (label 1), then it runs a SyncBlock through the client (label 2).
            10 -> {
                val taskId = this.timestamp
                val repository = this.secondArg as TaskRepository
                val state = this.label
                val loaded: Any?
                val remoteId: String?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            rk6.J(result)
                            return done
                        }
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The remote id was stored in firstArg before the first suspension. Reading it
                    // back here is how the resume path gets it.
                    remoteId = this.firstArg as String?
                    rk6.J(result)
                    loaded = result
                } else {
                    rk6.J(result)
                    val task = repository.findTask(taskId)
                    // If there is no task, or the task has no remote id, the body ends with pnc.a
                    // and sends nothing.
                    if (task == null) {
                        return done
                    }
                    remoteId = task.remoteId
                    if (remoteId == null) {
                        return done
                    }
                    val dispatcher = y23.a
                    val lookup = LookupBlock(repository, taskId, null, 0)
                    // Stored before suspending, because the local remoteId is lost across a
                    // resume.
                    this.firstArg = remoteId
                    this.label = 1
                    loaded = drc.i0(dispatcher, lookup, this)
                    if (loaded === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // The lookup result is used as a Set of ids, whether it arrived directly or on
                // resume.
                val ids = loaded as Set<*>
                val client = TaskRepository.client()
                // Without a client the body ends with pnc.a after the lookup and sends nothing.
                if (client == null) {
                    return done
                }
                val currentId = this.timestamp
                // Cleared before the second suspension, because the local still holds the remote
                // id for SyncBlock.
                this.firstArg = null
                this.label = 2
                val sent = client.run(SyncBlock(ids, client, currentId, remoteId, null, 0), this)
                // Trace: if sent is the marker, the inner expression yields sent, this test fails,
                // and the marker is returned below. For any other sent, the expression yields
                // pnc.a and the body returns pnc.a.
                if ((if (sent !== coroutineSingletons) done else sent) !== coroutineSingletons) {
                    return done
                }
                done = coroutineSingletons
                return done
            }
            11 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    rk6.J(result)
                    val repository = this.firstArg as TaskRepository
                    val task = this.secondArg as TaskEntry
                    val scheduledAt = this.timestamp
                    // Boxed because the captured time is passed in a nullable Long position of
                    // updateTask, alongside the fixed "schedule" label.
                    val boxedScheduledAt: Long? = scheduledAt
                    this.label = 1
                    if (TaskRepository.updateTask(repository, task, "schedule", null, null, null, null, null, 0L, false, null, null, boxedScheduledAt, this,
                            2044) === coroutineSingletons) {
                        done = coroutineSingletons
                    }
                }
                return done
            }
            12 -> {
                // Read before firstArg is cleared below, so clearing it does not lose the body.
                val body = this.firstArg as String?
                val state = this.label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val api = (this.secondArg as DeviceRemote).api
                    val deviceId = this.timestamp
                    this.firstArg = null
                    this.label = 1
                    val http = api.http
                    val urls = http.urls
                    // The path is built by PathText.join from the device id and "/devices/", then
                    // resolved against the server config's baseUrl.
                    val path = PathText.join(deviceId, "/devices/")
                    val url = urls.resolve((urls.config as ServerConfig).baseUrl, path)
                    // The request is built from the resolved URL and the captured body. send's
                    // result, or the marker, becomes the body's result.
                    outcome = http.send(null, null, DeviceRequestBlock(0, null, http, url, body), this)
                    if (outcome === coroutineSingletons) {
                        outcome = coroutineSingletons
                    }
                }
                return outcome
            }
            else -> {
                // Any caseIndex outside 0 to 12 runs this body. It writes the form's fields into
                // the WebRtcRoom row whose id equals the captured Long.
                val state = this.label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val queries = (this.firstArg as WebRtcRoomRepository).database.webRtcRoomQueries
                    val room = this.secondArg as WebRtcRoomForm
                    val name = room.name
                    val wssUrl = room.wssUrl
                    val roomId = room.roomId
                    val stunUrl = room.stunUrl
                    val turnUrl = room.turnUrl
                    val turnUsername = room.turnUsername
                    val turnPassword = room.turnPassword
                    // A blank password is stored empty, otherwise encrypted and encoded.
                    val storedPassword: String
                    if (tab.u0(turnPassword)) {
                        storedPassword = ""
                    } else {
                        val key = Encryption.KEY
                        storedPassword = ld0.b(ld0.f, Encryption.encrypt(abb.M(turnPassword)))
                    }
                    // Comes from the same source as case 7's access time, and is taken fresh on
                    // each save.
                    val updatedAt = m06.a.j().a()
                    val id = this.timestamp
                    // The form's fields fill the SET placeholders and id fills the WHERE clause,
                    // so only rows with that id change. The binder receives storedPassword, never
                    // the raw turnPassword.
                    val update = (queries.d as QueryDriver)
                            .b(429458628,
                            "UPDATE WebRtcRoom\nSET name = ?,\n    wssUrl = ?,\n    roomId = ?,\n    stunUrl = ?,\n    turnUrl = ?,\n    turnUsername = ?,\n    turnPassword = ?,\n    source = ?,\n    updatedAt = ?\nWHERE id = ?",
                            WebRtcRoomBinder(name, wssUrl, roomId, stunUrl, turnUrl, turnUsername, storedPassword, updatedAt, id))
                    queries.z(429458628, RoomTableKeys(0))
                    this.label = 1
                    // Returns the update's result, or the marker if the update suspends.
                    outcome = bo6.k(update, this)
                    if (outcome === coroutineSingletons) {
                        outcome = coroutineSingletons
                    }
                }
                return outcome
            }
        }
    }
}
