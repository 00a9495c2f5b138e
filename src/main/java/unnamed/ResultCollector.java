/*
 * Three-argument suspend lambda that records each finished file operation. invoke takes a file
 * info, a throwable and a continuation, then builds a fresh instance that shares the same result
 * list, counter, session and job. It runs that instance's body immediately. The body appends the
 * file and throwable as a pair to the shared list and increments the shared counter. It then
 * reports the new count as progress through the session. Both modes do the same work and differ
 * only in the mode handed on.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;

public final class ResultCollector extends SuspendLambda implements ContentFunction2 {

    public final int mode;
    /**
     * Shared by every instance invoke creates, so pairs from all calls accumulate in one list.
     */
    public final ArrayList results;

    /**
     * Shared the same way, so the count keeps growing across calls instead of restarting per
     * instance.
     */
    public final Counter counter;

    public final CrossEndpointCopy session;

    public final CacheEntry job;

    /**
     * Holds the file info passed as invoke's first argument; failure holds the second.
     */
    public FileSimpleInfo exception;
    public Throwable failure;

    public ResultCollector(ArrayList results, Counter counter, CrossEndpointCopy session, CacheEntry job, ContinuationCallback continuation, int mode) {
        // Arity 3 matches invoke's three arguments.
        super(3, continuation);
        this.mode = mode;
        this.results = results;
        this.counter = counter;
        this.session = session;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;

        switch (mode) {
            case 0: {
                FileSimpleInfo file = (FileSimpleInfo) obj;
                Throwable error = (Throwable) obj2;
                ContinuationCallback continuation = (ContinuationCallback) CompletionBridge.of(obj3);

                CacheEntry owner = job;
                // A new instance per call keeps the file and throwable separate for each call
                // while the list, counter and job stay shared.
                ResultCollector coroutine = new ResultCollector(this.results, this.counter, this.session, owner, continuation, 0);
                coroutine.exception = file;
                coroutine.failure = error;

                // The body runs at once, its return value is ignored, and unit is returned.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FileSimpleInfo file = (FileSimpleInfo) obj;
                Throwable error = (Throwable) obj2;
                ContinuationCallback continuation = (ContinuationCallback) CompletionBridge.of(obj3);

                CacheEntry owner = job;
                ResultCollector coroutine = new ResultCollector(this.results, this.counter, this.session, owner, continuation, 1);
                coroutine.exception = file;
                coroutine.failure = error;

                coroutine.invokeSuspend(unit);
                return unit;
            }
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;

        switch (mode) {
            case 0: {

                Counter counter = this.counter;
                ArrayList results = this.results;

                // Rethrows if resumed with a failure, before anything is recorded.
                ResultKt.throwOnFailure(obj);
                results.add(new Pair(this.exception, this.failure));
                counter.value++;
                CrossEndpointCopy session = this.session;
                // The count reported is the post-increment value, so after a call that raises the
                // counter from 2 to 3, progress shows 3.
                IntUtils.updateProgress(session.getX(), this.job, counter.value, null, 12);

                return unit;
            }
            default: {

                Counter counter = this.counter;
                ArrayList results = this.results;

                ResultKt.throwOnFailure(obj);
                results.add(new Pair(this.exception, this.failure));
                counter.value++;
                CrossEndpointCopy session = this.session;
                IntUtils.updateProgress(session.getX(), this.job, counter.value, null, 12);

                return unit;
            }
        }

    }
}
