/*
 * Concrete spec that only passes a name, flag, category and set to AbstractNamedSpec.
 */
package unnamed;

import java.util.Set;

public final class SetNamedSpec extends AbstractNamedSpec {
    public SetNamedSpec(String str, SpecFlag flag, SpecCategory category, Set set) {
        super(str, flag, category, set);
    }
}
