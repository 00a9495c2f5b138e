package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.PushPin

/**
 * A network row of the drawer: a saved network entry, kind 0 among the connected hosts, kind 1
 * among the pinned ones. The row opens the entry's place; it is marked while that place is shown.
 */
class NetworkItemContent(private val list: List<*>, private val state: NetworkState, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = list[index as Int] as DownloadEntry
        val onClick = if (kind == 0) state.hostAction else state.pinnedHostAction
        DrawerRows.show(composer) {
            DrawerRows.Item(
                entry.endpoint.name,
                if (kind == 0) Icons.Filled.Cloud else Icons.Filled.PushPin,
                state.rootPath == entry.endpoint,
                { onClick.transform(entry) },
            )
        }
        return Unit
    }
}
