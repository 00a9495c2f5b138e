package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** The text another app shares with this one. */
object SharedTextReader {
    fun readSharedText(intent: Intent): String? {
        val charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT")
        val text: String? = if (charSequenceExtra != null) {
            val t = charSequenceExtra.toString()
            if (StringHelpers.isBlank(t)) null else t
        } else null
        // EXTRA_TEXT wins. Clip data is read only when it is missing or blank.
        return text ?: readClipText(intent.clipData)
    }

    fun readClipText(data: ClipData?): String? {
        if (data == null) return null

        val count: Int = data.itemCount
        val list = mutableListOf<String>()

        for (idx in 0 until count) {
            val item = data.getItemAt(idx)

            var text: String? = null
            val charSeq = item.text
            if (charSeq != null) {
                val s = charSeq.toString()
                text = if (StringHelpers.isBlank(s)) null else s
            }
            if (text == null) {
                val uri: Uri? = item.uri
                val filteredUri = if (uri != null) {
                    // Only http and https URIs are kept, compared case-sensitively. Other URIs add
                    // nothing.
                    if (uri.scheme == "http" || uri.scheme == "https") uri else null
                } else null
                text = filteredUri?.toString()
            }
            if (text != null) {
                list += text
            }
        }

        val joined = CollectionHelpers.joinToString(list, "\n", null, null, null, 62)
        // An empty or blank join returns null so the caller can tell that no text was shared.
        return if (StringHelpers.isBlank(joined)) null else joined
    }
}
