package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/**
 * The container application while it is being set up: the app's modules are loaded into it here.
 */
public class KoinDispatcher {
    public final KoinApplication application;

    public KoinDispatcher(KoinApplication application) {
        application.getClass();
        this.application = application;
    }

    public final void startModules(List components) {
        List<Module> modules = new ArrayList<>(components.size());
        for (Object component : components) {
            modules.add(((Component) component).module);
        }
        this.application.modules(modules);
    }
}
