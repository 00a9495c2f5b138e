package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contents of the network edit screen that stand apart from its form. */
object EditScreenContents {
    /** Shown for a cloud entry whose provider is not offered here. */
    @JvmField
    val unsupportedProvider: @Composable (PaddingValues) -> Unit = { padding ->
        Text(ErrorMessages.providerNotFound(), Modifier.padding(padding).padding(16.dp))
    }
}
