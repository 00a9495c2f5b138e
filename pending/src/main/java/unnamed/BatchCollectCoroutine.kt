/*
 * Runs one batch of file operations for a list of nodes and reports a result for each node. Each
 * node is first passed with its label to mainCollector, then the whole batch runs once, and each
 * result is reported under the same label. A counter is raised by one before the batch and lowered
 * afterwards, whether or not the batch threw.
 */
package unnamed

import java.util.concurrent.CancellationException

class BatchCollectCoroutine(
    private val batchRunner: suspend (List<FileOperation>) -> Result<List<Result<Unit>>>,
    private val finalizer: suspend () -> Unit,
    private val mainCollector: suspend (FileNode, String) -> Unit,
    private val scope: Lock,
    private val recovery: Function2<Any?, Any?, Any?>,
    private val policy: Counter,
    private val errorSink: Function3<Any?, Any?, Any?, Any?>,
    private val errorTag: String,
    private val errorHandler: Function1<Any?, Any?>,
    private val errorListener: ComposableLambda4,
) {
    suspend operator fun invoke(input: List<FileNode>) {
        // Each node is labelled by its target name, or by its source name when that is blank.
        val names =
            input.map { node ->
                val operation = node.operation
                var name = operation.target.name
                if (name.isBlank()) {
                    name = operation.source.name
                }
                name
            }

        for ((node, name) in input.zip(names)) {
            mainCollector(node, name)
        }

        // Paired with the -1 adjustment after the try block; the catch stores any error so that
        // the decrement runs before the error is rethrown.
        AppUtil.adjustCounter(scope, recovery, policy, 1)

        var error: Throwable? = null
        try {
            val operations = input.map { it.operation }

            val result = batchRunner(operations)
            val batchError = result.exceptionOrNull()
            // Cancellation skips per-node reporting and the finalizer, but it still reaches the
            // counter decrement through the catch.
            if (batchError is CancellationException) {
                throw batchError
            }

            val failure = result.exceptionOrNull()
            // A failed batch yields the same failure for every node.
            val results =
                if (failure != null) {
                    // For example, three inputs and a batch failure give three failure results
                    // that share one exception.
                    val size = input.size
                    val synthesized = ArrayList<Result<Unit>>(size)
                    for (i in 0 until size) {
                        synthesized.add(Result.failure(failure))
                    }
                    synthesized
                } else {
                    result.getOrThrow()
                }

            input.forEachIndexed { index, node ->
                val item = results.getOrNull(index)
                // If the results list is shorter than the input, the trailing nodes get an
                // IllegalStateException; for example, three inputs and two results fail the third
                // node.
                val outcome =
                    if (item == null) {
                        val messages = ErrorMessages.entries.get(AppUtil.getLanguageCode())
                        // Falls back to the default message when no entry matches the language
                        // code.
                        val message = messages?.missingResultMessage() ?: ErrorMessages2.DEFAULT_MISSING_RESULT_MESSAGE
                        Result.failure<Unit>(IllegalStateException(message))
                    } else {
                        item
                    }

                val name = names[index]
                AppUtil.reportResult(errorSink, errorTag, errorHandler, errorListener, node, name, outcome)
            }

            // Reached only if no report threw.
            finalizer()
        } catch (e: Throwable) {
            error = e
        }

        AppUtil.adjustCounter(scope, recovery, policy, -1)
        error?.let { throw it }
    }
}
