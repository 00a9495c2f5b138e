package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * A class that looks its dependencies up in the app's container.
 */
public interface ProgressTask extends KoinComponent {
    @Override
    default Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
