package unnamed;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/** A set of algorithms that registers itself with a provider. */
public interface ProviderContract {
    void configure(ConfigurableProvider provider);
}
