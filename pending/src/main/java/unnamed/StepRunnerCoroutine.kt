/*
 * Forwards one call to the repository, moving or copying the entry according to the variant given
 * at construction.
 */
package unnamed

class StepRunnerCoroutine(
    private val variant: Int,
    private val userRepository: StorageRepository
) {

    suspend operator fun invoke(
        oldEmail: CacheEntry,
        newEmail: FileEntry3,
        parentId: FileEntry3
    ): Result<Unit?> {
        return when (variant) {
            // Any variant other than 1 copies.
            1 -> userRepository.moveEntry(oldEmail, newEmail, parentId)
            else -> userRepository.copyEntry(oldEmail, newEmail, parentId)
        }
    }
}
