/*
 * Function whose mode is fixed by which constructor was used. The one-argument constructor sets
 * kind 1, which passes the stored type and the applied Class to Structure.b. The two-argument
 * constructor sets kind 0, which expects a String. It loads the provider registry, throws
 * ClassCastException if any registered entry passes the KindFilter, and otherwise builds a
 * provider of the stored type for the current registry.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ReflectiveFactory implements Function {
    public final int kind;
    public final Class type;

    public ReflectiveFactory(Class type) {
        this.kind = 1;
        this.type = type;
    }

    public ReflectiveFactory(Class type, Predicate predicate) {
        this.kind = 0;
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                String name = (String) value;
                ProviderRegistry.ensureLoaded();
                LinkedHashMap registered = ProviderRegistry.registered;
                // The registry map is read under its own lock, so the stream over its values does
                // not run alongside other code that changes the map while holding that lock.
                synchronized (registered) {
                    Collection values = registered.values();
                    List list = (List) Lengths.stream(values).filter(new KindFilter(6)).collect(Collectors.toList());
                    // Any registered entry that passes the filter is rejected
                    if ((Lengths.isEmpty(list) ? null : list.get(0)) != null) {
                        throw new ClassCastException();
                    }
                }
                try {
                    return ServiceProviderFactory.createProvider(this.type, ProviderRegistry.current());
                } catch (ReflectiveOperationException e) {
                    // Reflective failures are unwrapped first. A RuntimeException or an Error is
                    // rethrown as is, and any other cause is wrapped in IllegalArgumentException,
                    // so apply throws no checked exception.
                    Throwable cause = ExceptionUnwrapper.unwrap(e);
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    }
                    if (cause instanceof Error) {
                        throw ((Error) cause);
                    }
                    throw new IllegalArgumentException(cause);
                }
            default:
                return Structure.b(this.type, (Class) value);
        }
    }
}
