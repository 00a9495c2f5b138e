/*
 * Invoking it runs the delegate once and ignores both the passed value and the variant.
 */
package unnamed

class DelegatingSuspendCoroutine(
    private val variant: Int,
    private val delegate: Disposable2,
) {
    suspend operator fun invoke(value: Any) {
        delegate.run()
    }
}
