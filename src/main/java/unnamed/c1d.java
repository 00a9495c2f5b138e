package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A callback that stores its argument in one state: kind 7 the agreement check box's new value,
 * kind 8 the document type to open.
 */
public final class c1d implements q65 {
    public final int kind;
    public final Object state;

    public c1d(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        if (this.state instanceof pm7) {
            ((pm7) this.state).setValue(value);
        } else {
            ((MutableState) this.state).setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
