/*
 * Holds the suspended state of WebRtcRoomManageScreen.removeAllParticipants. w records the resumed
 * value, sets the sign bit of label, and calls that method again with this as its last argument
 * and nulls elsewhere.
 */
package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen;

public final class WebRtcRoomManageContinuation extends ol1 {
    public Object result;
    public int label;
    public Notifier viewModel;
    public MutableScreenState roomInfo;
    public MutableScreenState roomSettings;

    public WebRtcRoomManageContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return WebRtcRoomManageScreen.removeAllParticipants(null, null, null, null, null, null, null, null, this);
    }
}
