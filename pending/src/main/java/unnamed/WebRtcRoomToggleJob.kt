package unnamed

import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen
import java.util.ArrayList

internal class WebRtcRoomToggleJob(
    private val controller: SyncEngine,
    private val participants: ArrayList<Any?>,
    private val session: ResourceProvider,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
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
            session,
            primaryState,
            secondaryState,
            enable,
        )
    }
}
