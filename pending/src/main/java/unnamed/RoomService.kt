/*
 * Forwards room operations to the RoomClient and turns each ApiResponse into a Kotlin Result. Each
 * public call resolves the session name first, builds a request task that carries it, and passes
 * that task to client.execute with two null leading arguments. Create, join and leave share the
 * companion's toResult, which parses a single room profile. listRooms parses a rooms array itself,
 * and deleteRoom keeps only success or failure. Every ApiFailure goes through toError.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * Room operations (create / list / join / leave / delete) forwarded to a
 * [RoomClient]. Every call first resolves the session name and fails
 * without sending a request when it is blank.
 */
class RoomService(
    val client: RoomClient,
    session: SessionRead,
) : RoomApi {
    companion object {
            /**
             * Keeps the failure's own cause when it has one; otherwise it wraps the message in an
             * IllegalStateException.
             */
            fun ApiFailure.toError(): Result<Nothing> =
                Result.failure(cause ?: IllegalStateException(message))

        fun ApiResponse<JsonValue>.toResult(): Result<WebRtcRoomProfile> {
            return when (this) {
                is ApiSuccess -> {
                    // Accepts the payload either wrapped, unwrapping to an object, or as a bare
                    // object. Anything else leaves data null and yields the invalid-room failure.
                    val data = JsonElements.unwrap(value) as? JsonObject ?: value as? JsonObject
                    val room = data?.let { ItemHolder.parseRoom(it, true) }
                    if (room == null) {
                        Result.failure(
                            IllegalStateException(
                                LName.invalidRoomMessage(),
                            ),
                        )
                    } else {
                        Result.success(room)
                    }
                }
                is ApiFailure -> this.toError()
                }
        }
    }

    override suspend fun createSession(request: RoomRequest): Result<WebRtcRoomProfile?> {
        // A blank session name returns its failure here, before any body is built or request sent.
        val name = resolveName().getOrElse { return Result.failure(it) }
        val normalized = request.normalized()
        val body = WebRtcRoomWriteRequest(
            name = normalized.name,
            isPublic = normalized.isPublic,
            maxParticipants = normalized.maxParticipants,
            autoCleanupHours = normalized.autoCleanupHours,
            password = normalized.password,
        )
        return client
            .execute(
                null,
                null,
                RoomRequestTask(client, name, body, null, 14),
            ).toResult()
    }

    /**
     * Reads the caller's session name. A blank value returns a failure
     * rather than sending an empty id up the wire.
     */
    fun resolveName(): Result<String> {
        // The extracted id wins. Otherwise the trimmed raw session value is used, and a missing
        // one becomes the empty string so the blank check below rejects it.
        val name = SessionIds
            .extract(SessionStore.current())
            ?: SessionStore.current()?.trim()
            ?: ""
        return if (name.isBlank()) {
            Result.failure(IllegalStateException(LName.missingSessionMessage()))
        } else {
            Result.success(name)
        }
    }

    override suspend fun listRooms(
        page: Int,
        pageSize: Int,
    ): Result<RoomListResult> {
        val name = resolveName()
            .getOrElse {
                return Result.failure(it)
            }
        val urls = client.urls
        val url = urls.join((urls.config as ServerConfig).baseUrl, "/rooms")
        val initialResponse =
            client.execute(
                null,
                null,
                RoomListTask(client, url, name, page, pageSize, null),
            )
        return when (val r = initialResponse) {
            is ApiSuccess -> {
                val root = JsonElements.unwrap(r.value) as? JsonObject
                // Entries that are not objects, or that parseRoom rejects, are dropped without
                // failing the whole list.
                val rooms = (root?.get("rooms") as? JsonList)
                    ?.items
                    ?.mapNotNull { item -> (item as? JsonObject)?.let { ItemHolder.parseRoom(it, false) } }
                    ?: emptyList()
                // Falls back to the number of parsed rooms when total is absent. For example,
                // three parseable entries and no total field give a total of 3.
                val total = root?.let { JsonFields.intOrNull(it, "total") } ?: rooms.size
                Result.success(
                    RoomListResult(
                        rooms,
                        total,
                        page,
                        pageSize
                    )
                )
            }

            is ApiFailure -> {
                // A failure whose code equals the client's empty status counts as no rooms:
                // success with an empty list and total 0, echoing the requested page and page
                // size.
                if (r.code == RoomClient.emptyStatus.value) {
                    Result.success(RoomListResult(
                        emptyList(),
                        0,
                        page,
                        pageSize))
                } else {
                    r.toError()
                }
            }
        }
    }

    override suspend fun joinRoom(
        roomID: String,
        request: RoomRequest,
    ): Result<WebRtcRoomProfile?> {
        val name = resolveName()
            .getOrElse {
                return Result.failure(it)
            }
        val normalized = request.normalized()
        val body = WebRtcRoomWriteRequest(
            name = normalized.name,
            isPublic = normalized.isPublic,
            maxParticipants = normalized.maxParticipants,
            autoCleanupHours = normalized.autoCleanupHours,
            password = normalized.password,
        )
        return client
            .execute(
                null,
                null,
                RoomJoinTask(client, roomID, name, body, null, 16),
            ).toResult()
    }

    override suspend fun leaveRoom(roomID: String): Result<WebRtcRoomProfile?> {
        val name = resolveName()
            .getOrElse {
                return Result.failure(it)
            }
        // leaveRoom and deleteRoom build the same task type with the same room and session
        // arguments and differ only in its last argument.
        return client
            .execute(
                null,
                null,
                CoroutineTask2(client, roomID, name, null, 1),
            ).toResult()
    }

    override suspend fun deleteRoom(roomID: String): Result<Unit> {
        val name = resolveName()
            .getOrElse {
                return Result.failure(it)
            }
        // The success body is ignored; only whether the call succeeded matters.
        return when (
            val r =
                client.execute(
                    null,
                    null,
                    CoroutineTask2(client, roomID, name, null, 0),
                )
        ) {
            is ApiSuccess -> Result.success(Unit)
            is ApiFailure -> r.toError()
        }
    }
}
