package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Library helpers under a short name. */
public final class jqa {
    private jqa() {
    }

    /** buildMap: a new map filled by builderAction. */
    public static Map B(Function1 builderAction) {
        LinkedHashMap map = new LinkedHashMap();
        builderAction.invoke(map);
        return map;
    }
}
