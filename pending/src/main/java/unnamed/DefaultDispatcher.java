/*
 * Provides the single shared dispatcher, whose TaskScheduler is built once at class load from
 * SchedulerConfig's core and maximum pool sizes, idle keep-alive in nanoseconds and name.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleWorkerKeepAliveNs = SchedulerConfig.idleWorkerKeepAliveNs;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(Flow2 context, Runnable block) {
        // Both dispatch methods feed the same scheduler and differ only in the flag passed: 2 here
        // and 6 for dispatchYield.
        TaskScheduler.dispatchTask(scheduler, block, 2);
    }

    @Override
    public final void dispatchYield(Flow2 context, Runnable block) {
        TaskScheduler.dispatchTask(scheduler, block, 6);
    }

    @Override
    public final Dispatcher2 limitedParallelism(int parallelism) {
        FocusUtils.requirePositiveParallelism(parallelism);
        // A limit at or above the core pool size returns this dispatcher unchanged; smaller limits
        // get the superclass's limited dispatcher.
        return parallelism >= SchedulerConfig.corePoolSize ? (Dispatcher2) this :
                super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
