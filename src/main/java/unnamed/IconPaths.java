package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** The path data of each icon kind (Material Symbols shapes, 960-unit box). */
public final class IconPaths {
    public static final Map BY_KIND;

    private IconPaths() {
    }

    static {
        EnumMap map = new EnumMap(IconKind.class);
        map.put(IconKind.Folder, new IconPathSource(Collections.singletonList(
                "M160-160q-33 0-56.5-23.5T80-240v-480q0-33 23.5-56.5T160-800h240l80 80h320q33 0 56.5 23.5T880-640v400q0 33-23.5 56.5T800-160H160Z")));
        BY_KIND = Collections.unmodifiableMap(map);
    }
}
