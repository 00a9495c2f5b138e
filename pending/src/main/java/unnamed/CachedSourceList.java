package unnamed;

import java.util.ArrayList;

/**
 * Info and span are captured during construction, and the getters always return those stored
 * values. Mutating the list afterwards does not replace them.
 */
public final class CachedSourceList extends SourceList {
    public final SourceInfo info;
    public final TextSpan span;

    public CachedSourceList(ArrayList list) {
        super(list);
        // Computed once from the base implementation and returned on every later call
        this.info = super.info();
        this.span = super.span();
    }

    @Override
    public final SourceInfo info() {
        return this.info;
    }

    @Override
    public final TextSpan span() {
        return this.span;
    }
}
