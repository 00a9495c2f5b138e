/*
 * Suspension frame for DeviceScreen.loadDevices: it keeps the resumed value, a label and a saved
 * screen state, then re-enters loadDevices with itself.
 */
package unnamed;

import com.teldalor.ui.screen.device.DeviceScreen;

public final class DeviceScreenContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public MutableState screenState;

    public DeviceScreenContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the top bit of label marks the frame as resumed.
        this.label = Integer.MIN_VALUE | this.label;

        return DeviceScreen.loadDevices(null, null, null, this);
    }
}
