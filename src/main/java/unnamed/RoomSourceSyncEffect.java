package unnamed;

import kotlin.Unit;

/** Writes the source in effect back into the source name state, so a fallback source is the one kept. */
public final class RoomSourceSyncEffect implements SuspendBiFunction {
    public final RoomSource source;
    public final MutableScreenState sourceNameState;

    public RoomSourceSyncEffect(RoomSource source, MutableScreenState sourceNameState) {
        this.source = source;
        this.sourceNameState = sourceNameState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.source.name().equals(this.sourceNameState.getValue())) {
            this.sourceNameState.setValue(this.source.name());
        }
        return Unit.INSTANCE;
    }
}
