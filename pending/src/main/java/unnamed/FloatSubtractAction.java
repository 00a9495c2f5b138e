/*
 * Callback that subtracts the incoming Float from the accumulator's value, stores the difference,
 * then passes the new value to the wrapped callback; both tags do the same. Example: a value of 10
 * and an input of 2.5 leave 7.5 and forward 7.5. It returns Unit.
 */
package unnamed;

public final class FloatSubtractAction implements Callback3 {
    public final FloatAccumulator target;
    public final Callback3 callback;
    public final int tag;

    public FloatSubtractAction(FloatAccumulator accumulator, Callback3 callback3, int i) {
        this.tag = i;
        this.target = accumulator;
        this.callback = callback3;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Callback3 callback = this.callback;
        FloatAccumulator target = this.target;
        float delta = ((Float) obj).floatValue();
        switch (this.tag) {
            case 0:
                callback.transform(target.value -= delta);

                break;
            default:
                callback.transform(target.value -= delta);
        }
        return unit;
    }
}
