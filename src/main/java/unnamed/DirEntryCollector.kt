package unnamed

import kotlin.jvm.internal.Ref

/**
 * Reads one READDIR page: the cookie verifier into [verifier], each entry's cookie into [cookie]
 * and the entry (named in the folder [path]) into [list], counting them in [count]; [eof] is set
 * when the page is the last.
 */
internal class DirEntryCollector(
    private val verifier: Holder,
    private val cookie: DownloadState,
    client: NfsV4Client,
    private val list: ArrayList<Any?>,
    private val path: String,
    private val count: Counter,
    private val eof: Ref.BooleanRef,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val reader = value as XdrReader
        verifier.value = reader.readFixedOpaque(8)
        while (reader.readBoolean()) {
            cookie.value = reader.readHyper()
            val name = reader.readOpaque(4096).decodeToString()
            // The attributes are read for every entry, dot entries too, so the reply stays aligned.
            val attributes = NfsV4Client.decodeAttributes(reader)
            if (name == "." || name == "..") {
                continue
            }
            if (NfsLegacyClient.isInvalidEntryName(name)) {
                error("Invalid NFSv4 entry name")
            }
            list.add(NfsLegacyClient.directoryEntry(path, name, attributes))
            count.value++
            if (list.size > 500000) {
                error("NFS directory exceeds the entry limit")
            }
        }
        eof.element = reader.readBoolean()
    }
}
