package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen
import java.util.ArrayList

internal class WebRtcRoomToggleJob(
    private val controller: SyncEngine,
    private val participants: ArrayList<WebRtcRoomProfile>,
    private val session: ResourceProvider,
    private val primaryState: MutableState<Boolean>,
    private val secondaryState: MutableState<Set<String>>,
    private val enable: Boolean,
) {
    /**
     * Every field is forwarded unchanged to deleteSelectedRooms, with enable passed as the last
     * argument.
     */
    suspend fun invoke() {
        WebRtcRoomManageScreen.deleteSelectedRooms(
            controller,
            participants,
            session.real,
            primaryState,
            secondaryState,
            enable,
        )
    }
}
