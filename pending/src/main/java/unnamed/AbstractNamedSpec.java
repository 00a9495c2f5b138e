/*
 * Abstract base that only forwards a name, flag, category and either a map or a set to the
 * matching NamedSpecBase constructor.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractNamedSpec extends NamedSpecBase {
    public AbstractNamedSpec(String str, SpecFlag flag, SpecCategory category, Map map) {
        super(str, flag, category, map);
    }

    public AbstractNamedSpec(String str, SpecFlag flag, SpecCategory category, Set set) {
        super(str, flag, category, set);
    }
}
