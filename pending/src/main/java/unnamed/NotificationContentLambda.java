/*
 * Runs one of two composable bodies. Case 0 draws a 24 by 24 icon for a notification, trying in
 * order a sync-run icon, a sync payload icon, an app-update icon and finally a generic action
 * button. Case 1 shows a selection toolbar while stateX holds true, and an empty group otherwise.
 * Both cache their callbacks in the composer's remembered slots and rebuild one only when a value
 * it captures changes; both return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Map;

/**
 * Composable content lambda. {@code caseIndex} selects which of the two bodies runs; the other
 * fields hold the values captured by the constructor of that body.
 */
public final class NotificationContentLambda implements SuspendBiFunction {
   /**
    * Set to 0 by the SyncRun constructor and to 1 by the ArrayList constructor; invoke casts first
    * to sixth back to the types that constructor stored.
    */
   public final int caseIndex;
   public final Object first;
   public final DeviceConnectionManager connectionManager;
   public final Object second;
   public final CoroutineScope scope;
   public final Object third;
   public final MutableScreenState stateX;
   public final Object fourth;
   public final Object fifth;
   public final MutableScreenState stateY;
   public final Object sixth;
   public final Notifier notifier;

   /**
    * Case 0 stores syncRun, count, database, shareManager, notification and paths in first to
    * sixth. syncRun may be null, which selects the payload branches.
    */
   public NotificationContentLambda(SyncRun syncRun, DeviceConnectionManager connectionManager, Count count, CoroutineScope scope, AppDatabase database, EasyShareHost shareManager, NotificationData notification, FileSystemPaths paths, MutableScreenState stateX, MutableScreenState stateY, Notifier notifier) {
      this.caseIndex = 0;
      this.first = syncRun;
      this.connectionManager = connectionManager;
      this.second = count;
      this.scope = scope;
      this.third = database;
      this.fourth = shareManager;
      this.fifth = notification;
      this.sixth = paths;
      this.stateX = stateX;
      this.stateY = stateY;
      this.notifier = notifier;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedFlags) {
      int caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      Object empty = ComposerDefaults.EMPTY;
      final Object sixth = this.sixth;
      final Object fifth = this.fifth;
      final Object fourth = this.fourth;
      final Object third = this.third;
      final Object second = this.second;
      final Object first = this.first;

      switch (caseIndex) {
      case 0: {
         SyncRun syncRun = (SyncRun) first;
         Count count = (Count) second;
         AppDatabase database = (AppDatabase) third;
         EasyShareHost shareManager = (EasyShareHost) fourth;
         NotificationData notification = (NotificationData) fifth;
         FileSystemPaths paths = (FileSystemPaths) sixth;
         Composer composer = (Composer) composerValue;
         int flags = (Integer) changedFlags;
         // changed is false only when the two low bits are exactly 2; for example, flags 6 gives 6
         // & 3 = 2. V receives this along with the lowest bit, and when V returns false the whole
         // body is skipped to the group end.
         boolean changed = (flags & 3) != 2;
         int skipBit = flags & 1;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.V(skipBit, changed)) {
            CoroutineScope scope = this.scope;
            if (syncRun != null) {
               composerImpl.e0(-2127122856);
               DeviceConnectionManager connectionManager = this.connectionManager;
               // Uses | rather than || so that every changedInstance call runs on each pass,
               // whatever an earlier one returned.
               boolean invalid = composerImpl.changedInstance(connectionManager) | composerImpl.changedInstance(count) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(database) | composerImpl.changedInstance(shareManager);
               Object remembered = composerImpl.rememberedValue();
               // Builds a new callback on the first pass, when the slot still holds EMPTY, or when
               // any captured input has changed; otherwise the cached callback is reused.
               if (invalid || remembered == empty) {
                  SwitchedComposeLambda lambda = new SwitchedComposeLambda(connectionManager, count, scope, shareManager, database, this.stateX, this.stateY);
                  composerImpl.updateRememberedValue(lambda);
                  remembered = lambda;
               }

               BytePacker.syncRunIcon(syncRun, (SuspendBiFunction) remembered, CounterUtils.size(Paddings.DEFAULT, 24.0F, 24.0F), composerImpl, 384);
               composerImpl.end(false);
            } else {
               // payload and payloadView refer to the same map; payloadView is the one handed to
               // the icon renderers.
               Map payload = notification.payload;
               Map payloadView = notification.payload;
               if (SyncRunPayloads.parseSyncRunPayload(payload) != null) {
                  composerImpl.e0(-2126648339);
                  boolean invalid = composerImpl.changedInstance(notification) | composerImpl.changedInstance(count);
                  Object remembered = composerImpl.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new SwitchSupplier3(15, notification, count);
                     composerImpl.updateRememberedValue(remembered);
                  }

                  SyncPayloadIcon.render(payloadView, (ActionCallback) remembered, CounterUtils.size(Paddings.DEFAULT, 24.0F, 24.0F), composerImpl, 384);
                  composerImpl.end(false);
               } else {
                  // Reached only when the payload does not parse as a sync run. An app_update kind
                  // with a parseable link draws the update icon without any remembered callback.
                  if (StyleFactoryAlt.areEqual(payload.get("notification_kind"), "app_update")) {
                     String link = (String) payload.get("app_update_link");
                     // A missing link is parsed as the empty string, and a null parse result falls
                     // through to the generic button.
                     if (LinkParser.parse(link == null ? "" : link) != null) {
                        composerImpl.e0(-2126091827);
                        BytePacker.appUpdateIcon(payloadView, CounterUtils.size(Paddings.DEFAULT, 24.0F, 24.0F), null, composerImpl, 48);
                        composerImpl.end(false);
                        // Returns early after closing its group, so the fallback group below is
                        // never started.
                        return unit;
                     }
                  }

                  // Fallback for every other notification: a button whose click task captures
                  // notification, scope, notifier, paths and count, and whose content is built
                  // from the notification.
                  composerImpl.e0(-2125694066);
                  boolean invalid = composerImpl.changedInstance(notification) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(paths) | composerImpl.changedInstance(count);
                  Object remembered = composerImpl.rememberedValue();
                  if (invalid || remembered == empty) {
                     DispatchTask5 task = new DispatchTask5(notification, scope, this.notifier, paths, count);
                     composerImpl.updateRememberedValue(task);
                     remembered = task;
                  }

                  sj.h((ActionCallback) remembered, CounterUtils.size(Paddings.DEFAULT, 24.0F, 24.0F), false, null, null, null, null, AppUtils5.composableLambda(1667085280, new MultiLambda(24, notification), composerImpl), composerImpl, 805306416, 508);
                  composerImpl.end(false);
               }
            }
         } else {
            composerImpl.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         // Case 1 reuses first to sixth for items, operation, context and three screen states.
         ArrayList items = (ArrayList) first;
         RestoreOperation operation = (RestoreOperation) second;
         ItemContext context = (ItemContext) third;
         MutableScreenState firstSession = (MutableScreenState) fourth;
         MutableScreenState secondSession = (MutableScreenState) fifth;
         MutableScreenState listState = (MutableScreenState) sixth;
         Composer composer = (Composer) composerValue;
         int flags = (Integer) changedFlags;
         boolean changed = (flags & 3) != 2;
         int skipBit = flags & 1;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.V(skipBit, changed)) {
            MutableScreenState stateX = this.stateX;
            // The toolbar appears only while stateX holds true; otherwise an empty group is opened
            // and closed.
            if ((Boolean) stateX.getValue()) {
               composerImpl.e0(498736203);
               // These are the toolbar flags; for example, one selected item makes notEmpty and
               // single both true, while other is true only for RestoreOperation.Other.
               boolean notEmpty = !items.isEmpty();
               boolean single = items.size() == 1;
               boolean other = operation == RestoreOperation.Other;
               boolean itemsChanged = composerImpl.changedInstance(items);
               Object remembered = composerImpl.rememberedValue();
               if (itemsChanged || remembered == empty) {
                  // Recreated only when the items instance changes, not when listState does.
                  remembered = new ListStateLambda(items, listState, 1);
                  composerImpl.updateRememberedValue(remembered);
               }

               ActionCallback listAction = (ActionCallback) remembered;
               CoroutineScope scope = this.scope;
               MutableScreenState stateY = this.stateY;
               Notifier notifier = this.notifier;
               boolean firstInvalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(context) | composerImpl.changedInstance(items) | composerImpl.changed(stateX) | composerImpl.changed(stateY);
               Object firstRemembered = composerImpl.rememberedValue();
               if (firstInvalid || firstRemembered == empty) {
                  // The two selection callbacks share the same inputs and differ only in the final
                  // argument, 0 here and 1 below, each kept in its own remembered slot.
                  firstRemembered = new SelectionActionLambda(scope, context, items, notifier, stateX, stateY, 0);
                  composerImpl.updateRememberedValue(firstRemembered);
               }

               ActionCallback firstAction = (ActionCallback) firstRemembered;
               boolean secondInvalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(context) | composerImpl.changedInstance(items) | composerImpl.changed(stateX) | composerImpl.changed(stateY);
               Object secondRemembered = composerImpl.rememberedValue();
               if (secondInvalid || secondRemembered == empty) {
                  secondRemembered = new SelectionActionLambda(scope, context, items, notifier, stateX, stateY, 1);
                  composerImpl.updateRememberedValue(secondRemembered);
               }

               ActionCallback secondAction = (ActionCallback) secondRemembered;
               DeviceConnectionManager connectionManager = this.connectionManager;
               // Unlike the selection callbacks, the confirm callback also depends on both session
               // states and the connection manager.
               boolean confirmInvalid = composerImpl.changedInstance(items) | composerImpl.changedInstance(scope) | composerImpl.changed(firstSession) | composerImpl.changed(secondSession) | composerImpl.changedInstance(connectionManager) | composerImpl.changedInstance(context) | composerImpl.changed(stateX) | composerImpl.changed(stateY);
               Object confirmRemembered = composerImpl.rememberedValue();
               if (confirmInvalid || confirmRemembered == empty) {
                  ConfirmActionLambda lambda = new ConfirmActionLambda(items, scope, notifier, connectionManager, context, firstSession, secondSession, stateX, stateY);
                  composerImpl.updateRememberedValue(lambda);
                  confirmRemembered = lambda;
               }

               ComposeHelpersKt.selectionToolbar(notEmpty, single, other, listAction, firstAction, secondAction, (ActionCallback) confirmRemembered, composerImpl, 0);
               composerImpl.end(false);
            } else {
               composerImpl.e0(500531351);
               composerImpl.end(false);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }
         return unit;
      }
      }
   }

   /**
    * Case 1 stores items, operation, context, the two session states and listState in first to
    * sixth.
    */
   public NotificationContentLambda(ArrayList items, RestoreOperation operation, CoroutineScope scope, ItemContext context, MutableScreenState stateX, MutableScreenState stateY, MutableScreenState firstSession, MutableScreenState secondSession, DeviceConnectionManager connectionManager, MutableScreenState listState, Notifier notifier) {
      this.caseIndex = 1;
      this.first = items;
      this.second = operation;
      this.scope = scope;
      this.third = context;
      this.stateX = stateX;
      this.stateY = stateY;
      this.fourth = firstSession;
      this.fifth = secondSession;
      this.connectionManager = connectionManager;
      this.sixth = listState;
      this.notifier = notifier;
   }
}
