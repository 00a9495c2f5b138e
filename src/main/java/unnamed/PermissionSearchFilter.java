package unnamed;

import java.util.ArrayList;

/**
 * The device permission screen's list: the permissions whose path or comment holds the query, all of them for a blank query. MultiTask kind 13 before.
 */
public final class PermissionSearchFilter implements ActionCallback {
   public final Object target;
   public final Object argument;

   /** The permission store and the query state. */
   public PermissionSearchFilter(Object obj, Object obj2) {
      this.target = obj;
      this.argument = obj2;
   }

   @Override
   public final Object invoke() {
            final SyncManager syncManager = (SyncManager)this.target;
            final pm7 query = (pm7)this.argument;
            // When tab.u0 holds for the query, the original list is returned itself, not a copy.
            // Otherwise an item is kept in its original order if its name matches, or failing
            // that, its label when the label is non-null.
            if (!tab.u0((String)query.getValue())) {
               final ArrayList filtered = new ArrayList();
               for (final Object next : syncManager.items) {
                  final DevicePermission syncItem = (DevicePermission)next;
                  if (tab.e0(syncItem.path, (String)query.getValue(), true)) {
                     filtered.add(next);
                  }
                  else {
                     final String label = StyleFactoryAlt.resolveText(syncItem.comment);
                     if (label == null || !tab.e0(label, (String)query.getValue(), true)) {
                        continue;
                     }
                     filtered.add(next);
                  }
               }
               return filtered;
            }
            return syncManager.items;
   }
}
