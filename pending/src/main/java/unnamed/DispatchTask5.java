/*
 * Callback that, when invoked, launches one coroutine in the stored JobScope and returns the unit
 * value. The constructor used decides the kind. The overload taking the notification first sets
 * kind 0, which launches an HttpResponseWriter. The overload taking the scope first sets kind 1,
 * which launches a MultiStepCoroutine with the same notifier, paths, notification and context.
 */
package unnamed;

public final class DispatchTask5 implements ActionCallback {
   public final int kind;
   public final JobScope scope;
   public final Notifier notifier;
   public final FileSystemPaths paths;
   public final NotificationData notification;
   public final Context3 context;

   public DispatchTask5(JobScope scope, Notifier notifier, FileSystemPaths paths, NotificationData notification, Context3 context) {
      super();
      this.kind = 1;
      this.scope = scope;
      this.notifier = notifier;
      this.paths = paths;
      this.notification = notification;
      this.context = context;
   }

   public DispatchTask5(NotificationData notification, JobScope scope, Notifier notifier, FileSystemPaths paths, Context3 context) {
      super();
      this.kind = 0;
      this.notification = notification;
      this.scope = scope;
      this.notifier = notifier;
      this.paths = paths;
      this.context = context;
   }

   @Override
   public final Object invoke() {
       return run();
   }

   @Override
   public final Object run() {
      UnitValue unit = UnitValue.INSTANCE;
      JobScope scope;
      switch(this.kind) {
      case 0:
         NotificationData notification = this.notification;
         // Kind 0 passes the negated flag, so each run asks for the opposite of the notification's
         // current enabled state.
         boolean newState = !notification.enabled;
         scope = this.scope;
         CoroutineLaunchers.launch(scope, null, null, new HttpResponseWriter(this.notifier, newState, this.paths, notification, this.context, null, 6), 3);
         break;
      default:
         scope = this.scope;
         CoroutineLaunchers.launch(scope, null, null, new MultiStepCoroutine(this.notifier, this.paths, this.notification, this.context, null, 16), 3);
      }

      return unit;
   }
}
