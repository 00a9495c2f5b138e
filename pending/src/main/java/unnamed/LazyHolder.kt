package unnamed

/** The upload session store, built on first use by its value factory (kind 2). */
object LazyHolder {
    @JvmField
    val sessions: Lazy<UploadSessionStore> = lazy { ValueFactory(2).run() as UploadSessionStore }
}
