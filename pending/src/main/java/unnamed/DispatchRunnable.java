/*
 * Runnable with two untyped slots that picks one of ten actions by kind. The actions are: apply a
 * typeface, schedule a work spec, handle a lease break, drain a limited task queue, pass a value
 * to a consumer, register a cancel handler, run a task and then release an IoBlock, register
 * tracked work, and bridge two kinds of future into a continuation. The type and role of target
 * and extra depend entirely on kind, so each case casts them itself. target is mutable because the
 * queue-draining case moves it on to the next task.
 */
package unnamed;

import kotlin.Result.Failure;

import android.graphics.Typeface;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
    public Object target;
    public final Object extra;
    public final int kind;

    /**
     * This overload stores its target argument in extra and its extra argument in target. The
     * boolean is ignored.
     */
    public DispatchRunnable(Object target, Object extra, boolean ignored, int kind) {
        this.kind = kind;
        this.extra = target;
        this.target = extra;
    }

    public DispatchRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Counts the tasks run in one pass of kind 3. No other kind uses it.
        int iterationLimit = 0;
        switch (kind) {
            case 0:
                // Kind 0: target is a CryptoBridge. Its backing buffer, when there is one,
                // receives the typeface, and with no buffer nothing happens.
                CryptoBridge fontContainer = (CryptoBridge) this.target;
                Typeface typeface = (Typeface) this.extra;
                SftpBuffer sftpBuffer = (SftpBuffer) fontContainer.backing;
                if (sftpBuffer != null) {
                    sftpBuffer.setTypeface(typeface);
                }
                return;
            case 1:
                Logging logger = Logging.get();
                String schedulerTag = SchedulerTask.TAG;
                WorkSpecRecord workSpecRecord = (WorkSpecRecord) this.target;
                logger.debug(schedulerTag, "Scheduling work " + workSpecRecord.id);
                SchedulerTask schedulerTask = (SchedulerTask) this.extra;
                schedulerTask.scheduler.schedule(workSpecRecord);
                return;
            case 2:
                LeaseRecord leaseRecord = (LeaseRecord) this.target;
                // Kind 2 logs any failure from lease-break handling with the lease key and
                // swallows it, so this case never throws.
                try {
                    LeaseCache leaseCache = (LeaseCache) this.extra;
                    leaseCache.handleLeaseBreak(leaseRecord);
                } catch (Throwable failure) {
                    LeaseCache.LOG.warn(leaseRecord.leaseKey, failure, "Lease-break handling failed for {}");
                }
                return;
            case 3:
                try {
                    // Kind 3 runs target, then keeps taking tasks from the LimitedQueue in extra
                    // until nextTask returns null. An exception from a task is reported to the
                    // dispatcher context and does not stop the loop.
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable failure) {
                            BitSpread.report(Dispatchers3.context, failure);
                        }
                        Runnable next = ((LimitedQueue) this.extra).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        // After 16 tasks, hand the rest back to the dispatcher if it wants to run it.
                        if (++iterationLimit >= 16) {
                            LimitedQueue selfForCheck = (LimitedQueue) this.extra;
                            // The counter is never reset, so after the sixteenth task the
                            // dispatcher is asked again after every further task. For example,
                            // with 20 queued tasks and a dispatcher that never needs dispatch, all
                            // 20 run in this pass. When dispatch is needed, this runnable, already
                            // holding the next task in target, is handed to the dispatcher and the
                            // pass ends.
                            if (DispatchSupport.isDispatchNeeded(selfForCheck.dispatcher, selfForCheck)) {
                                LimitedQueue selfRef = (LimitedQueue) this.extra;
                                DispatchSupport.dispatch(selfRef.dispatcher, selfRef, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // Only a failure outside task execution arrives here, for example from
                    // reporting, nextTask or dispatch. The queue's RUNNING count is decremented
                    // under its lock before the error is rethrown.
                    LimitedQueue finalTask = (LimitedQueue) this.extra;
                    synchronized (finalTask.lock) {
                        LimitedQueue.RUNNING.decrementAndGet(finalTask);
                    }
                    throw failure;
                }
            case 4:
                ValueConsumer collector = (ValueConsumer) this.target;
                collector.accept(this.extra);
                return;
            case 5:
                // Kind 5: target is the CancelHandler that is registered on the continuation in
                // extra.
                CancellableContinuation2 continuation = (CancellableContinuation2) this.extra;
                continuation.onCancel((CancelHandler) this.target);
                return;
            case 6:
                // Kind 6 releases the IoBlock under its lock even when the runnable in extra
                // throws.
                try {
                    Runnable runnable = (Runnable) this.extra;
                    runnable.run();
                } finally {
                    IoBlock blocker = (IoBlock) this.target;
                    Object lockHolder = blocker.lock;
                    synchronized (lockHolder) {
                        blocker.release();
                    }
                }
                return;
            case 7:
                updateEntry();
                return;
            case 8:
                // Kind 8: a future that is already cancelled cancels the continuation. Otherwise
                // the thread blocks on get and resumes the continuation with the value, or with a
                // Failure that wraps the execution cause.
                Future executing = (ExecutingFuture) this.target;
                boolean waiterInterrupted = executing.isCancelled();
                CancellableContinuation2 continuation1 = (CancellableContinuation2) this.extra;
                if (waiterInterrupted) {
                    continuation1.cancel(null);
                    return;
                }
                try {
                    Object result;
                    while (true) {
                        try {
                            // An interrupt during the wait is only remembered, and the wait is
                            // retried, so the result is still delivered. The interrupt flag is
                            // restored once waiting ends, whether it ends normally or by
                            // exception.
                            result = executing.get();
                            break;
                        } catch (InterruptedException e) {
                            waiterInterrupted = true;
                        } catch (Throwable failure) {
                            // 어떤 예외든 바깥으로 재전파되기 전에 현재 스레드의 인터럽트 상태를 복구해야 한다.
                            if (waiterInterrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw failure;
                        }
                    }
                    if (waiterInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    continuation1.resume(result);
                    return;
                } catch (ExecutionException e) {
                    // An ExecutionException from get first passes through the inner Throwable
                    // handler, which restores the interrupt flag, and is caught here. A missing
                    // cause makes getClass throw a NullPointerException.
                    Throwable cause = e.getCause();
                    cause.getClass();
                    continuation1.resume(new Failure(cause));
                    return;
                }
            default:
                // Default kind: works like kind 8 but waits through FutureUtils.await. A missing
                // execution cause becomes a NullCauseException, whose stack trace is trimmed
                // against ColorUtils' class name before it is thrown.
                CallbackFuture running = (CallbackFuture) this.target;
                boolean cancelled = running.isCancelled();
                CancellableContinuation2 continuation2 = (CancellableContinuation2) this.extra;
                if (cancelled) {
                    continuation2.cancel(null);
                    return;
                }
                try {
                    continuation2.resume(FutureUtils.await(running));
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        continuation2.resume(new Failure(cause));
                        return;
                    }
                    NullCauseException exception = new NullCauseException();
                    String className = ColorUtils.class.getName();
                    ColorUtils.trimStackTrace(exception, className);
                    throw exception;
                }
        }
    }

    /**
     * Kind 7: looks up the work spec id from target in the processor store. A spec whose
     * constraints differ from NONE is stored under its key, and a tracker job is launched and
     * stored under the same key. Unknown ids and specs with NONE constraints change nothing.
     */
    private final void updateEntry() {
        WorkSpecRecord workSpecRecord;
        StoreHolder workDatabase = ((TaskHolder) this.extra).context.processor;
        String workSpecId = (String) this.target;
        Object storeLock = workDatabase.lock;
        // The store lock is released before the holder's lock is taken, so the two locks are never
        // held at the same time.
        synchronized (storeLock) {
            WorkerTask workerTask = workDatabase.find(workSpecId);
            if (workerTask != null) {
                workSpecRecord = workerTask.workSpec;
            } else {
                workSpecRecord = null;
            }
        }
        if (workSpecRecord != null && !ColorUtils.areEqual(ConstraintsValue.NONE, workSpecRecord.constraints)) {
            Object lock = ((TaskHolder) this.extra).lock;
            synchronized (lock) {
                ((TaskHolder) this.extra).specs.put(AppUtilsKt.keyOf(workSpecRecord), workSpecRecord);
                TaskHolder taskHolder = (TaskHolder) this.extra;
                ExceptionHandlingJob tracker = JobFactory.launch(taskHolder.executor, workSpecRecord, taskHolder.settings.tracker, taskHolder);
                ((TaskHolder) this.extra).trackers.put(AppUtilsKt.keyOf(workSpecRecord), tracker);
            }
        }
    }
}
