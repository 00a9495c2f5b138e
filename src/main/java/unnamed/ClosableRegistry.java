/*
 * Global registry that maps string keys to resources and releases a resource when its key is
 * closed. closeResource drops the key, then releases the instance by its kind (close, executor
 * shutdown, recycle or release) only if no other key still maps to that same instance. closeAll
 * applies this to each reference in list order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ClosableRegistry {

    /**
     * Shared static map from key to resource instance; the same instance may sit under several
     * keys.
     */
    public static final LinkedHashMap resources = new LinkedHashMap<>();
    public static long lastId = 0;

    /**
     * An exception from one resource stops the loop, leaving later references in the list
     * unclosed.
     */
    public static void closeAll(List receiver) {
        Iterator iterator = receiver.iterator();
        while (iterator.hasNext()) {
            ClosableRegistry.closeResource((ResourceRef) iterator.next());
        }
    }

    public static void closeResource(ResourceRef closable) {
        closable.getClass();

        // References that are not KeyedResourceRef are ignored; a key with no entry, or one mapped
        // to an object of another type, is only removed from the map.
        if (closable instanceof KeyedResourceRef) {
            String uid = ((KeyedResourceRef) closable).key;

            DisplayNamed autoCloseable = (DisplayNamed) ClosableRegistry.resources.remove(uid);
            if (autoCloseable instanceof AutoCloseable || autoCloseable instanceof ExecutorService
                    || (Object) autoCloseable instanceof TypedArray
                    || (Object) autoCloseable instanceof MediaMetadataRetriever
                    || (Object) autoCloseable instanceof MediaDrm) {
                // Keep the instance open while another key still refers to it
                for (Object other : ClosableRegistry.resources.values()) {
                    // Compared by identity, so an equal but distinct object does not keep this one
                    // open.
                    if (other == autoCloseable) {
                        return;
                    }
                }
                Object self = autoCloseable;

                if (self instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) self).close();
                    } catch (Exception e) {
                        // A checked close failure is rethrown as is, without wrapping.
                        throw rethrowUnchecked(e);
                    }
                    return;
                }
                if (self instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) self;

                    // The common pool and executors already terminated are left alone.
                    if (executorService != ForkJoinPool.commonPool()
                            && !executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in day-long slices until the executor has terminated
                                terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // are absorbed while waiting goes on, and the thread's interrupt
                                // flag is set again once the executor has terminated.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return;
                    }
                    return;
                }
                if (self instanceof TypedArray) {
                    ((TypedArray) self).recycle();
                    return;
                }
                if (self instanceof android.media.MediaMetadataRetriever) {
                    try {
                    ((android.media.MediaMetadataRetriever) self).release();
                    } catch (java.io.IOException e) {
                        throw rethrowUnchecked(e);
                    }
                    return;
                }
                if (self instanceof MediaDrm) {
                    ((MediaDrm) self).release();
                    return;
                }
                // Every type admitted by the outer check returns earlier, so this call is not
                // reached.
                Unreachable.fail();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
