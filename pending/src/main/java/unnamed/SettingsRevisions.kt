package unnamed

/** Revision counters and string sets kept in the encrypted settings. */
object SettingsRevisions {
    fun incrementRevision(s: EncryptedSettings, s2: String, s3: String) {
        val current = loadRevisions(s)
        val src = a56.d
        val serializer = CommonHelpers.mapSerializer(StringCodec.INSTANCE, LongCodec.INSTANCE)
        // A key that is not stored yet counts from 0, so its first increment stores 1. The counter
        // is written before s3 is removed from the set under s2.
        val next = current[s3] ?: 0L
        val files2: Long = next + 1
        val updated = current + kotlin.Pair(s3, files2)
        s.putString("settings.sync.pendingRevisions", src.d(serializer, updated))
        removeRevision(s, s2, s3)
    }

    fun saveStringSet(settings: EncryptedSettings, key: String): Set<String> {
        val decoded: Any? = try {
            val codec = a56.d
            val value = settings.getString(key)
            // A missing key parses as "[]", and any parse failure yields an empty set. Entries are
            // trimmed and blanks dropped.
            codec.b(ListCodec(StringCodec.INSTANCE, 0), value ?: "[]") as List<*>
        } catch (e: Throwable) {
            ik9(e)
        }
        @Suppress("UNCHECKED_CAST")
        val list = (if (decoded is ik9) EmptyItems.VALUE else decoded) as Iterable<String>
        val mapped = list.map { StringHelpers.trim(it).toString() }
        val filtered = mapped.filter { it.isNotEmpty() }
        return CollectionHelpers.toSet(filtered)
    }

    fun loadRevisions(s: EncryptedSettings): Map<String, Long> {
        val result: Any? = try {
            val src = a56.d
            val s1 = CommonHelpers.mapSerializer(StringCodec.INSTANCE, LongCodec.INSTANCE)
            val raw = s.getString("settings.sync.pendingRevisions") ?: "{}"
            src.b(s1, raw) as Map<*, *>
        } catch (e: Throwable) {
            ik9(e)
        }
        // A missing or unparseable value yields an empty map instead of throwing.
        @Suppress("UNCHECKED_CAST")
        return (if (result is ik9) EmptyEntries.VALUE else result) as Map<String, Long>
    }

    fun getRevision(s: EncryptedSettings, key: String): Long {
        val revision = loadRevisions(s)[key]
        if (revision != null) {
            return revision
        }
        return 0L
    }

    fun putRevisions(s: EncryptedSettings, s2: String, os: LinkedHashSet<String>) {
        // An empty set removes the key instead of storing "[]".
        if (os.isEmpty()) {
            s.remove(s2)
            return
        }
        val codec = a56.d
        val list = CollectionHelpers.toList(os)
        s.putString(s2, codec.d(ListCodec(StringCodec.INSTANCE, 0), list))
    }

    fun removeRevision(s: EncryptedSettings, s2: String, s3: String) {
        val iter = saveStringSet(s, s2)
        putRevisions(s, s2, SetHelpers.minus(iter, s3))
    }
}
