package unnamed

import android.content.ClipboardManager
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * File operations of the file browser that start outside its lists: files on the system
 * clipboard are pasted into the folder open in [repository], asking [holder] about names already
 * taken.
 */
class FileOpsHandle(
    private val repository: StorageRepository,
    private val holder: SelectionHolder,
    private val context: Context,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Reads the clipboard and, when it holds local files (as file URIs) and [accept] takes the
     * content, copies them into the open folder. Paths given as plain text are not pasted.
     */
    fun pasteFiles(accept: Function1<Any?, Any?>) {
        val content = read() ?: return
        val files = content.filePaths.filterIsInstance<String>().distinct().filter { File(it).exists() }
        if (files.isEmpty() || accept.invoke(content) != true) {
            return
        }
        scope.launch {
            val entries = withContext(Dispatchers.IO) { files.mapNotNull { statLocalFile(it).getOrNull() } }
            repository.paste(entries, false, repository.currentPath.value, holder)
        }
    }

    /** The clipboard's content sorted by kind, or null when it is empty. */
    private fun read(): ClipboardParseResult? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = manager.primaryClip ?: return null
        val texts = ArrayList<String>()
        val filePaths = ArrayList<String>()
        for (index in 0 until clip.itemCount) {
            val item = clip.getItemAt(index)
            val uri = item.uri
            if (uri != null && uri.scheme == "file" && uri.path != null) {
                filePaths.add(uri.path!!)
            } else {
                item.text?.toString()?.let { texts.add(it) }
            }
        }
        val lines = texts.flatMap { it.lines() }.map { it.trim() }.filter { it.isNotEmpty() }
        val paths = ArrayList<String>()
        val unrecognized = ArrayList<String>()
        var url: String? = null
        for (line in lines) {
            when {
                line.startsWith("file://") -> filePaths.add(android.net.Uri.parse(line).path ?: continue)
                line.startsWith("/") -> paths.add(line)
                else -> unrecognized.add(line)
            }
        }
        if (lines.size == 1 && (lines[0].startsWith("http://") || lines[0].startsWith("https://"))) {
            url = lines[0]
            unrecognized.remove(url)
        }
        if (lines.isEmpty() && filePaths.isEmpty()) {
            return null
        }
        val raw = (filePaths + texts).joinToString("\n")
        return ClipboardParseResult(raw, filePaths, paths, url, unrecognized)
    }
}
