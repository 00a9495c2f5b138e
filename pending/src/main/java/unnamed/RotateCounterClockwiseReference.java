/*
 * Shared function-reference Transformer for AvatarEditorState.rotateCounterClockwise that returns
 * a copy of the state turned one quarter counterclockwise.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class RotateCounterClockwiseReference extends AdaptedFunctionReference implements Transformer {
    public static final RotateCounterClockwiseReference ROTATE_COUNTER_CLOCKWISE = new RotateCounterClockwiseReference(1, AvatarEditorState.class, "rotateCounterClockwise", "rotateCounterClockwise()Lcom/teldalor/ui/components/avatar/AvatarImageEditorState;", 0);

    public RotateCounterClockwiseReference(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }

    @Override
    public final Object transform(Object update) {
        AvatarEditorState y = (AvatarEditorState) update;
        y.getClass();
        // The double modulo keeps the turn count in 0..3 when it drops below zero: 0 gives ((-1 %
        // 4) + 4) % 4 = 3, and 2 gives 1.
        return AvatarEditorState.copy(y, ((y.rotationQuarterTurns - 1) % 4 + 4) % 4, false, false, 0.0f, 0L, 30);
    }
}
