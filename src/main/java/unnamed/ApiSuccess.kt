package unnamed

/** A successful call to the app's HTTP API with the data it returned. */
data class ApiSuccess(@JvmField val data: Any?) : ApiResponse() {
    val value: Any?
        get() = data
}
