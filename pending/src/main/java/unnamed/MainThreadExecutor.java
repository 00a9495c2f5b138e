/*
 * Pairs a dispatcher over the given executor service for background work with a Handler on the
 * main looper. Field initializers run before the constructor body, so MainRunnable receives this
 * while executor and dispatcher are still null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor {

  public final ExecutorDispatcher executor;
  public final Dispatcher2 dispatcher;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final MainRunnable mainRunnable = new MainRunnable(1, this);

  public MainThreadExecutor(ExecutorService executorService) {
    ExecutorDispatcher executor = new ExecutorDispatcher(executorService);
    this.executor = executor;
    this.dispatcher = Lengths.asDispatcher(executor);
  }
}
