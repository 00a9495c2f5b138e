package unnamed

/** The upload session store over the app's settings store, built on first use. */
object LazyHolder {
    @JvmField
    val sessions: Lazy<UploadSessionStore> = lazy { UploadSessionStore(uda.settings) }
}
