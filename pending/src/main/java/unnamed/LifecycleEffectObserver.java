/*
 * Reacts to lifecycle events by driving a gate of waiting coroutines and a paused flag on a
 * ScopeOwner. Create starts a BackgroundTaskCoroutine with the UNDISPATCHED start option in the
 * stored scope. Start opens the callback's gate and unpauses the owner, stop pauses it and destroy
 * cancels it. Pause, resume and any events are ignored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LifecycleEffectObserver implements StateChangeObserver {

   public final CoroutineScope scope;
   public final SuspendCallback2 callback;
   public final ScopeOwner owner;
   public final Holder holder;

   public LifecycleEffectObserver(CoroutineScope scope, SuspendCallback2 callback, ScopeOwner owner, Holder holder) {
      this.scope = scope;
      this.callback = callback;
      this.owner = owner;
      this.holder = holder;
   }

   @Override
   public final void onStateChanged(EventPayload source, ObserverEvent event) {
      ResumeHandle pending = null;
      switch(event) {
      case ON_CREATE:
         SyncUtilsKt.createStateFlowDefaults(this.scope, null, CoroutineStart.UNDISPATCHED, new BackgroundTaskCoroutine(this.holder, this.owner, source, this, null, 23), 1);
         return;
      case ON_START: {
         SuspendCallback2 callback = this.callback;
         if(callback != null) {
            AwaitGate gate = (AwaitGate)callback.gate;
            // The inner lock is on the same object and Java monitors are reentrant, so reading
            // isOpen here cannot block.
            synchronized(gate.lock) {
               boolean open;
               synchronized(gate.lock) {
                  open = gate.isOpen;
               }
               // Open the gate once and resume everything waiting on it.
               if(!open) {
                  // Swapping in the spare list leaves awaiters empty before anything is resumed.
                  // The drained list is cleared afterwards and becomes the next spare.
                  ArrayList awaiters = (ArrayList)gate.awaiters;
                  gate.awaiters = (ArrayList)gate.spare;
                  gate.spare = awaiters;
                  gate.isOpen = true;
                  int size = awaiters.size();
                  for(int i = 0; i < size; i++) {
                     ((Awaiter)awaiters.get(i)).resume(UnitValue.INSTANCE);
                  }
                  awaiters.clear();
               }
            }
         }

         ScopeOwner owner = this.owner;
         synchronized(owner.lock) {
            if(owner.paused) {
               owner.paused = false;
               // The resumer is taken under the lock but resumed after the lock is released. It is
               // taken only when the owner was paused, so a start without a prior stop resumes
               // nothing.
               pending = owner.takeResumer();
            }
         }
         if(pending != null) {
            UnitValue unit = UnitValue.INSTANCE;
            ((CancellableResumer)pending).resume(unit);
         }
         break;
      }
      case ON_STOP: {
         ScopeOwner owner = this.owner;
         synchronized(owner.lock) {
            owner.paused = true;
         }
         return;
      }
      case ON_DESTROY:
         this.owner.cancel();
         return;
      case ON_PAUSE:
      case ON_RESUME:
      case ON_ANY:
         break;
      default:
         Unreachable.fail();
         return;
      }
   }
}
