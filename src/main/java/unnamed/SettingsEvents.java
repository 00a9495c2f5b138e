package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The keys of settings as they are written, for whoever follows setting changes (such as the
 * settings sync, which marks a changed key for upload). A key is sent after its value is stored.
 */
public final class SettingsEvents {
   // The oldest keys are dropped when collectors fall behind, so a write never waits
   public static final MutableSharedFlow changes = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

   private SettingsEvents() {
   }

   public static void notifyChanged(String key) {
      changes.tryEmit(key);
   }
}
