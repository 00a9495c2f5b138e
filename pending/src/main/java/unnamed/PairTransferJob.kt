/*
 * Wraps one repository.transfer call as a suspend job, passing firstState and secondState in that
 * order.
 */
package unnamed

class PairTransferJob(
    private val repository: PairRepository,
    private val firstState: PairState,
    private val secondState: PairState,
) {
    suspend operator fun invoke() {
        repository.transfer(firstState, secondState)
    }
}
