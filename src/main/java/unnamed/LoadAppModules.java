package unnamed;

import kotlin.time.DurationUnit;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.logger.Logger;

/**
 * Loads the app's module components into the container being started.
 */
public final class LoadAppModules implements Transformer {

    public LoadAppModules() {
    }

    public final Object invoke(Object input) {
        return transform(input);
    }

    // Both branches start the same four-component list; the first branch also takes
    // timestamps around the start.
    @Override
    public final Object transform(Object input) {
                KoinDispatcher koinDispatcher = (KoinDispatcher) input;
                Component[] componentArr = {Components.primary, Components.secondary, Components.tertiary, Module.main};
                List listListOf = CollectionUtils2.listOf(componentArr);
                Koin eventDispatcher = koinDispatcher.application.getKoin();
                Logger logger = eventDispatcher.getLogger();
                logger.getClass();
                if (LogLevel2.NONE.compareTo(LogLevel2.INFO) <= 0) {
                    long jNanoTime = Clock.nanoTime();
                    koinDispatcher.startModules(listListOf);
                    long jElapsed = Durations.elapsed(jNanoTime);
                    eventDispatcher.getInstanceRegistry().size();
                    DurationCompanion durationCompanion = Duration.companion;
                    Duration.convert(jElapsed, DurationUnit.MICROSECONDS);
                    logger.getClass();
                } else {
                    koinDispatcher.startModules(listListOf);
                }
                return UnitValue.INSTANCE;
    }
}
