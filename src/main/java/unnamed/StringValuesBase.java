package unnamed;

import java.util.Map;

/**
 * Ktor's map of names to value lists (StringValuesImpl) under the name the compiled code extends.
 */
public class StringValuesBase extends io.ktor.util.StringValuesImpl {

    public StringValuesBase(boolean caseInsensitiveName, Map values) {
        super(caseInsensitiveName, values);
    }
}
