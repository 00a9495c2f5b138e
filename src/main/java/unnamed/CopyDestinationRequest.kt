package unnamed

import java.util.UUID
import org.koin.mp.KoinPlatform

/**
 * A copy request: [sources] from [origin], to be copied to the folders picked in [selection].
 * [endpoints] lists the places folders are picked on (the origin first), [selectionHolder] asks
 * about names already taken in a destination, [resources] holds the request's running work.
 */
class CopyDestinationRequest(
    @JvmField val repository: StorageRepository,
    @JvmField val sources: List<FileSimpleInfo>,
    @JvmField val origin: ContentPath,
) {
    @JvmField
    val runtimeId: String = UUID.randomUUID().toString()

    @JvmField
    val resources = CopyResources()

    @JvmField
    val endpoints = EndpointController(runtimeId, resources.scope, repository)

    @JvmField
    val selectionHolder = SelectionHolder()

    @JvmField
    val selection: SelectionState

    @JvmField
    var closed: Boolean = false

    init {
        val identity = endpoints.identityOf(origin)
        val keys = ArrayList(sources.map { FilePathKey(identity, it) })
        selection = SelectionState(runtimeId, repository.currentPath.value, keys)
        // The device storage and the saved network entries can take a copy.
        val places = ArrayList<ContentPath>()
        places.add(LocalPathRoot())
        places.addAll(KoinPlatform.getKoin().get<NetworkStore>().getRequests())
        selection.destinationList = places
        endpoints.open(origin)
    }

    companion object {
        /** The request to copy [files] from [origin]. */
        @JvmStatic
        fun create(repository: StorageRepository, files: List<FileSimpleInfo>, origin: ContentPath): CopyDestinationRequest =
            CopyDestinationRequest(repository, files, origin)
    }
}
