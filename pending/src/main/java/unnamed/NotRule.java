/*
 * Filter that matches a descriptor only when none of its rules match it, and prints as not(...)
 * wrapped around the rule list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NotRule implements ItemFilter2 {
    public List<? extends FilterRule> rules;

    @Override
    public final boolean matches(AbstractDescriptor abstractDescriptor) {
        Iterator<? extends FilterRule> iterator = this.rules.iterator();
        // Stops at the first rule that matches. An empty rule list matches every descriptor.
        while (iterator.hasNext()) {
            if (FilterRules.matches((FilterRule)iterator.next(),abstractDescriptor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return HashUtils.finish(new StringBuilder("not("), this.rules, ")");
    }
}
