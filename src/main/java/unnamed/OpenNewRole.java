package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

/** Opens the role editor for a new role; after a save the role store reloads. MultiTask kind 15 before. */
public final class OpenNewRole implements ActionCallback {
   public final Object target;
   public final Object argument;

   /** The navigator and the role store. */
   public OpenNewRole(Object obj, Object obj2) {
      this.target = obj;
      this.argument = obj2;
   }

   @Override
   public final Object invoke() {
            final Context3 navigator = (Context3)this.target;
            final ListHolder roleHolder = (ListHolder)this.argument;
            navigator.push(new EditRoleScreen(null, new RoleSavedReload(roleHolder)));
            return kotlin.Unit.INSTANCE;
   }
}
