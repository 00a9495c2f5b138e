package unnamed

/**
 * What a cloud store of [AbstractCloudStorage] works through: the connection it holds
 * ([resource]), what the signed-in account lets the app do ([capabilitySource], asked each time),
 * and whether releasing the store closes that connection ([closeOnRelease]; a connection the store
 * shares with others stays open).
 */
class StorageConnection(
    val resource: ClosableResource,
    val capabilitySource: ActionCallback,
    val closeOnRelease: Boolean,
)
