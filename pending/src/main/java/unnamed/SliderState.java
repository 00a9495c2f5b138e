/*
 * Holds a slider's bounds and its current value. The value lives in a mutable state that starts at
 * the minimum, f. A Source is built from the provider with the default config and both bounds.
 * getValue reads the mutable state. isDragging, isEnabled and lastUpdate are not read or written
 * in this code.
 */
package unnamed;

public final class SliderState implements BooleanState {
    public final SliderOwner owner;
    public Float maxValue;
    public Float minValue;
    public final MutableStateHolder valueState;
    public Source flow;
    public boolean isDragging;
    public boolean isEnabled;
    public long lastUpdate;

    public SliderState(SliderOwner sliderOwner, Float f, Float f2, SourceProvider sourceProvider) {
        this.owner = sliderOwner;
        this.minValue = f;
        this.maxValue = f2;
        this.valueState = ResultUtils.mutableStateOf(f);
        SourceConfig sourceConfig = FileOps.defaultSourceConfig;
        Float f3 = this.minValue;
        this.flow = new Source(sourceProvider, sourceConfig, f3, this.maxValue, null);
    }

    @Override // unnamed.BooleanState
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
