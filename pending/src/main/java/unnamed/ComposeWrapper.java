/*
 * Holds every argument of one ComposeHelpers.render call, so that the call can be run again later
 * with whatever composer is passed to invoke. The composer comes from the first argument. The
 * incoming changed value is unboxed and then ignored, and the stored fields supply everything
 * else.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeWrapper implements SuspendFunction2 {
   public final Modifier2 modifier;
   public final SuspendFunction2 firstSlot;
   public final SuspendFunction2 secondSlot;
   public final SuspendFunction2 thirdSlot;
   public final SuspendFunction2 fourthSlot;
   public final int mode;
   public final long firstLong;
   public final long secondLong;
   public final ColorScheme colorScheme;
   public final ShapeScheme shapeScheme;
   public final ComposableLambda content;
   public final int changed;
   public final int defaults;

   public ComposeWrapper(Modifier2 modifier, SuspendFunction2 firstSlot, SuspendFunction2 secondSlot, SuspendFunction2 thirdSlot, SuspendFunction2 fourthSlot, int mode, long firstLong, long secondLong, ColorScheme colorScheme, ShapeScheme shapeScheme, ComposableLambda content, int changed, int defaults) {
      this.modifier = modifier;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.fourthSlot = fourthSlot;
      this.mode = mode;
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.colorScheme = colorScheme;
      this.shapeScheme = shapeScheme;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets bit 0 of the stored changed mask and passes it through Clock.updateChangedFlags. The
      // caller's changedArg plays no part, and defaults is forwarded unchanged.
      int flags = Clock.updateChangedFlags(this.changed | 1);
      ComposeHelpers.render(this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.mode, this.firstLong, this.secondLong, this.colorScheme, this.shapeScheme, this.content, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
