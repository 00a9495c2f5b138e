/*
 * Suspend callback for picked source URIs: it first loads shares for them into the UI state
 * through storage, then resets picker state through the two other storage arguments.
 */
package unnamed

import android.net.Uri
import com.teldalor.ui.screen.file.share.FileShareManageScreen

class FileShareSuspendLambda(
    private val uiState: FileShareManageUiState,
    private val shareStorage: FileShareStorage,
    private val onArchiveTypeChange: FileShareStorage,
    private val onPickerOpenChange: FileShareStorage
) : suspend (List<Uri>) -> Unit {

    override suspend fun invoke(selectedSourceUris: List<Uri>) {
        FileShareManageScreen.loadShares(uiState, shareStorage, selectedSourceUris)
        FileShareManageScreen.resetPickerState(onArchiveTypeChange, onPickerOpenChange, true)
    }
}
