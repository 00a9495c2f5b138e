package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The directories page in Compose. */
object DirectoriesUi {
    /**
     * Lists [directories] (DirectoryEntries). A tap opens the folder in [repository] and, once it
     * is listed, goes back to the file browser; a failure is shown on [messageHost]. [opening] is
     * true while a folder opens, and the rows take no taps then.
     */
    @Composable
    @JvmStatic
    fun content(
        padding: PaddingValues,
        directories: List<*>,
        scope: CoroutineScope,
        repository: StorageRepository,
        navigator: AppNavigator,
        opening: MutableValue,
        messageHost: MessageHostState,
    ) {
        val busy = opening.value == true
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding) {
            items(directories) { item ->
                val entry = item as DirectoryEntries
                ListItem(
                    headlineContent = { Text(entry.title) },
                    supportingContent = { Text(entry.summary + "\n" + entry.path) },
                    modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) {
                        scope.launch {
                            opening.setValue(true)
                            val result = try {
                                repository.open(LocalPathRoot(), entry.path)
                            } finally {
                                opening.setValue(false)
                            }
                            val error = result.exceptionOrNull()
                            if (error != null) {
                                (messageHost as Notifier).real.showSnackbar(error.message ?: ErrorMessages.fileOpenFailedMessage)
                            } else {
                                while (navigator.pop()) {
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
