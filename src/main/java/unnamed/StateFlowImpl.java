package unnamed;

/**
 * A kotlinx MutableStateFlow as a state cell, under the name the flow implementation carries.
 */
public interface StateFlowImpl extends MutableStateCell {
}
