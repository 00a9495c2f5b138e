/*
 * Wraps SyncPipeline.loadDirectory as a suspend invocation, forwarding the stored options,
 * repository, session and five pm7 dependencies unchanged.
 */
package unnamed

class RefreshSuspendLambda(
    // Identifies the call site; every variant performs the same load.
    private val variant: Int,
    private val options: Map<String, Any?>,
    private val repository: ContentPath,
    private val session: SyncRequester,
    private val dependencyA: pm7,
    private val dependencyB: pm7,
    private val dependencyC: pm7,
    private val dependencyD: pm7,
    private val dependencyE: pm7
) {
    /**
     * Named arguments keep the five same-typed pm7 values in their slots; a swap would still
     * compile, because they share a type.
     */
    suspend operator fun invoke() {
        SyncPipeline.loadDirectory(
            options = options,
            repository = repository,
            session = session,
            dependencyA = dependencyA,
            dependencyB = dependencyB,
            dependencyC = dependencyC,
            dependencyD = dependencyD,
            dependencyE = dependencyE
        )
    }
}
