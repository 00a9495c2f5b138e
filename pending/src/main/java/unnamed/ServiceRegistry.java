/*
 * Builds the static services list once, when the class is initialized, from a fixed array holding
 * one UtProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        // Providers are registered statically instead of being discovered at runtime.
        Iterator it;
        // Any Throwable raised while building the iterator is rethrown as
        // ServiceConfigurationError with the same message and cause, so class initialization
        // fails.
        try {
            it = Arrays.asList(new UtProvider[]{new UtProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();
        services = SequenceOps.toList(SequenceOps.asSequence(it));
    }
}
