/*
 * Runs one I/O operation on owner or its path, chosen by caseIndex 0 to 3; any other value opens
 * the file and returns Unit.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SuspendOperation(
    private val owner: FileSimpleInfo,
    val caseIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> owner.readBytesSafely()
        1 -> openPathStream(AccessPolicy.Allowed, owner.path)
        2 -> try {
            Result.success(owner.path.readList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        3 -> owner.readAttachmentBytes()
        else -> {
            owner.path.openFile()
            Unit
        }
    }
}
