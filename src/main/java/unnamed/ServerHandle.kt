package unnamed

/** A running server that the MCP connector keeps while it serves. */
interface ServerHandle
