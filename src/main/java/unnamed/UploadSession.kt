package unnamed

/** An upload that can go on after an interruption: where it goes, how far the store confirmed it, and until when. */
data class UploadSession(
    @JvmField val accountId: String,
    @JvmField val target: ItemPath,
    @JvmField val targetSize: Long,
    @JvmField val confirmedBytes: Long,
    @JvmField val uploadUrl: String,
    @JvmField val uploadId: String,
    @JvmField val expiresAt: Long,
    @JvmField val accountKey: String,
)

/** An upload session and where it stands once the store was asked about it. */
class FinalizedUpload(@JvmField val session: UploadSession, @JvmField val status: UploadState)

/**
 * Asks the store about the target of [session]: a target of the full size has completed; a session
 * with bytes still to send that has not expired is still uploading; anything else is uncertain.
 */
suspend fun RemoteStorage.finalizeSession(session: UploadSession): Result<FinalizedUpload> = runCatching {
    val stored = getItemAsync(session.target).getOrNull()
    val status = when {
        stored != null && !stored.isDirectory && stored.size == session.targetSize -> UploadState.COMPLETED
        session.confirmedBytes < session.targetSize && session.expiresAt > System.currentTimeMillis() -> UploadState.UPLOADING
        else -> UploadState.UNCERTAIN
    }
    FinalizedUpload(session, status)
}

/**
 * Finishes the upload of the local file of [task] to [item]. The stores take whole files only, so
 * a [resume]d upload sends the file again from its start.
 */
suspend fun RemoteStorage.completeUpload(item: ItemPath, task: NodeRecord, resume: Boolean): Result<Unit> {
    val progress = object : SuspendBiFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? = Unit
    }
    return streamUploadSized(task.fileSize, progress, item, task.path).map { }
}
