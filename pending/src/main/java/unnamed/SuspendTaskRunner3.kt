/*
 * Runs each stored task in order through RunnerTasks.run, giving every task a lambda that returns
 * the same rect.
 */
package unnamed

class SuspendTaskRunner3 {

    val tasks = ObjectVector(arrayOfNulls<RunnerTask>(16))

    suspend fun runTasks(rect: Rect2) {
        val content = tasks.content
        val size = tasks.size
        for (i in 0 until size) {
            RunnerTasks.run(content[i] as RunnerTask) { rect }
        }
    }
}
