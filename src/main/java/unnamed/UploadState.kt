package unnamed

/** Where an upload session stands: still taking data, unknown after an interruption, or finished. */
enum class UploadState {
    UPLOADING,
    UNCERTAIN,
    COMPLETED,
}
