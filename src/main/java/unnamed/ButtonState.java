package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one shared empty map: the alignment lines of a layout that has none, and the default of an
 * absent map field; equal to every other empty map.
 */
public final class ButtonState extends AbstractMap implements Serializable {
    public static final ButtonState INSTANCE = new ButtonState();
    public static final ButtonState NONE = INSTANCE;

    private ButtonState() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
