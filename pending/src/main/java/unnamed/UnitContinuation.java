/*
 * Runs callback.transform on the payload's value when invoked and returns Unit. Both switch
 * branches make the same call, so stateIndex does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;

public final class UnitContinuation implements ComposableFunction {
    public final int stateIndex;
    public final Callback3 callback;
    public final Payload payload;

    public UnitContinuation(Callback3 callback, Payload payload, int n) {
        this.stateIndex = n;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0: {
                // payload.value is read at invoke time, not when this object is built.
                this.callback.transform(this.payload.value);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.transform(this.payload.value);
                return Unit.INSTANCE;
            }
        }
    }
}
