package unnamed;

/**
 * Reports the WebRtcRoom table as changed.
 */
public final class RoomTableKeys implements Transformer {
    public final int kind;

    public RoomTableKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        ((Transformer) emit).transform("WebRtcRoom");
        return UnitValue.INSTANCE;
    }
}
