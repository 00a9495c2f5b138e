package unnamed;

/** A state whose value is calculated from other states (ComputedStates.derivedStateOf). */
public interface ComputedState extends ItemsState {
}
