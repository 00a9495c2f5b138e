/*
 * Continuation for DeviceScreen.searchDevices: on resume it stores the value, sets the sign bit of
 * label, and calls searchDevices again with null arguments and itself.
 */
package unnamed;

import com.teldalor.ui.screen.device.DeviceScreen;

public final class SearchDevicesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableScreenState screenState;

    public SearchDevicesContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceScreen.searchDevices(null, null, null, null, this);
    }
}
