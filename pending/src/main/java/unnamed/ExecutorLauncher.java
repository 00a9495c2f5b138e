/*
 * Decides during composition whether text measurement can run on a background executor and, if it
 * can, submits a measuring task. The executor comes from a composition local. Eligibility combines
 * the API level, the text length and a processor count that is read once and cached.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorLauncher {

    // Cached result of the processor-count check.
    public static Boolean hasEnoughCores;
    /**
     * Composition-local key for the executor; a null executor turns background measurement off.
     */
    public static final ThemeTokenKey executorKey;

    static {
        LocalFactory factory = new LocalFactory(11);
        executorKey = new ThemeTokenKey(factory, 1);
    }

    public static final void runOnExecutor(final TextAnchor text, final ResolvedStyle style, final MeasureCallback onComplete, final List placeholders, final boolean enabled, Composer composer) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        final Executor executor = (Executor) runtime.consume(ExecutorLauncher.executorKey);
        // Both conditions must hold; otherwise control falls through to the empty group below.
        if (executor != null && isBackgroundEligible(text.content.length())) {
            // The two branches open groups with different keys, so the composer keeps their slots
            // apart when the outcome changes between compositions.
            runtime.startGroup(315439796);
            // The resolver and scale are read only in this branch, inside its group.
            final TextResolver resolver = (TextResolver) runtime.consume(LocalContent.textResolver);
            final LayoutScale layoutScale = (LayoutScale) runtime.consume(LocalContent.layoutScale);
            try {
                // The task is built with the style, resolver, placeholders, text, scale, callback
                // and enabled flag; onComplete is not called here.
                executor.execute(new BackgroundMeasureTask(style, resolver, placeholders, text, layoutScale, onComplete, enabled));
            } catch (RejectedExecutionException e) {
                // The executor refused the task; nothing is measured in the background.
            }
            runtime.endGroup(false);
            return;
        }
        // An empty group with its own key keeps the group structure balanced when nothing is
        // submitted.
        runtime.startGroup(317137883);
        runtime.endGroup(false);
    }

    // Background work only on API 28+, for texts of 8 to 999 characters, on devices with at least 4 processors.
    public static final boolean isBackgroundEligible(int length) {
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            Boolean cached = ExecutorLauncher.hasEnoughCores;
            // The processor count is queried only the first time; later calls reuse the stored
            // answer.
            if (cached == null) {
                cached = Runtime.getRuntime().availableProcessors() >= 4;
                ExecutorLauncher.hasEnoughCores = cached;
            }
            if (cached) {
                return true;
            }
        }
        return false;
    }
}
