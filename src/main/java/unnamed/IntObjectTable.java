package unnamed;

import java.util.HashMap;

/** A table of objects by int key. */
public final class IntObjectTable extends HashMap<Integer, Object> {
}
