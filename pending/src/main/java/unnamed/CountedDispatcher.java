/*
 * Dispatcher that counts its uses and keeps a lazily created queue of tasks, one of which runs per
 * processNextTask call. useCount holds two counts in one long: unconfined uses change it by 2^32
 * and others by 1, and any increment that is not unconfined sets shared.
 */
package unnamed;

public abstract class CountedDispatcher extends Dispatcher2 {

    public static final int NONE = 0;
    public boolean shared;
    public long useCount;
    public ArrayDeque2 queue;

    public abstract void shutdown();

    public abstract long getCapacity();

    @Override // unnamed.Dispatcher2
    public final Dispatcher2 limitedParallelism(int parallelism) {
        Flows.requirePositiveParallelism(parallelism);
        return this;
    }

    public final void decrementCount(boolean unconfined) {
        long count = this.useCount - (unconfined ? 4294967296L : 1L);
        this.useCount = count;
        // Shutdown needs both a count of 0 or below and shared set; e.g. a lone unconfined use
        // dropping from 4294967296 to 0 shuts down only if shared is set.
        if (count <= 0 && this.shared) {
            shutdown();
        }
    }

    public final void enqueue(Task block) {
        ArrayDeque2 arrayDeque2 = this.queue;
        if (arrayDeque2 == null) {
            arrayDeque2 = new ArrayDeque2();
            this.queue = arrayDeque2;
        }
        arrayDeque2.addLast(block);
    }

    public final void incrementCount(boolean unconfined) {
        this.useCount += unconfined ? 4294967296L : 1L;
        if (!unconfined) {
            this.shared = true;
        }
    }

    public final boolean processNextTask() {
        Task coroutineTaskList;
        ArrayDeque2 arrayDeque2 = this.queue;
        if (arrayDeque2 == null || (coroutineTaskList = (Task) arrayDeque2.pollFirst()) == null) {
            return false;
        }
        coroutineTaskList.run();
        return true;
    }
}
