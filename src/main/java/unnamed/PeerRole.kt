package unnamed

/** Which side of a device session this install is: the one that connected, or the one that accepted. */
enum class PeerRole {
    Client,
    Server,
}
