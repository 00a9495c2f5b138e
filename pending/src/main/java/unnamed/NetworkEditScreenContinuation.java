/*
 * Holds the working fields of a NetworkEditScreen.persistChanges call; invokeSuspend stores the
 * incoming result, sets label's sign bit and calls persistChanges again with nulls and this
 * object.
 */
package unnamed;

import com.teldalor.ui.screen.network.NetworkEditScreen;

public final class NetworkEditScreenContinuation extends Continuation3 {
    public NetworkEditScreen screen;
    public NetworkStore viewModel;
    public CrossEndpointCopy session;
    public int spilledInt;
    public Object result;
    public int label;
    public SpilledValue spilled;

    public NetworkEditScreenContinuation(Continuation2 parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NetworkEditScreen.persistChanges(null, null, null, null, this);
    }
}
