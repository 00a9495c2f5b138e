package unnamed

import com.teldalor.ui.screen.file.CopyDestinationScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.mp.KoinPlatform

/**
 * Copies the sources of a copy request into its destination folders. Each source becomes a copy
 * task of the task manager: into the device storage the entry copies itself, into a network
 * entry the entry's endpoint copies it. Names already taken in a destination are asked about
 * first through the request's clash holder.
 */
object CopyRunJob {
    /** Copies to [node] alone; [busy] is cleared when the copies are handed on. */
    @JvmStatic
    fun startOne(scope: CoroutineScope, screen: CopyDestinationScreen, node: NamedNode, busy: MutableState): Job =
        scope.launch {
            try {
                queue(screen, node, copyTo(screen.state, node))
                screen.setStatusText(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                screen.setStatusText(e.message ?: LocalizedStrings.copyFailed())
            } finally {
                busy.setValue(false)
            }
        }

    fun queue(screen: CopyDestinationScreen, node: NamedNode, ids: List<Long>) {
        val queued = screen.filters.getValue() as List<*>
        screen.filters.setValue(queued + FilterItem(node, ids))
    }

    /** Starts the copy tasks of [state]'s sources into the folder of [node]; their ids. */
    suspend fun copyTo(state: CopyDestinationRequest, node: NamedNode): List<Long> {
        val info = state.endpoints.find(node.path.root) ?: error(LocalizedStrings.invalidState())
        val content = info.content
        val folder = node.path.entry.path
        val separator = content.pathSeparator
        var chosen = state.sources
        val taken = state.repository.list(content, folder).getOrDefault(emptyList()).map { it.name }.toSet()
        val clashes = chosen.filter { it.name in taken }
        if (clashes.isNotEmpty()) {
            val holder = state.selectionHolder
            withContext(Dispatchers.Main) { holder.update(clashes.map { ReplaceChoice(it) }) }
            holder.resolved.first { it }
            val kept = holder.conflicts.map { it.file }
            chosen = chosen.filter { it.name !in taken || it in kept }
        }
        val manager = KoinPlatform.getKoin().get<TaskManager>()
        val ids = ArrayList<Long>()
        for (entry in chosen) {
            val target = if (folder.endsWith(separator)) folder + entry.name else folder + separator + entry.name
            // Copying an entry into the folder it is in would copy it onto itself.
            if (target == entry.path && entry.protocol == node.path.root.endpoint.type) {
                continue
            }
            val task = CacheEntry(
                type = JobId.Copy,
                metadata = mapOf("path" to entry.path, "target" to target),
                sourceType = entry.protocol,
                sourceId = entry.protocolId,
            )
            manager.addTask(task)
            manager.scheduleEnqueue(task) {
                if (content is CrossEndpointCopy) {
                    content.copy(entry, fileInfoFromPath(target, SourceType.Network, content.getTag(), entry.isDirectory), task)
                } else {
                    entry.copyTo(task, target, manager)
                }
            }
            ids.add(task.id)
        }
        return ids
    }
}
