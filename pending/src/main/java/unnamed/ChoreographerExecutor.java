/*
 * Executor that never runs a task inline: each submitted Runnable is posted to the host with
 * postOnAnimation.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Host view;

    public ChoreographerExecutor(Host view) {
        this.view = view;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
