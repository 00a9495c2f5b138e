package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldalor.ui.screen.device.DeviceMessageScreen

/**
 * A device row of the device messages page: the device's name (its id when no entry names it),
 * whether it is reachable now; a tap opens the conversation with it, on its first reachable
 * endpoint.
 */
object DeviceMessagesRow {
    @JvmStatic
    @Composable
    fun render(deviceId: String, entry: DeviceEntry?, endpoints: Set<ComparableHolder>, navigator: Context3) {
        val name = entry?.name ?: deviceId
        val endpoint = endpoints.filter { it.deviceId == deviceId }.minOrNull()
        ListItem(
            modifier = Modifier.clickable { navigator.push(DeviceMessageScreen(deviceId, name, endpoint)) },
            leadingContent = { Icon(Icons.Filled.Devices, contentDescription = null) },
            headlineContent = { Text(name) },
            supportingContent = { Text(if (endpoint != null) ErrorMessages.connectedLabel else ErrorMessages.notConnected()) },
        )
    }
}
