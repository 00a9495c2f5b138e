/*
 * Runs two steps of a copy or transfer flow against a session. DeviceCheck restores the copier's
 * session and then checks, only for a Device target that a binding entry pairs with an endpoint,
 * whether the device reports itself available for the current account. It returns Unit to go on,
 * or else reports a localized error. TransferStep waits its dispatch turn, looks up the spec for a
 * key and passes it to Transfers.execute.
 */
package unnamed

object DeviceAvailabilityCheck {

    class DeviceCheck(
        private val copier: CopySession,
        private val binding: Binding,
        private val session: SessionInfo,
    ) {
        suspend fun run(entry: CacheEntry, source: FileSimpleInfo, target: FileSimpleInfo): Unit? {
            copier.restoreSession(entry, source)
            if (target.sourceType != SourceType.Device) {
                return Unit
            }
            // Only a binding entry that matches this exact target and has a non-null endpoint
            // requires the availability check.
            if (!binding.entries.any { it.file == target && it.endpoint != null }) {
                return Unit
            }
            val device = copier.resolveDevice(session, target) as DeviceInfo
            val id = binding.context.account.current().id
            // getOrThrow rethrows a failed check, while an answer of false or null falls through
            // to the error below.
            val available = device.client.checkAvailable(id).getOrThrow()
            if (available == true) {
                return Unit
            }
            val table = LocalizedStrings.tables[AppUtil.getLanguageCode()] as ErrorMessages?
            var errorMessage: String?
            if (table != null) {
                // Kind 0 picks defaultText and any other kind picks alternateText; with no table
                // for the language, defaultText is used.
                errorMessage = when (table.kind) {
                    0 -> ErrorMessages.defaultText
                    else -> ErrorMessages.alternateText
                }
                // Missing text falls back to the default one
                if (errorMessage == null) {
                    errorMessage = ErrorMessages.defaultText
                }
            } else {
                errorMessage = ErrorMessages.defaultText
            }
            ErrorReporter.throwIllegalState(errorMessage)
            // Null is returned only if throwIllegalState returns normally.
            return null
        }
    }

    class TransferStep(
        private val specs: LinkedHashMap<String, TransferSpec>,
        private val host: TransferHost,
        private val entry: CacheEntry,
    ) {
        suspend fun run(key: String, file: FileSimpleInfo, listener: TransferListener): Result<Any?> {
            Dispatching.awaitTurn()
            val spec = MapUtils.require(key, specs) as TransferSpec
            val engine = host.engine
            return Transfers.execute(
                engine,
                spec.kind,
                spec.path,
                spec.options,
                file,
                entry,
                listener,
                EntryAction(host, entry, null, 7),
            )
        }
    }
}
