/*
 * Runs one AccountActions call chosen by kind (0 refresh(true), 1 connect, 2 disconnect, anything
 * else verify) and passes its result with resume to applyResult.
 */
package unnamed

object ForwardResultCoroutine {
    @JvmStatic
    suspend operator fun invoke(kind: Int, result: AccountActions, resume: ResultState) {
        when (kind) {
            0 -> applyResult(resume, result.refresh(true))
            1 -> applyResult(resume, result.connect())
            2 -> applyResult(resume, result.disconnect())
            else -> applyResult(resume, result.verify())
        }
    }
}
