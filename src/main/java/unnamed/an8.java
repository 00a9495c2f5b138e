package unnamed;

import org.koin.core.parameter.ParametersHolder;

/**
 * The parameters given to one definition when it builds its instance.
 */
public final class an8 {
    public final ParametersHolder parameters;

    public an8(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
