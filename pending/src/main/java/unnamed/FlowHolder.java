/*
 * Builds an AppRuntime from a state source. An action channel feeds a processing task, and a
 * combining task over the source's upstream runs in a job in the given scope that starts lazily. A
 * state wrapper is then derived from the runtime. source.getClass() makes a null source fail with
 * NullPointerException before anything is built.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FlowHolder {
   public final StateSource source;
   public final AppRuntime flow;

   public FlowHolder(CoroutineScope scope, StateSource source) {
      source.getClass();
      this.source = source;
      kx4 upstream = source.upstream;
      AppRuntime provider = new AppRuntime();
      provider.layout = new NotificationConfig(5);
      // The channel is created first because both actionProcessorFlow and cache take it.
      SignalChannel actionChannel = ChannelFactory.create(1, Integer.MAX_VALUE, sl0.SUSPEND);
      provider.method = actionChannel;
      CoroutineTask5 actionProcessorFlow = new CoroutineTask5(provider, null, 17);
      provider.cache = new ItemListSource(actionChannel, actionProcessorFlow);
      SuspendingTaskContinuation combine = new SuspendingTaskContinuation(upstream, provider, null, 28);
      // Collection starts lazily, on first use
      JobState scopedCollectionJob = SyncUtilsKt.createStateFlowDefaults(
         scope,
         null,
         eq1.LAZY,
         combine,
         1
      );
      // The job's completion handler receives the provider, and the job itself is stored in
      // provider.locks before the state wrapper is made.
      scopedCollectionJob.setCompletionHandler(new StateCallback(19, provider));
      provider.locks = scopedCollectionJob;
      SuspendingTaskContinuation stateTask = new SuspendingTaskContinuation(provider, null, 27);
      provider.state = new FlowWrapper(5, stateTask);
      this.flow = provider;
   }
}
