/*
 * Refreshes a storage repository once, or, when loadData is set, keeps refreshing every 500 ms
 * while the screen stays ready and the cached item ids still equal an expected set. run sets the
 * expected tab, path and ids, then calls ready before each refresh; ready reads the navigation
 * holder and the repository's busy, folder and path values.
 */
package unnamed

import com.teldalor.ui.screen.main.HomeScreen
import kotlinx.coroutines.delay

class ScreenStatePoller(
    private val loadData: Boolean,
    private val fallbackViewModel: StorageRepository,
    private val fallbackHolder: NavigationState,
    private val fallbackTab: ContentPath,
    private val fallbackPath: String,
    private val fallbackCache: Set<Any>
) {
    private var viewModel: StorageRepository? = null
    private var holder: NavigationState? = null
    private var attempt = 0
    private var maxAttempts = 0
    private var expectedTab: ContentPath? = null
    private var expectedPath: String? = null
    private var expectedCache: Set<Any>? = null

    suspend fun run() {
        if (!loadData) {
            viewModel = fallbackViewModel
            fallbackViewModel.refreshAll()
            return
        }

        holder = fallbackHolder
        expectedTab = fallbackTab
        expectedPath = fallbackPath
        expectedCache = fallbackCache
        maxAttempts = 10
        attempt = 0

        // Nothing is refreshed at all when the screen is not ready at the start.
        if (!ready()) return

        val vm = fallbackViewModel
        viewModel = vm
        vm.refreshAll()

        // Refresh again while the content still matches the expected set, up to the last attempt
        while (true) {
            val currentCache = vm.cacheStore.map { it.id }.toSet()
            // Attempt 9 ends the loop even when the ids have not changed. One refresh runs before
            // the loop, and refreshes 2 to 10 follow attempts 1 to 9, which gives at most ten
            // refreshes and nine 500 ms delays.
            val repeated = attempt == 9 && currentCache == expectedCache

            if (currentCache != expectedCache || repeated) break

            delay(500)
            attempt++

            if (attempt >= maxAttempts) break
            if (!ready()) break

            vm.refreshAll()
        }
    }

    private fun ready(): Boolean {
        val vm = viewModel ?: fallbackViewModel
        // Only the first back stack entry is checked, and a null holder gives a null route.
        val topRoute = (holder?.backStack?.entries?.firstOrNull() as ScreenRoute?)

        val stable =
            !vm.busyStateAlias.value &&
                    (topRoute == StartRoute || DeviceIcons.matchesScreen(topRoute, HomeScreen))

        if (!stable) return false
        // Both the folder and the path must still equal the values that run stored.
        if (vm.currentFolderAlias.value != expectedTab) return false
        if (vm.currentPathAlias.value != expectedPath) return false

        return true
    }
}
