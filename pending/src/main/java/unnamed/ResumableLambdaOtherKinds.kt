/*
 * Runs one of many short suspend bodies chosen by switchIndex, each casting firstCapture,
 * secondCapture and sometimes the call argument to the types that kind expects. The kinds share no
 * state with one another; each works only on what it was given. Most kinds return Unit. Kinds 3,
 * 5, 6, 7, 9, 12, 14, 15, 19, 22, 23 and 25 return a value: a wrapped result, a JSON object, an
 * encoded export, or a query result such as the new row id. Kinds 3 and 24 catch ordinary
 * exceptions but rethrow CancellationException, so cancelling the coroutine still ends them.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import kotlinx.serialization.json.JsonElement

import kotlinx.coroutines.CoroutineScope

import java.net.Socket
import java.util.concurrent.CancellationException
// The bodies of ResumableLambda that nothing in the build constructs (the room join, kind 17, is
// the one that is); kept out of the build. They read names no class of the build holds
// (BoundsAnimator, Edges, ProducerChannel, RequestExecutor, ProgressAnimation, StreamScope,
// MultiAwait, StoreOwner, Observers, TransferRunner, SocketServer, HostScreen, ServerSession,
// LazyStore, StateStream, ScrollGestureHandler, NetworkDriveRepository, NetworkDriveExporter,
// Delays, CallHandler, ItemListModel, DeleteRequest, LazyHandler, OptionPresenter, MessageChannel,
// ScrollableOwner ...), and the files that construct them wait too.
internal class ResumableLambdaOtherKinds {
    /**
     * Only kinds 2, 8, 16, 18 and 26 read input. Every other kind works from the two captures
     * alone.
     */
    suspend fun invoke(input: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                // All four edges are assigned before animate(), so the animation sees the complete
                // new bounds rather than a mix of old and new values.
                val animator = firstCapture as BoundsAnimator
                val edges = secondCapture as Edges
                animator.left = edges.left
                animator.top = edges.top
                animator.bottom = edges.bottom
                animator.right = edges.right
                animator.animate()
                Unit
            }

            1 -> {
                (firstCapture as BoundsAnimator).animateTo(secondCapture as BoundsTarget)
                Unit
            }

            2 -> {
                // Kind 2 takes input as the destination. collect suspends until the update source
                // ends, and each item goes into the channel through the forwarding collector.
                val channel = input as ProducerChannel
                (secondCapture as UpdateSource).collect(ForwardingCollector(8, channel))
                Unit
            }

            3 -> {
                val executor = firstCapture as RequestExecutor
                // Kind 3 runs the captured block through RequestExecutor.handler in a child scope
                // of executor.scope. The value the handler returns becomes the branch result.
                val result: Result<Any?> = try {
                    val child = Scopes.child(executor.scope, 21, null)
                    RequestExecutor.handler.execute(
                        child,
                        ScopedRequest(executor, child, null, 3),
                        secondCapture as suspend (Any?) -> Any?
                    )
                } catch (e: CancellationException) {
                    // This clause must come before the Exception clause. CancellationException is
                    // itself an Exception, so in the other order cancellation would be logged as a
                    // warning and swallowed.
                    throw e
                } catch (e: Exception) {
                    // Pick the warning text for the current language, falling back to the primary one
                    val strings = LocaleStrings.byLocale.get(Locales.current()) as LanguageStrings?
                    var resource: StringResource? = null
                    if (strings != null) {
                        // For example, a locale whose strings have languageIndex 2 gets the
                        // alternate warning, and languageIndex 0 gets the primary one.
                        resource = when (strings.languageIndex) {
                            0 -> LanguageStrings.warningPrimary
                            else -> LanguageStrings.warningAlternate
                        }
                    }
                    if (resource == null) {
                        resource = LanguageStrings.warningPrimary
                    }
                    // A null exception message turns into the text "null" through toString rather
                    // than failing.
                    val text = TextFormatter.format(arrayOf(e.message.toString()), resource.pattern)
                    val source = LogContext.source()
                    // Each logged line starts with "[<timestamp>] [WARNING] [<source>] ", followed
                    // by the formatted text.
                    LogText.logFailure(
                        LogText.concat("[", AppSupport.timestamp(), "] [WARNING] [", source, "] "),
                        text,
                        LogLevel.WARNING,
                        e,
                        e
                    )
                }
                result
            }

            4 -> {
                val animation = firstCapture as ProgressAnimation
                // For example, a value of 0.4 is animated up to 1.0, while a value of 1.0 or more
                // is left as it is.
                if ((animation.value() as Number).toFloat() < 1.0f) {
                    animation.animateTo(1.0f, (secondCapture as AnimationSettings).spec())
                }
                Unit
            }

            5 -> {
                val scope = firstCapture as StreamScope
                val job = scope.context().get(AppSupport.jobKey) as ActiveJob?
                // Only deliver while the scope's job exists and is still active
                if (job == null || !job.isActive()) {
                    // Nothing is delivered when this is thrown. A scope whose context holds no job
                    // also ends up here.
                    throw ScopeInactiveException()
                }
                scope.deliver(secondCapture as Payload)
            }

            6 -> {
                // Kind 6 waits on both pending results together and returns whatever the combined
                // await yields.
                MultiAwait(
                    arrayOf<Awaitable>(firstCapture as PendingResult, secondCapture as PendingResult)
                ).await()
            }

            7 -> {
                (firstCapture as suspend (Any?) -> Any?).invoke(secondCapture as HandlerInput)
            }

            8 -> {
                // Kind 8 takes input as the update and hands it to the store's own executor as a
                // task.
                val update = input as StoreUpdate
                val store = (secondCapture as StoreOwner).store
                store.executor.run(StoreTask(store, update, null, 26))
                Unit
            }

            9 -> {
                Observers.observeForever(firstCapture as ObservedSource, secondCapture as ObservedHandler)
            }

            10 -> {
                TransferRunner.execute(firstCapture as TransferTask, secondCapture as TransferListener)
                Unit
            }

            11 -> {
                // Kind 11 serves one connection. The finally block removes the socket and releases
                // the tracker even when handleConnection throws, so the connection set holds only
                // sockets that are still being served.
                val socket = secondCapture as Socket
                val server = firstCapture as SocketServer
                try {
                    server.handleConnection(socket)
                } finally {
                    val connections = server.connections as LinkedHashSet<Socket>
                    // The removal locks on the set itself.
                    synchronized(connections) {
                        connections.remove(socket)
                    }
                    (server.tracker as ConnectionTracker).release()
                }
                Unit
            }

            12 -> {
                // Reading controllerLazy.value creates the controller on first use. Its event
                // stream is then collected without end, so this kind does not return while
                // collection goes on.
                val events = ((firstCapture as HostScreen).controllerLazy.value as Controller).events
                val request = secondCapture as UiRequest
                EventChannel.collectForever(events, EventHandler(request, 1))
            }

            13 -> {
                val session = secondCapture as ServerSession
                // Each shutdown step runs even if an earlier one failed
                try {
                    session.listener.close()
                } catch (_: Throwable) {
                }
                try {
                    session.dataServer?.stop()
                } catch (_: Throwable) {
                }
                try {
                    session.controlServer?.stop()
                } catch (_: Throwable) {
                }
                // The fields are cleared only after every stop attempt. Afterwards the session
                // holds no servers and no client, whatever failed.
                session.dataServer = null
                session.controlServer = null
                session.activeClient = null
                Unit
            }

            14 -> {
                // For example, deleting three records returns {"deletedCount":3}.
                val store = (secondCapture as LazyStore).value as StoreHolder
                val deletedCount = (store.records.deleteAll() as Number).toInt()
                val content = LinkedHashMap<String, JsonElement>()
                content.put("deletedCount", JsonValues.of(deletedCount))
                JsonObject(content)
            }

            15 -> {
                val observer = secondCapture as StateObserver
                (firstCapture as StateStream).collect(ForwardingCollector(11, observer))
            }

            16 -> {
                // Kind 16 handles drag events one at a time until the scope stops being active.
                // receive suspends until the next event arrives.
                val handler = secondCapture as ScrollGestureHandler
                val scope = input as CoroutineScope
                try {
                    while (ContextChecks.isActive(scope.context())) {
                        val event = handler.events.receive() as DragEvent
                        // Both pixel thresholds are converted again for every event, so a density
                        // change takes effect from the next event on.
                        handler.handleEvent(
                            handler.scroller,
                            event,
                            handler.density.toPx(6.0f),
                            handler.density.toPx(1.0f)
                        )
                    }
                } finally {
                    // The job is cleared however the loop ends: through inactivity, cancellation,
                    // or an exception thrown by receive or handleEvent.
                    handler.job = null
                }
                Unit
            }

            18 -> {
                (secondCapture as NetworkDriveRepository).save(input as NetworkDriveConfig, true)
                Unit
            }

            19 -> {
                // Kind 19 reads every NetworkDrive row, turns each one into a StoredDrive, and
                // returns the list serialized as ExportedDrives.
                val exporter = secondCapture as NetworkDriveExporter
                val queries = exporter.database.networkDriveQueries
                val query = TableQuery(
                    -236427384,
                    arrayOf("NetworkDrive"),
                    queries.driver as DatabaseDriver,
                    "NetworkDrive.sq",
                    "selectAll",
                    "SELECT NetworkDrive.id, NetworkDrive.name, NetworkDrive.protocol, NetworkDrive.host, NetworkDrive.username, NetworkDrive.password, NetworkDrive.pathSeparator, NetworkDrive.pinned, NetworkDrive.extras\nFROM NetworkDrive",
                    QueryLambda(28)
                )
                val rows = QueryRunner.awaitList(query) as Iterable<*>
                // Rows that cannot be read are skipped
                val drives = rows.mapNotNull { item ->
                    val row = item as NetworkDrive
                    runCatching {
                        // The pinned column is a Long, and any nonzero value counts as pinned. For
                        // example, 1L and 2L both give true, and 0L gives false.
                        StoredDrive(
                            row.name,
                            row.protocol,
                            row.host,
                            row.username,
                            row.password,
                            row.pathSeparator,
                            row.pinned != 0L,
                            row.extras
                        )
                    }.getOrNull()
                }
                // Empty extras are exported as an empty string. Non-empty extras are
                // Base64-encoded with the DEFAULT flags.
                val exported = drives.map { drive ->
                    val extras = if (drive.extras.isEmpty()) "" else Base64Codec.encode(Base64Codec.DEFAULT, drive.extras)
                    ExportedDrive(
                        drive.name,
                        drive.protocol,
                        drive.host,
                        drive.username,
                        drive.password,
                        drive.pathSeparator,
                        drive.pinned,
                        extras
                    )
                }
                exporter.json.encode(ExportedDrives.serializer() as Serializer, ExportedDrives(exported))
            }

            20 -> {
                // Kind 20 waits 1000 ms, then logs and offers UnmetConstraints to the channel. The
                // result of trySend is not checked.
                Delays.delay(1000L)
                WorkLog.get().debug(
                    ConstraintLogging.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (secondCapture as ProducerChannel).trySend(UnmetConstraints(7))
                Unit
            }

            21 -> {
                ((firstCapture as CallHandler).block as suspend (Any?) -> Any?).invoke(secondCapture)
                Unit
            }

            22 -> {
                // Kind 22 deletes the row with the captured id. The same identifier, 386305018, is
                // passed to execute and to notifyQueries, so the notice refers to this statement.
                val queries = (firstCapture as NetworkDriveRepository).database.networkDriveQueries
                val id = (secondCapture as NetworkDriveKey).id
                val statement = (queries.driver as DatabaseDriver).execute(
                    386305018,
                    "DELETE FROM NetworkDrive\nWHERE id = ?",
                    StatementBinder(14, id)
                )
                queries.notifyQueries(386305018, QueryLambda(27))
                QueryRunner.awaitExecute(statement)
            }

            23 -> {
                val drive = secondCapture as NetworkDriveConfig
                val database = (firstCapture as NetworkDriveRepository).database
                val queries = database.networkDriveQueries
                val password = drive.password
                // Passwords are stored encrypted and Base64-encoded
                val storedPassword = if (StringChecks.isBlank(password)) {
                    ""
                } else {
                    Base64Codec.encode(Base64Codec.DEFAULT, AesGcmCrypto.encrypt(TextEncoding.toBytes(password)))
                }
                val insert = queries.insert(
                    drive.name,
                    drive.protocol,
                    drive.host,
                    drive.username,
                    storedPassword,
                    drive.pathSeparator,
                    if (drive.pinned) 1L else 0L,
                    NetworkDriveRepository.encodeExtras(drive)
                )
                QueryRunner.awaitExecute(insert)
                // The row-id query runs only after the insert has been awaited, so it reads the id
                // of this row, and that id is the branch result.
                val lastId = QueryFactory.create(
                    -370710743,
                    database.networkDriveQueries.driver as DatabaseDriver,
                    "NetworkDrive.sq",
                    "lastInsertRowId",
                    QueryLambda(25)
                )
                QueryRunner.awaitOne(lastId)
            }

            24 -> {
                // Kind 24 clears any old message and marks the model LOADING before fetching.
                // Items are fetched only while a session exists.
                val model = secondCapture as ItemListModel
                model.setMessage(null)
                model.status.value = Status.LOADING
                if (model.session != null) {
                    try {
                        model.showItems(Backend.fetchItems() as List<*>)
                    } catch (e: Exception) {
                        // Cancellation is rethrown rather than shown as an error. Any other
                        // failure shows its message, which may be null.
                        if (e is CancellationException) {
                            throw e
                        }
                        model.showError(e.message)
                    }
                }
                Unit
            }

            25 -> {
                val request = secondCapture as DeleteRequest
                // Kind 25 never throws. runCatching captures any Throwable from the delete,
                // cancellation included, and returns it as a failed Result.
                runCatching {
                    Backend.api().delete(request.itemId)
                    Unit
                }
            }

            26 -> {
                val config = input as NetworkDriveConfig
                ((secondCapture as LazyHandler).value as suspend (Any?) -> Any?).invoke(config)
                Unit
            }

            27 -> {
                val target = secondCapture as OptionTarget
                val presenter = firstCapture as OptionPresenter
                // The first option comes from the target's item. The second pairs an action for
                // the same target with its label.
                val options = arrayOf(
                    OptionPresenter.primaryOption(target.item),
                    Option(4, OptionAction(target, 4), OptionLabel(18))
                )
                presenter.show(options)
                Unit
            }

            28 -> {
                // Kind 28 streams firstCapture in chunks of 65536 to the channel. It closes the
                // channel exactly once on either path: after success, or in the finally block
                // after a failure.
                val channel = secondCapture as MessageChannel
                try {
                    ByteStreams.chunked(65536L, firstCapture as String).collect(ChunkSender(channel, 0))
                } catch (e: Throwable) {
                    try {
                        // The failure is recorded on the channel before it is rethrown. The
                        // finally block still closes the channel even if closeWith throws.
                        channel.closeWith(e, false)
                        throw e
                    } finally {
                        channel.close(null)
                    }
                }
                channel.close(null)
                Unit
            }

            else -> {
                (firstCapture as ScrollableOwner).scroller.scroll(
                    InputPriority.UserInput,
                    secondCapture as suspend (Any?) -> Any?
                )
                // The else branch runs the captured block as a scroll at user-input priority.
                Unit
            }
        }
    }
}
