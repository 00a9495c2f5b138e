package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One task of the task list: the kind of job, its parameters ("path" and the runtime fields such
 * as "progressCur", "progressMax", "currentPath", "currentTarget"), where its files come from,
 * where it stands, what it produced and what went wrong. A record never changes; the task manager
 * replaces it with an updated copy. Stored, it always carries its id and creation time, whose
 * defaults would be computed anew when it is read.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CacheEntry.Serializer::class)
data class CacheEntry(
    @JvmField val type: JobId,
    @EncodeDefault @JvmField val id: Long = nextId(),
    @JvmField val metadata: Map<String, String> = emptyMap(),
    @JvmField val sourceType: SourceType = SourceType.Local,
    @JvmField val sourceId: String = "",
    @JvmField val status: EntryStatus = EntryStatus.LOADING,
    @JvmField val outputs: Map<String, String> = emptyMap(),
    @JvmField val errors: Map<String, String> = emptyMap(),
    @EncodeDefault @JvmField val createdAt: Long = System.currentTimeMillis(),
) {
    /** The parameters under the name the cards read. */
    @Transient
    @JvmField
    val params: Map<String, String> = metadata

    /** The source type under the name the cards read. */
    @Transient
    @JvmField
    val source: SourceType = sourceType

    /** The id under the names some readers use. */
    @Transient
    @JvmField
    val key: Long = id

    @Transient
    @JvmField
    val taskId: Long = id

    /** The job kind under the name the detail header reads. */
    @Transient
    @JvmField
    val kind: JobId = type

    /** The status text under the name the detail header reads. */
    @Transient
    @JvmField
    val label: String = statusText()

    /** How many items are done, from the "progressCur" field. */
    val progress: Int
        get() = metadata["progressCur"]?.toIntOrNull() ?: 0

    /** The item being worked on, or null while there is none. */
    fun primaryDetail(): String? = metadata["currentPath"]?.takeIf { it.isNotBlank() }

    /** Where the current item goes, or null while there is no target. */
    fun secondaryDetail(): String? = metadata["currentTarget"]?.takeIf { it.isNotBlank() }

    /** How many items the task has, from the "progressMax" field. */
    fun detailCount(): Int = metadata["progressMax"]?.toIntOrNull() ?: 0

    /** The text shown for one result of a finished task. */
    fun describeResult(key: String, value: String): String =
        if (key.isBlank()) value else "$key: $value"

    /** The name of the job kind, as the task cards and dialogs show it. */
    fun titleText(): String = when (type) {
        JobId.Copy -> LocalizedStrings.copyTaskTitle()
        JobId.Move -> "Move"
        JobId.Delete -> LocalizedStrings.deleteActionLabel()
        JobId.Download -> LocalizedStrings.downloadingText()
    }

    /** The name of the status, as the task cards and tabs show it. */
    fun statusText(): String = when (status) {
        EntryStatus.SUCCESS -> LocalizedStrings.successMessage()
        EntryStatus.PAUSE -> LocalizedStrings.pendingLabel()
        EntryStatus.FAILURE -> LocalizedStrings.failedLabel()
        EntryStatus.LOADING -> LocalizedStrings.getActiveStatusText()
    }

    /** The title line of the task card in [style]. */
    @Composable
    fun title(style: oac? = null) {
        Text(titleText(), style = style?.real ?: TextStyle.Default, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** The status mark of the task card: a spinner while loading, else an icon, in [color] when given. */
    @Composable
    fun indicator(color: w91? = null) {
        val tint = if (color != null) Color(color.a.toULong()) else LocalContentColor.current
        when (status) {
            EntryStatus.LOADING -> CircularProgressIndicator(Modifier.size(16.dp), color = tint, strokeWidth = 2.dp)
            EntryStatus.PAUSE -> Icon(Icons.Filled.Pause, statusText(), Modifier.size(16.dp), tint = tint)
            EntryStatus.FAILURE -> Icon(Icons.Filled.Warning, statusText(), Modifier.size(16.dp), tint = tint)
            EntryStatus.SUCCESS -> Icon(Icons.Filled.CheckCircle, statusText(), Modifier.size(16.dp), tint = tint)
        }
    }

    /** The icon of the job kind, in the current content colour. */
    @Composable
    fun typeIcon() {
        val icon = when (type) {
            JobId.Copy -> Icons.Filled.ContentCopy
            JobId.Move -> Icons.AutoMirrored.Filled.DriveFileMove
            JobId.Delete -> Icons.Filled.Delete
            JobId.Download -> Icons.Filled.Download
        }
        Icon(icon, titleText(), Modifier.size(20.dp), tint = LocalContentColor.current)
    }

    /** The job kind icon, for compiled callers that hand over the changed flags first. */
    fun icon(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (typeIconContent as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    private val typeIconContent: @Composable () -> Unit
        get() = { typeIcon() }

    /** The record's serializer as the tree's serializer type, which the task runtime store hands to ProtoCodec. */
    object Serializer : SerialBuiltinAdapter(generatedSerializer())

    companion object : CacheEntryCompanion {
        private val lastId = AtomicLong(0L)

        /** The stability flags of this class as the compiled screens read them (stable: 0). */
        @JvmField
        val stable: Int = 0

        @JvmField
        val STABILITY: Int = 0

        /** Ids grow with the clock, so ids of earlier runs are not given out again. */
        @JvmStatic
        fun nextId(): Long {
            val now = System.currentTimeMillis()
            while (true) {
                val last = lastId.get()
                val next = if (now > last) now else last + 1
                if (lastId.compareAndSet(last, next)) return next
            }
        }
    }
}

/** A task record under the names some coroutine bodies give it. */
typealias SyncRecord = CacheEntry

typealias LookupItem = CacheEntry
