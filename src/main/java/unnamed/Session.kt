package unnamed

/** The live session with another device that a connector holds. */
interface Session {
    /** Ends the session and the connection under it. */
    suspend fun close()
}
