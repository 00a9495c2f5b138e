package unnamed

/**
 * Continuations, suspend lambdas and function types under the names only the Kotlin sources use.
 * A continuation here is Continuation2 (the real kotlin.coroutines.Continuation), whose create
 * overloads the suspend lambda bases carry.
 */
typealias ContinuationHandle = Continuation2

typealias ContinuationRef = Continuation2

typealias Resumable = Continuation2

typealias RestrictedLambda = RestrictedSuspendLambda

typealias RestrictedCoroutineBlock = RestrictedSuspendLambda

typealias SuspendQuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>

typealias ContentContinuation = SuspendLambda

typealias TaskFunction2 = Function2<Any?, Any?, Any?>

typealias TaskFunction1 = Function1<Any?, Any?>

typealias SuspendTransformer = BiCall
