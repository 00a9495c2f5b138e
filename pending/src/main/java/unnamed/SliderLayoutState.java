/*
 * State of a slider: a value inside a value range, track and thumb sizes, and a raw thumb offset
 * along the track. onDrag moves the raw offset, snaps it to a tick, maps it back into the range
 * and hands a changed value to onValueChange when set, otherwise to updateValue. updateValue
 * clamps and snaps before storing, and fraction gives the value's position in the range from 0 to
 * 1.
 */
package unnamed;

public final class SliderLayoutState {
    public final ValueRange valueRange;
    public final FloatParcel value;
    public final boolean snapEnabled;
    public final float[] tickFractions;
    public final IntParcel totalWidth;
    public final IntParcel totalHeight;
    public final SnapshotValueCell interacting;
    public final IntParcel thumbWidth;
    public final IntParcel thumbHeight;
    public final SliderOrientation orientation;
    public final SnapshotValueCell reversed;
    public final ModeCallback endCallback;
    public final FloatParcel rawOffset;
    public final FloatParcel pressOffset;
    public final SliderScope scope;
    public final MutatorLock mutex;
    public Transformer onValueChange;
    public boolean dragging;

    public SliderLayoutState(float initialValue, ValueRange range) {
        this.valueRange = range;
        this.value = new FloatParcel(initialValue);
        this.snapEnabled = true;
        this.tickFractions = new float[0];
        this.totalWidth = new IntParcel(0);
        this.totalHeight = new IntParcel(0);
        Boolean BOOL = Boolean.FALSE;
        this.interacting = StateFactory.createState(BOOL);
        this.thumbWidth = new IntParcel(0);
        this.thumbHeight = new IntParcel(0);
        this.orientation = SliderOrientation.Horizontal;
        this.reversed = StateFactory.createState(BOOL);
        this.endCallback = new ModeCallback(25, this);
        float start = range.start;
        float span = range.end - start;
        // A zero-width range gives fraction 0 instead of dividing by zero; e.g. range 0..10 with
        // initial value 2.5 gives 0.25, clamped to 0..1.
        float initialOffset = AppUtil2.lerpFloat(0.0f, 0.0f, AppUtils4.coerceInFloatRange(span == 0.0f ? 0.0f : (initialValue - start) / span, 0.0f, 1.0f));
        this.rawOffset = new FloatParcel(initialOffset);
        this.pressOffset = new FloatParcel(0.0f);
        this.scope = new SliderScope(this);
        this.mutex = new MutatorLock();
    }

    public final void onDrag(float delta) {
        float max;
        float min;
        // In either orientation the thumb centre travels from half the thumb size to the track
        // size minus half the thumb size; e.g. width 200 and thumb 20 give 10..190. max never
        // drops below 0 and min never exceeds max.
        if (this.orientation == SliderOrientation.Vertical) {
            float total = this.totalHeight.getInt();
            IntParcel mutableIntState = this.thumbHeight;
            max = Math.max(total - (mutableIntState.getInt() / 2.0f), 0.0f);
            min = Math.min(mutableIntState.getInt() / 2.0f, max);
        } else {
            float total = this.totalWidth.getInt();
            IntParcel mutableIntState2 = this.thumbWidth;
            max = Math.max(total - (mutableIntState2.getInt() / 2.0f), 0.0f);
            min = Math.min(mutableIntState2.getInt() / 2.0f, max);
        }
        FloatParcel offset = this.rawOffset;
        float moved = offset.getFloat() + delta;
        FloatParcel pressed = this.pressOffset;
        // Any pending press offset is added once and then cleared, so it shifts only the first
        // drag after it was set.
        offset.setFloat(pressed.getFloat() + moved);
        pressed.setFloat(0.0f);
        // Snap the accumulated offset to a tick, then map it from the track back into the value range.
        float snapped = SliderMath.snapToTick(offset.getFloat(), min, max, this.tickFractions);
        ValueRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float span = max - min;
        // E.g. min 10, max 190 and snapped 100 give (100 - 10) / 180 = 0.5 before mapping into the
        // range; a zero-length track gives 0.
        float newValue = AppUtil2.lerpFloat(start, end, AppUtils4.coerceInFloatRange(span == 0.0f ? 0.0f : (snapped - min) / span, 0.0f, 1.0f));
        // An unchanged value calls nothing, though rawOffset has already moved.
        if (newValue == this.value.getFloat()) {
            return;
        }
        Transformer transformer = this.onValueChange;
        // A listener replaces the direct update, so value is not written here when onValueChange
        // is set.
        if (transformer != null) {
            transformer.transform(Float.valueOf(newValue));
            return;
        }
        updateValue(newValue);
    }

    public final float fraction() {
        ValueRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float coerced = AppUtils4.coerceInFloatRange(this.value.getFloat(), start, end);
        float span = end - start;
        return AppUtils4.coerceInFloatRange(span == 0.0f ? 0.0f : (coerced - start) / span, 0.0f, 1.0f);
    }

    public final void updateValue(float f) {
        // snapEnabled is final and set true in the constructor, so each update is clamped to the
        // range and snapped to the ticks.
        if (this.snapEnabled) {
            ValueRange range = this.valueRange;
            float start = range.start;
            float end = range.end;
            f = SliderMath.snapToTick(AppUtils4.coerceInFloatRange(f, start, end), start, end, this.tickFractions);
        }
        this.value.setFloat(f);
    }
}
