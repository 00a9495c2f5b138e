package unnamed;

import org.koin.core.module.Module;

/**
 * One module of the app's dependency container.
 */
public final class Component {
    public final Module module;

    public Component(Module module) {
        module.getClass();
        this.module = module;
    }
}
