package unnamed;

import org.koin.core.qualifier.Qualifier;

/**
 * The name that tells apart two definitions of one type in the dependency container.
 */
public interface ScopeQualifier extends Qualifier {
}
