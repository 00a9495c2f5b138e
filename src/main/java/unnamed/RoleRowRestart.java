package unnamed;

import com.teldalor.ui.screen.device.DeviceRoleScreen;

/** A role row's restart block: the screen's RoleTopBar again with the same role and actions. ScreenLambda3 kind 12 before. */
public final class RoleRowRestart implements kotlin.jvm.functions.Function2 {
   public final int changed;
   public final Object capturedD;
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedExtra;

   /** The changed flags, the row's click action, the screen, the role and the trailing action. */
   public RoleRowRestart(int changed, ActionCallback action, Object first, Object second, Object third) {
      this.changed = changed;
      this.capturedD = action;
      this.capturedX = first;
      this.capturedY = second;
      this.capturedExtra = third;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UnitValue unit = UnitValue.INSTANCE;
            DeviceRoleScreen screen = (DeviceRoleScreen) this.capturedX;
            DeviceRole2 state = (DeviceRole2) this.capturedY;
            ActionCallback action = (ActionCallback) this.capturedD;
            ActionCallback secondAction = (ActionCallback) this.capturedExtra;
            Composer composer = (Composer) first;
            screen.RoleTopBar(state, action, secondAction, composer, ChangedFlags.update(this.changed | 1));
            return unit;
   }
}
