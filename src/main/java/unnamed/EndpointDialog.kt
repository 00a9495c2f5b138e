package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The copy destination screen's dialog of places to copy to: the device storage and the saved
 * network entries; a place already opened in the request is marked, and picking it lists it again.
 */
object EndpointDialog {
    @JvmStatic
    fun show(state: CopyDestinationRequest, destinations: List<*>, changes: List<*>, onDismiss: f65, onPick: u65, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Dialog(state, destinations, changes, onDismiss, onPick) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Dialog(state: CopyDestinationRequest, destinations: List<*>, changes: List<*>, onDismiss: f65, onPick: u65) {
        val places = destinations.filterIsInstance<ContentPath>()
        val opened = changes.filterIsInstance<ChangeItem>().map { it.identity }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text(ErrorMessages.destinationLabel()) },
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                    items(places) { place ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onPick.invoke(place, changes) }.padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(Icons.Filled.Storage, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
                            Text(place.name, maxLines = 1, modifier = Modifier.weight(1f))
                            if (state.endpoints.identityOf(place) in opened) {
                                Icon(Icons.Filled.Done, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                            }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.cancelLabel()) }
            },
        )
    }
}
