/*
 * Publishes the loaded playback state into Compose state, or sets it to null without calling the
 * loader when disabled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ResultSetterLambda(
    enabled: Boolean,
    loader: PlaybackStateLoader,
    file: FileSimpleInfo,
    index: Int,
    result: MutableState<DevicePlaybackState?>,
) {
    result.value = if (enabled) loader.load(file, index) else null
}
