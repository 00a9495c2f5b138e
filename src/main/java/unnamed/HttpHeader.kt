package unnamed

/**
 * One header of a response the app serves, written on the wire as "name: value". Names are
 * compared without regard to case by the callers that replace or look up a header.
 */
data class HttpHeader(@JvmField val name: String, @JvmField val value: String)
