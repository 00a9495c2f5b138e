/*
 * Handles pointer input by running a gesture routine chosen by kind. Kind 0 runs
 * TapGestures.detect with a BoundedSetter around block. Any other kind runs SupervisorRun.run with
 * a setter, a lambda and two indexed default providers. A suspension marker is passed back so the
 * caller suspends; any other result becomes Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

   /**
    * 0 selects tap detection; every other value takes the default branch.
    */
   public final int kind;
   public final SuspendBiFunction block;


   @Override
   public final Object invoke(CoroutineScope4 scope, ContinuationCallback continuation) {
      Object result;
      switch(this.kind) {
      case 0:
         result = TapGestures.detect(scope, null, null, new BoundedSetter(scope, this.block, 0), continuation, 7);
         break;
      default:
         // The setter and the lambda both capture scope and block, so block can be reached through
         // either of them.
         BoundedSetter setter = new BoundedSetter(scope, this.block, 1);
         ComposeLambda5 lambda = new ComposeLambda5(13, scope, this.block);
         IndexedDefaultProvider startProvider = new IndexedDefaultProvider(6);
         IndexedDefaultProvider endProvider = new IndexedDefaultProvider(7);
         result = SupervisorRun.run(scope, setter, startProvider, endProvider, lambda, continuation);
      }

      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }

   public PointerHandler(int kind, SuspendBiFunction block) {
      this.kind = kind;
      this.block = block;
   }
}
