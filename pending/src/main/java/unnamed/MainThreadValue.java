/*
 * Carries values posted from any thread over to the main looper. postValue swaps the new value
 * into pendingValue under lock and posts the shared postTask only when the slot held NOT_SET.
 * Further posts before the slot returns to NOT_SET only replace the pending value, so the value
 * waiting at dispatch time is the one delivered.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadValue {

    /**
     * A private sentinel distinct from every posted value, null included, so "nothing pending"
     * cannot be confused with a posted null.
     */
    public static final Object NOT_SET = new Object();
    public volatile Object cachedValue;
    public boolean dispatching;
    public boolean dispatchInvalidated;
    public final Object lock;
    public final IteratorRegistry observers;
    public volatile Object pendingValue;
    public final PostValueTask postTask;

    public MainThreadValue() {
        WriterType writertype = TaggedHolder.ZERO_WRITER;
        this.lock = new Object();
        this.observers = new IteratorRegistry();
        this.pendingValue = NOT_SET;
        this.postTask = new PostValueTask(2, this);
    }

    public final void postValue(Object value) {
        boolean z;
        Object lockObj = this.lock;
        synchronized (lockObj) {
            // The first post sees NOT_SET and schedules the task; a second post before dispatch
            // sees the first value and only overwrites it.
            z = this.pendingValue == NOT_SET;
            this.pendingValue = value;
        }

        // Only the first value posted since the last dispatch schedules a new task.
        if (!z) {
            return;
        } else {
            ThreadHolder threadHolder = ThreadHolder.current();
            PostValueTask postValueTask = this.postTask;
            HandlerHolder handlerHolder = threadHolder.handlers;
            // The main-thread handler is created lazily, and the second check under lock means
            // racing first posts create only one.
            if (handlerHolder.handler == null) {
                Object lockObj2 = handlerHolder.lock;
                synchronized (lockObj2) {
                    if (handlerHolder.handler == null) {
                        handlerHolder.handler = HandlerHolder.create(Looper.getMainLooper());
                    }
                }
            }

            handlerHolder.handler.post(postValueTask);
            return;
        }
    }
}
