package unnamed

/**
 * Case 0 reads a file by path; every other index reads an entry (readEntry).
 */
class SuspendInvoker2(val `$service`: CrossEndpointCopy, val caseIndex: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> return `$service`.readFile(value as String, null)
            else -> return `$service`.readEntry(value as FileSimpleInfo, null)
        }
    }
}
