/*
 * Runnable whose behaviour depends on index. Index 0 creates a ThreadPoolExecutor with core size
 * 0, at most one thread and a zero keep-alive, and submits an index-1 task to it. Any other index
 * calls jc7.Y0 with the context, a new l20(1), jc7.N and false. Running index 0 therefore makes
 * the Y0 call on the pool's thread instead of the caller's.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int index;
    public final Context context;

    public StartupTask(Context context, int i2) {
        this.index = i2;
        this.context = context;
    }

    @Override
    public final void run() {
        int i2 = this.index;
        Context context = this.context;
        switch (i2) {
            case 0:
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The executor is not kept after this line, and the unbounded queue means tasks
                // wait rather than being rejected.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new StartupTask(context, 1));
                return;
            default:
                jc7.Y0(context, new l20(1), jc7.N, false);
                return;
        }
    }
}
