package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChangeBuilder {
    public final LinkedHashMap attributes = new LinkedHashMap<>();
    public boolean enabled = true;
    public Map extras;
    // Two packed NaN floats: no position set yet.
    public long lastPosition = 9205357640488583168L;
    public ToggleMode mode = ToggleMode.ENABLED;

    /**
     * Null extras become the shared empty map, so a Request is never built with null extras.
     */
    public final Request build() {
        Map extras = this.extras;
        if (extras == null) {
            extras = EmptyMapHolder.INSTANCE;
        }
        return new Request(this.enabled, this.lastPosition, MapFactory.copyOf(this.attributes), this.mode, extras);
    }

    /**
     * Non-empty extras are copied into a new LinkedHashMap before the transform, so the earlier
     * map object is never mutated. Null or empty extras start from a fresh MapBuilder
     * instead.
     */
    public final void mutateExtras(Transformer transformer) {
        Map extras = this.extras;
        Map map;
        if (extras != null) {
            if (extras.isEmpty()) {
                extras = null;
            }
            if (extras != null) {
                map = new LinkedHashMap<>(extras);
                transformer.transform(map);
                this.extras = map;
                return;
            }
        }
        MapBuilder jsonObjectBuilder = new MapBuilder();
        transformer.transform(jsonObjectBuilder);
        map = jsonObjectBuilder.build();
        this.extras = map;
    }
}
