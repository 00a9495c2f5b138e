/*
 * Privileged action that, when run, creates a ServiceLoader for LoadableService using the class
 * loader given at construction.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(LoadableService.class, this.classLoader);
    }
}
