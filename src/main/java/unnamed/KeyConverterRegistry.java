package unnamed;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * A provider that takes algorithm names and key-info converters by object identifier.
 */
public interface KeyConverterRegistry extends ConfigurableProvider {
}
