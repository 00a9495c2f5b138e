package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope a state producer runs in: it reads and sets the produced state through c. */
public final class ProduceStateScopeImpl implements CoroutineScope {
    public final Cell c;
    public final CoroutineScope scope;

    public ProduceStateScopeImpl(pm7 state, CoroutineScope scope) {
        this.c = new Cell(state);
        this.scope = scope;
    }

    public Object getValue() {
        return this.c.getValue();
    }

    public void setValue(Object value) {
        this.c.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** The produced state. */
    public static final class Cell {
        public final pm7 state;

        Cell(pm7 state) {
            this.state = state;
        }

        public Object getValue() {
            return this.state.getValue();
        }

        public void setValue(Object value) {
            this.state.setValue(value);
        }
    }
}
