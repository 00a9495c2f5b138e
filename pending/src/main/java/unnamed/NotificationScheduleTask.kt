/*
 * Posts a scheduled notification, imports items the repository does not already hold, and reads an
 * archive stream before handing it to entry extraction. The task's run posts through an IdPool and
 * then, in a finally block, records analytics and finishes the broadcast result. readArchive
 * checks the magic bytes, a bounded manifest length and the compression codec before extraction.
 * importItems reuses formatKey to skip known items. User-facing strings come from the current
 * locale's table, choosing a variant and falling back when the table or the string is missing.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.produceIn

import java.util.LinkedHashMap

class NotificationScheduleTask(
    private var context: Context,
    private var config: NotificationConfig,
    private var runner: NotificationMessage,
    private val notificationId: Int,
    private val input: String,
    private val output: LinkedHashMap<String, String>,
    private val callback: BroadcastReceiver.PendingResult?,
) {

    /**
     * An Exception from building the pool or posting is logged and not rethrown; the finally block
     * runs whether posting succeeds or throws.
     */
    suspend fun run() {
        try {

            val pool = IdPool(context, 
                                        config, 
                                        ChannelCreator(1, context, config.channel), 
                                        4)

            pool.post(runner)

        }catch(e:Exception){
            Log.e("AndroidNotificationScheduler","Failed to post scheduled notification $notificationId", e)
        } finally {
            NotificationAnalytics.track(notificationId, input, output)
            // A null callback is skipped.
            callback?.finish()
        }
    }
    companion object{
        /**
         * A null namespace becomes empty, so a type named A, a null namespace and id "7" give
         * "A::7", the same key as an empty namespace.
         */
        @JvmStatic fun formatKey(type: SourceType, namespace: String?, id: String): String = "${type.name}:${namespace ?: ""}:$id"
    }
}

/**
 * Reads an archive stream: magic bytes, a 4-byte manifest length, the manifest,
 * then the (optionally compressed) entry data.
 */
suspend fun CoroutineScope.readArchive(
    bytes: Flow<ByteArray>,
    target: ExtractionTarget,
    listener: ExtractionListener,
): ExtractionResult {
    val reader = ChannelByteReader(bytes.produceIn(this))
    try {
        val header = reader.readBytes(ArchiveFormat.magic.size)
        // The message lambda runs only when the header does not match.
        require(header.contentEquals(ArchiveFormat.magic)) {
            val table = Localization.tables[Locales.current()]
            if (table != null) {
                when (table.variant) {
                    0 -> table.invalidArchive
                    else -> table.invalidArchiveAlt
                } ?: Localization.fallback.invalidArchive
            } else {
                Localization.fallback.invalidArchive
            }
        }
        val manifestSize = ArchiveFormat.readInt(0, reader.readBytes(4))
        // The size is checked before it is used to read the manifest, so zero, negative or
        // oversized values fail here.
        require(manifestSize in 1..262_144) { Localization.archiveSizeError() }
        val manifest = g39.b.a(ArchiveManifest.serializer(), reader.readBytes(manifestSize))
        ArchiveFormat.validate(manifest)
        val codec = manifest.codec
        // The flow is cold, so the remaining bytes are read only when extraction collects it.
        var source: Flow<ByteArray> = flow { reader.emitRemaining(this) }
        // Codec 0 passes the bytes through, codec 1 inflates them, and any other value throws.
        if (codec != 0) {
            if (codec != 1) {
                throw IllegalStateException("unsupported archive compression codec: $codec")
            }
            // Copying the current flow into a val lets the new flow wrap the raw source rather
            // than the reassigned var.
            val compressed = source
            source = flow { emitInflated(compressed, this) }
        }
        // coroutineScope returns only after every child coroutine started by extraction has
        // finished.
        return coroutineScope { extractEntries(source, target, manifest, listener) }
    } finally {
        // Cancelling the channel stops the producer started by produceIn on success and on
        // failure.
        reader.channel.cancel()
    }
}

suspend fun importItems(repository: ItemRepository, items: List<ImportItem>, host: MessageHost) {
    val existing = repository.entries
        .map { NotificationScheduleTask.formatKey(it.type, it.namespace, it.id) }
        .toSet()
    val toImport = items.filter {
        !existing.contains(NotificationScheduleTask.formatKey(it.type, it.namespace, it.id))
    }
    // For example, five items with two keys already stored give three to import and two skipped.
    val skipped = items.size - toImport.size
    if (toImport.isEmpty()) {
        val table = Localization.tables[Locales.current()]
        val message = if (table != null) {
            when (table.variant) {
                0 -> table.nothingToImport
                else -> table.nothingToImportAlt
            } ?: Localization.fallback.nothingToImport
        } else {
            Localization.fallback.nothingToImport
        }
        host.showMessage(message)
        return
    }
    for (item in toImport) {
        repository.insert(item)
    }
    // Commit runs once, after every insert.
    repository.commit()
    val message = if (skipped > 0) {
        val table = Localization.tables[Locales.current()]
        val template = if (table != null) {
            when (table.variant) {
                0 -> table.importedWithSkipped
                else -> table.importedWithSkippedAlt
            } ?: Localization.fallback.importedWithSkipped
        } else {
            Localization.fallback.importedWithSkipped
        }
        // The template receives the imported count first, then the skipped count.
        TemplateFormatter.format(arrayOf(toImport.size.toString(), skipped.toString()), template.pattern)
    } else {
        val table = Localization.tables[Locales.current()]
        if (table != null) {
            when (table.variant) {
                0 -> table.importComplete
                else -> table.importCompleteAlt
            } ?: Localization.fallback.importComplete
        } else {
            Localization.fallback.importComplete
        }
    }
    host.showMessage(message)
}
