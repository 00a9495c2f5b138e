package unnamed;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Objects;

public interface ServiceProviderFactory {
    /**
     * Returns a factory that calls {@code getInstance} on the given class, either without a provider
     * for the default one or with the provider's name.
     */
    static ServiceProviderFactory createProvider(Class<?> clazz, CryptoBase provider) {
        try {
            if (provider == CryptoBase.DEFAULT_PROVIDER) {
                // getDeclaredMethod finds only methods declared on clazz itself, not inherited
                // ones.
                Method getInstance = clazz.getDeclaredMethod("getInstance", String.class);
                return new DefaultProviderFactory(clazz, getInstance);
            } else if (provider.isNamed()) {
                String providerName = provider.getName();
                Flows.requireNonBlankTrimmed(providerName, "No provider name specified");
                Method getInstance = clazz.getDeclaredMethod("getInstance", String.class, String.class);
                return new NamedProviderFactory(clazz, providerName, getInstance);
            }
            // Always throws, so a provider that is neither the default nor named ends here.
            Objects.requireNonNull(null, "No provider instance");
            throw null;
        } catch (Throwable x) {
            // The original exception, checked or not, is rethrown without wrapping.
            throw rethrow(x);
        }
    }

    /**
     * Creates a new instance for the given name.
     */
    Object createEngine(String service) throws GeneralSecurityException;

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions pass through without being declared.
        throw (T) thrown;
    }
}
