package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The endpoints opened in one copy request. Each one is listed at its starting folder; [changes]
 * holds one [ChangeItem] per endpoint, in the order they were opened, with the folders found
 * there. The listings run in [scope].
 */
class EndpointController(
    private val runtimeId: String,
    private val scope: CoroutineScope,
    private val repository: StorageRepository,
) {
    private val opened = LinkedHashMap<CopyEndpointIdentity, EndpointInfo>()
    private val listings = HashMap<CopyEndpointIdentity, Job>()
    private val changeFlow = MutableStateFlow<List<ChangeItem>>(emptyList())

    /** The opened endpoints with their folders. */
    @JvmField
    val changes: ReadonlyStateFlow = ReadonlyStateFlow(changeFlow)

    /** The identity [content] has in this request. */
    fun identityOf(content: ContentPath): CopyEndpointIdentity {
        val endpoint = when (content) {
            is LocalPathRoot -> Endpoint(SourceType.Local, "")
            is CrossEndpointCopy -> Endpoint(SourceType.Network, content.getTag())
            is NetworkEndpoint -> Endpoint(SourceType.Network, content.name)
            else -> Endpoint(SourceType.Device, content.name)
        }
        val separator = content.pathSeparator
        return CopyEndpointIdentity(runtimeId, endpoint, content.name, separator, separator != "\\", endpoint.namespace)
    }

    /** The opened endpoint of [identity], or null when it is not open. */
    fun find(identity: CopyEndpointIdentity): EndpointInfo? = synchronized(opened) { opened[identity] }

    /** Opens [content] (once) and lists its starting folder. */
    fun open(content: ContentPath): CopyEndpointIdentity {
        val identity = identityOf(content)
        val added = synchronized(opened) {
            if (opened.containsKey(identity)) {
                false
            } else {
                opened[identity] = EndpointInfo(identity, content)
                true
            }
        }
        if (added) {
            retry(identity)
        }
        return identity
    }

    /** Lists the endpoint of [identity] again; a listing still running is replaced. */
    fun retry(identity: CopyEndpointIdentity) {
        val info = find(identity) ?: return
        publish(ChangeItem(identity, info.content.name, currentNodes(identity), true, null))
        val job = scope.launch { list(info) }
        synchronized(opened) { listings.put(identity, job) }?.cancel()
    }

    /** Forgets every endpoint and stops their listings. */
    fun close() {
        val jobs = synchronized(opened) {
            opened.clear()
            val running = listings.values.toList()
            listings.clear()
            running
        }
        jobs.forEach { it.cancel() }
        changeFlow.value = emptyList()
    }

    private suspend fun list(info: EndpointInfo) {
        val content = info.content
        val identity = info.identity
        val start = StorageRepository.startPath(content)
        val result = repository.list(content, start)
        val type = identity.endpoint.type
        val root = fileInfoFromPath(start, type, identity.endpoint.protocolId, true)
        result.onSuccess { entries ->
            // The starting folder itself comes first, then the folders in it by name.
            val nodes = ArrayList<NamedNode>()
            nodes.add(NamedNode(FilePathKey(identity, root), content.name, start, content.name, null))
            entries.filter { it.isDirectory && !it.isHidden }
                .sortedBy { it.name.lowercase() }
                .forEach { nodes.add(NamedNode.of(identity, it)) }
            publish(ChangeItem(identity, content.name, nodes, false, null))
        }.onFailure { error ->
            publish(ChangeItem(identity, content.name, currentNodes(identity), false, error.message ?: error.toString()))
        }
    }

    private fun currentNodes(identity: CopyEndpointIdentity): List<NamedNode> =
        changeFlow.value.firstOrNull { it.identity == identity }?.nodes?.filterIsInstance<NamedNode>() ?: emptyList()

    private fun publish(item: ChangeItem) {
        if (find(item.identity) == null) {
            return
        }
        changeFlow.update { current ->
            if (current.any { it.identity == item.identity }) {
                current.map { if (it.identity == item.identity) item else it }
            } else {
                current + item
            }
        }
    }
}
