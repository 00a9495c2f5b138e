package unnamed

import androidx.lifecycle.ViewModel
import org.koin.java.KoinJavaComponent

/**
 * The share manage screen's model: the receive shares (one row per device, with how the device
 * may connect and where its files are saved) read from and written to the database.
 */
class FileShareViewModel : ViewModel() {
    private val queries: DeviceDatabaseQueries
        get() = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).linkQueries

    /** Every receive share with its device's name and type. */
    @Suppress("UNCHECKED_CAST")
    fun getShares(): List<SelectAll> = queries.selectAll().executeAsList() as List<SelectAll>

    /**
     * Ends the given shares: their rows are removed, or, with [blockDevices], kept with their
     * devices blocked. Returns the shares left.
     */
    fun cancelShares(shares: Collection<SelectAll>, blockDevices: Boolean): List<SelectAll> {
        for (share in shares) {
            if (blockDevices) {
                queries.updateReceiveShare(ClientRepo.PERMANENTLY_BANNED, share.path, share.itemId)
            } else {
                queries.deleteById(share.itemId)
            }
        }
        return getShares()
    }

    /** Stores the edited connection type and save path of [share]. */
    fun updateShare(share: SelectAll, request: ShareEditRequest) {
        queries.updateReceiveShare(request.connectionType, request.path, share.itemId)
    }

    fun deleteShares(shares: List<SelectAll>, option: BatchDeleteOption) {
        cancelShares(shares, option == BatchDeleteOption.BlockDevices)
    }
}
