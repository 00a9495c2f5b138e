package unnamed;

import java.util.ArrayList;

/**
 * The device role screen's list: the roles whose name or comment holds the query, all of them for a blank query. MultiTask kind 14 before.
 */
public final class RoleSearchFilter implements ActionCallback {
   public final Object target;
   public final Object argument;

   /** The role store and the query state. */
   public RoleSearchFilter(Object obj, Object obj2) {
      this.target = obj;
      this.argument = obj2;
   }

   @Override
   public final Object invoke() {
            final ListHolder deviceRole2Holder = (ListHolder)this.target;
            final pm7 query = (pm7)this.argument;
            // Applies the same filter as PermissionSearchFilter to roles, matching the name first
            // and then the optional comment.
            if (!tab.u0((String)query.getValue())) {
               final ArrayList filtered = new ArrayList();
               for (final Object next : deviceRole2Holder.items) {
                  final DeviceRole2 deviceRole2 = (DeviceRole2)next;
                  if (tab.e0(StyleFactoryAlt.displayName(deviceRole2), (String)query.getValue(), true)) {
                     filtered.add(next);
                  }
                  else {
                     final String description = StyleFactoryAlt.resolveName(deviceRole2);
                     if (description == null || !tab.e0(description, (String)query.getValue(), true)) {
                        continue;
                     }
                     filtered.add(next);
                  }
               }
               return filtered;
            }
            return deviceRole2Holder.items;
   }
}
