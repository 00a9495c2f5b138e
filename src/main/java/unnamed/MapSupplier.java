/*
 * Supplier that hands out the wrapped map itself. putOrRemove edits that same map: a null value
 * removes the key, and any other value puts it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Supplier;

public final class MapSupplier implements Supplier {
    public final int mode;
    public final AbstractMap map;

    public MapSupplier(AbstractMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    public final void putOrRemove(String key, Object value) {
        Map map = this.map;
        if (value == null) {
            // Whatever the mode, the switch reaches a branch that removes the key.
            switch (mode) {
                case 0:
                    {
                        map.remove(key);
                        break;
                    }
                default:
                    {
                        map.remove(key);
                        break;
                    }
            }
            return;
        }
        // put replaces any existing value for the key. Since get returns this map, holders of the
        // supplied map see the change.
        map.put(key, value);
    }

    @Override
    public final Object get() {
        return map;
    }
}
