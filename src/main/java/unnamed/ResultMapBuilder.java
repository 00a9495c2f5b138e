package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

/** A map filled entry by entry, then handed out read-only (kotlin's map builder). */
public final class ResultMapBuilder {
    private final MapBuilder map = new MapBuilder();

    public final Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public final Map build() {
        return this.map.build();
    }
}
