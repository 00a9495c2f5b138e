package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The state the compiled code creates and reads under its state names: every read and write
 * hands on to a real snapshot state of the runtime.
 */
public final class SnapshotValueCell implements MutableStateValue, ComputedState, androidx.compose.runtime.MutableState<Object> {
    public final State<Object> state;

    public SnapshotValueCell(State<Object> state) {
        this.state = state;
    }

    /** A new snapshot state holding value, whose writes are compared under policy. */
    public SnapshotValueCell(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        this(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** A new snapshot state holding value, with structural equality. */
    public static SnapshotValueCell of(Object value) {
        return new SnapshotValueCell(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A state whose value is calculation's result, recalculated when the states it read change. */
    public static SnapshotValueCell derived(Object calculation) {
        kotlin.jvm.functions.Function0<Object> fn = RuntimeFunction.function0(calculation);
        return new SnapshotValueCell(SnapshotStateKt.derivedStateOf(fn));
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) this.state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Transformer component2() {
        return new SnapshotValueSetter(this);
    }

    @Override
    public Object currentValue() {
        return getValue();
    }

    @Override
    public Transformer getSource() {
        return new SnapshotValueSetter(this);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SnapshotValueCell && ((SnapshotValueCell) obj).state == this.state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state);
    }

    @Override
    public String toString() {
        return "SnapshotValueCell(value=" + this.state.getValue() + ")";
    }
}
