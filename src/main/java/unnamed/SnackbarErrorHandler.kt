package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The error handler of a screen's scope under the name some screens build it by: see
 * [ScopeErrorHandler].
 */
class SnackbarErrorHandler(scope: CoroutineScope, host: MessageHost, kind: Int) : ScopeErrorHandler(scope, host, kind)
