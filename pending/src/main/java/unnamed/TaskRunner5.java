/*
 * Runs tasks from named TaskQueues on a shared thread pool that grows on demand. A queue with
 * pending futureTasks and no activeTask sits in readyQueues. takeNextTask takes the first queue
 * head that is due, by its sequence field measured against nanoTime, and moves that queue to
 * busyQueues. runTask executes the task, and endRun either reschedules it or puts the queue back
 * in readyQueues. One thread at a time waits as coordinator on this runner's monitor until the
 * soonest due time, and kickQueue wakes it. takeNextTask, kickQueue and endRun change shared lists
 * and call wait or notify, so callers must hold this monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskRunner5 {
    /**
     * The work item submitted to the executor whenever another pool thread is wanted.
     */
    public final IndexedRunnable runnable;
    public final CryptoBridge backend;
    public final ArrayList readyQueues;
    public final ArrayList busyQueues;
    /**
     * Counter for queue names, starting at 10000.
     */
    public int nextQueueId;
    /**
     * True while a thread is parked in wait inside takeNextTask, acting as the coordinator.
     */
    public boolean coordinatorWaiting;
    /**
     * The nanoTime at which the waiting coordinator plans to wake.
     */
    public long nextQueueTime;
    public static final TaskRunner5 defaultRunner;
    public static final Logger logger;
    static {
        String concat = DescriptorHelper.concat(new StringBuilder(), SharedConstants.clientName, " TaskRunner");
        DaemonThreadFactory daemonThreadFactory = new DaemonThreadFactory(concat, true);
        CryptoBridge CryptoBridge = new CryptoBridge();
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Zero core threads, no practical maximum and a 60-second idle timeout. The
        // SynchronousQueue hands each task straight to an idle thread or a new one from the
        // factory.
        Object obj = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, timeUnit, synchronousQueue, daemonThreadFactory);
        CryptoBridge.backing = obj;
        defaultRunner = new TaskRunner5(CryptoBridge);
        Logger logger2 = Logger.getLogger(TaskRunner5.class.getName());
        logger2.getClass();
        logger = logger2;
    }


    public TaskRunner5(CryptoBridge CryptoBridge) {
        this.backend = CryptoBridge;
        this.nextQueueId = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new IndexedRunnable(4, this);
    }

    /**
     * j is the delay before the task runs again, or -1 for no rerun. The task must be its queue's
     * activeTask; otherwise the method reports an illegal state.
     */
    public final void endRun(NamedItem2 NamedItem2, long j) {
        byte[] bArr = SharedConstants.EMPTY_BYTES;
        TaskQueue owner = NamedItem2.owner;
        owner.getClass();
        if (owner.activeTask == NamedItem2) {
            boolean cancelActive = owner.cancelActive;
            owner.cancelActive = false;
            owner.activeTask = null;
            busyQueues.remove(owner);
            // A rerun is scheduled only when j is not -1, the queue did not cancel the task during
            // the run, and the queue is not shut down.
            if (j != -1 && !cancelActive && !owner.shutdown) {
                owner.schedule(NamedItem2, j, true);
            }
            // The queue returns to readyQueues only while it still has future tasks.
            if (!owner.futureTasks.isEmpty()) {
                readyQueues.add(owner);
                return;
            }
            return;
        }
        Logger4.illegalState("Check failed.");
    }

    /**
     * Loops until it can hand out a due task. It returns null when another thread is already
     * coordinating or no ready queues remain.
     */
    public final NamedItem2 takeNextTask() {
        boolean hasReadyTasks;
        byte[] bArr = SharedConstants.EMPTY_BYTES;
        while (!readyQueues.isEmpty()) {
            long nanoTime = System.nanoTime();
            long minWaitTime = Long.MAX_VALUE;
            NamedItem2 readyTask = null;
            hasReadyTasks = false;
            Iterator it = readyQueues.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TaskQueue readyQueue = (TaskQueue)it.next();
                NamedItem2 candidate = (NamedItem2)((ArrayList)readyQueue.futureTasks).get(0);
                long waitTime = Math.max(0L, candidate.sequence - nanoTime);
                if (waitTime > 0) {
                    minWaitTime = Math.min(waitTime, minWaitTime);
                } else if (readyTask != null) {
                    hasReadyTasks = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }
            if (readyTask != null) {
                byte[] bArr2 = SharedConstants.EMPTY_BYTES;
                // Clears the due time now that the task leaves its queue's future list and becomes
                // the active task.
                readyTask.sequence = -1L;
                TaskQueue ownerQueue = readyTask.owner;
                ownerQueue.getClass();
                ownerQueue.futureTasks.remove(readyTask);
                readyQueues.remove(ownerQueue);
                ownerQueue.activeTask = readyTask;
                busyQueues.add(ownerQueue);
                // Starts another pool thread when a second due task exists, or when no coordinator
                // is waiting while queues remain ready.
                if (hasReadyTasks || (!coordinatorWaiting && !readyQueues.isEmpty())) {
                    ThreadPoolExecutor executor = (ThreadPoolExecutor)backend.backing;
                    executor.execute(runnable);
                }
                return readyTask;
            }
            if (coordinatorWaiting) {
                // Notifies the coordinator only when this head is due before its planned wake. If
                // it wakes at now plus 50 ms and this head waits 10 ms, the notify makes it
                // recompute.
                if (minWaitTime < nextQueueTime - nanoTime) {
                    notify();
                }
                return null;
            }
            // This thread becomes the coordinator and waits until the soonest head is due.
            coordinatorWaiting = true;
            nextQueueTime = nanoTime + minWaitTime;
            try {
                // Splits nanoseconds for Object.wait; 2,500,000 ns becomes 2 ms and 500,000 ns.
                long waitMs = minWaitTime / 1000000;
                long waitNanos = minWaitTime - (1000000 * waitMs);
                if (waitMs > 0 || minWaitTime > 0) {
                    wait(waitMs, (int) waitNanos);
                }
            } catch (InterruptedException unused) {
                for (int i = busyQueues.size() - 1; -1 < i; i--) {
                    ((TaskQueue) busyQueues.get(i)).cancelAll();
                }
                for (int i2 = readyQueues.size() - 1; -1 < i2; i2--) {
                    TaskQueue queue = (TaskQueue) readyQueues.get(i2);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.remove(i2);
                    }
                }
            } finally {
                // The flag is cleared however the wait ends, so the loop can scan again and
                // another thread may coordinate.
                coordinatorWaiting = false;
            }
        }
        return null;
    }

    /**
     * Called after a queue's tasks change. An idle queue with tasks joins readyQueues only once,
     * and an idle empty queue leaves it. Then the waiting coordinator is woken, or if none is
     * waiting a pool thread is started.
     */
    public final void kickQueue(TaskQueue queue) {
        queue.getClass();
        byte[] bArr = SharedConstants.EMPTY_BYTES;
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                readyQueues.remove(queue);
            }
        }
        if (coordinatorWaiting) {
            notify();
            return;
        }
        ThreadPoolExecutor executor = (ThreadPoolExecutor)backend.backing;
        executor.execute(runnable);
    }

    public final TaskQueue newQueue() {
        int i;
        // The counter is read and advanced under the monitor, so concurrent callers get distinct
        // queue names.
        synchronized(this) {
            i = nextQueueId;
            nextQueueId = i + 1;
        }
        return new TaskQueue(this, ProviderHelpers.concatInt(i, "Q"));
    }

    /**
     * Names the thread after the task while it runs and uses the value from size() as the next
     * delay. If the task throws, endRun gets -1 so nothing reschedules, the old name is restored
     * and the throwable is rethrown.
     */
    public final void runTask(NamedItem2 NamedItem2) {
        byte[] bArr = SharedConstants.EMPTY_BYTES;
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(NamedItem2.name);
        long j;
        try {
            j = NamedItem2.size();
        } catch (Throwable th) {
            synchronized(this) {
                endRun(NamedItem2, -1L);
            }
            thread.setName(name);
            throw th;
        }
        synchronized(this) {
            endRun(NamedItem2, j);
        }
        thread.setName(name);
    }

}
