package unnamed

/**
 * Runs when the keystore protection of content keys is unavailable for an entry that has no
 * password location and no content key stored: with nothing to unlock the content with, the
 * operation stops as locked.
 */
class ContentLockedFallback : suspend (NetworkConnectionConfig) -> Unit {

    override suspend fun invoke(config: NetworkConnectionConfig) {
        throw ContentException(
            StorageStatus.Locked,
            LocalizedStrings.entries[AppUtil.getLanguageCode()]?.lockedMessage() ?: ErrorMessages.LOCKED_MESSAGE,
        )
    }
}
