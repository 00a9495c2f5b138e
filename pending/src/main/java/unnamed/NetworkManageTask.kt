/*
 * Two short message prompts for a download entry, each formatting the entry's name into a message
 * template. NetworkManageTask hands the action to an ApiCallCoroutine built from the store, entry
 * and repository, while NetworkActionTask waits for the result and acts on it itself.
 */
package unnamed

import com.teldalor.ui.screen.network.NetworkManageScreen

    internal suspend fun NetworkManageTask(
        scope: Notifier,
        network: DownloadEntry,
        networkStore: NetworkStore,
        repo: StorageRepository
    ) {
        scope.showMessageWithAction(
            MessageFormatter.format(
                arrayOf(network.details.name),
                Strings.current().template
            ),
            Strings.actionLabel(),
            ApiCallCoroutine(networkStore, network, repo, scope, null, 6)
        )
    }

    internal suspend fun NetworkActionTask(
        scope: Notifier,
        network: DownloadEntry,
        networkStore: NetworkStore,
        repo: StorageRepository
    ) {
        // Takes the strings for the current locale and falls back to the default provider when
        // that locale has none registered.
        val messages = Strings.providers[Locales.current()]?.invoke() ?: Strings.defaultProvider()
        val result = scope.showMessage(
            MessageFormatter.format(
                arrayOf(network.details.name),
                messages.template
            ),
            Strings.alternateActionLabel(),
            duration = MessageDuration.Short
        )
        // The entry is removed only when the user took the action; any other result leaves it in
        // place.
        if (result == MessageResult.ActionPerformed) {
            NetworkManageScreen.removeEntry(networkStore, repo, network)
        }
    }
