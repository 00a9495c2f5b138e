/*
 * Function object bound to AvatarEditorState.rotateCounterClockwise; transform returns a copy of
 * the given state with its quarter-turn count one step lower, wrapping from 0 to 3.
 */
package unnamed;

public final class RotateCounterClockwiseFunction extends f75 implements Transformer {
   public static final RotateCounterClockwiseFunction ROTATE_COUNTER_CLOCKWISE;

   static {
      RotateCounterClockwiseFunction function = new RotateCounterClockwiseFunction(
         1, AvatarEditorState.class, "rotateCounterClockwise", "rotateCounterClockwise()Lcom/teldalor/ui/components/avatar/AvatarImageEditorState;", 0
      );
      ROTATE_COUNTER_CLOCKWISE = function;
   }

   public RotateCounterClockwiseFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object transform(Object value) {
      AvatarEditorState state = (AvatarEditorState)value;
      state.getClass();
      // Java's % keeps the sign, so the +4 is needed: 0 turns gives ((−1 % 4) + 4) % 4 = 3, and 2
      // turns gives 1.
      int turns = state.rotationQuarterTurns;
      // one quarter turn back, kept within 0..3
      return AvatarEditorState.copy$default(
         state, ((turns - 1) % 4 + 4) % 4, false, false, 0.0F, 0L, 30
      );
   }
}
