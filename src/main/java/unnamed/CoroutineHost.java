package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * A class that takes its dependencies from the app's dependency container: Koin's component
 * interface, whose container is the one the app started.
 */
public interface CoroutineHost extends KoinComponent {
    @Override
    default Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
