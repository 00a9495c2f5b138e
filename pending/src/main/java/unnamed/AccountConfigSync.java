/*
 * Runs one configuration sync step as a one-argument coroutine block. invoke makes a fresh copy
 * bound to the given continuation and runs its body at once. The body builds an ActionTask from
 * the captured account settings, task id, overlap map and both configurations, and hands it to the
 * store.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AccountConfigSync extends heb implements Callback3 {
   public final List config;
   public final EncryptedSettings local;
   public final ContentSlots localConfig;
   public final Map overlap;
   public final ContentSlots remoteConfig;
   public final String taskId;
   public final SyncAccountStore store;

   public AccountConfigSync(SyncAccountStore store, EncryptedSettings local, String taskId, Map overlap, ContentSlots localConfig, List config, ContentSlots remoteConfig, Continuation2 continuation) {
      super(1, continuation);
      this.store = store;
      this.local = local;
      this.taskId = taskId;
      this.overlap = overlap;
      this.localConfig = localConfig;
      this.config = config;
      this.remoteConfig = remoteConfig;
   }

   @Override
   public final Object transform(Object value) {
       return invoke(value);
   }

   @Override
   public final Object invoke(Object continuation) {
      // The copy runs the body, not this instance, so each run gets its own continuation while
      // reusing the captured values; the body's return value is dropped and pnc.a is returned.
      AccountConfigSync task = (AccountConfigSync)this.create((Continuation2)CompletionBridge.of(continuation));
      pnc unit = pnc.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation) {
      List config = this.config;
      ContentSlots remoteConfig = this.remoteConfig;
      return new AccountConfigSync(this.store, this.local, this.taskId, this.overlap, this.localConfig, config, remoteConfig, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.checkResult(result);
      EncryptedSettings local;
      ActionTask action = new ActionTask(local = this.local, this.taskId, this.overlap, this.localConfig, this.config, this.remoteConfig, 6);
      // A null result from store.execute means the action did not apply, so vf.p is called with a
      // message that the account or configuration target has changed, and null is returned.
      if ((pnc)this.store.execute(local, action) != null) {
         return pnc.a;
      } else {
         vf.p("当前账号或配置目标已变更");
         return null;
      }
   }
}
