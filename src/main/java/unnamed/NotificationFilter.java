/*
 * Builds the notification list for a screen. It gathers message, file and call items according to
 * three flags, keeps items per the screen's current filter, and returns them sorted newest first.
 * Message items come from the captured list; file and call items are read from their MutableState
 * values each time create runs. invoke just delegates to create.
 */
package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class NotificationFilter implements ActionCallback {
   public final boolean includeMessages;
   public final List messages;
   public final boolean includeFiles;
   public final boolean includeCalls;
   public final MutableState filesState;
   public final MutableState callsState;
   public final NotificationScreen screen;

   public NotificationFilter(boolean includeMessages, List messages, boolean includeFiles, boolean includeCalls, MutableState filesState, MutableState callsState, NotificationScreen screen) {
      this.includeMessages = includeMessages;
      this.messages = messages;
      this.includeFiles = includeFiles;
      this.includeCalls = includeCalls;
      this.filesState = filesState;
      this.callsState = callsState;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
       return create();
   }

   @Override
   public final Object create() {
      // Items are appended in a fixed order, messages then files then calls; the final sort
      // decides the output order.
      List items = CollectionsKt2.newSpanList();
      if (this.includeMessages) {
         Iterable messages;
         // Each list is presized from the source's size when that is known, and to 10 otherwise.
         ArrayList list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(messages = this.messages, 10));
         for (NotificationData message : (Iterable<NotificationData>) messages) {
            list.add(new MessageItem(message));
         }
         items.addAll(list);
      }

      if (this.includeFiles) {
         Iterable files = ((SyncState) this.filesState.getValue()).items;
         ArrayList list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(files, 10));
         for (Notification2 notification : (Iterable<Notification2>) files) {
            list.add(new FileItem(notification));
         }
         items.addAll(list);
      }

      if (this.includeCalls) {
         State calls = this.callsState;
         Iterable records = ((AnnouncementState) calls.getValue()).items;
         ArrayList list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(records, 10));
         for (Announcement record : (Iterable<Announcement>) records) {
            // The read cutoff is re-read from the state for every record.
            list.add(new CallItem(record, ((AnnouncementState) calls.getValue()).timestamp));
         }
         items.addAll(list);
      }

      // Filtering walks a read-only copy of the combined list.
      List snapshot = CollectionsKt2.readOnlyCopy(items);
      ArrayList filtered = new ArrayList<>();
      ListIterator iterator = snapshot.listIterator(0);

      while (true) {
         ListIterator builderIterator = iterator;
         if (!builderIterator.hasNext()) {
            // The sort runs once, after the iterator is exhausted, using NEWEST_FIRST.
            return CollectionsKt.sortedWith(filtered, NotificationItem.NEWEST_FIRST);
         }
         Object next = builderIterator.next();
         NotificationItem item = (NotificationItem) next;
         // The filter mode is read again for every item.
         FilterKind mode = (FilterKind) this.screen.filter.getValue();
         boolean keep = item.isSelected();
         // Ordinal 0 keeps everything, 1 keeps only unselected items, 2 keeps only selected items,
         // and any other ordinal goes to noBranchMatched. For example, an item whose isSelected is
         // true is kept under 0 and 2 and dropped under 1.
         int ordinal = mode.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  WhenErrors.noBranchMatched();
                  return null;
               }
            } else if (keep) {
               keep = false;
            } else {
               keep = true;
            }
         } else {
            keep = true;
         }

         if (keep) {
            filtered.add(next);
         }
      }
   }
}
