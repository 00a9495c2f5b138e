package unnamed;

import java.util.ArrayList;

/**
 * The list builder behind buildList: filled while building, then handed out as the built list.
 */
public final class ov6 extends ArrayList {
    public ov6() {
    }

    public ov6(int initialCapacity) {
        super(initialCapacity);
    }
}
