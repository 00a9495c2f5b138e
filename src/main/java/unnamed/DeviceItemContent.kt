package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A device row of the drawer: a known device, kind 0 among the session (HTTP) devices, kind 1
 * among the WebRTC ones. The row opens the device ([AppDrawerDeviceUiState.onDeviceClick]); while
 * it connects, its badge cancels the connection. It is marked while the device's files are shown.
 */
class DeviceItemContent(private val list: List<*>, private val state: AppDrawerDeviceUiState, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val device = list[index as Int] as DeviceEntry
        val desk = state.currentDesk
        DrawerRows.show(composer) {
            DrawerRows.Item(
                device.name ?: device.id,
                Icons.Filled.Devices,
                desk is DeviceInfo && desk.id == device.id,
                { state.onDeviceClick.transform(device) },
                if (device.state == ConnectionState.Loading) {
                    { DrawerRows.Action(Icons.Filled.Close, "Cancel", ActionCallback { state.onCancelConnection.transform(device) }) }
                } else {
                    null
                },
            )
        }
        return Unit
    }

    companion object {
        /** The labels over the session (HTTP) devices and the WebRTC devices. */
        @JvmField
        val httpLabel: @Composable LazyItemScope.() -> Unit = { Label("HTTP") }

        @JvmField
        val webrtcLabel: @Composable LazyItemScope.() -> Unit = { Label("WebRTC") }

        @Composable
        private fun Label(text: String) {
            Text(text, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(start = 28.dp, top = 8.dp, bottom = 4.dp))
        }
    }
}
