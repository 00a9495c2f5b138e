/*
 * Defers a card render call as a two-argument callback. The constructor captures every argument of
 * CardScreens.renderCard, and invoke later replays them against the composer it receives. The
 * stored changedValue is turned into fresh flags on each replay, so the same call can be repeated
 * with the same inputs.
 */
package unnamed;

public final class ComposableWrapper implements SuspendBiFunction {
   public final CardScreens host;
   public final String label;
   public final SuspendBiFunction icon;
   public final boolean enabled;
   public final boolean selected;
   public final KeyedFactory shape;
   public final Host colors;
   public final boolean checked;
   public final SuspendBiFunction slotOne;
   public final SuspendBiFunction slotTwo;
   public final SuspendBiFunction slotThree;
   public final SuspendBiFunction slotFour;
   public final SuspendBiFunction slotFive;
   public final ModifierChain modifier;
   public final ParamScope textStyle;
   public final ComposeLambda4 interactionSource;
   /**
    * Flags captured at construction time; invoke feeds them through updateChangedFlags rather than
    * passing them on as they are.
    */
   public final int changedValue;

   public ComposableWrapper(CardScreens host, String label, SuspendBiFunction icon, boolean enabled, boolean selected, KeyedFactory shape, Host colors, boolean checked, SuspendBiFunction slotOne, SuspendBiFunction slotTwo, SuspendBiFunction slotThree, SuspendBiFunction slotFour, SuspendBiFunction slotFive, ModifierChain modifier, ParamScope textStyle, ComposeLambda4 interactionSource, int changedValue) {
      this.host = host;
      this.label = label;
      this.icon = icon;
      this.enabled = enabled;
      this.selected = selected;
      this.shape = shape;
      this.colors = colors;
      this.checked = checked;
      this.slotOne = slotOne;
      this.slotTwo = slotTwo;
      this.slotThree = slotThree;
      this.slotFour = slotFour;
      this.slotFive = slotFive;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.interactionSource = interactionSource;
      this.changedValue = changedValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced on before conversion, so the flags come from changedValue with its lowest
      // bit set; for example, 4 becomes 5 before updateChangedFlags sees it.
      int flags = ComposeRuntimeUtils.updateChangedFlags(this.changedValue | 1);
      this.host.renderCard(this.label, this.icon, this.enabled, this.selected, this.shape, this.colors, this.checked, this.slotOne, this.slotTwo, this.slotThree, this.slotFour, this.slotFive, this.modifier, this.textStyle, this.interactionSource, composer, flags);
      return UnitValue.INSTANCE;
   }
}
