/*
 * Suspend block that ignores its scope and calls owner.start() when useDynamic is 0, or
 * owner.update() for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchLambda2(
    val owner: Engine,
    val useDynamic: Int, // 0 -> owner.start(), otherwise owner.update()
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (useDynamic) {
            0 -> owner.start()
            else -> owner.update()
        }
    }
}
