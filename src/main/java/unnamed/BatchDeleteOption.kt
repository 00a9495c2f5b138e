package unnamed

/**
 * The choice of the share manage screen's batch delete dialog: remove the selected receive
 * shares, or keep their rows and block their devices from sharing (connection type
 * [ClientRepo.PERMANENTLY_BANNED]).
 */
enum class BatchDeleteOption {
    RemoveShares,
    BlockDevices,
}
