/*
 * EL function mapper that resolves no functions: every prefix and local name lookup returns null.
 */
package unnamed;

import java.lang.reflect.Method;
import javax.el.FunctionMapper;

public final class EmptyFunctionMapper extends FunctionMapper {
    @Override
    public Method resolveFunction(final String prefix, final String localName) {
        return null;
    }
}
