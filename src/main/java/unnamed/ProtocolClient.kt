package unnamed

/** The client a content fetch runs with: how long one attempt may take, in milliseconds. */
class ProtocolClient(@JvmField val timeout: Long)
