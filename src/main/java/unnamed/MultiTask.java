/*
 * Bundles a kind number with two untyped values and, when run, casts them according to kind and
 * performs one small action. The kinds handled here pass a value to a q65 callback, filter a list
 * by a query, push an EditRoleScreen, or select a local source and clear a flag. invoke() only
 * delegates to b(). A kind with no case here throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.work.impl.WorkDatabase;

import com.teldalor.ui.screen.device.EditRoleScreen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

public final class MultiTask implements ActionCallback {
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Callers must pass a target and argument of the types the chosen kind casts to. A mismatch
    * only shows up as a ClassCastException when b() runs.
    */
   public MultiTask(int i, Object obj, Object obj2) {
      this.kind = i;
      this.target = obj;
      this.argument = obj2;
   }

   @Override
   public final Object invoke() {
      return b();
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         // kind 0: see MultiTaskOtherKinds
         // kind 1: see MultiTaskOtherKinds
         // kind 2: see MultiTaskOtherKinds
         // kind 3: see MultiTaskOtherKinds
         // kind 4: see MultiTaskOtherKinds
         // kind 5: see MultiTaskOtherKinds
         // kind 6: see MultiTaskOtherKinds
         // kind 7: see MultiTaskOtherKinds
         // kind 8: see MultiTaskOtherKinds
         // kind 9: see MultiTaskOtherKinds
         case 10: {
            final ClientRepo clientRepo = (ClientRepo)this.target;
            final q65 callback = (q65)this.argument;
            final pnc unit = pnc.a;
            // A null repo skips the callback, but the result is pnc.a either way.
            if (clientRepo != null) {
               callback.h(clientRepo);
            }
            return unit;
         }
         // kind 11: see MultiTaskOtherKinds
         // kind 12: see MultiTaskOtherKinds
         case 13: {
            final SyncManager syncManager = (SyncManager)this.target;
            final pm7 query = (pm7)this.argument;
            // When tab.u0 holds for the query, the original items list is returned as is.
            // Otherwise a new list is built from the matches.
            if (!tab.u0((String)query.getValue())) {
               final ArrayList filtered = new ArrayList();
               for (final Object next : syncManager.items) {
                  final DevicePermission syncItem = (DevicePermission)next;
                  // An item is kept if its path matches through tab.e0; failing that, it is kept
                  // if the label from zsa.N is non-null and matches. Each item is added at most
                  // once.
                  if (tab.e0(syncItem.path, (String)query.getValue(), true)) {
                     filtered.add(next);
                  }
                  else {
                     final String label = zsa.N(syncItem);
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
         case 14: {
            final ListHolder rolesHolder = (ListHolder)this.target;
            final pm7 query = (pm7)this.argument;
            // Applies the same filter as kind 13 to roles, matching the name first
            // and then the optional comment.
            if (!tab.u0((String)query.getValue())) {
               final ArrayList filtered = new ArrayList();
               for (final Object next : rolesHolder.items) {
                  final DeviceRoleWithCount role = (DeviceRoleWithCount)next;
                  if (tab.e0(zsa.P(role), (String)query.getValue(), true)) {
                     filtered.add(next);
                  }
                  else {
                     final String description = zsa.O(role);
                     if (description == null || !tab.e0(description, (String)query.getValue(), true)) {
                        continue;
                     }
                     filtered.add(next);
                  }
               }
               return filtered;
            }
            return rolesHolder.items;
         }
         case 15: {
            final ScreenNavigator navigator = (ScreenNavigator)this.target;
            final ListHolder roleHolder = (ListHolder)this.argument;
            // The role holder is wrapped in an n92 of kind 17 and passed as the screen's second
            // argument; the first argument is null.
            navigator.push(new EditRoleScreen(null, new n92(17, roleHolder)));
            // Unlike the other cases, this one returns kotlin.Unit.INSTANCE rather than pnc.a.
            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            ((q65)this.target).h((DeviceEntry)this.argument);
            return pnc.a;
         }
         case 17: {
            ((q65)this.target).h((Device)this.argument);
            return pnc.a;
         }
         // kind 18: see MultiTaskOtherKinds
         // kind 19: see MultiTaskOtherKinds
         // kind 20: see MultiTaskOtherKinds
         // kind 21: see MultiTaskOtherKinds
         // kind 22: see MultiTaskOtherKinds
         case 23: {
            final u65 callback = (u65)this.target;
            final pm7 visible = (pm7)this.argument;
            // Selects the local source with a fresh LocalPathRoot and only then sets the flag to
            // false, so the callback runs while the flag still holds its old value.
            callback.q(SourceType.Local, new LocalPathRoot());
            visible.setValue(Boolean.FALSE);
            return pnc.a;
         }
         // kind 24: see MultiTaskOtherKinds
         // kind 25: see MultiTaskOtherKinds
         // kind 26: see MultiTaskOtherKinds
         // kind 27: see MultiTaskOtherKinds
         // kind 28: see MultiTaskOtherKinds
         // kind default: see MultiTaskOtherKinds
      }
      // Reached by any kind without a case here; the message names the kind.
      throw new IllegalStateException("kind " + this.kind);
   }
}
