/*
 * Calls ShareHelpers.ensureJobActive on the stored coroutine context and returns Unit, whatever
 * its kind. invoke forwards to execute, so both entry points behave the same.
 */
package unnamed;

import kotlin.Unit;

public final class UnitAction implements ActionCallback {

   /**
    * Kinds 0 to 13 and the default branch make the same call, so the value never changes
    * behaviour.
    */
   public final int kind;
   public final kotlin.coroutines.CoroutineContext action;


   @Override
   public final Object invoke() {
       return execute();
   }

   @Override
   public final Object execute() {
      switch(this.kind) {
      case 0:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 1:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 2:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 3:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 4:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 5:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 6:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 7:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 8:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 9:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 10:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 11:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 12:
         ShareHelpers.ensureJobActive(this.action);
         break;
      case 13:
         ShareHelpers.ensureJobActive(this.action);
         break;
      default:
         ShareHelpers.ensureJobActive(this.action);
      }

      return Unit.INSTANCE;
   }

   public UnitAction(int kind, kotlin.coroutines.CoroutineContext action) {
      this.kind = kind;
      this.action = action;
   }
}
