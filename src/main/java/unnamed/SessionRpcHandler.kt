/*
 * Serves one peer connection, reading frames from a FramedSession and routing them by type:
 * datagram frames on stream 0 go to an RpcChannel in server role, and stream-open frames become
 * file, archive or message-body transfers. handleRequest answers RPC requests. For every method
 * that is not public it first requires a sessionId, which only handleConnect sets, and then
 * forwards the call to shareHandler's file, directory, bookmark and copy services, turning each
 * Result into an RpcResponse with a numeric code. Open streams live in three maps keyed by stream
 * id (inbound buffers, outbound sinks, jobs), which end, reset and overflow frames clean up. serve
 * drives the frame loop, and its finally block tears the whole session down.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ClientRepo as ConnectStatus
import unnamed.DrawerBookmark as Bookmark
import unnamed.FileSimpleInfo as FileInfo
import unnamed.FrameAssembler as DatagramAssembler
import unnamed.SourceType as ListingKey
import unnamed.StreamException as StreamProtocolException
import unnamed.UpdateBookmarkRequest as BookmarkUpdateRequest

class SessionRpcHandler(
	val shareHandler: ShareRequestHandler,
	val connection: SessionConnection,
	val hostName: String?,
	val scope: CoroutineScope,
	val acceptPolicy: AcceptPolicy,
	val uiRunner: UiRunner,
	val iceSource: IceCandidateSource,
) {
	// set when a remote session is attached, cleared again when it is detached
	var messageHandler: MessageHandler? = null
	var remoteSession: RemoteSession? = null

	/**
	 * Volatile because handleConnect writes it while handleRequest, handleStreamOpen and serve
	 * read it; a blank or missing value means every non-public call and every stream open is
	 * refused.
	 */
	@Volatile
	var sessionId: String? = null
	@Volatile
	var peerId: String? = null
	/**
	 * At most one watcher runs: handleConnect cancels the previous one before launching the next,
	 * and serve cancels it on shutdown.
	 */
	var watchJob: Job? = null

	val limits = SessionLimits.defaults()
	/**
	 * Maps each write path, by its exact string, to one Mutex. Guard this map with pathLocksMutex
	 * so that concurrent writes to a path receive the same lock object.
	 */
	val pathLocks = HashMap<String, Mutex>()
	val pathLocksMutex = Mutex()
	/**
	 * Guards inboundStreams, which handleFrame reads and removes from while the start functions
	 * insert into it.
	 */
	val inboundMutex = Mutex()
	/**
	 * Sized by limits.maxConcurrentTransfers; runTransfer takes a permit without waiting, so the
	 * stream is refused instead of queued once all permits are held.
	 */
	val transferPermits = Semaphore(limits.maxConcurrentTransfers)
	/**
	 * Counts transfers currently holding a permit. It is one of the three flows combined into the
	 * feedback state below, and releaseTransfer never lets it drop below 0.
	 */
	val activeTransfers = MutableStateFlow(0)

	val framedSession = FramedSession(connection, limits, limits, false, FramedSessionHandler(this, null, 15))

	val rpcChannel = RpcChannel(
		framedSession.multiplexer,
		RpcRole.Server,
		scope,
		RpcDispatcher(this),
		RpcStreamHandler(this, null, 3),
	)

	/**
	 * Write-direction streams (Write, ArchiveWrite): data frames for these ids are offered here.
	 * Register an entry before its job starts so that no early frame is missed.
	 */
	val inboundStreams = HashMap<Int, InboundBuffer>()
	/**
	 * Jobs for running transfers, keyed by stream id so that reset and overflow handling can
	 * cancel them; access only under streamJobsMutex.
	 */
	val streamJobs = HashMap<Int, Job>()
	val streamJobsMutex = Mutex()
	/**
	 * Sinks for MessageBody streams opened by the peer; data frames whose id has no inbound buffer
	 * are written here.
	 */
	val outboundStreams = HashMap<Int, OutboundSink>()
	val datagrams = DatagramAssembler(9)

	/**
	 * Combines a throttle derived from the session limits with the multiplexer state, the RPC
	 * in-flight flow and activeTransfers, and can issue calls through rpcChannel::rpc; serve stops
	 * it on shutdown.
	 */
	val feedbackHub = TransferFeedbackHub(
		scope,
		transferThrottle(
			limits,
			limits.maxConcurrentTransfers,
			streamWindow(limits),
			CoroutineDispatchers.instance.background().dispatcher(),
		),
		i92(
			2,
			arrayOf(framedSession.multiplexer.state, rpcChannel.inFlight, activeTransfers),
			FeedbackStateCombiner(4, null),
		),
		rpcChannel::rpc,
	)

	/**
	 * Directories are accepted without any lookup. A file is accepted only if it is still a file
	 * whose modifiedAt equals the value stored in the entry; any change since planning raises
	 * IllegalStateException, and a failed lookup rethrows through getOrThrow.
	 */
	suspend fun planArchiveEntry(s: String, entry: ArchiveEntry): Any
	{
		if (entry.isDirectory)
		{
			return bl3.d
		}

		val info = shareHandler.files().fileInfo(s, entry.path).getOrThrow()
		if (!info.isDirectory && info.modifiedAt == entry.modifiedAt)
		{
			return ai1(5, ArchiveEntryReader(entry, null, 29))
		}
		error("archive source changed while planning: " + entry.name)
	}

	/**
	 * Batch methods return one Result per item, and each item is encoded on its own. A successful
	 * batch is sent as code 0 carrying RpcResult(true, list). If the outer Result failed, or
	 * encoding throws inside mapCatching, the reply instead carries errorCode of that exception
	 * and its message.
	 */
	fun encodeBatchResult(request: RpcRequest, result: Result<List<Result<Any?>>>): RpcResponse
	{
		val mapped = result.mapCatching { items ->
			items.map { item ->
				if (item.isSuccess)
				{
					RpcResult(true, g39.b.b(li0.a, item.getOrThrow()))
				}
				else
				{
					val error = item.exceptionOrNull()
					// A failed item does not fail the batch; it becomes a failure entry in the
					// list, so the other items' results are still delivered.
					if (error == null) RpcResult.unknownFailure() else RpcResult.failure(error)
				}
			}
		}

		if (mapped.isSuccess)
		{
			val payload = g39.b.b(ListSerializer(RpcResult.serializer()), mapped.getOrThrow())
			return RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
		}

		val error = mapped.exceptionOrNull() ?: Exception("rpc failed")
		return RpcResponse(request.id, errorCode(error), message = error.message ?: "")
	}

	/**
	 * Order matters only for subtypes: an exception that is both a SessionRequiredException and an
	 * IllegalArgumentException would get 1. Any type not listed, including a plain Exception, gets
	 * 5.
	 */
	fun errorCode(e: Throwable): Int
	{
		return when (e)
		{
			is SessionRequiredException -> 1
			is ShareAccessDeniedException -> 2
			is IllegalArgumentException -> 3
			else -> 5
		}
	}

	/**
	 * Releases the tracker entry and the store entry for the current remote session, then clears
	 * the fields. The identity check leaves a session in place if one was set while the calls
	 * above were suspended.
	 */
	suspend fun detachRemoteSession()
	{
		val session = remoteSession ?: return

		shareHandler.devices().sessionTracker.release(session)
		shareHandler.devices().sessionStore.remove(session)

		if (remoteSession == session)
		{
			remoteSession = null
			messageHandler = null
		}
	}

	/**
	 * Entry point for every RPC. Methods that are not public pass three gates in this order: a
	 * live session, share restrictions and a liveness mark. Only then is the method name
	 * dispatched.
	 */
	suspend fun handleRequest(request: RpcRequest): RpcResponse
	{
		if (!RpcMethods.isPublic(request.method))
		{
			val session = sessionId
			// The same test as in handleStreamOpen: a null, blank or no longer registered session
			// gives code 1, the code errorCode uses for SessionRequiredException.
			if (session == null || session.isBlank() || !shareHandler.shares().hasSession(session))
			{
				return RpcResponse(request.id, 1, message = Strings.notConnected())
			}
			// A session tied to a share may call only methods listed as share-safe; anything else
			// gets code 2.
			if (shareHandler.shares().shareFor(session) != null && !RpcMethods.isShareSafe(request.method))
			{
				return RpcResponse(request.id, 2, message = Strings.operationNotAllowed())
			}
			// When peerId is still null, an empty string is marked active.
			shareHandler.devices().markActive(peerId ?: "")
		}

		return when (request.method)
		{
			"CreateFolders", "CreateEmptyDirectories" ->
			{
				val result = shareHandler.files().createFolders(
					requireSessionId(),
					g39.b.a(CreateFoldersRequest.serializer(), request.payload),
				)
				encodeBatchResult(request, result)
			}

			"PathExists" ->
			{
				val result = shareHandler.directories.read(
					requireSessionId(),
					g39.b.a(PathExistsRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"SubscribeTransferFeedback", "TransferFeedback" ->
			{
				// The feedback hub answers both subscription names; when it returns null the reply
				// is code 3 with no payload.
				feedbackHub.handle(request) ?: RpcResponse(request.id, 3)
			}

			"Rename" ->
			{
				val result = shareHandler.files().rename(
					requireSessionId(),
					g39.b.a(RenameRequest.serializer(), request.payload),
				)
				encodeBatchResult(request, result)
			}

			"Connect" ->
			{
				handleConnect(request)
			}

			"BeginMessage", "CommitMessage" ->
			{
				// messageHandler exists only after a connect without a share (see
				// attachRemoteSession), so every other session gets code 1 here.
				messageHandler?.handle(request) ?: RpcResponse(request.id, 1, message = Strings.notConnected())
			}

			"DeleteDirectory" ->
			{
				val result = shareHandler.directories.remove(
					requireSessionId(),
					g39.b.a(DeleteDirectoryRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"BookmarkReorder" ->
			{
				val result = shareHandler.bookmarks.reorder(
					requireSessionId(),
					g39.b.a(BookmarkReorderRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"GetFileInfoByPath" ->
			{
				val result = shareHandler.files().fileDetails(
					requireSessionId(),
					g39.b.a(PathRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(FileDetails.serializer(), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"GetFileByPathAndName" ->
			{
				val result = shareHandler.files().fileByPathAndName(
					requireSessionId(),
					g39.b.a(PathAndNameRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(FileInfo.serializer(), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"CopyPath" ->
			{
				handleCopyPath(request)
			}

			"Identify" ->
			{
				// Identify and Theme send their value directly as the payload, without the
				// RpcResult wrapper the other methods use.
				val identity = localDeviceIdentity()
				RpcResponse(request.id, 0, g39.b.b(DeviceIdentity.serializer(), identity))
			}

			"Theme" ->
			{
				val theme = themeResponse(request.payload)
				RpcResponse(request.id, 0, g39.b.b(ThemeResponse.serializer(), theme))
			}

			"CheckDirectoryWriteAccess" ->
			{
				val pathRequest = g39.b.a(PathRequest.serializer(), request.payload)
				val result = shareHandler.files().checkWriteAccess(requireSessionId(), pathRequest.path)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"WebRtcIce" ->
			{
				// Candidates are returned only if the latest set belongs to this peer and matches
				// both the sessionKey and the generation of the request. For example, a request
				// for generation 3 while the latest set is generation 4 gets code 4 and no
				// payload.
				val iceRequest = g39.b.a(IceRequest.serializer(), request.payload)
				val latest = iceSource.latest()
				val match =
					if (latest != null &&
						latest.peerId == peerId &&
						latest.sessionKey == iceRequest.sessionKey &&
						latest.generation == iceRequest.generation
					)
						latest
					else
						null
				if (match == null)
				{
					RpcResponse(request.id, 4)
				}
				else
				{
					RpcResponse(request.id, 0, g39.b.b(IceCandidates.serializer(), match))
				}
			}

			"CreateDirectory" ->
			{
				val result = shareHandler.directories.write(
					requireSessionId(),
					g39.b.a(CreateDirectoryRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"BookmarkCreate" ->
			{
				val result = shareHandler.bookmarks.create(
					requireSessionId(),
					g39.b.a(BookmarkCreateRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"BookmarkDelete" ->
			{
				val result = shareHandler.bookmarks.delete(
					requireSessionId(),
					g39.b.a(BookmarkDeleteRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"RootPaths" ->
			{
				val result = shareHandler.directories.listRoots(requireSessionId())
				if (result.isSuccess)
				{
					val payload = g39.b.b(ListSerializer(RootPath.serializer()), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"CreateFiles" ->
			{
				val result = shareHandler.files().createFiles(
					requireSessionId(),
					g39.b.a(CreateFilesRequest.serializer(), request.payload),
				)
				encodeBatchResult(request, result)
			}

			"ListPath" ->
			{
				val result = shareHandler.directories.listEntries(
					requireSessionId(),
					g39.b.a(ListPathRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val keys = b67(ListingKey.serializer(), String.serializer(), 1)
					val files = ListSerializer(FileInfo.serializer())
					val payload = g39.b.b(we5(keys, files, 1), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"GetFileInfoByPathAndName" ->
			{
				val result = shareHandler.files().fileDetailsByPathAndName(
					requireSessionId(),
					g39.b.a(PathAndNameRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(FileDetails.serializer(), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"AppendToFile" ->
			{
				val result = shareHandler.files().append(
					requireSessionId(),
					g39.b.a(AppendToFileRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"BookmarkUpdate" ->
			{
				val result = shareHandler.bookmarks.update(
					requireSessionId(),
					g39.b.a(BookmarkUpdateRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"GetFileByPath" ->
			{
				val result = shareHandler.files().fileByPath(
					requireSessionId(),
					g39.b.a(PathRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(FileInfo.serializer(), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"ReadFileLines" ->
			{
				val result = shareHandler.files().readLines(
					requireSessionId(),
					g39.b.a(ReadFileLinesRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(ListSerializer(String.serializer()), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"CopyControl" ->
			{
				val result = shareHandler.copies.control(
					requireSessionId(),
					g39.b.a(CopyControlRequest.serializer(), request.payload),
				)
				if (result.isSuccess)
				{
					val payload = g39.b.b(li0.a, result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			"Delete" ->
			{
				val result = shareHandler.files().delete(
					requireSessionId(),
					g39.b.a(DeleteRequest.serializer(), request.payload),
				)
				encodeBatchResult(request, result)
			}

			"BookmarkList" ->
			{
				val result = shareHandler.bookmarks.list(requireSessionId())
				if (result.isSuccess)
				{
					val payload = g39.b.b(ListSerializer(Bookmark.serializer()), result.getOrThrow())
					RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
				}
				else
				{
					val error = result.exceptionOrNull() ?: Exception("rpc failed")
					RpcResponse(request.id, errorCode(error), message = error.message ?: "")
				}
			}

			else ->
			{
				// Unknown methods get code 4, with the method name echoed as the message.
				RpcResponse(request.id, 4, message = request.method)
			}
		}
	}

	/**
	 * Always replies with code 0; a rejection is reported through the status and the blank
	 * sessionId inside ConnectResponse, not through the response code.
	 */
	suspend fun handleConnect(request: RpcRequest): RpcResponse
	{
		val connect = g39.b.a(ConnectRequest.serializer(), request.payload)
		val hello = ClientHello(connect.device.id, hostName, "teldalor/1")

		var response: ConnectResponse =
			when (acceptPolicy)
			{
				AutoAccept -> authorizeConnection(shareHandler, connect, hello, true)
				is PromptAccept -> throw NullPointerException()
				else -> throw NoWhenBranchMatchedException()
			}

		// A token-bearing connect must produce a share-backed session. When none is found, the new
		// session is removed again and the reply is replaced by REJECTED with an empty sessionId,
		// which the next branch then logs as a rejection.
		if (!connect.token.isBlank() &&
			!response.sessionId.isBlank() &&
			shareHandler.shares().shareFor(response.sessionId) == null
		)
		{
			shareHandler.shares().remove(response.sessionId)
			response = ConnectResponse(ConnectStatus.REJECTED, "", response.host)
		}

		// The template lookup that recurs in this file resolves as follows: with no table for the
		// language, or with variant 0, the default template is used; any other variant uses the
		// Alt template.
		if (response.sessionId.isBlank())
		{
			val strings = Strings.tables[currentLanguage()]
			val template = when (strings?.variant)
			{
				null -> null
				0 -> LocalizedStrings.connectionRejected
				else -> LocalizedStrings.connectionRejectedAlt
			} ?: LocalizedStrings.connectionRejected
			val message = formatTemplate(arrayOf(connect.device.id, response.status.toString()), template.pattern)
			val tag = logThreadName()
			writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)
		}
		else
		{
			// Both ids are set before the watcher and the remote session start, so RPCs and
			// streams arriving from here on pass the session gate.
			sessionId = response.sessionId
			peerId = connect.device.id

			watchJob?.cancel()
			watchJob = scope.launch(block = SessionWatcher(this, response, null, 0))

			// Only a session without a share gets a remote session and a message handler; share
			// sessions can never use BeginMessage or CommitMessage.
			if (shareHandler.shares().shareFor(response.sessionId) == null)
			{
				attachRemoteSession(connect.device.id, response.sessionId)
			}

			uiRunner.run(ConnectionAcceptedNotice(this, response, null, 6))

			val strings = Strings.tables[currentLanguage()]
			val template = when (strings?.variant)
			{
				null -> null
				0 -> LocalizedStrings.sessionConnected
				else -> LocalizedStrings.sessionConnectedAlt
			} ?: LocalizedStrings.sessionConnected
			val message = formatTemplate(arrayOf(connect.device.id, hostName.toString()), template.pattern)
			val tag = logThreadName()
			writeLog("[" + logTimestamp() + "] [INFO] [" + tag + "] ", message, LogLevel.INFO, null)
		}

		// The limits sent back to the peer (concurrent transfer count and stream window) are the
		// same values that govern transferPermits and the feedback throttle on this side.
		val connected = ConnectedResponse(
			response,
			limits.maxConcurrentTransfers,
			streamWindow(limits),
			ArchiveSupport.detect(),
		)
		return RpcResponse(request.id, 0, g39.b.b(ConnectedResponse.serializer(), connected))
	}

	/**
	 * CopyPathRequest is passed to a CopyProgressReporter, so progress for this copy can be
	 * reported while copyPath runs; the final Result is wrapped as in the other single-value
	 * methods.
	 */
	suspend fun handleCopyPath(request: RpcRequest): RpcResponse
	{
		val copyRequest = g39.b.a(CopyPathRequest.serializer(), request.payload)
		val result = shareHandler.copies.copyPath(
			requireSessionId(),
			copyRequest,
			CopyProgressReporter(this, copyRequest, null, 12),
		)

		if (result.isSuccess)
		{
			val payload = g39.b.b(li0.a, result.getOrThrow())
			return RpcResponse(request.id, 0, g39.b.b(RpcResult.serializer(), RpcResult(true, payload)))
		}

		val error = result.exceptionOrNull() ?: Exception("rpc failed")
		return RpcResponse(request.id, errorCode(error), message = error.message ?: "")
	}

	/**
	 * Frames are handled one at a time by serve's loop. An exception thrown here, including one
	 * from a transfer start function, leaves the loop, and serve then aborts the multiplexer.
	 */
	suspend fun handleFrame(frame: Frame)
	{
		val streamId = frame.streamId

		// frame types are matched by ordinal
		when (frame.type.ordinal)
		{
			1 ->
			{
				handleStreamOpen(frame)
			}

			2 ->
			{
				if (streamId == 0)
				{
					// Stream 0 carries RPC traffic as datagrams. The assembler can return zero,
					// one or several complete packets per frame; a protocol error is logged and
					// the frame contributes nothing, so the session stays up.
					val packets: Iterable<ByteArray> =
						try
						{
							datagrams.add(frame.payload, frame.sequence)
						}
						catch (e: StreamProtocolException)
						{
							val template = Strings.tables[currentLanguage()]?.invalidDatagramText()
								?: LocalizedStrings.invalidDatagram
							val message = formatTemplate(arrayOf(e.message.toString()), template.pattern)
							val tag = logThreadName()
							writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)
							emptyList()
						}

					for (packet in packets)
					{
						rpcChannel.receiveDatagram(packet, datagrams.receivedAt)
					}
					return
				}

				val payload = frame.payload
				val inbound = inboundMutex.withLock { inboundStreams[frame.streamId] }

				// No inbound buffer means the id is either a MessageBody sink or unknown; data for
				// an unknown id is dropped silently.
				if (inbound == null)
				{
					val sink = outboundStreams[frame.streamId] ?: return
					try
					{
						sink.write(payload)
						// The acknowledgement is sent only after the sink accepted the bytes, with
						// the payload size as the amount consumed. A failing write drops the sink
						// and resets the stream instead.
						framedSession.multiplexer.acknowledge(frame.streamId, frame.payload.size)
					}
					catch (e: Throwable)
					{
						outboundStreams.remove(frame.streamId)
						sink.close()
						framedSession.multiplexer.reset(frame.streamId)
					}
					return
				}

				// offer returning false means the buffer is full. The peer is then treated as
				// having overrun the stream: the buffer is closed with an error, the job is
				// cancelled and the stream is reset.
				if (inbound.offer(payload))
				{
					return
				}

				inboundMutex.withLock { inboundStreams.remove(frame.streamId) }
				inbound.close(StreamProtocolException("stream overflow: " + frame.streamId, null))
				streamJobsMutex.withLock { streamJobs.remove(frame.streamId) }?.cancel()
				try
				{
					framedSession.multiplexer.reset(frame.streamId)
				}
				catch (e: Throwable)
				{
					// the stream is dropped either way
				}
			}

			3 ->
			{
				val strings = Strings.tables[currentLanguage()]
				val template = when (strings?.variant)
				{
					null -> null
					0 -> LocalizedStrings.streamEnded
					else -> LocalizedStrings.streamEndedAlt
				} ?: LocalizedStrings.streamEnded
				val message = formatTemplate(arrayOf(streamId.toString()), template.pattern)
				val tag = logThreadName()
				writeLog("[" + logTimestamp() + "] [DEBUG] [" + tag + "] ", message, LogLevel.DEBUG, null)

				// A normal end closes the inbound buffer without an error and then waits for its
				// consumer, so a write finishes draining before its failure, if any, is logged. An
				// outbound sink is only removed here, not closed.
				val inbound = inboundMutex.withLock { inboundStreams.remove(frame.streamId) }
				if (inbound != null)
				{
					inbound.close(null)
					val joined = runCatching { inbound.consumer.join() }
					val error = joined.exceptionOrNull()
					if (error != null)
					{
						val failedStrings = Strings.tables[currentLanguage()]
						val failedTemplate = when (failedStrings?.variant)
						{
							null -> null
							0 -> LocalizedStrings.streamCloseFailed
							else -> LocalizedStrings.streamCloseFailedAlt
						} ?: LocalizedStrings.streamCloseFailed
						val failedMessage = formatTemplate(
							arrayOf(frame.streamId.toString(), error.message.toString()),
							failedTemplate.pattern,
						)
						val failedTag = logThreadName()
						writeLog("[" + logTimestamp() + "] [WARNING] [" + failedTag + "] ", failedMessage, LogLevel.WARNING, null)
					}
				}

				outboundStreams.remove(frame.streamId)
			}

			4 ->
			{
				val template = Strings.tables[currentLanguage()]?.streamResetText()
					?: LocalizedStrings.streamReset
				val message = formatTemplate(arrayOf(streamId.toString()), template.pattern)
				val tag = logThreadName()
				writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)

				// Unlike a normal end, a reset closes the inbound buffer with an exception, closes
				// the outbound sink and cancels the job, so all three maps lose this id.
				val inbound = inboundMutex.withLock { inboundStreams.remove(frame.streamId) }
				inbound?.close(StreamProtocolException("stream reset: " + frame.streamId, null))

				outboundStreams.remove(frame.streamId)?.close()

				val job = streamJobsMutex.withLock { streamJobs.remove(frame.streamId) }
				job?.cancel()
			}

			7 ->
			{
				val strings = Strings.tables[currentLanguage()]
				val template = when (strings?.variant)
				{
					null -> null
					0 -> LocalizedStrings.peerClosedSession
					else -> LocalizedStrings.peerClosedSessionAlt
				} ?: LocalizedStrings.peerClosedSession
				val message = formatTemplate(arrayOf(hostName.toString()), template.pattern)
				val tag = logThreadName()
				writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)

				// The peer closed the session; closing the framed session here is expected to end
				// serve's frame loop, after which its cleanup runs.
				framedSession.close()
			}

			else ->
			{
			}
		}
	}

	/**
	 * Validates a new stream and starts the matching transfer. A bad header, a missing session or
	 * a kind refused by the share resets only this stream; the session continues.
	 */
	suspend fun handleStreamOpen(frame: Frame)
	{
		val header = runCatching { g39.b.a(StreamHeader.serializer(), frame.payload) }.getOrNull()

		if (header == null)
		{
			val strings = Strings.tables[currentLanguage()]
			val template = when (strings?.variant)
			{
				null -> null
				0 -> LocalizedStrings.invalidStreamHeader
				else -> LocalizedStrings.invalidStreamHeaderAlt
			} ?: LocalizedStrings.invalidStreamHeader
			val message = formatTemplate(arrayOf(frame.streamId.toString()), template.pattern)
			val tag = logThreadName()
			writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)

			framedSession.multiplexer.reset(frame.streamId)
			return
		}

		// Read once into a local so that the checks and the started transfer all use the same
		// session id even if sessionId changes meanwhile.
		val session = sessionId
		if (session == null || session.isBlank() || !shareHandler.shares().hasSession(session))
		{
			val template = Strings.tables[currentLanguage()]?.streamRejectedText()
				?: LocalizedStrings.streamRejected
			val message = formatTemplate(arrayOf(frame.streamId.toString(), header.kind), template.pattern)
			val tag = logThreadName()
			writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)

			framedSession.multiplexer.reset(frame.streamId)
			return
		}

		val share = shareHandler.shares().shareFor(session)
		val opened: StreamHeader =
			if (share == null)
			{
				header
			}
			else
			{
				// only reads may be opened on a shared folder, with their paths resolved into it
				val mapped: StreamHeader? = when (header.kind)
				{
					"Read" -> share.resolvePath(header.path)?.let { header.copy(path = it) }

					"ArchiveRead" -> run {
						// The archive request is decoded and its options and entries are validated
						// here, before any path is resolved; any failure turns into null and the
						// stream is refused.
						val request = runCatching {
							g39.b.a(ArchiveReadRequest.serializer(), header.payload).also {
								it.options.validate()
								ArchiveEntryValidator.validate(it.entries)
							}
						}.getOrNull() ?: return@run null

						val entries = ArrayList<ArchiveEntry>(request.entries.size)
						for (entry in request.entries)
						{
							// One entry outside the share refuses the whole archive; for example,
							// with three entries where the second fails to resolve, nothing is
							// opened.
							val resolved = share.resolvePath(entry.path) ?: return@run null
							entries.add(entry.copy(path = resolved))
						}

						// The header keeps its path and other fields; only the payload is replaced
						// with the request re-encoded using the resolved paths.
						val payload = runCatching {
							g39.b.b(ArchiveReadRequest.serializer(), ArchiveReadRequest(entries, request.options))
						}.getOrNull() ?: return@run null

						header.copy(payload = payload)
					}

					else -> null
				}

				// This return leaves handleStreamOpen itself, not just run, so a refused stream
				// never reaches the logging and dispatch below.
				mapped ?: run {
					val template = Strings.tables[currentLanguage()]?.streamRejectedText()
						?: LocalizedStrings.streamRejected
					val message = formatTemplate(arrayOf(frame.streamId.toString(), header.kind), template.pattern)
					val tag = logThreadName()
					writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", message, LogLevel.WARNING, null)

					framedSession.multiplexer.reset(frame.streamId)
					return
				}
			}

		val strings = Strings.tables[currentLanguage()]
		val template = when (strings?.variant)
		{
			null -> null
			0 -> LocalizedStrings.streamOpened
			else -> LocalizedStrings.streamOpenedAlt
		} ?: LocalizedStrings.streamOpened
		val message = formatTemplate(
			arrayOf(
				frame.streamId.toString(),
				opened.kind,
				opened.path,
				opened.offset.toString(),
				opened.length.toString(),
			),
			template.pattern,
		)
		val tag = logThreadName()
		writeLog("[" + logTimestamp() + "] [INFO] [" + tag + "] ", message, LogLevel.INFO, null)

		// Write and ArchiveWrite can only arrive here from sessions without a share, since the
		// share mapping above accepts only Read and ArchiveRead.
		when (opened.kind)
		{
			"ArchiveRead" ->
			{
				runTransfer(frame.streamId, opened.kind) { startArchiveRead(frame.streamId, session, opened) }
			}

			"ArchiveWrite" ->
			{
				runTransfer(frame.streamId, opened.kind) { startArchiveWrite(frame.streamId, session, opened) }
			}

			"Read" ->
			{
				runTransfer(frame.streamId, opened.kind) { startRead(frame.streamId, session, opened) }
			}

			"Write" ->
			{
				runTransfer(frame.streamId, opened.kind) { startWrite(frame.streamId, session, opened) }
			}

			"Manifest" ->
			{
				// A Manifest stream is finished at once without reading its payload.
				framedSession.multiplexer.finish(frame.streamId)
			}

			"MessageBody" ->
			{
				// A MessageBody stream needs an attached message handler; without one, or when
				// openBody yields no sink, the stream is reset.
				val sink = messageHandler?.openBody(frame.streamId, opened)
				if (sink != null)
				{
					outboundStreams[frame.streamId] = sink
				}
				else
				{
					framedSession.multiplexer.reset(frame.streamId)
				}
			}

			else ->
			{
				framedSession.multiplexer.reset(frame.streamId)
			}
		}
	}

	/**
	 * The requested mode selects the dark or light scheme from the stored palette. A missing
	 * palette, or a palette without that scheme, falls back to the matching default scheme.
	 */
	fun themeResponse(bs: ByteArray): ThemeResponse
	{
		val request = g39.b.a(ThemeRequest.serializer(), bs)
		val palette = shareHandler.themeStore.palette.value

		val scheme =
			if (palette != null)
			{
				(if (request.dark) palette.dark else palette.light)
					?: if (request.dark) DefaultColorSchemes.dark else DefaultColorSchemes.light
			}
			else
			{
				if (request.dark) DefaultColorSchemes.dark else DefaultColorSchemes.light
			}

		return ThemeResponse(
			ThemeColors(
				b8d.b0(scheme.a),
				b8d.b0(scheme.b),
				b8d.b0(scheme.c),
				b8d.b0(scheme.d),
				b8d.b0(scheme.f),
				b8d.b0(scheme.g),
				b8d.b0(scheme.h),
				b8d.b0(scheme.i),
				b8d.b0(scheme.j),
				b8d.b0(scheme.k),
				b8d.b0(scheme.l),
				b8d.b0(scheme.m),
				b8d.b0(scheme.w),
				b8d.b0(scheme.x),
				b8d.b0(scheme.y),
				b8d.b0(scheme.z),
				b8d.b0(scheme.n),
				b8d.b0(scheme.o),
				b8d.b0(scheme.p),
				b8d.b0(scheme.q),
				b8d.b0(scheme.r),
				b8d.b0(scheme.s),
				b8d.b0(scheme.A),
				b8d.b0(scheme.B),
				b8d.b0(scheme.C),
				b8d.b0(scheme.u),
				b8d.b0(scheme.v),
				b8d.b0(scheme.e),
				b8d.b0(scheme.E),
				b8d.b0(scheme.D),
				b8d.b0(scheme.J),
				b8d.b0(scheme.I),
				b8d.b0(scheme.F),
				b8d.b0(scheme.G),
				b8d.b0(scheme.H),
			),
		)
	}

	/**
	 * Streams the flow's chunks to the peer as the body for message s on a newly opened stream,
	 * finishing it after the last chunk. On any failure, cancellation included, the stream is
	 * reset and the exception is rethrown.
	 */
	suspend fun openMessageBodyStream(s: String, y: Flow<ByteArray>)
	{
		val bodyRequest = MessageBodyRequest(s)
		val header = StreamHeader(
			kind = "MessageBody",
			payload = g39.b.b(MessageBodyRequest.serializer(), bodyRequest),
		)

		val streamId = framedSession.multiplexer.open(g39.b.b(StreamHeader.serializer(), header))

		try
		{
			y.collect(MessageBodyWriter(this, streamId, 0))
			framedSession.multiplexer.finish(streamId)
		}
		catch (e: Throwable)
		{
			try
			{
				framedSession.multiplexer.reset(streamId)
			}
			catch (ignored: Throwable)
			{
				// the original failure is rethrown below
			}
			throw e
		}
	}

	/**
	 * Any previous remote session is detached first, so this handler holds at most one. The fields
	 * are set before the entry is added to the store, so messageHandler is ready by the time the
	 * entry is visible there.
	 */
	suspend fun attachRemoteSession(y: String, s: String)
	{
		detachRemoteSession()

		val session = RemoteSession(y, newSessionNonce())
		val handler = MessageHandler(session, shareHandler.devices().sessionTracker)

		val link = RemoteSessionLink(
			session,
			rpcChannel::rpc,
			::openMessageBodyStream,
		)

		remoteSession = session
		messageHandler = handler

		// The closer is given s, the session id from the connect response, along with this
		// handler.
		shareHandler.devices().sessionStore.add(
			RemoteSessionEntry(
				session,
				link,
				RemoteSessionCloser(18, this, s),
			),
		)
	}

	/**
	 * Gives back the permit taken in runTransfer and lowers the counter; runTransfer calls this
	 * when starting a transfer throws. Calling it for a transfer that never held a permit would
	 * raise the semaphore above its limit.
	 */
	fun releaseTransfer()
	{
		transferPermits.release()
		activeTransfers.update { (it - 1).coerceAtLeast(0) }
	}

	fun requireSessionId(): String
	{
		return this.sessionId ?: throw SessionRequiredException(
			Strings.notConnected(),
		)
	}

	/**
	 * Runs until the frame channel ends or fails. Cancellation is rethrown untouched, while any
	 * other failure is logged and aborts the multiplexer; either way the finally block runs.
	 */
	suspend fun serve()
	{
		val strings = Strings.tables[currentLanguage()]
		val template = when (strings?.variant)
		{
			null -> null
			0 -> LocalizedStrings.sessionServerStarted
			else -> LocalizedStrings.sessionServerStartedAlt
		} ?: LocalizedStrings.sessionServerStarted
		val message = formatTemplate(arrayOf(hostName.toString()), template.pattern)
		val tag = logThreadName()
		writeLog("[" + logTimestamp() + "] [INFO] [" + tag + "] ", message, LogLevel.INFO, null)

		val job = framedSession.start(scope)
		try
		{
			try
			{
				for (frame in framedSession.multiplexer.incoming)
				{
					handleFrame(frame)
				}
			}
			catch (e: CancellationException)
			{
				throw e
			}
			catch (e: Throwable)
			{
				val failure = "device session server failed: " + e.message
				val failureTag = logThreadName()
				AppLog.log(
					LogLevel.ERROR,
					e,
					"[" + logTimestamp() + "] [ERROR] [" + failureTag + "] " + failure,
				)
				try
				{
					framedSession.multiplexer.abort()
				}
				catch (ignored: Throwable)
				{
					// the session is torn down below regardless
				}
			}
		}
		finally
		{
			// Cleanup order: stop feedback, cancel the watcher and detach the remote session
			// first, then drop the share registration, and only then close the RPC channel, the
			// framed session and its job.
			feedbackHub.stop()

			watchJob?.cancel()

			val ended = formatTemplate(
				arrayOf(hostName.toString(), peerId.toString()),
				Strings.sessionEnded().pattern,
			)
			val endedTag = logThreadName()
			writeLog("[" + logTimestamp() + "] [INFO] [" + endedTag + "] ", ended, LogLevel.INFO, null)

			detachRemoteSession()

			val session = sessionId
			if (session != null)
			{
				shareHandler.shares().remove(session)
			}

			rpcChannel.close()
			framedSession.close()
			job.cancel()
		}
	}

	/**
	 * Fails with IllegalArgumentException, which errors out of handleFrame, when the archive
	 * options are unsupported.
	 */
	suspend fun startArchiveRead(
		y: Int,
		s: String,
		bt: StreamHeader,
	)
	{
		val request = g39.b.a(ArchiveReadRequest.serializer(), bt.payload)

		if (!ArchiveSupport.detect().supports(request.options))
		{
			throw IllegalArgumentException("requested archive stream options are unavailable")
		}

		// The job is launched lazily and started only after it is stored in streamJobs, so a reset
		// or overflow that arrives right away can still find and cancel it.
		val job = scope.launch(
			start = CoroutineStart.LAZY,
			block = ArchiveReadTask(this, request, y, s, null),
		)

		streamJobsMutex.withLock {
			streamJobs[y] = job
		}

		job.start()
	}

	suspend fun startArchiveWrite(
		y: Int,
		s: String,
		bt: StreamHeader,
	)
	{
		val v = g39.b.a(ArchiveWriteRequest.serializer(), bt.payload)

		if (v.root.isBlank())
		{
			throw IllegalArgumentException("archive destination root is empty")
		}

		// The entry count must lie in 1..512 and totalBytes in 0..33554432; for example, 513
		// entries or a negative total fails before any buffer or job is created.
		if (1 > v.entryCount || 513 <= v.entryCount)
		{
			throw IllegalArgumentException("archive entry count exceeds limit")
		}

		if (0L > v.totalBytes || 33554433L <= v.totalBytes)
		{
			throw IllegalArgumentException("archive file bytes exceed limit")
		}

		// Ceiling division of bufferBytes by 65536, clamped to 1..64. For example, 200000 gives
		// 265535 / 65536 = 4; 0 gives 0 and is raised to 1; 10000000 gives 153 and is capped at
		// 64.
		val i = ((limits.bufferBytes + 65535L) / 65536L).coerceIn(1L, 64L).toInt()

		val hx = InboundBuffer(i, InboundStreamReader(this, y, null, 0))

		// The buffer is registered before the job exists, so data frames arriving right after the
		// open are queued rather than dropped.
		inboundMutex.withLock {
			inboundStreams[y] = hx
		}

		val d2 = scope.launch(
			start = CoroutineStart.LAZY,
			block = ArchiveWriteTask(v, this, hx, s, y, null),
		)

		streamJobsMutex.withLock {
			streamJobs[y] = d2
		}

		d2.start()
	}

	/**
	 * Runs start function q for stream y of kind s while holding a transfer permit. With no permit
	 * free, the refusal is logged with the limit appended and only this stream is reset.
	 */
	suspend fun runTransfer(
		y: Int,
		s: String,
		q: suspend () -> Unit,
	)
	{
		if (!transferPermits.tryAcquire())
		{
			val strings = Strings.tables[currentLanguage()]
			val template = when (strings?.variant)
			{
				null -> null
				0 -> LocalizedStrings.transferLimitReached
				else -> LocalizedStrings.transferLimitReachedAlt
			} ?: LocalizedStrings.transferLimitReached
			val s2 = formatTemplate(arrayOf(y.toString(), s), template.pattern) +
					"limit=" + limits.maxConcurrentTransfers
			val tag = logThreadName()
			writeLog("[" + logTimestamp() + "] [WARNING] [" + tag + "] ", s2, LogLevel.WARNING, null)

			framedSession.multiplexer.reset(y)
			return
		}

		// Raised only once a permit is held, so it matches the permits taken. After q returns
		// normally both stay taken, because q only launches the transfer.
		activeTransfers.update { it + 1 }
		try
		{
			q()
		}
		catch (e: Throwable)
		{
			// the permit is only handed back here when the transfer could not be started
			releaseTransfer()
			throw e
		}
	}

	/**
	 * Reads need no inbound buffer; the task gets the session, the header and the stream id, and
	 * is stored before it starts, as with the archive read.
	 */
	suspend fun startRead(
		y: Int,
		s: String,
		bt: StreamHeader,
	)
	{
		val d2 = scope.launch(
			start = CoroutineStart.LAZY,
			block = FileReadTask(
				this,
				s,
				bt,
				y,
				null,
			),
		)

		streamJobsMutex.withLock {
			streamJobs[y] = d2
		}

		d2.start()
	}

	suspend fun startWrite(
		y: Int,
		s: String,
		bt: StreamHeader,
	)
	{
		// All writes to the same path string share one Mutex, which is handed to FileWriteTask.
		// getOrPut under pathLocksMutex keeps two concurrent opens from creating separate locks.
		val hn = pathLocksMutex.withLock {
			pathLocks.getOrPut(bt.path) { Mutex() }
		}

		// Buffer capacity is derived with the same formula as in startArchiveWrite.
		val i = ((limits.bufferBytes + 65535L) / 65536L).coerceIn(1L, 64L).toInt()

		val d2 = InboundBuffer(i, InboundStreamReader(this, y, null, 1))

		inboundMutex.withLock {
			inboundStreams[y] = d2
		}

		val e2 = scope.launch(
			start = CoroutineStart.LAZY,
			block = FileWriteTask(
				hn,
				d2,
				this,
				y,
				bt,
				s,
				null,
			),
		)

		streamJobsMutex.withLock {
			streamJobs[y] = e2
		}

		e2.start()
	}
}
