/*
 * A StateRegistry that forwards evaluate, containsKey, asMap and consume to delegate unchanged and
 * returns what delegate returns; the registry passed in is kept as a public field.
 */
package unnamed;

import java.util.Map;

public final class ForwardingProvider implements StateRegistry {
    public final ValueRegistry registry;
    public final ProviderDelegate delegate;

    public ForwardingProvider(ProviderDelegate delegate, ValueRegistry registry)
    {
        this.delegate = delegate;
        this.registry = registry;
    }

    @Override
    public final TypedHolder evaluate(String name, ActionCallback defaultAction)
    {
        return delegate.evaluate(name, defaultAction);
    }

    @Override
    public final boolean containsKey(Object key)
    {
        return delegate.containsKey(key);
    }

    @Override
    public final Map asMap()
    {
        return delegate.asMap();
    }

    @Override
    public final Object consume(String name)
    {
        return delegate.consume(name);
    }
}
