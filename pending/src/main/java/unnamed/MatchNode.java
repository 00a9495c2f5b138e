/*
 * Base for a tree of match conditions, where each node keeps child nodes and tests an input
 * against itself.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MatchNode {

    public ArrayList children;

    public abstract boolean matches(MatchInput input);

    public abstract MatchNode simplify();

    public abstract boolean matchesAll(MatchInput input);
}
