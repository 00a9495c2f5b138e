/*
 * One class serves three composable call sites, chosen by a kind that the constructor fixes. Kind
 * 0 renders PanelContent.Panel, kind 1 a scaffold around a screen model, and any other kind
 * SlotContent.Slots. The seven Object slots hold differently typed captures for each kind and are
 * cast back in invoke, so a slot's name does not fix its meaning. invoke receives the composer and
 * a changed value; kinds 0 and 2 ignore that value and use the captured changed flags instead.
 */
package unnamed;

import java.util.List;

public final class ScreenContentLambda9 implements SuspendBiFunction {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final int changed;

   /**
    * Kind 0 constructor. sixth receives the colors, and fourth and fifth receive the two later
    * callbacks, matching the casts in case 0.
    */
   public ScreenContentLambda9(PanelState first, boolean flag, ActionCallback second, ActionCallback third, PanelColors sixth, ActionCallback fourth, ActionCallback fifth, PanelLayout seventh, int changed) {
      this.kind = 0;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.sixth = sixth;
      this.fourth = fourth;
      this.fifth = fifth;
      this.seventh = seventh;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int changed = this.changed;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            PanelState state = (PanelState) this.first;
            ActionCallback callback = (ActionCallback) this.second;
            ActionCallback callback1 = (ActionCallback) this.third;
            PanelColors colors = (PanelColors) this.sixth;
            ActionCallback callback2 = (ActionCallback) this.fourth;
            ActionCallback callback3 = (ActionCallback) this.fifth;
            PanelLayout layout = (PanelLayout) this.seventh;
            Composer composer = (Composer) composerArg;
            // changed | 1 sets bit 0 before updateChangedFlags. This branch does not read
            // changedArg.
            int flags = ComposeFlags.updateChangedFlags(changed | 1);
            // Arguments go back in Panel's own order, which differs from the slot order: flag
            // comes second.
            PanelContent.Panel(state, this.flag, callback, callback1, colors, callback2, callback3, layout, composer, flags);
            return unit;
         }
         case 1: {
            ScreenModel model = (ScreenModel) this.first;
            MutableState state = (MutableState) this.second;
            ScreenNavigator navigator = (ScreenNavigator) this.third;
            MutableState state1 = (MutableState) this.fourth;
            MutableState state2 = (MutableState) this.fifth;
            List list = (List) this.sixth;
            MutableState state3 = (MutableState) this.seventh;
            Composer composer = (Composer) composerArg;
            // Kind 1 reads the incoming changed value as an Integer, so any other type fails the
            // cast.
            int intValue = (Integer) changedArg;
            // shouldRun is false only when the low two bits equal 2: 2 gives false, while 0, 1 and
            // 3 give true. Bit 0 is passed on separately.
            boolean shouldRun = (intValue & 3) != 2;
            int flags = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // When shouldExecute declines, skipToGroupEnd skips the whole group instead of
            // building the scaffold again.
            if (composerImpl.shouldExecute(flags, shouldRun)) {
               // Each content lambda is wrapped by rememberCachedIcon under its own fixed key. The
               // third lambda also receives the captured flag and changed value.
               AppScaffolds.Scaffold(AppUtils5.rememberCachedIcon(1663161315, new ContentLambda8(0, model, state), composerImpl), null,
                     AppUtils5.rememberCachedIcon(2007989477, new ContentLambda4(navigator, state, model, 0), composerImpl),
                     AppUtils5.rememberCachedIcon(-1349811954, new FavoriteContentLambda(this.flag, state1, state2, list, state, state3, this.changed, model), composerImpl), 0.0F, null,
                     null, null, composerImpl, 3462, 498);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Reached by kind 2, and by any kind other than 0 and 1; the casts mirror the kind 2
            // constructor.
            SuspendBiFunction content = (SuspendBiFunction) this.first;
            ActionCallback callback = (ActionCallback) this.second;
            UiModifier modifier = (UiModifier) this.third;
            SuspendBiFunction content1 = (SuspendBiFunction) this.fourth;
            SuspendBiFunction content2 = (SuspendBiFunction) this.fifth;
            SlotColors colors = (SlotColors) this.sixth;
            SlotPadding padding = (SlotPadding) this.seventh;
            Composer composer = (Composer) composerArg;
            int flags = ComposeFlags.updateChangedFlags(changed | 1);
            // flag is passed sixth here, after the two content functions.
            SlotContent.Slots(content, callback, modifier, content1, content2, this.flag, colors, padding, composer, flags);
            return unit;
         }
      }
   }

   /**
    * Kind 2 constructor. flag is captured between the content functions and the colors.
    */
   public ScreenContentLambda9(SuspendBiFunction first, ActionCallback second, UiModifier third, SuspendBiFunction fourth, SuspendBiFunction fifth, boolean flag, SlotColors sixth, SlotPadding seventh, int changed) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flag = flag;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changed = changed;
   }

   /**
    * Kind 1 constructor. changed is captured only to be forwarded to FavoriteContentLambda.
    */
   public ScreenContentLambda9(ScreenModel first, MutableState second, ScreenNavigator third, boolean flag, MutableState fourth, MutableState fifth, List sixth, MutableState seventh, int changed) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.changed = changed;
   }
}
