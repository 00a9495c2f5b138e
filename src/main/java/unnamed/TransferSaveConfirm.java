package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm of the notification screen's transfer dialog (SwitchContinuation's variant 12): the
 * path chosen in the dialog goes to the transfer's job in the screen's scope.
 */
public final class TransferSaveConfirm implements Transformer {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public TransferSaveConfirm(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object transform(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
      case 12: {
         CoroutineScope scope = (CoroutineScope) this.first;
         Transfer navigator = (Transfer) this.second;
         AppDatabase context = (AppDatabase) this.third;
         ClockProvider clock = (ClockProvider) this.fourth;
         MutableState state = (MutableState) this.fifth;
         String currentPath = (String) arg;
         SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CloseAction(navigator, context, clock, currentPath, state, (Continuation) null), 3);
         return unit;
      }
      default:
         return unit;
      }
   }
}
