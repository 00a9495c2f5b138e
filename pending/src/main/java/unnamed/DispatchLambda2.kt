package unnamed

class DispatchLambda2(
    val owner: Engine,
    val useDynamic: Int, // 0 -> owner.start(), otherwise owner.update()
) : suspend TaskScope.() -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Any nonzero value selects update().
        when (useDynamic) {
            0 -> owner.start()
            else -> owner.update()
        }
    }
}
