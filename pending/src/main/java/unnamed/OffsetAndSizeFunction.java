/*
 * Composable lambda that renders a spacer sized to the stored width and height on the base
 * modifier, or skips its group.
 */
package unnamed;

public final class OffsetAndSizeFunction implements SuspendBiFunction {
    public final float width;
    public final float height;

    public OffsetAndSizeFunction(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is possible only when the low two bits of changed equal 2. The final choice,
        // with bit 0 passed as forceBit, is left to shouldExecute.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldExecute(forceBit, shouldRun)) {
            SpacerComponent.render(Paddings.size(DialogDefaults.BASE, this.width, this.height), state, 0);
        } else {
            state.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
