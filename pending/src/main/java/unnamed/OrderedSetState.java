/*
 * State holding an insertion-ordered set of items, built on the shared SET_FACTORY passed to
 * BaseState.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OrderedSetState extends BaseState {
    public static final SetFactory SET_FACTORY = new SetFactory(7);
    public final LinkedHashSet items;

    public OrderedSetState(LinkedHashSet items) {
        super(SET_FACTORY);
        this.items = items;
    }
}
