package unnamed;

import org.koin.core.parameter.ParametersHolder;

/**
 * The parameters given to one definition when it builds its instance.
 */
public final class DefinitionParameters {
    public final ParametersHolder parameters;

    public DefinitionParameters(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
